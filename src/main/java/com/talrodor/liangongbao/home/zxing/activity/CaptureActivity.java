package com.talrodor.liangongbao.home.zxing.activity;

import android.content.Intent;
import android.view.View;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;

/*
 * Stand-in for the QR scan screen: scanning needs the device camera, which is not rebuilt here.
 * The screen only says that no camera is available. The result listener that callers register is
 * kept as the scanner's API; with no camera nothing is decoded, so it is never called.
 */
public class CaptureActivity extends BaseActivityNew<BasePresenter> {

    private static ScanResultListener scanResultListener;

    public static void setScanResultListener(ScanResultListener listener) {
        scanResultListener = listener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initViewAndData() {
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public String setTitle() {
        return "扫一扫";
    }

    @Override
    public View replaceView() {
        return null;
    }

    /**
     * Gets each decoded code as the "result" extra of intent and finishes the scanner.
     */
    public interface ScanResultListener {
        void onGetScanResultListener(CaptureActivity captureActivity, Intent intent);
    }
}
