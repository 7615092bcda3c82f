/*
 * Captures a square camera photo for real-name verification, then compresses it together with the
 * document images whose paths arrived in the launching Intent and hands them all to the presenter
 * for upload. initViewAndData reads the extras, sizes the preview container and registers a
 * surface callback; surfaceCreated then picks a preview size and starts the preview through
 * initCamera. The capture button alternates between taking a picture and restarting the preview,
 * and each capture runs the picture callback pc, which saves, compresses and submits. The
 * presenter reports back through the two success methods, which return to the home screen and
 * store an authentication status of 1.
 */
package com.talrodor.liangongbao.common.realname;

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

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.realname.camera.CameraUtils;
import com.talrodor.liangongbao.common.realname.camera.MySurfaceView;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.nostra13.universalimageloader.utils.L;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
     * Obtained from the surface view in initViewAndData and checked for null before each use in
     * the click handler and the surface callbacks.
     */
    private Camera mCamera;
    /**
     * Preview size chosen in surfaceCreated; initCamera reads it, so it must be set before that
     * call.
     */
    private Camera.Size mSupportSize;
    /**
     * True while the preview is live and the button will capture; false after a capture, when the
     * button restarts the preview instead.
     */
    private boolean isFirstPhoto = true;
    /**
     * negativeFile, positiveFile and certiImgPath are source image paths from the Intent;
     * negativeFilePath, positiveFilePath and certiImgPathImPath hold their compressed copies.
     */
    private String negativeFile;
    private String positiveFile;
    private String educationName;
    private String educationCode;
    private String identityName;
    private String identityCode;
    private String name;
    private String Idcard;
    /**
     * Path of the freshly saved capture, whose compressed copy goes into ReImgpath before
     * submission.
     */
    private String Repath;
    /**
     * Shared by every compression step and reset to null before each one, so the null check after
     * a step sees only that step's result.
     */
    private File compressedImageFile = null;
    private String negativeFilePath;
    private String positiveFilePath;
    private String certiImgPath;
    private String certiImgPathImPath;
    private String ReImgpath;
    private String homeAddress;
    private String detailedAddress;
    private String unitName;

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
        int screenWidth = DeviceUtils.getScreenWidthPixels(this);
        //让拍照区相机显示为正方形，计算出宽度，并设置View的宽高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlSurfaceView.getLayoutParams();
        // Width and height both take the screen width, e.g. a 1080 px wide screen gives a 1080 x
        // 1080 container.
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        rlSurfaceView.setLayoutParams(layoutParams);
        // Fetched before the surface callback is registered, so surfaceCreated can already use it.
        mCamera = surfaceView.getCameraInstance();
        initSurfaceView();


    }


    @OnClick({R.id.toolbar_back, R.id.btn_take})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_take:
                if (mCamera != null) {
                    // The first press captures and leaves the photo frozen while pc saves and
                    // submits it; the next press restarts the preview and restores the capture
                    // label.
                    if (isFirstPhoto) {
                        isFirstPhoto = false;
                        mCamera.takePicture(null, null, pc);// 拍照
                        btnTake.setText("重新拍照");

                    } else {
                        isFirstPhoto = true;
                        mCamera.startPreview();
                        btnTake.setText("确认拍照");
                    }
                }
                break;
            // Back simply closes this screen without submitting anything.
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void initSurfaceView() {
        //获取SurfaceHolder，并添加回调，添加回调后，触发surfaceCreated
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                L.d("CameraFragment", "surfaceCreated");
                // Deferred with post so the size lookup runs after the container has taken the
                // square layout set in initViewAndData.
                rlSurfaceView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCamera == null)
                            return;
                        // The size comes from the camera's supported preview sizes measured
                        // against the container; the surface view takes its aspect ratio, and
                        // initCamera then applies the same size to the camera.
                        mSupportSize = CameraUtils.getSupportSize(rlSurfaceView, 0, 0, mCamera.getParameters().getSupportedPreviewSizes());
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
                // Only the preview is stopped here; onDestroy hands the rest of the shutdown to
                // surfaceView.onStop.
                if (mCamera != null)
                    mCamera.stopPreview();
            }
        });
    }

    //初始化摄像机
    private void initCamera(MySurfaceView mySurfaceView) {
        // If setPreviewDisplay throws, the exception is logged and the remaining steps are
        // skipped, so no parameters are set and no preview starts.
        try {
            //把SurfaceHolder放上去来拿到我们想要CAMERA的frame
            mCamera.setPreviewDisplay(mySurfaceView.getHolder());
            //自动对焦移动时，回调`onAutoFocusMoving(boolean start, Camera camera)`方法
            mCamera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                @Override
                public void onAutoFocusMoving(boolean start, Camera camera) {
                    L.d("CameraFragment", "onAutoFocusMoving start:" + start);
                }
            });

            //设置照相机预览的方向。更改显示方向时不必重新启动预览。
            mCamera.setDisplayOrientation(90);

            // The preview size must be one the camera supports, which mSupportSize is; JPEG
            // quality 100 keeps the capture at full quality before Compressor shrinks it later.
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(mSupportSize.width, mSupportSize.height);
            parameters.setJpegQuality(100);//照片质量
            parameters.setPictureFormat(ImageFormat.JPEG); //jpeg格式

            mCamera.setParameters(parameters);
            // Started only after setParameters so the preview runs at the chosen size.
            mCamera.startPreview();
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照回调，调用camera.takePicture()后执行onPictureTaken()
     */
    private Camera.PictureCallback pc = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {//when you take one picture,the camera preview stop
            // Fixed path under external storage; every capture replaces the previous file because
            // an existing one is deleted first.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "realNameHead.png";
            try {
                BufferedOutputStream bos;
                Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);  //将字节数组解码为位图
                // The sensor orientation and facing for the surface view's camera id both feed
                // rotaingBitmap, which turns the image upright and flips front-camera shots back.
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Shots of the front-facing camera get mirrored.
                Camera.getCameraInfo(surfaceView.getCameraId(), cameraInfo);
                //旋转图片
                bm = rotaingBitmap(cameraInfo.orientation, cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT, bm);
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                bos = new BufferedOutputStream(new FileOutputStream(file));//获取文件输出流
                // The finally block closes the stream even when compress or flush throws.
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);//输出
                    bos.flush();//清空缓冲区
                } finally {
                    bos.close();//关闭流
                }
                L.e("拍照成功,路径:" + path);
               // Stored so the compression steps below can read the saved capture.
               Repath = path;
                //区域码为410000时，额外压缩并上传证件照
                if ("410000".equals(LocalModle.getAreaCode())) {
                    // In this area four images are compressed in order (negative, certificate,
                    // positive, capture) and sent with address, identity and unit data to
                    // saveCertiTypeHn.
                    compressedImageFile = null;
                    // Each IOException is logged and rethrown to the outer catch, which skips
                    // every remaining compression and the presenter call.
                    try {
                        compressedImageFile = new Compressor(RealNameTakePhotoActivity.this).compressToFile(new File(negativeFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    // If compression yields null, the matching path field keeps whatever value it
                    // held before.
                    if (compressedImageFile != null) {
                        // Logs the compressed size in KiB by integer division, e.g. 250000 bytes /
                        // 1024 gives 244.
                        LogUtils.e("qq", compressedImageFile.length() / 1024 + "");
                        negativeFilePath = compressedImageFile.getAbsolutePath();
                    }


                    compressedImageFile = null;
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
                    compressedImageFile = null;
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
                    compressedImageFile = null;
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
                     // Each compressed path is passed together with the member id from local
                     // storage and the Intent extras read in initViewAndData.
                     getPresenter().saveCertiTypeHn(positiveFilePath, negativeFilePath, ReImgpath,certiImgPathImPath,  LocalModle.getMemberId(),homeAddress,detailedAddress,identityCode,identityName,name,Idcard,unitName);
                } else {
                    // Other areas compress only the positive, negative and captured images and
                    // submit them with education and identity data through saveCertiType.
                    compressedImageFile = null;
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
                    compressedImageFile = null;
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
                    compressedImageFile = null;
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
                    getPresenter().saveCertiType(positiveFilePath, negativeFilePath, ReImgpath, LocalModle.getMemberId(), educationCode, educationName, identityCode, identityName, name, Idcard);
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e("wqsPicturesActivity", "错误：  " + e.getMessage());
            }


        }
    };

    /**
     * 旋转图片，可选水平镜像
     *
     * @param degree   旋转角度
     * @param isMirror 是否水平镜像
     * @param bitmap   原图
     * @return 旋转后的图片，失败时返回原图
     */
    public static Bitmap rotaingBitmap(int degree, boolean isMirror, Bitmap bitmap) {
        //旋转图片 动作
        Matrix m = new Matrix();
        // Rotation is applied first and the mirror after, so the horizontal flip acts on the
        // rotated image; e.g. degree 90 turns a 1280 x 960 capture into 960 x 1280 before
        // flipping.
        m.postRotate(degree);

        //前置摄像头拍照时需要镜像
        if (isMirror) m.postScale(-1, 1);   //镜像水平翻转
        // An OutOfMemoryError leaves bmp null, and the original bitmap is then returned without
        // rotation.
        Bitmap bmp = null;
        try {
            // 创建新的图片
            bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bmp == null)
            bmp = bitmap;
        // The source is recycled only when a distinct bitmap was produced, because createBitmap
        // can return the same instance; callers must use only the returned bitmap afterwards.
        if (bitmap != bmp && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bmp;
    }



    @Override
    public void saveCertiTypeSuccess(String data) {
        // Clear-top brings an existing home activity forward and removes the screens above it; the
        // status is stored before this screen finishes.
        startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));//回到首页

        LocalModle.setHasCommonAuthenticateStatus(1);
        finish();
    }

    @Override
    public void saveCertiTypeHnSuccess(String data) {
        // The Hn submission ends exactly as saveCertiTypeSuccess does.
        startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));//回到首页

        LocalModle.setHasCommonAuthenticateStatus(1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the bound view field being null before delegating camera shutdown to the
        // surface view.
        if (surfaceView != null) {
            surfaceView.onStop();
        }
    }

    @Override
    public void checkCertiFace(String path) {

    }
}
