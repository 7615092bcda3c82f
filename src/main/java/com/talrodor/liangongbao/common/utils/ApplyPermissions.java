/*
 * Requests runtime permissions with RxPermissions and reports each result to a caller's callback,
 * showing an explanation dialog while the system prompt is up. For camera and storage, the system
 * rationale state and a per-permission flag in LocalModle decide whether that dialog appears, and
 * the flag is set after a denial. From Android 11 on, storage instead relies on all-files access,
 * which is opened from a center dialog through the caller's result launcher. The dialogs live in
 * static fields shared by all calls.
 */
package com.talrodor.liangongbao.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.BaseBottomDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.CenterDialog;
import com.talrodor.liangongbao.common.dialogFragment.basedialog.TopDialog;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 描述:获取权限
 */
public class ApplyPermissions {

    /**
     * Top explanation dialog last shown by the camera or legacy storage request; it is not cleared
     * after dismissal, so result callbacks act on whichever dialog was stored last.
     */
    private static BaseBottomDialog topDialog;
    private static BaseBottomDialog centerDialog;


    /**
     * Outcome callback; a null instance is skipped, and at most one method runs per request.
     */
    public interface HandlePermissionStatus {
        void getSuccessPermission();

        void getFailPermission();
    }

    /**
     * Same two outcomes, used by getLocationPosition.
     */
    public interface GetPermissionStatus {
        void getSuccessPermission();

        void getFailPermission();
    }

    /**
     * Shows the camera explanation when the rule below allows it, requests CAMERA, then closes the
     * dialog and reports to status.
     */
    public static void getCameraPermission(FragmentActivity activity, HandlePermissionStatus status) {
        boolean shouldShouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
        // The dialog shows on a first request (no rationale, no flag) or after an earlier denial
        // the system can still prompt for (rationale and flag). After a permanent denial the
        // rationale is false while the flag is set, so no dialog appears.
        if ((!shouldShouldRequest && !LocalModle.isShowPermission("cameraPermission")) ||
                (shouldShouldRequest && LocalModle.isShowPermission("cameraPermission"))) {
            topDialog = TopDialog.create(activity.getSupportFragmentManager())
                    .setViewListener(view -> {
                        ((TextView) view.findViewById(R.id.tv_toast_title)).setText("相机权限使用说明");
                        ((TextView) view.findViewById(R.id.tv_toast_content)).setText("当您在我们的产品中使用扫描二维码，拍照，直播，人脸识别，视频录制，实时视频监控功能时，需要获取您设备的相机权限。不授权该权限不影响App其他功能使用。");
                    })
                    .setLayoutRes(R.layout.dialog_top)
                    .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                    .setCancelOutside(false)       // 点击dialog 外部是否消失
                    .setTag("SyncShop")
                    .show();
        }
        RxPermissions rxf = new RxPermissions(activity);
        rxf.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            // Dismissed on either result so the explanation leaves with the prompt.
            if (topDialog != null) {
                topDialog.dismiss();
            }
            if (aBoolean) {//同意后回调
                if (status != null) {
                    status.getSuccessPermission();
                }
            } else {
                // Setting the flag makes the next call show the dialog only while a rationale is
                // still offered.
                LocalModle.setShowPermission("cameraPermission", true);
                ToastUtils.show("拍照需要授予相机权限！");
                if (status != null) {
                    status.getFailPermission();
                }
            }
        });
    }

    /**
     * Obtains storage access: runtime READ/WRITE permissions below Android 11, all-files access
     * from Android 11 on. A null or finishing activity returns with no callback.
     */
    public static void fileAccessPermission(FragmentActivity activity, ActivityResultLauncher<Intent> intentActivityResultLauncher, final HandlePermissionStatus status) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // VERSION_CODES.R is Android 11, API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            boolean shouldShouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if ((!shouldShouldRequest && !LocalModle.isShowPermission("storagePermission")) ||
                    (shouldShouldRequest && LocalModle.isShowPermission("storagePermission"))) {
                topDialog = TopDialog.create(activity.getSupportFragmentManager())
                        .setViewListener(view -> {
                            ((TextView) view.findViewById(R.id.tv_toast_title)).setText("存储权限使用说明");
                            ((TextView) view.findViewById(R.id.tv_toast_content)).setText("当您在我们的产品中使用题库练习（存储题目），下载视频，视频截屏，直播，下载文件，图片墙功能时，需要获取您设备的存储权限。不授权该权限不影响App其他功能使用。");
                        })
                        .setLayoutRes(R.layout.dialog_top)
                        .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                        .setCancelOutside(false)       // 点击dialog 外部是否消失
                        .setTag("SyncShop")
                        .show();
            }
            RxPermissions rxPermissions = new RxPermissions(activity);
            // RxPermissions emits a single true only when both permissions are granted; denying
            // either gives false.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (topDialog != null) {
                            topDialog.dismiss();
                        }
                        if (aBoolean) {
                            if (status != null) {
                                status.getSuccessPermission();
                            }
                        } else {
                            LocalModle.setShowPermission("storagePermission", true);
                            ToastUtils.show("链工宝被禁止访问你的存储，将不能正常使用该功能。\n如果需要使用，请在“系统设置”或授权对话框中允许“存储”权限。");
                            if (status != null) {
                                status.getFailPermission();
                            }
                        }
                    });
        } else if (Environment.isExternalStorageManager()) {
            // All-files access is already held, so success is reported without a dialog.
            if (status != null) {
                status.getSuccessPermission();
            }
        } else {
            // Without a launcher the settings screen cannot be opened, so the request fails at
            // once.
            if (intentActivityResultLauncher == null) {
                if (status != null) {
                    status.getFailPermission();
                }
                return;
            }
            // status is not called on this path; the outcome comes back through the launcher's
            // result callback.
            centerDialog = CenterDialog.create(activity.getSupportFragmentManager())
                    .setViewListener(view -> {
                        ((TextView) view.findViewById(R.id.tv_toast_title)).setText("所有文件读写访问权限使用说明");
                        ((TextView) view.findViewById(R.id.tv_toast_content)).setText("当您在我们的产品中使用题库练习（存储题目），下载视频，视频截屏，直播，下载文件，图片墙功能时，需要获取您设备的所有文件读写访问权限。不授权该权限不影响App其他功能使用。");
                        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The field is read at click time, after show() has assigned it.
                                centerDialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                // The package: URI opens this app's own all-files-access toggle in
                                // settings.
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                intentActivityResultLauncher.launch(intent);
                            }
                        });
                    })
                    .setLayoutRes(R.layout.dialog_center)
                    .setDimAmount(0.5f)            // 设置dialog 的透明度，0为全透明，1为全黑
                    .setCancelOutside(false)       // 点击dialog 外部是否消失
                    .setTag("SyncShop")
                    .show();
        }
    }

    /**
     * Requests nothing and reports success at once.
     */
    public static void writeDownloadPermission(HandlePermissionStatus status) {
        if (status != null) {
            status.getSuccessPermission();
        }
    }

    /**
     * Requests every permission in permiss with no dialog or stored flag; true from RxPermissions
     * means all were granted. A null or finishing activity returns silently.
     */
    public static void getLocationPosition(Activity activity, final GetPermissionStatus status, String... permiss) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permiss)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (status != null) {
                                status.getSuccessPermission();
                            }
                        } else {
                            if (status != null) {
                                status.getFailPermission();
                            }
                        }
                    }
                });
    }


}
