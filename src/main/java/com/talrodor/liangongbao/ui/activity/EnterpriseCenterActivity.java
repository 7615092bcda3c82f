/*
 * Shows the enterprise center screen and lets the user replace the enterprise logo. Setup
 * configures the picker from App.getImagePicker for one cropped image of 200dp by 200dp and asks
 * the presenter for the member's dept info, which onFindStuInfo uses to fill both logo images, the
 * names and the status icon. Tapping either logo image opens ImageGridActivity with request code
 * 1000. onActivityResult compresses the first picked image, Base64-encodes it and posts it through
 * the presenter with mType. onPostData then reloads both logo images from the returned entity.
 */
package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.EnterpriseCenterContract;
import com.talrodor.liangongbao.common.entity.EnterpriseAuthEntity;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;
import com.talrodor.liangongbao.presenters.EnterpriseCenterPresenter;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.ImgUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class EnterpriseCenterActivity extends BaseActivity<EnterpriseCenterContract.p> implements EnterpriseCenterContract.v {
    @BindView(R.id.bg_big)
    ImageView mBgBig;
    @BindView(R.id.bg_small)
    ImageView mBgSmall;
    @BindView(R.id.company_name)
    TextView mCompanyName;
    @BindView(R.id.manager_status)
    ImageView mManagerStatus;
    @BindView(R.id.manager_name)
    TextView mManagerName;
    private ImagePicker mImagePicker;
    /**
     * Current picker selection, sent to the grid as "IMAGES" and replaced by the list the grid
     * returns; it starts empty.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Sent as a string as the type argument of postData; nothing in this class changes it.
     */
    private int mType = 3;
    /**
     * Path of the picked image before compression.
     */
    private String imgPath;
    /**
     * Absolute path of the compressed copy, which is the file actually encoded and uploaded.
     */
    private String mResultPath;


    /**
     * Sets single selection with a camera button and a rectangular crop, and gives the output size
     * and the focus box the same width and height. It must run after mImagePicker is assigned,
     * which is why initViewAndData calls it second.
     */
    private void initImgPicker(boolean isCrop, int width, int hegiht) {
        /**
         * 设置是否显示照相机
         */
        mImagePicker.setShowCamera(true);  //显示拍照按钮

        /**
         * 是否多选
         */
        mImagePicker.setMultiMode(false);

        /**
         * 是否保存图片
         */
        mImagePicker.setSaveRectangle(true);

        /**
         * 最大选择张数
         */
        mImagePicker.setSelectLimit(1);

        /**
         * 矩形大小
         */
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框形状
        mImagePicker.setOutPutX(width);
        mImagePicker.setOutPutY(hegiht);
        mImagePicker.setCrop(isCrop);   //是否裁剪

        /**
         * 设置裁剪框宽度和高度
         */
        mImagePicker.setFocusWidth(width);
        mImagePicker.setFocusHeight(hegiht);
    }

    /**
     * Presenter callback with the dept info. Both images load the same deptLogo, each with its own
     * placeholder and error drawable, so a missing or failing logo still shows a background.
     */
    @Override
    public void onFindStuInfo(SettledDeptInfoEntity entity) {
        Glide.with(EnterpriseCenterActivity.this).load(entity.deptLogo)
                .apply(new RequestOptions().placeholder(R.drawable.qiyezhongxindabg).error(R.drawable.qiyezhongxindabg)).into(mBgBig);
        Glide.with(EnterpriseCenterActivity.this).load(entity.deptLogo)
                .apply(new RequestOptions().placeholder(R.drawable.qiyezhongxinxiaobg).error(R.drawable.qiyezhongxinxiaobg)).into(mBgSmall);
        mCompanyName.setText(entity.deptName);
        mManagerName.setText(entity.stuName);
        // Status 0 selects the yirenzheng drawable, and any other value selects weirenzheng.
        if (entity.mManagerStatus == 0)
            mManagerStatus.setImageResource(R.drawable.yirenzheng);
        else
            mManagerStatus.setImageResource(R.drawable.weirenzheng);
    }

    /**
     * Called after an upload; only the two logo images are refreshed, and the names and status
     * stay as they were.
     */
    @Override
    public void onPostData(EnterpriseAuthEntity entity) {
        Glide.with(EnterpriseCenterActivity.this).load(entity.deptLogo)
                .apply(new RequestOptions().placeholder(R.drawable.qiyezhongxindabg).error(R.drawable.qiyezhongxindabg)).into(mBgBig);
        Glide.with(EnterpriseCenterActivity.this).load(entity.deptLogo)
                .apply(new RequestOptions().placeholder(R.drawable.qiyezhongxinxiaobg).error(R.drawable.qiyezhongxinxiaobg)).into(mBgSmall);
    }

    @Override
    public EnterpriseCenterContract.p initPresenter() {
        return new EnterpriseCenterPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise_center;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mImagePicker = App.getImagePicker();
        mImagePicker.setImageLoader(new GlideImageLoader());
        // The crop size is 200dp converted to pixels, so the crop matches the same physical size
        // on every screen density.
        initImgPicker(true, Dp2pxUtil.dp2px(200), Dp2pxUtil.dp2px(200));
        // The screen content comes only from this request; the views stay empty until
        // onFindStuInfo arrives.
        getPresenter().findStuInfo(LocalModle.getMemberId());
    }


    @OnClick({R.id.bg_big, R.id.qrcode, R.id.bg_small, R.id.qiyexinxi, R.id.guanliyuanrenzheng, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both logo views start the same picker with request code 1000, which onActivityResult
            // checks before handling the result.
            case R.id.bg_big:
                Intent intent1 = new Intent(EnterpriseCenterActivity.this, ImageGridActivity.class);
                intent1.putExtra("IMAGES", images);
                startActivityForResult(intent1, 1000);
                break;
            case R.id.bg_small:
                Intent intent2 = new Intent(EnterpriseCenterActivity.this, ImageGridActivity.class);
                intent2.putExtra("IMAGES", images);
                startActivityForResult(intent2, 1000);
                break;
            case R.id.qrcode:
                startActivity(new Intent(this, MyQrcodeActivity.class));
                break;
            case R.id.qiyexinxi:
                startActivity(new Intent(this, EnterpriseInfoActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1000 with result code 1004 and a non-null Intent are handled; a
        // cancel or any other result is ignored.
        if (requestCode == 1000 && resultCode == 1004 && data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // An empty selection returns before any compression or upload.
            if (images.size() <= 0) {
                return;
            }
            imgPath = images.get(0).path;
            File newFile = null;
            // If compression throws, the exception is printed, newFile stays null and nothing is
            // posted.
            try {
                newFile = new Compressor(this).compressToFile(new File(imgPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (newFile != null) {
                // Logs the compressed size in KB using integer division, so a 2500-byte file logs
                // as 2.
                LogUtils.e("img", imgPath + "   压缩后大小为：" + newFile.length() / 1024);
                mResultPath = newFile.getAbsolutePath();
                // The upload carries the member id, mType as text and the compressed image as
                // Base64.
                getPresenter().postData(LocalModle.getMemberId(), String.valueOf(mType), ImgUtils.imageToBase64(mResultPath));
            }
        }
    }
}
