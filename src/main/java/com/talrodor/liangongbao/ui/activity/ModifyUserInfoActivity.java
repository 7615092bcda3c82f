/*
 * Profile-completion screen: it shows a student's stored details, lets the user edit them, and
 * uploads them through the presenter. Profile data arrives as JSON in the launching intent's
 * "data" extra and is parsed into mEntity. ongetUserInfo fills the views and hides rows according
 * to the entity's template number and the locally cached training type. Online users follow a
 * separate path: most rows are hidden and edits go to postUserInfoOnLine. Other users send
 * multipart form parts to postUserImgInfo. After a successful upload, or when a child screen
 * returns, the presenter is asked to fetch the profile again by class-student id.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPickTask;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ModifyUserInfoContact;
import com.talrodor.liangongbao.customView.BGAProgressBar;
import com.talrodor.liangongbao.dialogFragment.UsetInfoInputDialog;
import com.talrodor.liangongbao.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.interfc.UserInfoDialogListener;
import com.talrodor.liangongbao.presenters.ModifyUserInfoPresenter;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModifyUserInfoActivity extends BaseActivity<ModifyUserInfoContact.presenter> implements ModifyUserInfoContact.view {


    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl1_progress)
    BGAProgressBar mProgressBar;
    @BindView(R.id.rl2)
    RelativeLayout mRela_head;
    @BindView(R.id.rl2_img)
    ImageView mRela_head_img;
    @BindView(R.id.rl18)
    RelativeLayout mMore;
    @BindView(R.id.right_rl4_name)
    ImageView right_rl4_name;
    @BindView(R.id.rl3_nickname)
    TextView rl3_nickname;
    @BindView(R.id.rl4_name)
    TextView rl4_name;
    @BindView(R.id.rl5_gender)
    TextView rl5_gender;
    @BindView(R.id.rl6_mobile)
    TextView rl6_mobile;
    @BindView(R.id.rl7_birth)
    TextView rl7_birth;
    @BindView(R.id.rl8_identity)
    TextView rl8_identity;
    @BindView(R.id.rl9_identity_num)
    TextView rl9_identity_num;
    @BindView(R.id.rl10_nation)
    TextView rl10_nation;
    @BindView(R.id.rl11_zzmm)
    TextView rl11_zzmm;
    @BindView(R.id.rl12_zgxl)
    TextView rl12_zgxl;
    @BindView(R.id.rl13_czzh)
    TextView rl13_czzh;
    @BindView(R.id.rl14_gzsj)
    TextView rl14_gzsj;
    @BindView(R.id.rl15_cyszd)
    TextView rl15_cyszd;
    @BindView(R.id.rl16_hkszd)
    TextView rl16_hkszd;
    @BindView(R.id.rl17_txdz)
    TextView rl17_txdz;
    @BindView(R.id.rl17_detail_txdz)
    TextView rl17_detail_txdz;
    @BindView(R.id.rl_jkzk_tv)
    TextView rl_jkzk_tv;
    @BindView(R.id.rl_gzdw_tv)
    TextView rl_gzdw_tv;
    @BindView(R.id.rl8)
    RelativeLayout rl18;
    @BindView(R.id.rl9)
    RelativeLayout rl19;
    @BindView(R.id.rl10)
    RelativeLayout rl10;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.rl12)
    RelativeLayout rl12;
    @BindView(R.id.rl13)
    RelativeLayout rl13;
    @BindView(R.id.rl14)
    RelativeLayout rl14;
    @BindView(R.id.rl15)
    RelativeLayout rl15;
    @BindView(R.id.rl16)
    RelativeLayout rl16;
    @BindView(R.id.rl17)
    RelativeLayout rl17;
    @BindView(R.id.rl_jkzk)
    RelativeLayout rl_jkzk;
    @BindView(R.id.rl_gzdw)
    RelativeLayout rl_gzdw;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl17_detail_address)
    RelativeLayout rl17_detail_address;


    /**
     * Shared image picker obtained in initImgPicker; its settings must be applied before
     * ImageGridActivity is launched from the avatar row.
     */
    private ImagePicker mImagePicker;
    /**
     * Unmasked real name. The name row only ever displays the masked form from getName, so this
     * field holds the value that is actually sent. It is seeded from stuName in ongetUserInfo and
     * replaced when the STU_NAME input dialog is confirmed.
     */
    private String realName = "";

    /**
     * Last avatar selection. It is handed back to ImageGridActivity as the "IMAGES" extra and
     * replaced by the picker's result in onActivityResult.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Compressed copy of the chosen avatar. It is reset to null before each compression, so a
     * failed compression stops the upload.
     */
    private File compressedImageFile = null;
    /**
     * Profile currently shown. Clicks and submits that need it return early while it is null.
     */
    private ModifyUserInfoEntity mEntity;


    /**
     * Online-user submit. At least one of the nickname or name rows must be non-empty. It sends
     * the trimmed nickname, the unmasked realName and an empty image string, so the avatar is not
     * changed here.
     */
    private void postOnlineUserStrInfo() {



        // Checks the displayed texts. rl4_name may hold the masked name, but it is only tested for
        // emptiness here, never sent.
        if (TextUtils.isEmpty(rl3_nickname.getText().toString().trim()) && TextUtils.isEmpty(rl4_name.getText().toString().trim())) {
            ToastUtils.show("请填写昵称或姓名");
            return;
        }
        // Arguments are member id, nickname, real name and Base64 image, matching the avatar call
        // in onActivityResult, which passes empty strings for the two names.
        getPresenter().postUserInfoOnLine(
                LocalModle.getMemberId(),
                rl3_nickname.getText().toString().trim(),
                realName,
                ""

        );
    }

    /**
     * 图片转换成String
     *
     * @param picPath
     * @return
     */

    public static String imageToBase64(String picPath) {

        // Returns null for an empty or null path. On an IOException the method also ends up
        // returning null, because returnPath is never assigned.
        if (TextUtils.isEmpty(picPath)) {
            return null;
        }

        /**
         * 读取图片字节数组
         */
        InputStream in = null;
        byte[] data = null;
        String returnPath = null;

        //读取图片字节数组
        try {
            in = new FileInputStream(picPath);
            // Sizes the buffer from available() and fills it with a single read. For a local file
            // this normally covers the whole file, e.g. a 20480-byte JPEG yields a 20480-byte
            // array.
            data = new byte[in.available()];
            // The return value of read is not checked; the array is encoded whatever was filled.
            in.read(data);
            //对字节数组Base64编码
            returnPath = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on both the success and failure paths; a close error is only
            // printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return returnPath;
    }

    /**
     * Path of the original picked avatar file, before compression; it is only logged.
     */
    private String headimgPath;

    /**
     * Offline-user submit. It validates the rows required by mEntity.template and stops at the
     * first empty one with a toast. Then it posts every editable field as a multipart form through
     * postUserImgInfo with type 0. Templates other than 1, 2, 7 and 8 only require a nickname.
     */
    private void postUserStrInfo() {
        if (mEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(rl3_nickname.getText().toString().trim())) {
            ToastUtils.show("请输入昵称");
            return;
        }

        // Template 1 requires nation, political status, education, the place fields, the mailing
        // address with its detail, and health status. The operation certificate is also required
        // unless the cached trainType is "初训". The work-time row is never checked here, matching
        // ongetUserInfo hiding it for template 1.
        if (mEntity.template == 1) {
            if (TextUtils.isEmpty(rl10_nation.getText().toString().trim())) {
                ToastUtils.show("请选择民族");
                return;
            }
            if (TextUtils.isEmpty(rl11_zzmm.getText().toString().trim())) {
                ToastUtils.show("请选择政治面貌");
                return;
            }
            if (TextUtils.isEmpty(rl12_zgxl.getText().toString().trim())) {
                ToastUtils.show("请选择最高学历");
                return;
            }

            // "初训" is the training type for which ongetUserInfo and initViewAndData hide the
            // certificate and work-time rows, so those rows are not required then.
            if (!"初训".equals(LocalModle.getLocalEntity().trainType)) {
                if (TextUtils.isEmpty(rl13_czzh.getText().toString().trim())) {
                    ToastUtils.show("请填写操作证号");
                    return;
                }
            }

            if (TextUtils.isEmpty(rl15_cyszd.getText().toString().trim())) {
                ToastUtils.show("请填写从业所在地");
                return;
            }
            if (TextUtils.isEmpty(rl16_hkszd.getText().toString().trim())) {
                ToastUtils.show("请填写户口所在地");
                return;
            }
            if (TextUtils.isEmpty(rl17_txdz.getText().toString().trim())) {
                ToastUtils.show("请填写通讯地址");
                return;
            }
            if (TextUtils.isEmpty(rl17_detail_txdz.getText().toString().trim())) {
                ToastUtils.show("请填写详细地址");
                return;
            }
            if (TextUtils.isEmpty(rl_jkzk_tv.getText().toString().trim())) {
                ToastUtils.show("请填写健康状况");
                return;
            }
        }


        // Template 2 has the same rules as template 1, plus the continuous work-time row whenever
        // the certificate is required.
        if (mEntity.template == 2) {
            if (TextUtils.isEmpty(rl10_nation.getText().toString().trim())) {
                ToastUtils.show("请选择民族");
                return;
            }
            if (TextUtils.isEmpty(rl11_zzmm.getText().toString().trim())) {
                ToastUtils.show("请选择政治面貌");
                return;
            }
            if (TextUtils.isEmpty(rl12_zgxl.getText().toString().trim())) {
                ToastUtils.show("请选择最高学历");
                return;
            }

            if (!"初训".equals(LocalModle.getLocalEntity().trainType)) {
                if (TextUtils.isEmpty(rl13_czzh.getText().toString().trim())) {
                    ToastUtils.show("请填写操作证号");
                    return;
                }
                if (TextUtils.isEmpty(rl14_gzsj.getText().toString().trim())) {
                    ToastUtils.show("请填写连续从事本工种时间");
                    return;
                }
            }

            if (TextUtils.isEmpty(rl15_cyszd.getText().toString().trim())) {
                ToastUtils.show("请填写从业所在地");
                return;
            }
            if (TextUtils.isEmpty(rl16_hkszd.getText().toString().trim())) {
                ToastUtils.show("请填写户口所在地");
                return;
            }
            if (TextUtils.isEmpty(rl17_txdz.getText().toString().trim())) {
                ToastUtils.show("请填写通讯地址");
                return;
            }
            if (TextUtils.isEmpty(rl17_detail_txdz.getText().toString().trim())) {
                ToastUtils.show("请填写详细地址");
                return;
            }
            if (TextUtils.isEmpty(rl_jkzk_tv.getText().toString().trim())) {
                ToastUtils.show("请填写健康状况");
                return;
            }
        }


        // Templates 7 and 8 hide the certificate, place and address rows in ongetUserInfo. They
        // instead require nation, political status, education, health and work unit.
        if (mEntity.template == 7 || mEntity.template == 8) {
            if (TextUtils.isEmpty(rl10_nation.getText().toString().trim())) {
                ToastUtils.show("请选择民族");
                return;
            }
            if (TextUtils.isEmpty(rl11_zzmm.getText().toString().trim())) {
                ToastUtils.show("请选择政治面貌");
                return;
            }
            if (TextUtils.isEmpty(rl12_zgxl.getText().toString().trim())) {
                ToastUtils.show("请选择最高学历");
                return;
            }

            if (TextUtils.isEmpty(rl_jkzk_tv.getText().toString().trim())) {
                ToastUtils.show("请填写健康状况");
                return;
            }

            if (TextUtils.isEmpty(rl_gzdw_tv.getText().toString().trim())) {
                ToastUtils.show("请填写工作单位");
                return;
            }


        }


        // All form fields are sent even when empty or hidden, so the server receives the full set
        // on every submit.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The unmasked certificate number lives in the view's tag; the text shows the masked form.
        // It is only sent when the tag holds non-blank text.
        if (rl9_identity_num.getTag() != null && !TextUtils.isEmpty(rl9_identity_num.getTag().toString().trim())) {
            builder.addFormDataPart("certiNo", rl9_identity_num.getTag().toString().trim());//证件号码
        }

        builder.addFormDataPart("classStuId", LocalModle.getClassStuID());
        builder.addFormDataPart("nationName", rl10_nation.getText().toString().trim());
        builder.addFormDataPart("politicalName", rl11_zzmm.getText().toString().trim());
        builder.addFormDataPart("highestEducationName", rl12_zgxl.getText().toString().trim());
        builder.addFormDataPart("nickname", rl3_nickname.getText().toString().trim());
        builder.addFormDataPart("operationCert", rl13_czzh.getText().toString().trim());
        builder.addFormDataPart("serialWorkDate", rl14_gzsj.getText().toString().trim());
        builder.addFormDataPart("jobRegister", rl15_cyszd.getText().toString().trim());
        builder.addFormDataPart("householdRegister", rl16_hkszd.getText().toString().trim());
        builder.addFormDataPart("address", rl17_txdz.getText().toString().trim());
        builder.addFormDataPart("detailedAddress", rl17_detail_txdz.getText().toString().trim());
        builder.addFormDataPart("healthName", rl_jkzk_tv.getText().toString().trim());
        builder.addFormDataPart("workUnit", rl_gzdw_tv.getText().toString().trim());
        builder.addFormDataPart("memberId", LocalModle.getMemberId());
        // A missing certificate type defaults to "1", the same default used when opening the
        // pictures screen.
        builder.addFormDataPart("certiType", TextUtils.isEmpty(mEntity.userInfo.certiType) ? "1" : mEntity.userInfo.certiType);

        // Adds a "files" part with an empty body and empty file name, so the request always
        // carries a files field. Type 0 then distinguishes this submit from the avatar upload,
        // which uses 1.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        builder.addFormDataPart("files", "", requestBody1);
        List<MultipartBody.Part> parts = builder.build().parts();
        getPresenter().postUserImgInfo(parts, 0);
    }


    @Override
    public ModifyUserInfoContact.presenter initPresenter() {
        // The presenter receives this activity as its view, so results come back through
        // ongetUserInfo and the onPost callbacks.
        return new ModifyUserInfoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    protected void initViewAndData() {
        // Runs after the content view is bound. It applies the role-based hiding, configures the
        // picker, and then renders the entity passed in the intent.
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("完善资料");
        // This cached-entity check guards only this block. ongetUserInfo reads trainType again for
        // templates 1 and 2.
        if (LocalModle.getLocalEntity() != null) {
            if ("初训".equals(LocalModle.getLocalEntity().trainType)) {
                rl13.setVisibility(View.GONE);
                rl14.setVisibility(View.GONE);
            }
        }

        // Online users keep only the avatar, nickname, name and mobile rows. The name row also
        // gets its edit arrow, since rl4 clicks open an input dialog only for them.
        if (LocalModle.isOnlineUser()) {
            rl10.setVisibility(View.GONE);
            rl11.setVisibility(View.GONE);
            rl12.setVisibility(View.GONE);
            rl_jkzk.setVisibility(View.GONE);
            rl_gzdw.setVisibility(View.GONE);
            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);
            rl17.setVisibility(View.GONE);
            rl18.setVisibility(View.GONE);
            rl19.setVisibility(View.GONE);

            rl5.setVisibility(View.GONE);
            rl7.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);
            mMore.setVisibility(View.GONE);
            right_rl4_name.setVisibility(View.VISIBLE);
        }

        initImgPicker();


        // Parses the profile the caller passed as JSON and renders it directly, without an initial
        // network fetch.
        mEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), ModifyUserInfoEntity.class);
        ongetUserInfo(mEntity);

    }

    /**
     * Masks the last idSize characters of key with '*', counting back from the trimmed length. For
     * example, ("ABCDEFGH", 4) returns "ABCD****". An empty or null key returns an empty string.
     * The key needs at least idSize characters for the loop to stay inside the array.
     */
    private String getIdNumber(String key, int idSize) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // 获取证件号码长度
        int keyLength = key.trim().length();
        // 从证件号码最后一位往前屏蔽 idSize 位
        int start = keyLength - 1;
        char[] ss = key.toCharArray();
        for (int i = 0; i < idSize; i++) {
            ss[start] = "*".toCharArray()[0];
            start = start - 1;
        }
        String ssIdNo = String.valueOf(ss);
        return ssIdNo;

    }

    /**
     * Masks only the final character. For example, "ABC" becomes "AB*" and a one-character name
     * becomes "*". Empty or null input returns an empty string.
     */
    private String getName(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        char[] ss = key.toCharArray();
        ss[ss.length - 1] = "*".toCharArray()[0];
        String ssl = String.valueOf(ss);
        return ssl;
    }

    /**
     * Renders a profile, whether from the intent or from a presenter fetch. Nickname, name,
     * gender, mobile, birth date, certificate name and number are overwritten on each call. Every
     * row from nation onwards only takes the server value when its text is still empty, so a value
     * already on screen is kept across refreshes.
     */
    @Override
    public void ongetUserInfo(ModifyUserInfoEntity mEntity) {
        this.mEntity = mEntity;
        realName = mEntity.userInfo.stuName;
        // For users who are not full staff, the cached login entity gets the fresh portrait URL
        // and is written back to shared preferences.
        if (!LocalModle.isFullStaff()) {
            UserInfoEntity.UserBean entity = LocalModle.getLocalEntity();
            if (entity != null) {
                entity.portrait = mEntity.userInfo.portrait;
                LocalModle.setLoginInfo2Sp(entity);
            }
        }

        // Integrity from the entity drives the completion progress bar.
        mProgressBar.setProgress(mEntity.integrity);

        // Loads the portrait as a bitmap, centre-cropped, and wraps it in a circular
        // RoundedBitmapDrawable rather than loading straight into the ImageView.
        Glide.with(this).asBitmap().load(mEntity.userInfo.portrait).apply(new RequestOptions().centerCrop())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> arg1) {
                        RoundedBitmapDrawable circularBitmap = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                        circularBitmap.setCircular(true);
                        mRela_head_img.setImageDrawable(circularBitmap);
                    }
                });


        if (!TextUtils.isEmpty(mEntity.userInfo.nickname)) {
            rl3_nickname.setText(mEntity.userInfo.nickname);
        }
        if (!TextUtils.isEmpty(mEntity.userInfo.stuName)) {
            rl4_name.setText(getName(mEntity.userInfo.stuName));
        }

        // Sex codes: 1 shows 男, 0 shows 女, 2 clears the text. Any other value leaves the previous
        // text in place.
        if (mEntity.userInfo.sex == 1) {
            rl5_gender.setText("男");
        } else if (mEntity.userInfo.sex == 0) {
            rl5_gender.setText("女");
        } else if (mEntity.userInfo.sex == 2) {
            rl5_gender.setText("");
        }

        if (!TextUtils.isEmpty(mEntity.userInfo.phone)) {
            rl6_mobile.setText(mEntity.userInfo.phone);
        }
        if (!TextUtils.isEmpty(mEntity.userInfo.birthDate)) {
            rl7_birth.setText(mEntity.userInfo.birthDate);
        }
        if (!TextUtils.isEmpty(mEntity.userInfo.certiName)) {
            rl8_identity.setText(mEntity.userInfo.certiName);
        }

        // Clearing the text first makes the following emptiness test always pass. The tag then
        // holds the raw number and the text shows it with the last 4 characters masked, e.g.
        // "ABCDEFGH" displayed as "ABCD****".
        rl9_identity_num.setText("");
        rl9_identity_num.setTag("");
        if (TextUtils.isEmpty(rl9_identity_num.getText().toString().trim())) {
            rl9_identity_num.setTag(mEntity.userInfo.certiNo);
            rl9_identity_num.setText(getIdNumber(mEntity.userInfo.certiNo, 4));
        }

        if (TextUtils.isEmpty(rl10_nation.getText().toString().trim())) {
            rl10_nation.setText(mEntity.userInfo.nationName);
        }
        if (TextUtils.isEmpty(rl11_zzmm.getText().toString().trim())) {
            rl11_zzmm.setText(mEntity.userInfo.politicalName);
        }
        if (TextUtils.isEmpty(rl12_zgxl.getText().toString().trim())) {
            rl12_zgxl.setText(mEntity.userInfo.highestEducationName);
        }
        if (TextUtils.isEmpty(rl15_cyszd.getText().toString().trim())) {
            rl15_cyszd.setText(mEntity.userInfo.jobRegister);
        }
        if (TextUtils.isEmpty(rl16_hkszd.getText().toString().trim())) {
            rl16_hkszd.setText(mEntity.userInfo.householdRegister);
        }
        if (TextUtils.isEmpty(rl17_txdz.getText().toString().trim())) {
            rl17_txdz.setText(mEntity.userInfo.address);
        }

        if (TextUtils.isEmpty(rl17_detail_txdz.getText().toString().trim())) {
            rl17_detail_txdz.setText(mEntity.userInfo.detailedAddress);
        }

        if (TextUtils.isEmpty(rl13_czzh.getText().toString().trim())) {
            rl13_czzh.setText(mEntity.userInfo.operationCert);
        }

        if (TextUtils.isEmpty(rl14_gzsj.getText().toString().trim())) {
            rl14_gzsj.setText(mEntity.userInfo.serialWorkDate);
        }


        if (TextUtils.isEmpty(rl_jkzk_tv.getText().toString().trim())) {
            rl_jkzk_tv.setText(mEntity.userInfo.healthName);
        }



        if (TextUtils.isEmpty(rl_gzdw_tv.getText().toString().trim())) {
            rl_gzdw_tv.setText(mEntity.userInfo.workUnit);
        }


        // Rows are only ever set to GONE here and never back to VISIBLE, so hiding from
        // initViewAndData or from an earlier call stays in effect.
        if (mEntity.template == 1) {


            // Template 1 always hides the work-time row; the certificate row is hidden too for
            // "初训".
            if ("初训".equals(LocalModle.getLocalEntity().trainType)) {
                rl13.setVisibility(View.GONE);
                rl14.setVisibility(View.GONE);
            } else {
                rl14.setVisibility(View.GONE);
            }
        } else if (mEntity.template == 2) {

            // Template 2 shows every row unless trainType is "初训". In that case the certificate,
            // work-time and work-unit rows go.
            if ("初训".equals(LocalModle.getLocalEntity().trainType)) {
                rl13.setVisibility(View.GONE);
                rl14.setVisibility(View.GONE);
                rl_gzdw.setVisibility(View.GONE);

            }


        } else if (mEntity.template == 3) {
            rl10.setVisibility(View.GONE);
            rl11.setVisibility(View.GONE);
            rl12.setVisibility(View.GONE);

            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);

            rl17.setVisibility(View.GONE);


            rl_jkzk.setVisibility(View.GONE);
            rl_gzdw.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);
        } else if (mEntity.template == 4) {
            rl10.setVisibility(View.GONE);
            rl11.setVisibility(View.GONE);
            rl12.setVisibility(View.GONE);

            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);

            rl17.setVisibility(View.GONE);

            rl_jkzk.setVisibility(View.GONE);
            rl_gzdw.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);


        } else if (mEntity.template == 5) {
            rl10.setVisibility(View.GONE);
            rl11.setVisibility(View.GONE);
            rl12.setVisibility(View.GONE);

            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);

            rl17.setVisibility(View.GONE);

            rl_jkzk.setVisibility(View.GONE);
            rl_gzdw.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);


        } else if (mEntity.template == 6) {
            rl10.setVisibility(View.GONE);
            rl11.setVisibility(View.GONE);
            rl12.setVisibility(View.GONE);

            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);

            rl17.setVisibility(View.GONE);

            rl_jkzk.setVisibility(View.GONE);
            rl_gzdw.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);


        } else if (mEntity.template == 7) {

            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);
            rl17.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);


        } else if (mEntity.template == 8) {


            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);
            rl17.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);
        } else if (mEntity.template == 9) {
            rl10.setVisibility(View.GONE);
            rl11.setVisibility(View.GONE);
            rl12.setVisibility(View.GONE);

            rl13.setVisibility(View.GONE);
            rl14.setVisibility(View.GONE);
            rl15.setVisibility(View.GONE);
            rl16.setVisibility(View.GONE);

            rl17.setVisibility(View.GONE);

            rl_jkzk.setVisibility(View.GONE);
            rl_gzdw.setVisibility(View.GONE);
            rl17_detail_address.setVisibility(View.GONE);
        }


    }


    @Override
    public void onPostUserStrInfo(String object) {
        ToastUtils.show("上传成功");
    }

    @Override
    public void onPostUserImgInfo(String object) {
        // Any image-info post, whether the avatar or the full form, is followed by a fresh profile
        // fetch so progress and fields reflect the server.
        ToastUtils.show("上传成功");
        getPresenter().getUserInfo(LocalModle.getClassStuID());

    }

    @OnClick({2131297550, 2131297554, 2131297874, 2131297539, 2131297508, 2131297510, 2131297512, 2131297526,
            2131297532, 2131297779, 2131297520, 2131297523, 2131297547, 2131297514, 2131297517, 2131297527, 2131297602,
            2131297592, 2131297560})
    public void onViewClicked(View view) {
        // Dispatches by view id. The ids listed in the annotation are matched here through their
        // R.id names.
        switch (view.getId()) {

            // Opens the document-pictures screen with every stored image path, the template and
            // the certificate type. Request code 200 triggers a refetch on return.
            case R.id.rl18:
                if (mEntity == null) {
                    return;
                }
                //补充图片资料，进入图片选择页面
                Intent intent = new Intent(ModifyUserInfoActivity.this, ModifyUserInfoPicturesActivity.class);
                intent.putExtra("idfaceImgPath", mEntity.userInfo.idfaceImgPath);
                intent.putExtra("idbackImgPath", mEntity.userInfo.idbackImgPath);
                intent.putExtra("educateImgPath", mEntity.userInfo.educateImgPath);
                intent.putExtra("trainImgPath", mEntity.userInfo.trainImgPath);
                intent.putExtra("noAccidentImgPath", mEntity.userInfo.noAccidentImgPath);
                intent.putExtra("certiHeadImgPath", mEntity.userInfo.certiHeadImgPath);
                intent.putExtra("healthImgPath", mEntity.userInfo.healthImgPath);
                intent.putExtra("healthBackImgPath", mEntity.userInfo.healthBackImgPath);
                intent.putExtra("operFaceImgPath", mEntity.userInfo.operFaceImgPath);
                intent.putExtra("operBackImgPath", mEntity.userInfo.operBackImgPath);
                intent.putExtra("template", mEntity.template);

                intent.putExtra("certiType", TextUtils.isEmpty(mEntity.userInfo.certiType) ? "1" : mEntity.userInfo.certiType);

                // Request codes used here: 100 avatar picker, 200 pictures, 300 mobile
                // verification, 400 nickname; onActivityResult branches on them.
                startActivityForResult(intent, 200);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            // Passes the previous selection back to the picker so it can show it as already
            // chosen.
            case R.id.rl2:
                Intent intent0 = new Intent(ModifyUserInfoActivity.this, ImageGridActivity.class);
                intent0.putExtra("IMAGES", images);
                startActivityForResult(intent0, 100);
                break;
            case R.id.rl3:
                Intent intent2 = new Intent(ModifyUserInfoActivity.this, SettingNickNameActivity.class);
                startActivityForResult(intent2, 400);
                break;
            case R.id.rl4:
                // The name can be edited, up to 6 characters, only by online users. The STU_NAME
                // flag makes the dialog update realName as well as the text.
                if (LocalModle.isOnlineUser())
                    showInputDialog(rl4_name, 6, rl4_name.getText().toString().trim(), "STU_NAME");
                break;
            case R.id.rl6:
                Intent intent1 = new Intent(ModifyUserInfoActivity.this, GetMobileVerifCodeActivity.class);
                startActivityForResult(intent1, 300);
                break;
            case R.id.rl_gzdw:
                showInputDialog(rl_gzdw_tv, 50, rl_gzdw_tv.getText().toString().trim(), "GZDW");
                break;
            case R.id.rl_jkzk:
                // Option pickers are only shown when the entity and its option list are present
                // and non-empty. The trailing argument is the initially selected index: 1 for
                // health here.
                if (mEntity == null||mEntity.healthcodeList==null||mEntity.healthcodeList.size()==0) {
                    return;
                }


                showOptionPicker(mEntity.healthcodeList.toArray(new String[mEntity.healthcodeList.size()]), rl_jkzk_tv, 1);

                break;
            case R.id.rl17:
                showAdressPicker(rl17_txdz);
                break;
            case R.id.rl10:
                if (mEntity == null||mEntity.nationcodeList==null||mEntity.nationcodeList.size()==0) {
                    return;
                }

                // Nation list opens with index 0 preselected.
                showOptionPicker(mEntity.nationcodeList.toArray(new String[mEntity.nationcodeList.size()]), rl10_nation, 0);
                break;
            case R.id.rl11:
                if (mEntity == null||mEntity.politicalcodeList==null||mEntity.politicalcodeList.size()==0) {
                    return;
                }

                // Political status and education both open with index 2 preselected.
                showOptionPicker(mEntity.politicalcodeList.toArray(new String[mEntity.politicalcodeList.size()]), rl11_zzmm, 2);


                break;
            case R.id.rl12:
                if (mEntity == null||mEntity.educationcodeList==null||mEntity.educationcodeList.size()==0) {
                    return;
                }
                showOptionPicker(mEntity.educationcodeList.toArray(new String[mEntity.educationcodeList.size()]), rl12_zgxl, 2);
                break;
            case R.id.rl13:
                showInputDialog(rl13_czzh, 20, rl13_czzh.getText().toString().trim(), "CZZH");
                break;
            case R.id.rl14:
                showInputDialog(rl14_gzsj, 20, rl14_gzsj.getText().toString().trim(), "GZSJ");
                break;
            case R.id.rl15:
                showInputDialog(rl15_cyszd, 50, rl15_cyszd.getText().toString().trim(), "CYSZD");
                break;
            case R.id.rl16:
                showInputDialog(rl16_hkszd, 50, rl16_hkszd.getText().toString().trim(), "HKSZD");
                break;
            case R.id.rl17_detail_address:

                showInputDialog(rl17_detail_txdz, 50, rl17_detail_txdz.getText().toString().trim(), "DETAIL_ADDRESS");
                break;
            // Submit chooses the online or offline path by user type. Neither path runs a check
            // shared by both.
            case R.id.submit:

                //更新
                if (LocalModle.isOnlineUser()) {
                    postOnlineUserStrInfo();
                } else {
                    postUserStrInfo();
                }

                break;

        }
    }


    /**
     * Opens a text-input dialog capped at maxSize characters and prefilled with msg. On confirm,
     * the value is written into textView. The flag selects extra bookkeeping: STU_NAME updates
     * realName, and IDINPUT also stores the value as the view's tag, which postUserStrInfo reads
     * as certiNo.
     */
    private void showInputDialog(TextView textView, int maxSize, String msg, String flag) {
        UsetInfoInputDialog dialog = UsetInfoInputDialog.newInstance(maxSize, msg);
        dialog.setListener(new UserInfoDialogListener() {
            @Override
            public void onConfirmListener(String value) {
                textView.setText(value);
                if ("STU_NAME".equals(flag)) {
                    realName = value;
                } else if ("IDINPUT".equals(flag)) {
                    textView.setTag(value);
                }
            }
        });
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, dialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved, at the cost of possibly losing it on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Avatar result. Only the picker's RESULT_CODE_ITEMS with a non-empty list is handled, and
        // only the first item is used, matching the single-select limit in initImgPicker.
        if (requestCode == 100) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                if (data != null) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images.size() > 0) {
                        headimgPath = images.get(0).path;
                        LogUtils.e("img", headimgPath);

                        // Shows the uncompressed pick at once, before any upload.
                        Glide.with(this).load(images.get(0).path).into(mRela_head_img);
                        compressedImageFile = null;
                        try {
                            // Compresses to a new file. If this throws, compressedImageFile stays
                            // null and the method returns without uploading.
                            compressedImageFile = new Compressor(this).compressToFile(new File(headimgPath));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (compressedImageFile == null) {
                            return;
                        }
                        // Logs the size in whole KB, e.g. 153600 bytes logs "150".
                        LogUtils.e("qq", (compressedImageFile.length()) / 1024 + "");


                        // Online users send the compressed image as Base64 with empty nickname and
                        // name. Other users upload the file itself as multipart.
                        if (LocalModle.isOnlineUser()) {
                            getPresenter().postUserInfoOnLine(
                                    LocalModle.getMemberId(),
                                    "",
                                    "",
                                    imageToBase64(compressedImageFile.getAbsolutePath())

                            );
                        } else {
                            postUserHeadImg(compressedImageFile.getAbsolutePath());
                        }
                    }
                }
            }


        } else if (requestCode == 200) {
            getPresenter().getUserInfo(LocalModle.getClassStuID());
        } else if (requestCode == 300) {
            getPresenter().getUserInfo(LocalModle.getClassStuID());
        } else if (requestCode == 400) {
            getPresenter().getUserInfo(LocalModle.getClassStuID());
        }

    }

    /**
     * Uploads the compressed avatar as the "files" part, named after the file. The "portrait"
     * field is set to "1" and the call uses type 1. Nothing is sent if the file no longer exists.
     */
    private void postUserHeadImg(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("classStuId", LocalModle.getClassStuID());
        builder.addFormDataPart("portrait", "1");
        builder.addFormDataPart("memberId", LocalModle.getMemberId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("files", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        getPresenter().postUserImgInfo(parts, 1);
    }

    /**
     * Configures the shared picker for one image with a camera button and a circular 800x800 crop.
     * The saved output is 500x500 pixels.
     */
    private void initImgPicker() {
        mImagePicker = App.getImagePicker();
        mImagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        mImagePicker.setShowCamera(true);  //显示拍照按钮
        mImagePicker.setMultiMode(false); //是否多选
        mImagePicker.setCrop(true);        //允许裁剪（单选才有效）
        mImagePicker.setSaveRectangle(false); //是否按矩形区域保存
        mImagePicker.setSelectLimit(1);    //选中数量限制
        mImagePicker.setStyle(CropImageView.Style.CIRCLE);
        mImagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        mImagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        mImagePicker.setOutPutX(500);//保存文件的宽度。单位像素
        mImagePicker.setOutPutY(500);//保存文件的高度。单位像素
    }

    /**
     * Opens a province-city-county picker with all three levels shown and 北京市/北京市/东城区 preselected.
     * The chosen names are concatenated into textView, e.g. "北京市北京市东城区". If no county comes back,
     * only province and city are joined. Load failure shows a toast.
     */
    private void showAdressPicker(TextView textView) {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.show("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                if (county == null) {
                    textView.setText(province.getAreaName() + city.getAreaName());
                } else {
                    textView.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }
            }
        });
        task.execute("北京市", "北京市", "东城区");
    }

    /**
     * Shows a single-column, non-cycling wheel over options with index preselected. It writes the
     * picked string into textView; nothing else is updated until submit reads the view.
     */
    public void showOptionPicker(String[] options, TextView textView, int index) {
        OptionPicker picker = new OptionPicker(this, options);
        picker.setCycleDisable(true);
        picker.setTopBackgroundColor(0xFFFFFFFF);
        picker.setTopHeight(40);
        picker.setTopLineColor(0xFFeeeeee);
        picker.setTopLineHeight(2);
        picker.setTitleText("请选择");
        picker.setTitleTextColor(0xFF05A0EE);
        picker.setTitleTextSize(15);
        picker.setCancelTextColor(0xFF05A0EE);
        picker.setCancelTextSize(15);
        picker.setSubmitTextColor(0xFF05A0EE);
        picker.setSubmitTextSize(15);
        picker.setTextColor(0xFF05A0EE, 0xFF999999);
        picker.setLineSpaceMultiplier(2.5f);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(0xFF05A0EE);
        config.setAlpha(140);
        // The divider ratio of 1/4 is the fraction passed to the wheel's DividerConfig.
        config.setRatio((1.0f / 4.0f));
        picker.setDividerConfig(config);
        picker.setBackgroundColor(0xFFFFFFFF);

        picker.setSelectedIndex(index);
        picker.setCanceledOnTouchOutside(true);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                textView.setText(option);
            }
        });
        picker.show();
    }
}
