/*
 * Checks the home tab's entries one at a time, each test starting from the fresh sign-in made in
 * signIn and ending at the screen or stored value the entry should reach. Taps go through Phone by
 * visible text or by view id. popup answers the message button's popup window, and the shown
 * helpers ask HomeActivity which bottom-tab fragment is visible. Entries lower in the eight_rv
 * menu are scrolled to before they are tapped. All tests in the class share the server rule, so
 * changes on the server carry over from one test to the next.
 */
package com.talrodor.liangongbao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.home.ui.CommonWebViewActivity;
import com.talrodor.liangongbao.home.ui.CourseMarketActivity;
import com.talrodor.liangongbao.home.ui.GameListActivity;
import com.talrodor.liangongbao.home.ui.HotActActivity;
import com.talrodor.liangongbao.home.ui.NoticeActivity;
import com.talrodor.liangongbao.home.ui.PublicLessonActivity;
import com.talrodor.liangongbao.home.ui.ShareRankActivity;
import com.talrodor.liangongbao.home.ui.ZhuAnShiActivity;
import com.talrodor.liangongbao.home.zxing.activity.CaptureActivity;
import com.talrodor.liangongbao.login.LoginJobsTest;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.questions.ui.MockExamPurchaseInfoActivity;
import com.talrodor.liangongbao.study.ui.NewFullStaffFragment;
import com.talrodor.liangongbao.study.ui.ThreePostsFragment;
import com.talrodor.liangongbao.polyv.activity.VideoPublicClassActivity;
import com.youth.banner.Banner;
import java.time.Duration;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The home tab's entries, signed in as the server's worker (张伟, 北京, one class, one enterprise). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
  @ClassRule
  public static final Backend backend = new Backend();
  private Phone phone;

  /**
   * Runs before each test, so every test begins on home signed in as the worker.
   */
  @Before
  public void signIn() throws Exception {
    phone = new Phone();
    Session.home(phone, Session.WORKER, Session.PASSWORD);
  }

  @Test
  public void skillEntryWithoutAClassOffersTheRegionPicker() throws Exception {
    phone.tap("text/技能提升");
    // Answering no closes the class question. The second tap on 技能提升 then leads to the region
    // list.
    phone.tap("text/否，请联系机构报名"); // no human-society class in 北京
    phone.tap("text/技能提升");
    phone.tap("text/河北省");
    phone.tap("id/im_sure");

    assertEquals("河北省", ((android.widget.TextView) phone.front().findViewById(R.id.tv_city)).getText().toString());
    // The province label shows the name, while the stored value is its code: 河北省 is kept as
    // 130000.
    assertEquals("130000", LocalModle.getAreaCode());
  }

  @Test
  public void messagesAreListedByKindAndStudyRemindersGetRead() throws Exception {
    // The dot is visible at the start because the worker has an unread study reminder.
    assertEquals("unread study reminder", View.VISIBLE, phone.find("id/im_mes_tip").getVisibility());
    phone.tap("id/im_mes");
    // The message button opens a popup window, not an activity, so its item is clicked inside the
    // latest popup's content view.
    popup(R.id.ll_msg);
    assertTrue(phone.front() instanceof NoticeActivity);
    assertNotNull(phone.find("text/平台将于本周日凌晨2:00-4:00进行系统维护。"));

    phone.tap("text/学习提醒");
    assertNotNull(phone.find("text/您报名的安全生产管理人员培训班（第一期）已开班，请按时学习。"));
    phone.back();
    assertTrue(phone.front() instanceof HomeActivity);
    // Back on home the dot is GONE, so viewing the 学习提醒 list is what marks the reminders read.
    assertEquals("reminders read", View.GONE, phone.find("id/im_mes_tip").getVisibility());
  }

  @Test
  public void scanningStopsAtTheCameraStandIn() throws Exception {
    // The camera permission is granted before the tap so that the scan item opens CaptureActivity.
    // The test checks nothing past that screen.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    phone.tap("id/im_mes");
    popup(R.id.ll_sao);
    assertTrue(phone.front() instanceof CaptureActivity);
  }

  @Test
  public void threePostTrainingOpensTheMembersClassInTheStudyTab() throws Exception {
    phone.tap("text/三岗培训");
    // 三岗培训 switches the bottom tab instead of starting an activity, so the test checks the visible
    // fragment. The worker's class student id cs1 is saved on the way.
    assertTrue(shown() instanceof ThreePostsFragment);
    assertEquals("cs1", LocalModle.getClassStuID());
  }

  @Test
  public void allStaffTrainingOpensTheMembersEnterpriseInTheStudyTab() throws Exception {
    // The activity is captured before the tap and used afterwards to read which fragment is
    // visible.
    HomeActivity home = (HomeActivity) phone.front();
    phone.tap("text/全员培训");
    assertTrue(shown(home) instanceof NewFullStaffFragment);
    // The worker's enterprise employee id, de3, is saved on the way.
    assertEquals("de3", LocalModle.getdeptEmpId());
  }

  @Test
  public void aPublicLessonPlaysAfterTheVideoTerms() throws Exception {
    phone.tap("text/公开课");
    assertTrue(phone.front() instanceof PublicLessonActivity);
    assertNotNull(phone.find("text/家庭燃气安全"));
    phone.tap("text/家庭燃气安全");
    phone.tap("text/同意");
    // The first player is kept so the test can see that choosing another lesson finishes it and
    // starts a new VideoPublicClassActivity.
    Activity lesson = phone.front();
    assertTrue(lesson instanceof VideoPublicClassActivity);
    // the catalogue below the player lists the other public lessons; a tap plays one
    phone.tap("text/家庭用电安全");
    assertTrue(lesson.isFinishing());
    assertTrue(phone.front() instanceof VideoPublicClassActivity);
    // The first child of fl_top carries the playing lesson's title, so it now reads the chosen
    // 家庭用电安全.
    assertEquals("家庭用电安全", ((TextView) ((ViewGroup) phone.find("id/fl_top")).getChildAt(0)).getText().toString());
    phone.tap("text/介绍");
    // The 介绍 text joins speaker, view count and length with line breaks, so the whole string must
    // match.
    assertNotNull(phone.find("text/主讲：陈静\n观看：0次\n时长：07:30"));
  }

  @Test
  public void aSafetyGameOpensInTheWebView() throws Exception {
    phone.tap("text/安全小游戏");
    assertTrue(phone.front() instanceof GameListActivity);
    phone.tap("text/隐患大家找");
    assertTrue(phone.front() instanceof WebviewActivity);
    assertEquals("隐患大家找", text("id/toolbar_title"));
    phone.back();
    // After one opening of the game and a back to the list, the play count shown rises from 1024
    // to 1025.
    assertNotNull("one play more than the 1024 before", phone.find("text/1025"));
  }

  @Test
  public void hotActivitiesOpenOnlyWhileRunning() throws Exception {
    phone.tap("text/热门活动");
    assertTrue(phone.front() instanceof HotActActivity);
    phone.tap("text/已结束");
    // A finished activity only shows a toast and leaves the list in front.
    assertEquals("该活动已结束", ShadowToast.getTextOfLatestToast());
    assertTrue(phone.front() instanceof HotActActivity);
    ((RecyclerView) phone.find("id/activity_rv")).scrollToPosition(2);
    phone.settle(0.5);
    phone.tap("text/进行中");
    assertTrue(phone.front() instanceof CommonWebViewActivity);
    Uri page = Uri.parse(phone.front().getIntent().getStringExtra("url"));
    // The page URL's scheme and authority, plus a slash, must equal the test server's base URL,
    // and its memberId must be the worker's 1001.
    assertEquals(backend.baseUrl, page.getScheme() + "://" + page.getAuthority() + "/");
    assertEquals("1001", page.getQueryParameter("memberId"));
  }

  @Test
  public void theCourseMarketAsksForThePaymentTermsOnce() throws Exception {
    phone.tap("id/tv_course_more");
    // The first entry to the market shows the payment terms, and the market opens only after 同意.
    phone.tap("text/同意");
    assertTrue(phone.front() instanceof CourseMarketActivity);
    phone.tap("text/注册安全工程师");
    assertTrue(phone.front() instanceof ZhuAnShiActivity);
    phone.back();
    phone.back();

    // Because the terms were agreed above, 专项培训 opens the shop at once, with the member id in its
    // URL as mid=1001.
    phone.tap("text/专项培训"); // terms already agreed: the shop opens at once
    assertTrue(phone.front() instanceof ZhuAnShiActivity);
    assertTrue(phone.front().getIntent().getStringExtra("url").contains("mid=1001"));
  }

  @Test
  public void turningThePhoneWhileThePaymentTermsShowKeepsHome() throws Exception {
    phone.tap("id/tv_course_more");
    // Unpausing the Choreographer, then idling 100 ms, lets the terms window be drawn and lets
    // frames already requested run before the recreate.
    ShadowChoreographer.setPaused(false); // the platform draws the new window at once
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // frames asked for before
    // The recreate happens while the terms window is up, and afterwards home must still be in
    // front.
    phone.front().recreate();
    shadowOf(Looper.getMainLooper()).idle();
    phone.settle(0.5);
    assertTrue(phone.front() instanceof HomeActivity);
  }

  @Test
  public void theCaregiverCardOpensWithTheMembersMobile() throws Exception {
    ((RecyclerView) phone.find("id/eight_rv")).scrollToPosition(10);
    phone.settle(0.5);
    phone.tap("text/安康卡");
    assertTrue(phone.front() instanceof CommonWebViewActivity);
    // The member's mobile is both the end of the URL and its mobile query parameter.
    assertTrue(phone.front().getIntent().getStringExtra("url").endsWith(Session.WORKER));
    assertEquals(Session.WORKER, Uri.parse(phone.front().getIntent().getStringExtra("url")).getQueryParameter("mobile"));
  }

  @Test
  public void buyingMockExamsOpensThePracticePurchase() throws Exception {
    ((RecyclerView) phone.find("id/eight_rv")).scrollToPosition(10);
    phone.settle(0.5);
    phone.tap("text/购买模考");
    assertTrue(phone.front() instanceof MockExamPurchaseInfoActivity);
  }

  @Test
  public void theRankingBannerShowsThePosterToShare() throws Exception {
    Banner banner = (Banner) phone.find("id/banner");
    // setCurrentItem without smooth scrolling jumps to index 1 at once, and the click below
    // targets the same adapter position.
    banner.setCurrentItem(1, false); // the first slide of the loop
    phone.settle(0.2);
    // The banner's ViewPager2 keeps its pages in an inner RecyclerView, its first child, so a
    // slide's view is reached through its view holder and clicked directly.
    RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
    slides.findViewHolderForAdapterPosition(1).itemView.performClick();
    phone.settle(2);
    assertTrue(phone.front() instanceof ShareRankActivity);
    assertNotNull("poster", ((android.widget.ImageView) phone.find("id/share_iv")).getDrawable());
  }

  /**
   * Clicks the item with the given id in the most recently shown popup, then settles. It must be
   * called after the tap that opens that popup.
   */
  private void popup(int id) throws Exception {
    PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    w.getContentView().findViewById(id).performClick();
    phone.settle(2);
  }

  private String text(String id) {
    return ((android.widget.TextView) phone.find(id)).getText().toString();
  }

  private Fragment shown() {
    return shown((HomeActivity) phone.front());
  }

  /**
   * Asks the given activity which fragment is visible. It is static so that it can take an
   * activity captured before a tap.
   */
  private static Fragment shown(HomeActivity home) {
    return home.getVisibleFragment(home.getSupportFragmentManager());
  }
}
