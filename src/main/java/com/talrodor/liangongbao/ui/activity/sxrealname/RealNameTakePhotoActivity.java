/*
 * Runs the last real-name step: shows a square camera preview, captures one photo, rotates it
 * upright, saves it to external storage, then compresses it along with ID-card images whose paths
 * arrive in the launching Intent and hands them to the presenter. initViewAndData reads the Intent
 * extras, sizes the preview container and gets the camera from surfaceView; the surface callback
 * then picks a preview size and starts the preview once the surface exists. The take button
 * alternates between capturing and restarting the preview. The picture callback saves, compresses
 * and picks one of two uploads by area code, and either presenter success callback returns to
 * HomeActivity.
 */
package com.talrodor.liangongbao.ui.activity.sxrealname;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.camera.CameraUtils;
import com.talrodor.liangongbao.camera.MySurfaceView;
import com.talrodor.liangongbao.contacts.SaveCertiTypeContract;
import com.talrodor.liangongbao.presenters.SaveCertiTypePresenter;
import com.talrodor.liangongbao.ui.activity.HomeActivity;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.LogUtils;
import com.nostra13.universalimageloader.utils.L;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *
 * 实名认证 拍照
 *
 */

public class RealNameTakePhotoActivity extends BaseActivity<SaveCertiTypePresenter> implements SaveCertiTypeContract.view {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.surfaceView)
    MySurfaceView surfaceView;
    @BindView(R.id.rl_surfaceView)
    RelativeLayout rlSurfaceView;
    @BindView(R.id.btn_take)
    Button btnTake;

    /**
     * Flips on each take-button press: true means the next press captures, false means the next
     * press restarts the preview.
     */
    private boolean isFirstPhoto = true; //是否是第一次拍照

    private String educationCode;       //学历代码
    private String educationName;       //学历名称
    private String identityCode;        //身份代码
    private String identityName;        //身份名称
    private String name;
    private String Idcard;
    private String positiveFile;        //人像面文件
    private String negativeFile;        //国徽面
    private String certiImgPath;        //证件照图片路径


    private String homeAddress;        //住宅地址
    private String detailedAddress;    //详细地址
    private String unitName;

    /**
     * Reused for every compression result in the picture callback; each step copies the absolute
     * path into its own field before the next compression overwrites this one.
     */
    private File compressedImageFile = null; //结果图片

    private String negativeFilePath;    //国徽面文件地址

    private String positiveFilePath;    //人像面文件地址



    /**
     * Path of the freshly captured and rotated photo; it is compressed into ReImgpath before
     * upload.
     */
    private String Repath;

    private String ReImgpath;

    /**
     * Compressed form of certiImgPath; it is filled only on the area-code branch that calls
     * saveCertiTypeHn.
     */
    private String certiImgPathImPath;


    /**
     * Taken from surfaceView in initViewAndData; when it is null, button presses and surface setup
     * return without doing anything.
     */
    private Camera mCamera;
    /**
     * Chosen once the surface exists and read by initCamera, so it must be set before initCamera
     * runs.
     */
    private Camera.Size mSupportSize;

    @Override
    public SaveCertiTypePresenter initPresenter() {
        return new SaveCertiTypePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_real_name_take_photo;
    }

    @Override
    protected void initViewAndData() {
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("实名认证");

        // Each extra may be null if the caller left it out; a missing image path later makes new
        // File throw, which ends in the outer catch and skips the upload.
        educationCode = getIntent().getStringExtra("educationCode");
        educationName = getIntent().getStringExtra("educationName");
        identityCode = getIntent().getStringExtra("identityCode");
        identityName = getIntent().getStringExtra("identityName");
        name = getIntent().getStringExtra("name");
        Idcard = getIntent().getStringExtra("Idcard");
        positiveFile = getIntent().getStringExtra("positiveFile");
        negativeFile = getIntent().getStringExtra("negativeFile");

        certiImgPath = getIntent().getStringExtra("certiImgPath");

        homeAddress = getIntent().getStringExtra("homeAddress");
        detailedAddress = getIntent().getStringExtra("detailedAddress");
        unitName = getIntent().getStringExtra("unitName");



        // Width and height are both set to the screen width, giving a square preview area; the
        // cast requires the container's parent to be a LinearLayout.
        int screenWidthPx = DeviceUtils.getScreenWidthPixels(this);


        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlSurfaceView.getLayoutParams();
        params.width = screenWidthPx;
        params.height = screenWidthPx;
        rlSurfaceView.setLayoutParams(params);

        // The camera is fetched before the surface callback is registered, because surfaceCreated
        // reads it to query supported preview sizes.
        mCamera = surfaceView.getCameraInstance();
        initSurfaceView();

    }

    @OnClick({R.id.toolbar_back, R.id.btn_take})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_take:
                if (mCamera == null) {
                    return;
                }
                // A capture starts compression and upload straight away in pictureCallback, so the
                // second press only restarts the preview for another shot and does not cancel the
                // upload.
                if (isFirstPhoto) {
                    isFirstPhoto = false;
                    mCamera.takePicture(null, null, pictureCallback);
                    btnTake.setText("重新拍照");
                } else {
                    isFirstPhoto = true;
                    mCamera.startPreview();
                    btnTake.setText("确认拍照");
                }
                break;
        }
    }

    /**
     * Preview setup waits for surfaceCreated, because setPreviewDisplay needs a live surface
     * holder.
     */
    private void initSurfaceView() {
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                L.d("CameraFragment", "surfaceCreated");
                // Posted to the container's queue so size selection runs after the pending layout,
                // when rlSurfaceView has its measured size.
                rlSurfaceView.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = 0;
                        int height = 0;

                        if (mCamera == null) {
                            return;
                        }
                        // width and height stay 0 here; the returned size drives both the surface
                        // aspect ratio and the camera's preview size, so the two match.
                        mSupportSize = CameraUtils.getSupportSize(rlSurfaceView,
                                width, height,
                                mCamera.getParameters().getSupportedPreviewSizes());

                        surfaceView.setAspectRatio(mSupportSize.width, mSupportSize.height);

                        initCamera(surfaceView);
                    }
                });
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                L.d("CameraFragment", "surfaceDestroyed");
                //surfaceView销毁 相机预览也必须停止
                if (mCamera != null) {
                    mCamera.stopPreview();
                }
            }
        });
    }

    /**
     * Must run after mSupportSize is set; only the IOException from setPreviewDisplay is caught
     * here.
     */
    private void initCamera(MySurfaceView surfaceView) {
        try {
            mCamera.setPreviewDisplay(surfaceView.getHolder());
            mCamera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                @Override
                public void onAutoFocusMoving(boolean start, Camera camera) {
                    L.d("CameraFragment", "onAutoFocusMoving start:" + start);
                }
            });
            // Rotating the display affects only the preview, which is why the captured JPEG is
            // rotated separately in the picture callback.
            mCamera.setDisplayOrientation(90);
            // Parameters are read, changed and written back in one go, and the new preview size
            // takes effect with the startPreview that follows.
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(mSupportSize.width, mSupportSize.height);
            parameters.setJpegQuality(100);
            parameters.setPictureFormat(ImageFormat.JPEG);
            mCamera.setParameters(parameters);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the JPEG bytes from takePicture, since initCamera sets the picture format to JPEG;
     * the two null arguments of takePicture mean no shutter or raw callbacks.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            //照片保存路径
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "realNameHead.png";
            try {
                //data是字节数据，将其解析成位图

                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                //获取摄像头信息
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // The camera id comes from surfaceView, so the rotation uses the orientation of
                // the camera that is actually open.
                Camera.getCameraInfo(surfaceView.getCameraId(), cameraInfo);
                //纠正照片的角度
                Bitmap resultBitmap = rotaingBitmap(cameraInfo.orientation, (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT), bitmap);

                // The fixed file name means each capture replaces the previous one on disk.
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                // Quality 100 keeps the full image; size reduction is left to the Compressor calls
                // below.
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
                bos.flush();//输出
                bos.close();//关闭

                L.e("拍照成功,路径:" + filePath);

                Repath = filePath;


                // The area code from LocalModle picks the upload: on a match, four images plus
                // address and unit fields go to saveCertiTypeHn; otherwise three images plus
                // education fields go to saveCertiType.
                if ("410000".equals(LocalModle.getAreaCode())) {
                    try {
                        // Each compression rethrows its IOException, so a failure on any image
                        // skips the remaining steps and the upload, ending in the outer catch.
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(negativeFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    // If compressToFile returns null, the path field keeps its earlier value,
                    // which is null on a first capture.
                    if (compressedImageFile != null) {
                        // Logs the compressed size in whole KB by integer division; for example
                        // 153600 bytes logs 150.
                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        negativeFilePath = compressedImageFile.getAbsolutePath();
                    }
                    //图片压缩
                    try {
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(certiImgPath));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    if (compressedImageFile != null) {

                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        certiImgPathImPath = compressedImageFile.getAbsolutePath();
                    }
                    //图片压缩
                    try {
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(positiveFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    if (compressedImageFile != null) {

                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        positiveFilePath = compressedImageFile.getAbsolutePath();
                    }

                    try {
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(Repath));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    if (compressedImageFile != null) {

                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        ReImgpath = compressedImageFile.getAbsolutePath();
                    }

                    // Image argument order here is portrait side, emblem side, capture,
                    // certificate photo; success comes back through saveCertiTypeHnSuccess.
                    getPresenter().saveCertiTypeHn(positiveFilePath, negativeFilePath, ReImgpath, certiImgPathImPath,
                            LocalModle.getMemberId(), homeAddress, detailedAddress, identityCode, identityName, name, Idcard,unitName);
                }else {

                    //图片压缩
                    try {
                        // Same compress-then-record pattern as above, without the certificate
                        // photo.
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(positiveFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    if (compressedImageFile != null) {

                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        positiveFilePath = compressedImageFile.getAbsolutePath();
                    }

                    //图片压缩
                    try {
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(negativeFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    if (compressedImageFile != null) {
                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        negativeFilePath = compressedImageFile.getAbsolutePath();
                    }

                    //图片压缩
                    try {
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(Repath));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    if (compressedImageFile != null) {

                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        ReImgpath = compressedImageFile.getAbsolutePath();
                    }

                    // Success comes back through saveCertiTypeSuccess, which leaves this screen.
                    getPresenter().saveCertiType(positiveFilePath, negativeFilePath, ReImgpath, LocalModle.getMemberId(),
                            educationCode, educationName, identityCode, identityName, name, Idcard);
                }

            } catch (Exception e) {
                // All failures in decoding, saving, compression or path handling end here and are
                // only logged; the button keeps its retake label.
                e.printStackTrace();
                L.e("wqsPicturesActivity", "错误：  " + e.getMessage());
            }

        }
    };

    /**
     * 旋转图片(纠正被压缩或裁剪成长宽相反的图片)
     *
     * @param angle
     * @param isFront 是否是前置摄像头 前置时左右镜像翻转
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingBitmap(int angle, boolean isFront, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // Rotation is applied first and mirroring after it; createBitmap recomputes the bounds, so
        // turning a 4000x3000 image by 90 degrees gives 3000x4000.
        matrix.postRotate(angle);
        if (isFront) {
            matrix.postScale(-1, 1); //左右镜像翻转
        }
        //按矩阵生成新图，内存不足时沿用原图
        Bitmap bmp = null;
        try {
            // Filtering is on, so rotated pixels are smoothed rather than taken from the nearest
            // neighbour.
            bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bmp == null) {
            bmp = bitmap;
        }
        //生成了新图时回收原图
        if (bitmap != bmp && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bmp;
    }

    @Override
    public void saveCertiTypeSuccess(String msg) {

        // CLEAR_TOP closes the activities above an existing HomeActivity in the task, and finish
        // removes this screen in case HomeActivity was not already on the stack.
        startActivity(new Intent(RealNameTakePhotoActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();

    }

    @Override
    public void saveCertiTypeHnSuccess(String msg) {
        // Same exit as saveCertiTypeSuccess, used after the area-code branch upload.
        startActivity(new Intent(RealNameTakePhotoActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void checkCertiFace(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // surfaceView becomes null once its binding is cleared, hence the check before calling
        // onStop.
        if (surfaceView != null) {
            surfaceView.onStop();
        }
    }
}
