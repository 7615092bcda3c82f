/*
 * Lets the user pick or shoot the front and back of an identity document, compresses each image,
 * and hands it to the presenter for checking; a passport (type 3) needs only the front. The click
 * handler records the pending side in takeType. onActivityResult then compresses the returned
 * image and calls checkCertiTypeUI3, and the success or failure callback updates that side's flag
 * before judge enables or disables next. Next routes by the from extra either to face collection
 * or to RealNameTakePhotoActivity, and a successful face collection records the authentication
 * status in LocalModle.
 */
package com.talrodor.liangongbao.common.realname;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceCollectionActivity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.SelectPhotoUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.customcamera.camera.IDCardCamera;
import com.lzy.imagepicker.ui.ImageGridActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 身份证正反面上传页面
 *
 */
public class RealNameIdCardActivity extends BaseActivity<RealNameIdCardPresenter>
        implements RealNameIdCardContract.view {

    @BindView(R.id.iv_positive_bg)
    ImageView iv_positive_bg;
    @BindView(R.id.iv_negative_bg)
    ImageView iv_negative_bg;
    @BindView(R.id.iv_negative)
    ImageView iv_negative;
    @BindView(R.id.iv_positive)
    ImageView iv_positive;
    @BindView(R.id.tv_positive_tip)
    TextView tvPositiveTip;
    @BindView(R.id.tv_negative_tip)
    TextView tvNegativeTip;
    @BindView(R.id.rl_positive)
    RelativeLayout rlPositive;
    @BindView(R.id.rl_negative)
    RelativeLayout rlNegative;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set only by the check callbacks and read by judge; a later failure on the same side resets
     * its flag to false.
     */
    private boolean isPositive = false;
    private boolean isNegative = false;
    private SelectPhotoUtils selectPhotoUtils;

    /**
     * Cleared before each picker launch and sent as the picker's starting selection; a gallery
     * result replaces it with the returned list.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();

    private String positiveFile;//正面文件地址
    private String negativeFile;//反面文件地址
    private String yasuoImPath;//压缩后的文件地址
    /**
     * Written when a side is tapped and read both when the image returns and when its check result
     * arrives, so it must still name the side being processed.
     */
    private int takeType;//正反面的类型 0是正面 1是反面

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.nl_rootview)
    NestedScrollView nl_rootview;
    @BindView(R.id.ll_rootview)
    LinearLayout ll_rootview;
    @BindView(R.id.ll_succ)
    LinearLayout ll_succ;
    /**
     * Compressed front-side path, copied from yasuoImPath only after the front passes the check,
     * and sent to FaceCollectionActivity by next.
     */
    private String certiFaceCompressFile;

    private int certiType;//操作类型 1表示二代身份证 3表示护照 4台胞证 5港澳通行证

    private String from;//点击跳转到这个页面的上级页面
    /**
     * The values from name through educationName are copied from the launching Intent and passed
     * on unchanged, only by the RealNameTakePhotoActivity branch of next.
     */
    private String name;
    private String Idcard;
    private String certiImgPath;//身份证图片头像
    private String homeAddress;
    private String detailedAddress;
    private String unitName;
    private String identityCode;//身份类型  1机关事业单位
    private String identityName;//身份类型
    private String educationCode;//学历  2大专
    private String educationName;
    private int width, height;
    /**
     * True only for certiType 3; it lets judge enable next once the front alone has passed.
     */
    private boolean isHuzhao = false; //是否护照类型


    /**
     * Builds the presenter with this activity as its view; checkCertiTypeSuccess and
     * checkCertiTypeFail are the view methods of that contract.
     */
    @Override
    public RealNameIdCardPresenter initPresenter() {
        return new RealNameIdCardPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        // A missing extra means type 1. A type other than 1, 3, 4 or 5 matches no case below and
        // keeps the layout's default title and backgrounds.
        certiType = getIntent().getIntExtra("certiType", 1);//默认是1
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("实名认证");

        switch (certiType) {
            case 1:
                tvTitle.setText("拍摄/上传您的二代身份证进行身份验证");
                iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.realname_card_one));
                iv_negative_bg.setBackground(getResources().getDrawable(R.drawable.realname_card_two));
                break;
            case 3:
                tvTitle.setText("请上传您的护照进行身份验证");
                iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.huzhao));
                // A passport has one side, so the back panel is hidden and isHuzhao relaxes judge.
                rlNegative.setVisibility(View.GONE);
                isHuzhao = true;
                break;
            case 4:
                tvTitle.setText("请上传您的台胞证进行身份验证");
                iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.taibao1));
                iv_negative_bg.setBackground(getResources().getDrawable(R.drawable.taibao2));
                break;
            case 5:
                tvTitle.setText("请上传您的港澳通行证进行身份验证");
                iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.gangao1));
                iv_negative_bg.setBackground(getResources().getDrawable(R.drawable.gangao2));

                break;

        }

        from = getIntent().getStringExtra("from");
        educationCode = getIntent().getStringExtra("educationCode");
        educationName = getIntent().getStringExtra("educationName");
        identityCode = getIntent().getStringExtra("identityCode");
        identityName = getIntent().getStringExtra("identityName");
        name = getIntent().getStringExtra("name");
        Idcard = getIntent().getStringExtra("Idcard");
        certiImgPath = getIntent().getStringExtra("certiImgPath");
        homeAddress = getIntent().getStringExtra("homeAddress");
        detailedAddress = getIntent().getStringExtra("detailedAddress");
        unitName = getIntent().getStringExtra("unitName");
        // Next stays disabled until judge sees the required sides pass.
        btnNext.setEnabled(false);
        // Shows the finished view instead of the form in two cases: common authentication is 1 and
        // the caller is SettingActivity, or the ShaoXing status is 1 whatever the caller. For
        // example, common status 1 with from HomeActivity still shows the form.
        if ((LocalModle.hasCommonAuthenticateStatus() == 1&&"SettingActivity".equals(from)) || LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 1) {
            ll_rootview.setVisibility(View.GONE);
            nl_rootview.setVisibility(View.GONE);
            ll_succ.setVisibility(View.VISIBLE);
        }
    }

    /**
     * takeType tells which side this result belongs to. A passing front also saves the compressed
     * path for face collection and shows the returned name and ID number; a passing back only
     * hides its tip.
     */
    @Override
    public void checkCertiTypeSuccess(RealNmeEntity message) {
        if (takeType == 0) {
            certiFaceCompressFile = yasuoImPath;
            isPositive = true;
            tvPositiveTip.setVisibility(View.GONE);
            ll_info.setVisibility(View.VISIBLE);

            // Kept for the ShaoXingHumanSociety and SettingActivity branches of next, which pass
            // them to face collection.
            certiNo=message.idNumber;
            stuName=message.name;
            tv_name.setText(message.name);
            tv_no.setText(message.idNumber);

        } else {
            isNegative = true;
            tvNegativeTip.setVisibility(View.GONE);
        }
        judge();
    }

    /**
     * Enables next with the blue background when a passport's front has passed or both sides have
     * passed; otherwise it disables next with grey. For example, an ID card with only the front
     * passed stays disabled.
     */
    protected void judge() {
        if ((isHuzhao && isPositive) || (isPositive && isNegative)) {//护照的情况只要上传正面然后点下一步就可以了,或者到正反面都是true了就可以
            btnNext.setEnabled(true);
            btnNext.setBackground(getResources().getDrawable(R.drawable.shape_1e5adc_solid_4));
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_solid_4));
        }
    }

    /**
     * ID number from the latest passing front-side check; null until then.
     */
    String certiNo;

    /**
     * Marks the pending side failed and shows the message under it; a front failure also hides the
     * name and number panel. Re-running judge disables a next button that an earlier success had
     * enabled.
     */
    @Override
    public void checkCertiTypeFail(String errMessage) {
        if (takeType == 0) {
            isPositive = false;
            tvPositiveTip.setVisibility(View.VISIBLE);
            tvPositiveTip.setText(errMessage);
            ll_info.setVisibility(View.GONE);
        } else {
            isNegative = false;
            tvNegativeTip.setVisibility(View.VISIBLE);
            tvNegativeTip.setText(errMessage);
        }
        judge();

    }

    String stuName;
    /**
     * Dispatches on the clicked view's id: back closes the page, next routes by from, and the
     * front or back image opens the image picker under request 1005.
     */
    @OnClick({R.id.toolbar_back, 2131297151, 2131297131, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_next:
                Log.d(TAG, "from==" + from+"_____"+certiFaceCompressFile);
               // The policy page's simple name uses request 400, the other listed caller names use
               // request 1000, and an empty or unmatched from opens RealNameTakePhotoActivity
               // without awaiting a result. The isEmpty checks keep a null from away from equals.
               if (!TextUtils.isEmpty(from) && from.equals(SettingRealnamePolicyActivity.class.getSimpleName())){//判断从设置过来
                    Intent intent = new Intent(this, FaceCollectionActivity.class);
                    intent.putExtra("from", "SettingRealname");
                    intent.putExtra("certiFaceCompressFile", certiFaceCompressFile);
                    intent.putExtra("certiType", certiType);

                    // Request 400 returning OK only switches to the finished view.
                    startActivityForResult(intent, 400);

                } else if (!TextUtils.isEmpty(from) && (from.equals("HomeActivity") || from.equals("ChangeClassActivity"))) {
                    Intent intent = new Intent(this, FaceCollectionActivity.class);
                    intent.putExtra("from", from);
                    intent.putExtra("certiFaceCompressFile", certiFaceCompressFile);
                    intent.putExtra("certiType", certiType);

                    // A successful request 1000 also records the authentication status and may
                    // close this page.
                    startActivityForResult(intent, 1000);

                } else if (!TextUtils.isEmpty(from) && from.equals("ShaoXingHumanSociety")) {
                    Intent intent = new Intent(this, FaceCollectionActivity.class);
                    intent.putExtra("from", from);
                    intent.putExtra("stuName", stuName);
                    intent.putExtra("certiNo", certiNo);

                    intent.putExtra("certiFaceCompressFile", certiFaceCompressFile);
                    intent.putExtra("certiType", certiType);
                    startActivityForResult(intent, 1000);
                } else if (!TextUtils.isEmpty(from) && from.equals("SettingActivity")) {//判断从设置过来
                    Intent intent = new Intent(this, FaceCollectionActivity.class);
                    intent.putExtra("from", from);
                    intent.putExtra("stuName", stuName);
                    intent.putExtra("certiNo", certiNo);

                    intent.putExtra("certiFaceCompressFile", certiFaceCompressFile);
                    intent.putExtra("certiType", certiType);
                    startActivityForResult(intent, 1000);
                } else {
                    // Forwards the launching extras together with the uncompressed picked paths.
                    startActivity(new Intent(this, RealNameTakePhotoActivity.class)
                            .putExtra("certiImgPath", certiImgPath)
                            .putExtra("homeAddress", homeAddress)
                            .putExtra("detailedAddress", detailedAddress)
                            .putExtra("unitName", unitName)
                            .putExtra("educationCode", educationCode)
                            .putExtra("educationName", educationName)

                            .putExtra("identityCode", identityCode)
                            .putExtra("identityName", identityName)

                            .putExtra("name", name)
                            .putExtra("Idcard", Idcard)
                            .putExtra("positiveFile", positiveFile)
                            .putExtra("negativeFile", negativeFile)

                    );
                }
                break;
            case R.id.iv_positive_bg:
            case R.id.iv_positive:
                // takeType must be set before launching, because the result handler reads it to
                // attribute the image.
                takeType = 0;
                images.clear();
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("isCrop", false);
                // One image is requested, and the result handler reads only the first returned
                // item.
                intent.putExtra("selectLimit", 1);
                intent.putExtra("from", "realnameidcard");
                intent.putExtra("IMAGES", images);
                startActivityForResult(intent, 1005);
                break;
            case R.id.iv_negative_bg:
            case R.id.iv_negative:
                takeType = 1;
                images.clear();
                Intent intent2 = new Intent(this, ImageGridActivity.class);
                intent2.putExtra("isCrop", false);
                intent2.putExtra("selectLimit", 1);
                intent2.putExtra("IMAGES", images);
                intent2.putExtra("from", "realnameidcard");
                // Only the back-side request carries TYPE_IDCARD, here always 1.
                intent2.putExtra("TYPE_IDCARD", takeType);//自定义相机 正面还是反面
                startActivityForResult(intent2, 1005);
                break;
        }
    }

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;

    private File compressedImageFile = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode =" + requestCode + ";;;resultCode=" + resultCode);
        // Request 1000 is started only from branches where from is non-empty, so the equals calls
        // below act on a non-null from.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            getActivity().setResult(RESULT_OK);
            ll_rootview.setVisibility(View.GONE);
            nl_rootview.setVisibility(View.GONE);
            ll_succ.setVisibility(View.VISIBLE);
            // Asks ActivityManager to finish the policy page as well.
            ActivityManager.getAppInstance().finishActivity(SettingRealnamePolicyActivity.class);
            // HomeActivity, ChangeClassActivity and ShaoXingHumanSociety callers close this page;
            // for SettingActivity it stays open showing the finished view.
            if (from.equals("ShaoXingHumanSociety") || from.equals("HomeActivity") || from.equals("ChangeClassActivity")) {
                finish();
                //换班，紫金检测不通过，系统通知后，用户进入认证进入，人脸验证成功后，回到首页
            } else if (from.equals("SettingActivity")) {
            }

            // This flag makes initViewAndData show the finished view on any later visit.
            if ("ShaoXingHumanSociety".equals(from)) {//绍兴人保
                LocalModle.setHumanSocietyShaoXingAuthenticateStatus(1);
            }

            // When LocalModle reports the human-society flag as "1", the common human-society
            // authentication is recorded too.
            if ("1".equals(LocalModle.getIsHumanSociety())) {
                LocalModle.setHasCommonHumanAuthenticate(1);
            }
             // Recorded after every successful request 1000, whatever the caller.
             LocalModle.setHasCommonAuthenticateStatus(1);//普通实名认证完成

        }
        // Request 400 only swaps in the finished view; no status is saved and the page stays open.
        if (requestCode == 400 && resultCode == RESULT_OK) {
            //从设置实名过来
            ll_rootview.setVisibility(View.GONE);
            nl_rootview.setVisibility(View.GONE);
            ll_succ.setVisibility(View.VISIBLE);
        }

        // Only the picker's RESULT_CODE_ITEMS is handled for request 1005. Any other result,
        // including a cancel, changes nothing.
        if (requestCode == 1005 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A camera result has type camera and carries its image path; a gallery result carries
            // an item list, and an empty list returns with nothing changed.
            String picPath = null;
            if ("camera".equals(data.getStringExtra("type"))) {//从自定义相机返回
                picPath = IDCardCamera.getImagePath(data);
            } else {//从系统相册返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images.size() > 0) {
                    picPath = images.get(0).path;
                } else {
                    return;
                }
            }
            // If compression throws, the method returns before the check, so the side's flag,
            // preview and stored path stay as they were.
            try {
                compressedImageFile = new Compressor(this).compressToFile(new File(picPath));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (compressedImageFile != null) {
                // Logs the compressed size in whole kilobytes; for example, 153600 bytes logs 150.
                LogUtils.e(TAG, compressedImageFile.length() / 1024 + "");
                yasuoImPath = compressedImageFile.getAbsolutePath();
            }
            //图片展示与图片校验服务
            //参数1：图片地址，参数2：正面还是反面(0正面1反面)，参数3：证件类型 (1二代身份证3护照4台胞证5港澳通行证)
            getPresenter().checkCertiTypeUI3(yasuoImPath, takeType,certiType);

            // The preview and positiveFile use the original picPath; only the check receives the
            // compressed path.
            if (takeType == 0) {
                positiveFile = picPath;

                Glide.with(this).load(picPath).into(iv_positive);
                // Swaps the sample background for the retake version of the chosen document type;
                // any other type keeps the current background.
                switch (certiType) {
                    case 1:
                        iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.realname_card_tranc_one));
                        break;
                    case 3:
                        iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.huzhao_again));
                        break;
                    case 4:
                        iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.taibao1_again));
                        break;
                    case 5:
                        iv_positive_bg.setBackground(getResources().getDrawable(R.drawable.gangao1_again));
                        break;
                }

            } else {
                negativeFile = picPath;
                Glide.with(this).load(picPath).into(iv_negative);
                switch (certiType) {
                    case 1:
                        iv_negative_bg.setBackground(getResources().getDrawable(R.drawable.realname_card_tranc_two));
                        break;
                    case 3:
                        iv_negative_bg.setBackground(getResources().getDrawable(R.drawable.huzhao_again));
                        break;
                    case 4:
                        iv_negative_bg.setBackground(getResources().getDrawable(R.drawable.taibao2_again));
                        break;
                    case 5:
                        iv_negative_bg.setBackground(getResources().getDrawable(R.drawable.gangao2_again));
                        break;
                }
            }
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_real_name_id_card;
    }
}
