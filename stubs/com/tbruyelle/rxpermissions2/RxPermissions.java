/* Stand-in for RxPermissions 0.9.x (not served): RxJava2 over the platform's runtime-permission check and request. Permissions already granted answer at once; the others are asked through a headless platform Fragment that receives the result. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once when every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** Emits one Permission per name, in the order given, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> ask = new ArrayList<>();
            for (String name : permissions) {
                if (!isGranted(name)) ask.add(name);
            }
            if (ask.isEmpty()) {
                emit(emitter, permissions);
            } else {
                FragmentManager manager = activity.getFragmentManager();
                RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    manager.beginTransaction().add(fragment, TAG).commit();
                    manager.executePendingTransactions();
                }
                fragment.pending = () -> emit(emitter, permissions);
                fragment.requestPermissions(ask.toArray(new String[0]), 42);
            }
        });
    }

    private boolean isGranted(String name) {
        return Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    private void emit(ObservableEmitter<Permission> emitter, String[] permissions) {
        for (String name : permissions) {
            boolean granted = isGranted(name);
            emitter.onNext(new Permission(name, granted, !granted && activity.shouldShowRequestPermissionRationale(name)));
        }
        emitter.onComplete();
    }

    /** Headless fragment that hears the platform's answer to a request. */
    public static class RequestFragment extends Fragment {
        Runnable pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Runnable done = pending;
            pending = null;
            if (done != null) done.run();
        }
    }
}
