/*
 * Handles an alarm broadcast whose action is "intent_alarm_log". It reads the live title and live
 * id extras and looks up a stored flag keyed by that id through SpUtils. Only when the flag is
 * true does it post a high-priority notification with the title "开播啦" and the live title as its
 * text.
 */
package com.talrodor.liangongbao.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.utils.SpUtils;

/**
 * 收到闹钟广播后，若该直播已被收藏，则发送开播通知。
 */
public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action, or with no action, fall through and do nothing.
        if ("intent_alarm_log".equals(intent.getAction())) {

            //开始通知
            String liveTitle = intent.getStringExtra("liveTitle");
            String liveId = intent.getStringExtra("liveId");
            // The live id itself is the preference key, and the default is false, so an id that
            // was never stored produces no notification.
            Boolean isCollect = (Boolean) SpUtils.getUserInfo(liveId,false);
            if (isCollect){
                sendSimpleNotification(context,liveTitle);
            }

        }
    }


    public void sendSimpleNotification(Context context,String contentText){
        // On Android 8.0 and later the notification appears only if a channel with the id
        // "critical" has been registered.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"critical")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("开播啦")
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        NotificationManagerCompat nmc = NotificationManagerCompat.from(context);
        // The notification id is fixed at 3, so a second alarm replaces a still-visible earlier
        // notice instead of adding another one.
        nmc.notify(3,builder.build());

    }

}
