package com.talrodor.liangongbao.common.realname.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Preview surface that owns the camera: getCameraInstance opens the front camera (the back one if
 * there is no front camera) once and returns it, or null when the device has no usable camera.
 * setAspectRatio makes the view keep the preview's proportions, shown rotated to portrait.
 */
public class MySurfaceView extends SurfaceView {
    private Camera mCamera;
    private int mCameraId;
    private int mRatioWidth;
    private int mRatioHeight;

    public MySurfaceView(Context context) {
        super(context);
    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Camera getCameraInstance() {
        if (mCamera == null) {
            int count = Camera.getNumberOfCameras();
            if (count == 0) {
                return null;
            }
            mCameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCameraId = i;
                    break;
                }
            }
            try {
                mCamera = Camera.open(mCameraId);
            } catch (RuntimeException e) {
                mCamera = null;
            }
        }
        return mCamera;
    }

    public int getCameraId() {
        return mCameraId;
    }

    public void setAspectRatio(int width, int height) {
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    /** Stops the preview and releases the camera. */
    public void onStop() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (mRatioWidth > 0 && mRatioHeight > 0 && width > 0) {
            // The preview is turned 90 degrees, so its long side runs down the screen.
            setMeasuredDimension(width, width * Math.max(mRatioWidth, mRatioHeight) / Math.min(mRatioWidth, mRatioHeight));
        }
    }
}
