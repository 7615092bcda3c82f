/*
 * Shows the signed-in user's profile and lets them edit it: avatar, real name, nickname, and four
 * coded choices (nation, political status, highest education, health). The data comes either from
 * a JSON "data" intent extra or from the presenter's getUserInfo. Either way it reaches
 * ongetUserInfo, which fills the views and seeds the shared name/code fields. The selection
 * dialogs overwrite those fields, and the submit paths read them back into a multipart form or an
 * online-user request. After an avatar upload succeeds, or after any of the screens started with
 * request codes 200–400 returns, the profile is fetched again and the views are re-rendered.
 */
package com.talrodor.liangongbao.mine.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.SelectExamTypeDialog;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.provinceWheel.AddressPickTask;
import com.talrodor.liangongbao.common.provinceWheel.wheel.City;
import com.talrodor.liangongbao.common.provinceWheel.wheel.County;
import com.talrodor.liangongbao.common.provinceWheel.wheel.Province;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.ImgUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.ModifyUserInfoContact;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.mine.interfaces.UserInfoDialogListener;
import com.talrodor.liangongbao.mine.presenters.ModifyUserInfoPresenter;
import com.talrodor.liangongbao.mine.view.UsetInfoInputDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * View half of the MVP contract: initPresenter supplies the presenter, and results come back
 * through ongetUserInfo, onPostUserStrInfo and onPostUserImgInfo.
 */
