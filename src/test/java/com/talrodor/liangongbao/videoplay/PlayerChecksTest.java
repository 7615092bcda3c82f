package com.talrodor.liangongbao.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.study.ui.WeeklyCourseActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import java.time.ZoneOffset;
import java.util.TimeZone;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The player's checks around a study session: the weekly course's online play and its session,
 * the device-time check, the face monitor's dialog, and the update prompt at the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PlayerChecksTest {
  @ClassRule
  public static final Backend backend = new Backend();

  /** 每周一课: the week's course loads from the video service, and leaving closes its session. */
  @Test
  public void aWeeklyCoursePlaysOnlineAndLeavingStopsItsSession() throws Exception {
    Phone phone = new Phone();
    Session.studyTab(phone, Session.STAFF);
    phone.tap("id/ll_weekly_course");
    phone.tap("text/安全生产法律法规"); // this month's first week
    phone.tap("text/同意");
    phone.tap("text/流量播放");
    assertTrue("online, at the video service's stand-in", Study.shows(phone, "视频信息加载失败"));
    VideoPlayerActivity player = (VideoPlayerActivity) phone.front();
    java.lang.reflect.Field token = VideoPlayerActivity.class.getDeclaredField("playToken");
    token.setAccessible(true);
    String session = (String) token.get(player);
    assertNotNull("a session started", session);

    phone.back();

    assertTrue(phone.front() instanceof WeeklyCourseActivity);
    assertEquals("the server closed the session", 20406, RetrofitFactory.getInstance().videoProgress(Study.json(
        "{\"token\":\"" + session + "\",\"stuHourDetailId\":\"" + player.stuHourDetailId + "\",\"currPoint\":0}"))
        .blockingFirst().status);
  }

  /** A phone whose clock reads two hours off the network's time gets the warning as a section starts. */
  @Test
  public void aWrongPhoneClockShowsTheWarning() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(zone.getOffset(System.currentTimeMillis()) / 1000 + 7200)));
    try {
      phone.tap(Study.row(Study.section(Study.catalogue(), "1.1")));
    } finally {
      TimeZone.setDefault(zone);
    }
    assertTrue(Study.shows(phone, "手机时间与网络时间不一致，请先校准手机时间。"));
  }

  /**
   * The monitor window's camera (a device) hands the player a frame without a face: the video
   * pauses under the face dialog. 知道了 closes it; 退出学习 ends the study.
   */
  @Test
  public void theFaceDialogReadsAndBothButtonsAct() throws Exception {
    Phone phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
    Activity home = phone.front();

    frameWithoutFace(phone, home);
    assertTrue(Study.shows(phone, "监控窗口内未检测到人脸，视频已暂停"));
    phone.tap("text/知道了");
    assertFalse("closed", Study.shows(phone, "监控窗口内未检测到人脸"));
    assertTrue(phone.front() instanceof VideoPlayerActivity);
    phone.back();

    frameWithoutFace(phone, home);
    phone.tap("text/退出学习");
    assertFalse(phone.front() instanceof VideoPlayerActivity);
  }

  /** Opens a player with the monitor on, accepts the monitor notice and hands it a frame. */
  private static void frameWithoutFace(Phone phone, Activity from) throws Exception {
    from.startActivity(new Intent(from, VideoPlayerActivity.class).putExtra("isMoniter", true));
    phone.settle(1);
    phone.tap("text/取消");
    java.lang.reflect.Method frame = VideoPlayerActivity.class.getDeclaredMethod("onPreviewFrame", byte[].class);
    frame.setAccessible(true);
    frame.invoke(phone.front(), (Object) new byte[640 * 480 * 3 / 2]);
    phone.settle(1);
  }

  /** An installed version older than the server's: the update prompt shows, forced, and opens its link. */
  @Test
  public void aNewerVersionShowsTheUpdatePromptWithItsLink() throws Exception {
    Phone phone = new Phone();
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
    Session.login(phone, Session.WORKER, Session.PASSWORD);

    Dialog prompt = null;
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d.findViewById(R.id.update_version) != null) {
        prompt = d;
      }
    }
    assertNotNull("the update prompt", prompt);
    assertEquals("发现新版本 V1.0", ((android.widget.TextView) prompt.findViewById(R.id.update_version)).getText().toString());
    assertEquals("forced: no way to skip", View.GONE, prompt.findViewById(R.id.no_update).getVisibility());
    prompt.findViewById(R.id.confirm).performClick();
    Intent link = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals(Uri.parse(backend.baseUrl + "static/app-release.apk"), link.getData());
  }
}
