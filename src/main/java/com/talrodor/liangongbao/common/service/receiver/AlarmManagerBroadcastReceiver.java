/*
 * Posts a live-start reminder when an alarm broadcast arrives. For the expected action it reads
 * the live title and id from the intent extras and checks a stored flag for that id. It shows a
 * notification carrying the title only when that flag is true; any other broadcast does nothing.
 */
package com.talrodor.liangongbao.common.service.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.sp.SpUtils;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("intent_alarm_log".equals(intent.getAction())) {
            String title = intent.getStringExtra("liveTitle");
            String liveId = intent.getStringExtra("liveId");
            // The live id is the storage key and false is passed as the default. The result is
            // cast to Boolean and unboxed, so the stored value must be a Boolean.
            boolean isLive = (Boolean) SpUtils.getUserInfo(liveId, false);
            if (isLive) {
                sendSimpleNotification(context, title);

            }
        }

    }

    /**
     * The fixed id 3 makes each new notification replace any earlier one still showing. On Android
     * 8+ it needs the "critical" channel, which is made here when it is missing.
     */
    public void sendSimpleNotification(Context context, String liveTitle) {
        // Creating an existing channel again leaves its importance as it was, so calling this
        // before every notify is harmless. It also makes sure the channel exists before the
        // builder names it.
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(
                "critical", NotificationManagerCompat.IMPORTANCE_HIGH).setName("开播提醒").build());
        // Create a NotificationCompat.Builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                "critical")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("开播啦")
                .setContentText(liveTitle)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        // Issue the launch notification.
        NotificationManagerCompat.from(context).notify(3, builder.build());
    }


}