public class ModifyUserInfoActivity extends BaseActivityNew<ModifyUserInfoContact.presenter> implements ModifyUserInfoContact.view {


    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.iv_realname_right)
    ImageView ivRealnameRight;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.rl_id)
    RelativeLayout rlId;
    @BindView(R.id.rl_id_no)
    RelativeLayout rlIdNo;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_id_no)
    TextView tvIdNo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_nation)
    RelativeLayout rlNation;
    @BindView(R.id.rl_zzmm)
    RelativeLayout rlZzmm;
    @BindView(R.id.rl_zgxl)
    RelativeLayout rlZgxl;
    @BindView(R.id.rl_jkzk)
    RelativeLayout rlJkzk;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_zzmm)
    TextView tvZzmm;
    @BindView(R.id.tv_zgxl)
    TextView tvZgxl;
    @BindView(R.id.tv_jkzk)
    TextView tvJkzk;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_birth)
    TextView tvBirth;

    /**
     * Unmasked real name; tvRealName only shows the masked form from getName, so submits read this
     * field instead of the view.
     */
    private String realName = "";


    /*民族弹窗*/
    private int nationCurrentItem = 0;
    /*政治面貌弹窗*/
    private int politicCurrentItem = 0;
    /*受教育程度弹窗*/
    private int educationCurrentItem = 0;
    /*健康状态弹窗*/
    private int healthCurrentItem = 0;
    /*用户传进来的数据实体*/
    private ModifyUserInfoEntity mEntity;

    /**
     * Result of the last image pick; it is handed back to the picker as the "IMAGES" extra when
     * the header row is tapped again.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /*获取头像压缩图片*/
    private String headimgPath;
    /**
     * Compressed copy of the picked avatar; reset to null before each compression so a failed
     * compression skips the upload.
     */
    private File compressedImageFile = null;
    /*用户健康状况*/
    private String healthName = "";
    /**
     * Each name/code pair below starts empty. ongetUserInfo seeds it from stored profile data, and
     * the matching dialog callback overwrites it; postUserStrInfo sends the pair.
     */
    private String healthCode = "";
    /*政治面貌*/
    private String politicalCode = "";
    private String politicalName = "";
    /*最高学历*/
    private String highestEducationCode = "";
    private String highestEducationName = "";
    /*民族信息*/
    private String nationName = "";
    private String nationCode = "";

    private ImagePicker mImagePicker;

    /**
     * Written by the worker thread in postUserStrInfo and read afterwards in the Runnable it posts
     * to the UI thread.
     */
    File cacheFile = null;

    @Override
    public String setTitle() {
        return "我的资料";
    }

    @Override
    public ModifyUserInfoContact.presenter initPresenter() {
        return new ModifyUserInfoPresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    protected void initViewAndData() {
        // Online users get the four choice rows plus an arrow on the real-name row, which only
        // they can edit. The ID, ID number, gender and birth rows are hidden for them.
        // ongetUserInfo later sets the choice rows visible again and hides them for some
        // templates.
        useWhiteStatusBar();

        if (LocalModle.isOnlineUser()) {
            rlNation.setVisibility(View.VISIBLE);
            rlZzmm.setVisibility(View.VISIBLE);
            rlZgxl.setVisibility(View.VISIBLE);
            rlJkzk.setVisibility(View.VISIBLE);

            rlId.setVisibility(View.GONE);
            rlIdNo.setVisibility(View.GONE);
            rlGender.setVisibility(View.GONE);
            rlBirth.setVisibility(View.GONE);

            ivRealnameRight.setVisibility(View.VISIBLE);
        }

        initImgPicker();


        // With no "data" extra the profile is loaded asynchronously by classStuId. Otherwise the
        // passed JSON is parsed and rendered at once, with no request.
        if (Utils.isEmptyStr(mIntent.getStringExtra("data"))) {
            getPresenter().getUserInfo(LocalModle.getClassStuID());
        } else {
            mEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), ModifyUserInfoEntity.class);
            ongetUserInfo(mEntity);
        }
    }

    /**
     * 初始化图片选择器
     */
    private void initImgPicker() {
        // The picker is reconfigured each time this screen initializes, for a single image with a
        // circular crop.
        mImagePicker = App.getImagePicker();
        mImagePicker.setImageLoader(new GlideImageLoader());
        mImagePicker.setShowCamera(true);  //显示拍照按钮
        mImagePicker.setMultiMode(false);
        mImagePicker.setSaveRectangle(false); //是否按矩形区域保存
        mImagePicker.setSelectLimit(1);    //选中数量限制
        mImagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        mImagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        mImagePicker.setFocusHeight(800);
        mImagePicker.setOutPutX(500);//保存文件的宽度。单位像素
        mImagePicker.setOutPutY(500);//保存文件的高度。单位像素
        mImagePicker.setCrop(true);
    }

    @OnClick({R.id.rl_header, R.id.rl_nickname, R.id.rl_real_name, R.id.rl_jkzk, R.id.rl_nation, R.id.rl_zzmm, R.id.rl_zgxl, R.id.submit, R.id.tv_real_name, R.id.tv_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_header:
                // Request code 100 is matched in onActivityResult to handle the picked image.
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("IMAGES", images);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_nickname:
            case R.id.tv_nickname:
                // Request code 400 makes onActivityResult refetch the profile when the nickname
                // screen returns.
                startActivityForResult(new Intent(this, SettingNickNameActivity.class), 400);
                break;
            case R.id.rl_real_name:
            case R.id.tv_real_name:
                if (LocalModle.isOnlineUser()) {
                    // Only online users can edit the real name. The value 6 is passed through as
                    // the dialog's lineNum, and "STU_NAME" makes the confirm callback store the
                    // raw text in realName.
                    showInputDialog(tvRealName, 6, realName, "STU_NAME");
                }
                break;
            case R.id.rl_jkzk:
                // The dialog opens only after a profile with a non-empty health list has loaded;
                // until then the tap does nothing.
                if (mEntity != null && mEntity.healthcodeList != null && mEntity.healthcodeList.size() != 0) {
                    SelectExamTypeDialog selectExamTypeDialog = SelectExamTypeDialog
                            .newInstance((ArrayList) mEntity.healthcodeList, healthCurrentItem, "选择健康状况");
                    selectExamTypeDialog.showNow(getSupportFragmentManager(), selectExamTypeDialog.getTag());
                    // The callback returns a list index, which picks the display name. The code
                    // comes from the parallel healthcodeListNew by name match. The loop has no
                    // break, so the last match wins. If nothing matches, healthCode keeps its
                    // earlier value.
                    selectExamTypeDialog.setCallbackListener((examType, currentItem) -> {
                        healthCurrentItem = currentItem;
                        healthName = mEntity.healthcodeList.get(healthCurrentItem);
                        tvJkzk.setText(healthName);
                        for (ModifyUserInfoEntity.CodeName codeName : mEntity.healthcodeListNew
                                ) {
                            if (healthName.equals(codeName.name)) {
                                healthCode = codeName.code;
                            }
                        }
                    });
                }
                break;
            case R.id.rl_nation:

                // Same flow as the health dialog: index to name via nationcodeList, then name to
                // code via nationcodeListNew.
                if (mEntity != null && mEntity.nationcodeList != null && mEntity.nationcodeList.size() != 0) {
                    SelectExamTypeDialog selectExamTypeDialog = SelectExamTypeDialog
                            .newInstance((ArrayList) mEntity.nationcodeList, nationCurrentItem, "选择民族");
                    selectExamTypeDialog.showNow(getSupportFragmentManager(), selectExamTypeDialog.getTag());
                    selectExamTypeDialog.setCallbackListener((examType, currentItem) -> {
                        nationCurrentItem = currentItem;
                        nationName = mEntity.nationcodeList.get(nationCurrentItem);
                        tvNation.setText(nationName);
                        for (ModifyUserInfoEntity.CodeName codeName : mEntity.nationcodeListNew
                                ) {
                            if (nationName.equals(codeName.name)) {
                                nationCode = codeName.code;
                            }
                        }
                    });
                }
                break;
            case R.id.rl_zzmm:
                // Same flow for political status, using politicalcodeList and
                // politicalcodeListNew.
                if (mEntity != null && mEntity.politicalcodeList != null && mEntity.politicalcodeList.size() != 0) {
                    SelectExamTypeDialog selectExamTypeDialog = SelectExamTypeDialog
                            .newInstance((ArrayList) mEntity.politicalcodeList, politicCurrentItem, "选择政治面貌");
                    selectExamTypeDialog.showNow(getSupportFragmentManager(), selectExamTypeDialog.getTag());
                    selectExamTypeDialog.setCallbackListener((examType, currentItem) -> {
                        politicCurrentItem = currentItem;
                        politicalName = mEntity.politicalcodeList.get(politicCurrentItem);
                        tvZzmm.setText(politicalName);
                        for (ModifyUserInfoEntity.CodeName codeName : mEntity.politicalcodeListNew
                                ) {
                            if (politicalName.equals(codeName.name)) {
                                politicalCode = codeName.code;
                            }
                        }
                    });
                }
                break;
            case R.id.rl_zgxl:
                // Same flow for highest education, using educationcodeList and
                // educationcodeListNew.
                if (mEntity != null && mEntity.educationcodeList != null && mEntity.educationcodeList.size() != 0) {
                    SelectExamTypeDialog selectExamTypeDialog = SelectExamTypeDialog
                            .newInstance((ArrayList) mEntity.educationcodeList, educationCurrentItem, "选择最高学历");
                    selectExamTypeDialog.showNow(getSupportFragmentManager(), selectExamTypeDialog.getTag());
                    selectExamTypeDialog.setCallbackListener((examType, currentItem) -> {
                        educationCurrentItem = currentItem;
                        highestEducationName = mEntity.educationcodeList.get(educationCurrentItem);
                        tvZgxl.setText(highestEducationName);
                        for (ModifyUserInfoEntity.CodeName codeName : mEntity.educationcodeListNew
                                ) {
                            if (highestEducationName.equals(codeName.name)) {
                                highestEducationCode = codeName.code;
                            }
                        }
                    });
                }
                break;
            case R.id.submit:
                // Online users submit only nickname and real name. Everyone else submits the full
                // multipart form, which also carries the portrait file.
                if (LocalModle.isOnlineUser()) {
                    postOnlineUserStrInfo();
                } else {
                    postUserStrInfo();
                }
                break;
            default:
                break;
        }
    }

    private void postOnlineUserStrInfo() {
        // The submit is rejected only when both the nickname and the real name are blank; one of
        // them is enough.
        if (TextUtils.isEmpty(tvNickname.getText().toString().trim()) && TextUtils.isEmpty(tvRealName.getText().toString().trim())) {
            ToastUtils.show("请填写昵称或姓名");
            return;
        }
        // realName is sent rather than tvRealName's text because the view shows a masked name. The
        // last argument is empty because no image goes with this text-only submit.
        getPresenter().postUserInfoOnLine(LocalModle.getMemberId(), tvNickname.getText().toString().trim(), realName, "");
    }

    private void postUserStrInfo() {
        // Nothing can be sent before a profile has loaded, because the template, certiType and
        // portrait all come from mEntity.
        if (mEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(tvNickname.getText().toString().trim())) {
            ToastUtils.show("请输入昵称");
            return;
        }

        // For templates 1, 2, 7 and 8 all four choices are required. They are checked in the order
        // nation, political, education, health, and the first empty one shows a toast and aborts.
        // Other template values skip these checks.
        if (mEntity.template == 1) {
            if (TextUtils.isEmpty(tvNation.getText().toString().trim())) {
                ToastUtils.show("请选择民族");
                return;
            }
            if (TextUtils.isEmpty(tvZzmm.getText().toString().trim())) {
                ToastUtils.show("请选择政治面貌");
                return;
            }
            if (TextUtils.isEmpty(tvZgxl.getText().toString().trim())) {
                ToastUtils.show("请选择最高学历");
                return;
            }
            if (TextUtils.isEmpty(tvJkzk.getText().toString().trim())) {
                ToastUtils.show("请填写健康状况");
                return;
            }
        }

        // Template 2 repeats the same four checks in the same order.
        if (mEntity.template == 2) {
            if (TextUtils.isEmpty(tvNation.getText().toString().trim())) {
                ToastUtils.show("请选择民族");
                return;
            }
            if (TextUtils.isEmpty(tvZzmm.getText().toString().trim())) {
                ToastUtils.show("请选择政治面貌");
                return;
            }
            if (TextUtils.isEmpty(tvZgxl.getText().toString().trim())) {
                ToastUtils.show("请选择最高学历");
                return;
            }
            if (TextUtils.isEmpty(tvJkzk.getText().toString().trim())) {
                ToastUtils.show("请填写健康状况");
                return;
            }
        }
        // Templates 7 and 8 share the same four checks.
        if (mEntity.template == 7 || mEntity.template == 8) {
            if (TextUtils.isEmpty(tvNation.getText().toString().trim())) {
                ToastUtils.show("请选择民族");
                return;
            }
            if (TextUtils.isEmpty(tvZzmm.getText().toString().trim())) {
                ToastUtils.show("请选择政治面貌");
                return;
            }
            if (TextUtils.isEmpty(tvZgxl.getText().toString().trim())) {
                ToastUtils.show("请选择最高学历");
                return;
            }
            if (TextUtils.isEmpty(tvJkzk.getText().toString().trim())) {
                ToastUtils.show("请填写健康状况");
                return;
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The ID number is read from the view's tag, which holds the raw number, because the
        // visible text is masked by Utils.hideIdnum.
        if (tvIdNo.getTag() != null && !TextUtils.isEmpty(tvIdNo.getTag().toString().trim())) {
            builder.addFormDataPart("certiNo", tvIdNo.getTag().toString().trim());
        }
        builder.addFormDataPart("classStuId", LocalModle.getClassStuID());

        // A choice is sent only when its view no longer shows the placeholder text "去选择". Health
        // has no such check and is always sent, even as empty strings.
        if (!tvNation.getText().toString().trim().equals("去选择")) {
            builder.addFormDataPart("nationName", nationName);
            builder.addFormDataPart("nationCode", nationCode);
        }
        if (!tvZzmm.getText().toString().trim().equals("去选择")) {
            builder.addFormDataPart("politicalName", politicalName);
            builder.addFormDataPart("politicalCode", politicalCode);
        }
        if (!tvZgxl.getText().toString().trim().equals("去选择")) {
            builder.addFormDataPart("highestEducationName", highestEducationName);
            builder.addFormDataPart("highestEducationCode", highestEducationCode);
        }
        builder.addFormDataPart("nickname", tvNickname.getText().toString().trim());
        builder.addFormDataPart("healthName", healthName);
        builder.addFormDataPart("healthCode", healthCode);

        builder.addFormDataPart("memberId", LocalModle.getMemberId());

        // certiType falls back to "1" when the profile has none.
        builder.addFormDataPart("certiType", TextUtils.isEmpty(mEntity.userInfo.certiType) ? "1" : mEntity.userInfo.certiType);

        // With no stored portrait URL, an empty "files" part is added so the field is still
        // present, and the form is posted at once with flag 0. Otherwise the existing portrait is
        // downloaded and attached, so the text update also resends the current avatar.
        if (mEntity == null || mEntity.userInfo == null || Utils.isEmptyStr(mEntity.userInfo.portrait)) {
            builder.addFormDataPart("files", "", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

            List<MultipartBody.Part> parts = builder.build().parts();
            getPresenter().postUserImgInfo(parts, 0);
        } else {
            //开启子线程，为了使下载变为同步操作
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Glide's submit().get() blocks until the portrait is downloaded, so it
                        // runs on this worker thread. The form is finished and posted back on the
                        // UI thread. If the download throws, nothing is posted and a toast asks
                        // for a retry.
                        cacheFile = Glide.with(ModifyUserInfoActivity.this).downloadOnly().load(mEntity.userInfo.portrait).submit().get();
                        // The builder captured from the enclosing method is finished here on the
                        // UI thread. If the cached file is missing, the method returns without
                        // posting and without a toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!cacheFile.exists()) {
                                    return;
                                }
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), cacheFile);
                                builder.addFormDataPart("files", cacheFile.getName(), requestBody);
                                List<MultipartBody.Part> parts = builder.build().parts();
                                getPresenter().postUserImgInfo(parts, 0);


                            }
                        });
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> ToastUtils.show("头像获取失败，请重试"));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            });
            thread.start();
        }
    }

    @Override
    public void ongetUserInfo(ModifyUserInfoEntity mEntity) {
        // The field is assigned before the null check, so a null result also clears the previously
        // loaded profile.
        this.mEntity = mEntity;
        if (mEntity == null) {
            return;
        }
        // realName falls back to "" when userInfo or stuName is missing, so later submits never
        // send null from this field.
        this.realName = mEntity.userInfo != null && !Utils.isEmptyStr(mEntity.userInfo.stuName) ? mEntity.userInfo.stuName : "";

        // For users who are not full staff, the stored login data is rewritten with the portrait
        // URL from this profile.
        if (!LocalModle.isFullStaff()) {
            UserInfoEntity.UserBean userBean = LocalModle.getLocalEntity();
            if (userBean != null) {
                userBean.portrait = mEntity.userInfo.portrait;
                LocalModle.setLoginInfo2Sp(userBean);
            }
        }
        // integrity is used as a percentage; for example, 75 sets the bar to 75 and the label to
        // "75%".
        mProgressBar.setProgress(mEntity.integrity);
        tvProgress.setText(mEntity.integrity + "%");
        // The portrait is loaded as a bitmap with a center crop, then wrapped in a circular
        // RoundedBitmapDrawable rather than set directly.
        Glide.with(this)
                .asBitmap()
                .load(mEntity.userInfo.portrait)
                .apply(new RequestOptions().centerCrop())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        RoundedBitmapDrawable roundedBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        roundedBitmapDrawable.setCircular(true);
                        ivHeader.setImageDrawable(roundedBitmapDrawable);
                    }
                });

        // The stored portrait entity is updated only with non-empty portrait and nickname values.
        // If none was stored and both are empty it stays null, and null is written back.
        PortraitEntity portraitEntity = LocalModle.getPortraitEntity();
        if (!Utils.isEmptyStr(mEntity.userInfo.portrait)){
            if (portraitEntity == null) portraitEntity = new PortraitEntity();

            portraitEntity.portrait = mEntity.userInfo.portrait;
        }


        if (!Utils.isEmptyStr(mEntity.userInfo.nickname)) {
            tvNickname.setText(mEntity.userInfo.nickname);

            if (portraitEntity == null) portraitEntity = new PortraitEntity();
            portraitEntity.nickName = mEntity.userInfo.nickname;
        }

        LocalModle.setPortraitEntity(portraitEntity);

        if (!TextUtils.isEmpty(mEntity.userInfo.stuName)) {
            // The displayed real name is masked by getName, while the unmasked value stays in
            // realName.
            tvRealName.setText(getName(mEntity.userInfo.stuName));
        }
        // sex 1 shows male, 0 shows female and 2 shows blank; any other value leaves the previous
        // text.
        if (mEntity.userInfo.sex == 1) {
            tvGender.setText("男");
        } else if (mEntity.userInfo.sex == 0) {
            tvGender.setText("女");
        } else if (mEntity.userInfo.sex == 2) {
            tvGender.setText("");
        }
        if (!TextUtils.isEmpty(mEntity.userInfo.phone)) {
            tvMobile.setText(mEntity.userInfo.phone);
            // The second call replaces the raw phone set on the line above with the masked form.
            tvMobile.setText(Utils.hideMobile(mEntity.userInfo.phone));
        }
        if (!TextUtils.isEmpty(mEntity.userInfo.birthDate)) {
            tvBirth.setText(mEntity.userInfo.birthDate);
        }
        if (!TextUtils.isEmpty(mEntity.userInfo.certiName)) {
            tvId.setText(mEntity.userInfo.certiName);

        }
        // After both are cleared the emptiness check always holds. The tag therefore gets the raw
        // certiNo for submits, and the text gets the masked form.
        tvIdNo.setText("");
        tvIdNo.setTag("");
        if (TextUtils.isEmpty(tvIdNo.getText().toString().trim())) {
            tvIdNo.setTag(mEntity.userInfo.certiNo);
            tvIdNo.setText(Utils.hideIdnum(mEntity.userInfo.certiNo));
        }


        // The rows are shown in both branches. A non-empty stored name fills the view and seeds
        // the name/code pair, so an untouched choice is resent unchanged.
        if (TextUtils.isEmpty(mEntity.userInfo.nationName)) {
            rlNation.setVisibility(View.VISIBLE);
        } else {
            rlNation.setVisibility(View.VISIBLE);
            tvNation.setText(mEntity.userInfo.nationName);
            nationName = mEntity.userInfo.nationName;
            nationCode = mEntity.userInfo.nationCode;
        }

        if (TextUtils.isEmpty(mEntity.userInfo.politicalName)) {
            rlZzmm.setVisibility(View.VISIBLE);
        } else {
            rlZzmm.setVisibility(View.VISIBLE);
            tvZzmm.setText(mEntity.userInfo.politicalName);
            politicalName = mEntity.userInfo.politicalName;
            politicalCode = mEntity.userInfo.politicalCode;
        }


        if (TextUtils.isEmpty(mEntity.userInfo.highestEducationName)) {
            rlZgxl.setVisibility(View.VISIBLE);
        } else {
            rlZgxl.setVisibility(View.VISIBLE);
            tvZgxl.setText(mEntity.userInfo.highestEducationName);
            highestEducationName = mEntity.userInfo.highestEducationName;
            highestEducationCode = mEntity.userInfo.highestEducationCode;
        }


        // Health is seeded only while its view is still empty. Its code is looked up in
        // healthcodeListNew by name, not read from userInfo.
        if (TextUtils.isEmpty(tvJkzk.getText().toString().trim())) {
            tvJkzk.setText(mEntity.userInfo.healthName);
            if (!TextUtils.isEmpty(mEntity.userInfo.healthName)) {
                healthName = mEntity.userInfo.healthName;
                healthCode = findCode(mEntity.healthcodeListNew, healthName);
            }
        }
        // Templates 3, 4, 5, 6 and 9 hide all four choice rows, which overrides the visibility set
        // above and in initViewAndData.
        if (mEntity.template == 3 || mEntity.template == 4 || mEntity.template == 5 || mEntity.template == 6 || mEntity.template == 9) {

            rlNation.setVisibility(View.GONE);
            rlZzmm.setVisibility(View.GONE);
            rlZgxl.setVisibility(View.GONE);
            rlJkzk.setVisibility(View.GONE);


        }
    }

    /**
     * Replaces only the last character with '*'; for example, "ABC" becomes "AB*" and a
     * one-character name becomes "*". Empty or null input gives "".
     */
    private String getName(String name) {
        if (TextUtils.isEmpty(name)) return "";

        char[] nchar = name.toCharArray();
        nchar[nchar.length - 1] = "*".toCharArray()[0];

        return String.valueOf(nchar);
    }

    /**
     * Returns the code of the first entry whose name equals the given name, or "" when the list is
     * null or nothing matches. Entries with a null name are skipped.
     */
    private String findCode(Iterable<ModifyUserInfoEntity.CodeName> list, String name) {
        if (list != null) {
            for (ModifyUserInfoEntity.CodeName codeName : list) {
                if (codeName.name != null && codeName.name.equals(name)) {
                    return codeName.code;
                }
            }
        }
        return "";
    }

    @Override
    public void onPostUserStrInfo(String stringMsg) {
        // A text-only update just shows a toast; unlike an image upload, it does not refetch the
        // profile.
        ToastUtils.show("上传成功");
    }

    @Override
    public void onPostUserImgInfo(String stringMsg) {
        ToastUtils.show("上传成功");
        // Refetching runs ongetUserInfo again, which redraws the avatar and the integrity progress
        // from the server's data.
        getPresenter().getUserInfo(LocalModle.getClassStuID());
    }

    /**
     * On confirm the text view always gets the input. "STU_NAME" also stores it in realName, and
     * "IDINPUT" stores it in the view's tag, which is the tag postUserStrInfo reads for certiNo.
     */
    private void showInputDialog(final TextView textView, int lineNum, String defaultMsg, final String type) {

        UsetInfoInputDialog inputDialog = UsetInfoInputDialog.newInstance(lineNum, defaultMsg);
        inputDialog.setListener(new UserInfoDialogListener() {
            @Override
            public void onConfirmListener(String msg) {
                textView.setText(msg);
                if ("STU_NAME".equals(type)) {
                    realName = msg;
                } else if ("IDINPUT".equals(type)) {
                    textView.setTag(msg);
                }
            }
        });
        // The dialog is added through the platform fragment manager, not the support manager that
        // the selection dialogs use.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(inputDialog, inputDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();      //提交更新允许状态丢失
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Only a result carrying picked items is handled; a cancelled picker or null data
            // leaves the avatar and images unchanged.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images.size() > 0) {
                        headimgPath = images.get(0).path;
                        LogUtils.e("img", headimgPath);
                        // The picked image is previewed right away, before compression or upload,
                        // so the preview stays even if the upload later fails.
                        Glide.with(this).load(headimgPath).into(ivHeader);
                        compressedImageFile = null;
                        try {
                            // If compression throws, compressedImageFile stays null and no upload
                            // starts.
                            compressedImageFile = new Compressor(this).compressToFile(new File(headimgPath));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (compressedImageFile != null) {
                            // Logs the compressed size in whole kilobytes; for example, 153600
                            // bytes logs as 150.
                            LogUtils.e("qq", "" + compressedImageFile.length() / 1024L);
                            if (LocalModle.isOnlineUser()) {
                                // Online users send the avatar as a Base64 string with empty
                                // nickname and real name. Other users send it as a multipart file
                                // through postUserHeadImg.
                                getPresenter().postUserInfoOnLine(LocalModle.getMemberId(), "", "", ImgUtils.imageToBase64(compressedImageFile.getAbsolutePath()));
                            } else {
                                postUserHeadImg(compressedImageFile.getAbsolutePath());
                            }
                        }
                    }


                }
            }
        } else if (requestCode == 200) {
            // Request codes 200, 300 and 400 all just refetch the profile when the started screen
            // returns, whatever its result code.
            getPresenter().getUserInfo(LocalModle.getClassStuID());
        }else if (requestCode == 300){
            getPresenter().getUserInfo(LocalModle.getClassStuID());
        }else if (requestCode == 400){//昵称修改返回后刷新数据
            getPresenter().getUserInfo(LocalModle.getClassStuID());
        }
    }

    /**
     * 上传图片
     */
    private void postUserHeadImg(String imagePath) {
        // Returns silently when the file is missing, so nothing is posted.
        File file = new File(imagePath);
        if (!file.exists()) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("classStuId", LocalModle.getClassStuID());
        // This form marks itself as a portrait update with "1" and is posted with flag 1, where
        // the full-profile submit uses flag 0.
        builder.addFormDataPart("portrait", "1");
        builder.addFormDataPart("memberId", LocalModle.getMemberId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("files", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        getPresenter().postUserImgInfo(parts, 1);
    }


    /**
     * Opens a province/city/county picker that starts on the given default names. It writes the
     * joined area names into the given view, leaving the county out when none was picked.
     */
    private void showAdressPicker(final TextView tv) {
        AddressPickTask task = new AddressPickTask(this, true);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                // Failure to load the area data is reported with a toast only; the view is left
                // unchanged.
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                Log.e(TAG, province + "___" + city);
                if (county == null) {
                    tv.setText(province.getAreaName() + city.getAreaName());
                } else {
                    tv.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }
            }
        });
        task.execute("北京市", "北京市", "东城区");
    }


}
