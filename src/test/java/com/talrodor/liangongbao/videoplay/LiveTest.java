/*
 * Drives the class live-broadcast screens through the Phone helper. Each test signs a worker in to
 * the study tab, grants storage and opens the broadcast list for that learner's class, then taps
 * into it. The first test checks which broadcasts are listed and follows joining to the live
 * service's login toast. The second follows the start reminder from the alarm it schedules to the
 * notification that alarm posts, then through cancelling. The third opens an ended broadcast's
 * replay.
 */
package com.talrodor.liangongbao.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.videoplay.live.ui.LiveBroadcastListActivity;
import com.talrodor.liangongbao.videoplay.live.ui.LiveInfoActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The class's live broadcasts, joining one, its details with the start reminder,
 * and a replay. The live service is a stand-in: every login to it fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LiveTest {
  /**
   * As a JUnit class rule it is set up once for every test of this class, not once per test.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  /** The study tab's live tile opens the list for the class. */
  private static void openLiveList(Phone phone) throws Exception {
    // Sign-in comes first because the class id passed below is read from local storage after it.
    Session.studyTab(phone, Session.WORKER);
    // Permission is granted before the list activity starts, so the activity finds it already
    // granted when it opens.
    Study.grantStorage();
    phone.front().startActivity(new Intent(phone.front(), LiveBroadcastListActivity.class)
        .putExtra("classStuId", LocalModle.getClassStuID()));
    // Gives the list time to load before the tests look for its rows.
    phone.settle(2);
  }

  @Test
  public void theClassBroadcastsAreListedAndJoiningReachesTheLiveService() throws Exception {
    Phone phone = new Phone();
    openLiveList(phone);
    assertNotNull(phone.find("text/安全生产法律法规解读直播"));
    assertNotNull(phone.find("text/有限空间作业安全全天直播"));
    assertNotNull(phone.find("text/危险化学品事故应急处置"));
    // The list must be filtered by the class id passed in, so a broadcast of another class stays
    // out.
    assertNull("another class's broadcast", phone.find("text/低压电工实操答疑"));

    // Joining goes through the live service's login, so the outcome checked is its failure toast.
    phone.tap("text/立即进入");

    assertEquals("登录失败：没有可用的直播服务", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void theReminderIsScheduledAndNotifiesOnlyWhileSet() throws Exception {
    Phone phone = new Phone();
    openLiveList(phone);
    phone.tap("text/立即查看");
    assertTrue(phone.front() instanceof LiveInfoActivity);
    assertNotNull(phone.find("text/刘建国"));

    // Setting the reminder swaps the button's label to 已设置, checked next, and schedules an alarm.
    phone.tap("text/开播提醒");

    assertNotNull(phone.find("text/已设置"));
    Context app = RuntimeEnvironment.getApplication();
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
        .peekNextScheduledAlarm();
    // The saved intent is what the alarm will deliver; its liveTitle extra ties the alarm to the
    // broadcast that was tapped.
    Intent fired = shadowOf(alarm.operation).getSavedIntent();
    assertEquals("安全生产法律法规解读直播", fired.getStringExtra("liveTitle"));
    assertTrue("at the start, in the future", alarm.getTriggerAtMs() > System.currentTimeMillis());
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Sending the pending intent by hand stands for the alarm going off; idling the main looper
    // lets its receiver run and post the notification.
    alarm.operation.send();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("安全生产法律法规解读直播", shown.extras.getString(Notification.EXTRA_TEXT));
    // On Android 8 and later a notification shows only on a channel that exists, so the channel id
    // it names must resolve.
    assertNotNull("its channel", notifications.getNotificationChannel(shown.getChannelId()));

    // Tapping the 已设置 label again turns the reminder off.
    phone.tap("text/已设置");
    assertNull("the alarm is cancelled", shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    // Clearing the earlier notification first means a count of 0 afterwards proves that re-sending
    // the cancelled operation posted nothing.
    notifications.cancelAll();
    alarm.operation.send();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals("cancelled reminder stays silent", 0, shadowOf(notifications).getAllNotifications().size());
  }

  @Test
  public void anEndedBroadcastShowsItsReplay() throws Exception {
    Phone phone = new Phone();
    openLiveList(phone);
    phone.tap("text/立即回看");
    assertTrue(phone.front() instanceof LiveInfoActivity);
    assertNotNull(phone.find("text/60分钟"));

    // The replay's play button also logs in to the live service, so it ends at the same toast as
    // joining.
    phone.tap("id/iv_back_play");

    assertEquals("登录失败：没有可用的直播服务", ShadowToast.getTextOfLatestToast());
  }
}
