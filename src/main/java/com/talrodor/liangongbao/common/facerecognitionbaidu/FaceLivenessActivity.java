package com.talrodor.liangongbao.common.facerecognitionbaidu;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.realname.camera.MySurfaceView;

import java.io.IOException;
import java.util.HashMap;

/**
 * Liveness camera screen (a device: plain stand-in for the face SDK's detection screen). It shows
 * the camera preview, but no liveness engine runs here, so no face is ever reported: with no
 * usable camera the check ends at once, otherwise after DETECT_TIMEOUT_MS, in both cases as
 * onLivenessCompletion(DetectRemindCodeTimeout), the subclass's failure path.
 */
public abstract class FaceLivenessActivity<V extends BaseView, P extends BasePresenter> extends BaseActivity<P>
        implements SurfaceHolder.Callback {
    /** The face SDK's detection timeout as set by FaceDetectutils (15 s). */
    private static final long DETECT_TIMEOUT_MS = 15 * 1000;

    /** True once a check has ended with FaceStatusNewEnum.OK. */
    protected boolean mIsCompletion;
    /** Cover over the preview, shown by the subclass while a failure tip is up. */
    protected View mViewBg;
    private MySurfaceView mSurfaceView;
    private TextView mTipView;
    private boolean mPreviewing;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = () -> onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout,
            "检测超时", null, null, 0);

    @Override
    protected int getContentViewId() {
        return R.layout.activity_face_liveness;
    }

    @Override
    protected void initViewAndData() {
        mSurfaceView = findViewById(R.id.liveness_surface);
        mSurfaceView.getHolder().addCallback(this);
        mViewBg = findViewById(R.id.liveness_bg);
        mTipView = findViewById(R.id.liveness_tip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPreview();
    }

    /** Starts (again) a liveness check. */
    protected void startPreview() {
        mIsCompletion = false;
        mHandler.removeCallbacks(mTimeout);
        Camera camera = mSurfaceView.getCameraInstance();
        if (camera == null) {
            mTipView.setText("未检测到可用的摄像头");
            mHandler.post(mTimeout);
            return;
        }
        mTipView.setText("请正对手机，保持光线充足");
        mPreviewing = true;
        showPreview(camera);
        mHandler.postDelayed(mTimeout, DETECT_TIMEOUT_MS);
    }

    private void stopPreview() {
        mHandler.removeCallbacks(mTimeout);
        mPreviewing = false;
        mSurfaceView.onStop();
    }

    private void showPreview(Camera camera) {
        if (!mSurfaceView.getHolder().getSurface().isValid()) {
            return; // surfaceCreated starts it
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(mSurfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "camera preview failed", e);
        }
    }

    /**
     * End of a check. status OK comes with the captured frames (keys "x_y_score"); any other status
     * comes with null maps.
     */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        stopPreview();
        mIsCompletion = status == FaceStatusNewEnum.OK;
        mTipView.setText(message);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mPreviewing) {
            showPreview(mSurfaceView.getCameraInstance());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
