/*
 * Hosts the full-staff screen and starts the child screens it needs, optionally behind a camera
 * permission request and a face-information policy dialog. Only accepting the policy records that
 * it was read and starts the screen. When request 410 returns RESULT_OK, a photo refresh event is
 * posted on EventBus so other listeners can reload.
 */
package com.talrodor.liangongbao.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.EventBusUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import org.greenrobot.eventbus.EventBus;

public class FullStaffSubActivity extends BaseActivity {

    PrivacyWebViewDialog webviewDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.full_staff_sub_activity;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
    }

    @Override
    public void showWebviewDialog(String url, DialogClickListenerOKandCancel clickListener) {
        if (webviewDialog != null) {
            webviewDialog.dismissAllowingStateLoss();
        }
        webviewDialog = PrivacyWebViewDialog.newInstance(url);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                clickListener.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                clickListener.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow adds the fragment at once instead of queuing it.
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }

    @Override
    public void startVidepPlayerActivityForResult(Intent intent, int requestcode, boolean showWebviewDialog) {
        // When true, the screen starts only after camera permission is granted and the policy is
        // accepted. A denied permission or a declined policy starts nothing.
        if (showWebviewDialog) {
            ApplyPermissions.getCameraPermission(FullStaffSubActivity.this, new ApplyPermissions.HandlePermissionStatus() {
                @Override
                public void getSuccessPermission() {
                    showWebviewDialog("https://cdn.app.example/eula/face_policy.html", new DialogClickListenerOKandCancel() {
                        @Override
                        public void onClickForRight() {
                            LocalModle.setHasReadFaceInfoPolicy(true);
                            startActivityForResult(intent, requestcode);
                        }

                        @Override
                        public void onClickForLeft() {

                        }
                    });
                }

                @Override
                public void getFailPermission() {

                }
            });
        } else {
            startActivityForResult(intent, requestcode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestcode =" + requestCode + ";;;resultcode =" + resultCode);
        // Only request 410 with RESULT_OK posts the refresh event, with true. All other results
        // are only logged.
        if (requestCode == 410) {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "上传成功");
                EventBus.getDefault().post(EventBusUtils.refreshStuffPhoto.getInstance(true));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, allowing state loss.
        if (null != webviewDialog) {
            webviewDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }
}
