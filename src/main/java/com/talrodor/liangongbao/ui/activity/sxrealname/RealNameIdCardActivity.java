/*
 * Drives the ID card step of a real-name flow. The user picks a front image (portrait side) and a
 * back image (emblem side); each is compressed and sent to the presenter for checking, and the
 * presenter's success or failure callback updates that side's flag and tip. The takeType field
 * links these steps: it is set when a picker opens, then read again when the picked result arrives
 * and when the check callback runs. Next stays disabled until both flags are true, then forwards
 * every intent extra read in initViewAndData plus both picked paths to RealNameTakePhotoActivity.
 */
package com.talrodor.liangongbao.ui.activity.sxrealname;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.RealNameIdCardContract;
import com.talrodor.liangongbao.presenters.RealNameIdCardPresenter;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.SelectPhotoUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 实名认证 Activity
 */
public class RealNameIdCardActivity extends BaseActivity<RealNameIdCardPresenter> implements RealNameIdCardContract.view {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_positive_bg)
    ImageView ivPositiveBg;
    @BindView(R.id.iv_positive_btn)
    ImageView ivPositiveBtn;
    @BindView(R.id.tv_positive_tip)
    TextView tvPositiveTip;
    @BindView(R.id.iv_negative_bg)
    ImageView ivNegativeBg;
    @BindView(R.id.iv_negative_btn)
    ImageView ivNegativeBtn;
    @BindView(R.id.tv_negative_tip)
    TextView tvNegativeTip;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_positive)
    RelativeLayout rlPositive;
    @BindView(R.id.rl_negative)
    RelativeLayout rlNegative;
    @BindView(R.id.tv_positive_tipt)
    TextView tvPositiveTipt;
    @BindView(R.id.tv_negative_tipt)
    TextView tvNegativeTipt;
    private SelectPhotoUtils selectPhotoUtils;

    /**
     * Paths of the images as picked, not the compressed copies; btn_next forwards both as they
     * stand, even if one is still null.
     */
    private String positiveFile;
    private String negativeFile;
    /**
     * Only the presenter callbacks change these flags, and judge enables next only when both are
     * true.
     */
    private boolean isPositive = false;
    private boolean isNegative = false;
    private String educationCode;
    private String educationName;
    private String identityCode;
    private String identityName;
    private String name;
    private String Idcard;
    private String certiImgPath;
    private String homeAddress;
    private String detailedAddress;
    private String unitName;
    //type 0=正面 1=负面
    private int takeType;
    private int width;
    private int height;
    /**
     * Serves both as the extra passed to the picker and as the holder of the returned selection.
     * It is cleared before each launch, so the picker starts with nothing selected.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * 压缩后的图片
     */
    private File compressedImageFile = null;
    /**
     * Falls back to the original picked path when compression throws.
     */
    private String yasuoImPath;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_real_name_id_card;
    }

    @Override
    public RealNameIdCardPresenter initPresenter() {
        return new RealNameIdCardPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("实名认证");
        // These values come in from the previous step and are kept only so btn_next can pass them
        // on unchanged.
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

        // Each card frame spans the screen width minus a 66 dp inset on each side, at a 3:2
        // aspect. For example, a 1080 px screen whose inset converts to 198 px gives width 684 and
        // height 456. Integer division runs before the multiply, so a width of 685 also gives 456.
        width = DeviceUtils.getScreenWidthPixels(this) - Dp2pxUtil.dp2px(66) * 2;
        height = width / 3 * 2;
        // The cast requires the frames' parent to be a LinearLayout. The params object is edited
        // and then reassigned so the new size takes effect.
        LinearLayout.LayoutParams positiveLayoutParams = (LinearLayout.LayoutParams) rlPositive.getLayoutParams();
        positiveLayoutParams.width = width;
        positiveLayoutParams.height = height;
        rlPositive.setLayoutParams(positiveLayoutParams);

        LinearLayout.LayoutParams negativeLayoutParams = (LinearLayout.LayoutParams) rlNegative.getLayoutParams();
        negativeLayoutParams.width = width;
        negativeLayoutParams.height = height;
        rlNegative.setLayoutParams(negativeLayoutParams);

        // Starts disabled because neither side has passed the check yet.
        btnNext.setEnabled(false);
    }

    @Override
    public void checkCertiTypeSuccess(String message) {
        if (takeType == 0) {
            isPositive = true;
            tvPositiveTip.setVisibility(View.INVISIBLE);
        } else {
            isNegative = true;
            tvNegativeTip.setVisibility(View.INVISIBLE);
        }
        judge();
    }

    /**
     * Recomputed after every check result, so a failed re-upload of one side disables next again
     * even if it was enabled before.
     */
    protected void judge() {
        if (isPositive && isNegative) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void checkCertiTypeFail(String message) {
        if (takeType == 0) {
            isPositive = false;
            tvPositiveTip.setVisibility(View.VISIBLE);
            tvPositiveTip.setText(message);
        } else {
            isNegative = false;
            tvNegativeTip.setVisibility(View.VISIBLE);
            tvNegativeTip.setText(message);
        }
        judge();
    }


    @OnClick({R.id.toolbar_back, R.id.iv_positive_btn, R.id.iv_negative_btn,
            R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_positive_btn:
                // takeType must be set before the picker launches, because onActivityResult and
                // the check callbacks use it to decide which side the image belongs to.
                takeType = 0;
                images.clear();
                Intent intent = new Intent(this, ImageGridActivity.class);
                intent.putExtra("isCrop", false);
                intent.putExtra("selectLimit", 1);
                intent.putExtra("IMAGES", images);
                // Both sides share request code 1005, so only takeType tells their results apart.
                startActivityForResult(intent, 1005);
                break;
            case R.id.iv_negative_btn:
                takeType = 1;
                images.clear();
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                intent1.putExtra("isCrop", false);
                intent1.putExtra("selectLimit", 1);
                intent1.putExtra("IMAGES", images);
                startActivityForResult(intent1, 1005);
                break;
            case R.id.btn_next:
                // Reachable only after judge has enabled the button.
                startActivity(new Intent(RealNameIdCardActivity.this, RealNameTakePhotoActivity.class)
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
                        .putExtra("negativeFile", negativeFile));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result only when the request code is 1005 and the result code is 1004. Any
        // other pair leaves the current images, flags and previews unchanged.
        if (requestCode == 1005 && resultCode == 1004) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images.size() > 0) {
                // Only the first item is used, matching the selection limit of one passed at
                // launch.
                String path = images.get(0).path;
                // Reset so that a compressed file from an earlier pick is never sent if this
                // compression throws.
                compressedImageFile = null;
                yasuoImPath = path;
                // 压缩图片
                try {
                    // The check receives the compressed copy's path, while the preview and the
                    // forwarded path use the original.
                    compressedImageFile = new Compressor(this).compressToFile(new File(path));

                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (compressedImageFile != null) {
                    // Logs the compressed size in whole KB; for example, a 250000 byte file logs
                    // 244.
                    LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                    yasuoImPath = compressedImageFile.getAbsolutePath();
                }
                // The outcome is reported through checkCertiTypeSuccess or checkCertiTypeFail,
                // which use takeType to choose the side.
                getPresenter().checkCertiType(yasuoImPath);
                if (takeType == 0) {
                    positiveFile = path;
                    // The hint switches to a retake prompt once a side has an image, whether or
                    // not the check passes.
                    tvPositiveTipt.setText("重新拍摄/上传人像面");
                    Glide.with(RealNameIdCardActivity.this).load(path).into(ivPositiveBg);
                } else {
                    negativeFile = path;
                    tvNegativeTipt.setText("重新拍摄/上传国徽面");
                    Glide.with(RealNameIdCardActivity.this).load(path).into(ivNegativeBg);
                }

            }
        }
    }
}
