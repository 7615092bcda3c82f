/*
 * A started, never-bound service that raises itself to the foreground with an ongoing notification
 * on the "TakePhoto" channel. onCreate creates that channel before onStartCommand builds the
 * notification, because from Android O a notification must post to an existing channel. From
 * Android R it declares the camera foreground-service type. If going foreground throws, the
 * service stops itself instead of letting the exception escape.
 */
package com.talrodor.liangongbao.common.takephoto;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class XiaoMiCameraCrashCompatService extends Service {

    public static final String action = "xm.camera.crash.compat";
    public static final String cid = "TakePhoto";

    @Override
    public void onCreate() {
        super.onCreate();
        createChannel(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The three-argument startForeground that carries a service type is used only from API
            // 30 (R) up; older versions take the plain two-argument call with the same
            // notification id 6753.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(6753, getNotification(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA);
            } else {
                startForeground(6753, getNotification());
            }
        } catch (Exception e) {
            // Any exception from startForeground ends the service here, so a failed foreground
            // start leaves no half-started service running.
            stopSelf();
        }
        // START_NOT_STICKY means the system does not recreate the service on its own after killing
        // it; it runs again only on a new start request.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Public and static, so callers can prepare the channel with any Context. Every failure is
     * swallowed, so callers never see an exception from it.
     */
    public static void createChannel(Context context) {
        // Notification channels exist only from Android O (API 26); below that there is nothing to
        // create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            NotificationChannel notificationChannel = manager.getNotificationChannel(cid);
            // The channel is created only when absent, so repeated calls leave an existing channel
            // and its user-changed settings untouched.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(cid, "拍照", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(false);
                manager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Ongoing and not auto-cancel, so the user cannot swipe the foreground notification away or
     * clear it by tapping.
     */
    private Notification getNotification() {
        return new NotificationCompat.Builder(this, cid)
                .setAutoCancel(false)
                .setOngoing(true)
                .build();
    }
}
