/*
 * Tests the all-staff study page of an enterprise employee, with Robolectric at a fixed screen
 * size so that layout positions can be compared. Before each test a new Phone signs STAFF in on
 * the study tab, and the shown fragment sits in the HomeActivity kept in home. Tests tap tiles,
 * list rows and dialogs by id or text, then check which activity comes to the front and what it
 * shows. Many reopen a screen to see what the server read back after an action, such as a read
 * count, an answer or a clock-in.
 */
package com.talrodor.liangongbao.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.entity.FaceCheckEvent;
import com.talrodor.liangongbao.common.takephoto.TakePhotoActivity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.study.ui.CheckInClockInActivity;
import com.talrodor.liangongbao.study.ui.DeptNoticeActivity;
import com.talrodor.liangongbao.study.ui.MyIntegralActivity;
import com.talrodor.liangongbao.study.ui.NewFulStufActivity;
import com.talrodor.liangongbao.study.ui.NewFullStaffFragment;
import com.talrodor.liangongbao.study.ui.NoticeDetailActivity;
import com.talrodor.liangongbao.study.ui.NoticeLearnActivity;
import com.talrodor.liangongbao.study.ui.NoticePdfDetailActivity;
import com.talrodor.liangongbao.study.ui.RankActivity;
import com.talrodor.liangongbao.study.ui.SafetyConsultActivity;
import com.talrodor.liangongbao.study.ui.WeeklyCourseActivity;
import com.talrodor.liangongbao.videoplay.live.ui.LiveBroadcastListActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.youth.banner.Banner;
import java.util.Calendar;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The all-staff study page of an enterprise's employee (STAFF, 华安建设, full version) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AllStaffStudyTest {
  /**
   * An instance rule, so JUnit builds a new Backend for each test instead of sharing one across
   * the class.
   */
  @Rule
  public final Backend backend = new Backend();
  private Phone phone;
  private HomeActivity home;

  @Before
  public void start() throws Exception {
    phone = new Phone();
    // Kept so that text and the tests can tell by identity whether home is still in front.
    home = Session.studyTab(phone, Session.STAFF);
  }

  /** A text of the front screen (of the study page when home is in front). */
  private String text(int id) {
    // The page's views live in the fragment shown inside home, so while home is in front the
    // lookup goes through that fragment's view, and otherwise through the front activity's whole
    // window.
    View screen = phone.front() == home ? Study.shown(home).getView() : phone.front().getWindow().getDecorView();
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  @Test
  public void theEnterprisePageShowsItsBannerTilesAndLists() {
    assertTrue(Study.shown(home) instanceof NewFullStaffFragment);
    assertEquals("华安建设集团有限公司", text(R.id.title));
    assertEquals("李娜", text(R.id.detp_name));
    assertEquals(1, ((Banner) Study.shown(home).getView().findViewById(R.id.banner)).getRealCount());
    // The page lists two rows, while the full notice list opened from notice_more holds three.
    assertEquals("two of the three notices", 2, Study.rows(home, R.id.rv_notice));
    assertEquals("articles of the study materials", 2, Study.rows(home, R.id.rv_data));
    assertEquals("news of all and of the enterprise", 2, Study.rows(home, R.id.rv_consult));
    assertEquals(View.VISIBLE, home.findViewById(R.id.ll_weekly_course).getVisibility());
    // The weekly course tile and the monthly test are both looked up on home itself, and both must
    // be visible.
    assertEquals("monthly test opened", View.VISIBLE, home.findViewById(R.id.ll_moon).getVisibility());
  }

  @Test
  public void noticesOpenAsTextOrAsTheirDocument() throws Exception {
    phone.tap("id/notice_more");
    assertTrue(phone.front() instanceof DeptNoticeActivity);
    assertEquals(3, Study.rows(phone.front(), R.id.rv));

    phone.tap("text/本周安全例会纪要");
    // A text notice must open the detail screen but not NoticePdfDetailActivity. The second notice
    // below must open the PDF screen.
    assertTrue(phone.front() instanceof NoticeDetailActivity && !(phone.front() instanceof NoticePdfDetailActivity));
    assertEquals("本周重点检查临时用电和脚手架。", text(R.id.content).trim());
    phone.back();
    phone.tap("text/高处作业安全管理规定（学习资料）");
    assertTrue(phone.front() instanceof NoticePdfDetailActivity);
  }

  @Test
  public void aNoticesQuestionIsAnsweredUnderItsTitle() throws Exception {
    phone.tap("id/notice_more");
    phone.tap("text/  关于开展2025年安全生产月活动的通知"); // a notice on top, after its mark
    // Only the first question of the notice is checked, the first row of rv_sub.
    View question = ((RecyclerView) phone.front().findViewById(R.id.rv_sub)).getChildAt(0);
    TextView title = question.findViewById(R.id.test_title);
    assertEquals("1. 进入施工现场必须正确佩戴（ ）。", title.getText().toString());
    // Compares real layout edges: the title's bottom must not fall below the top of the options
    // list.
    assertTrue("the title above its options", title.getBottom() <= question.findViewById(R.id.recycle).getTop());

    // Answering happens in place: the tap leaves the notice detail screen in front.
    phone.tap("text/安全帽");
    assertTrue(phone.front() instanceof NoticeDetailActivity);
    // The icon of the first option row shows whether the option was taken as the answer. The test
    // compares the drawable resource it was created from.
    ImageView right = ((RecyclerView) question.findViewById(R.id.recycle)).getChildAt(0).findViewById(R.id.ques_type);
    assertEquals("marked as the answer", R.drawable.nopass, shadowOf(right.getDrawable()).getCreatedFromResId());

    // Two backs return to home, so the reopened notice is loaded again from the server.
    phone.back();
    phone.back();
    phone.tap("id/notice_more");
    phone.tap("text/  关于开展2025年安全生产月活动的通知"); // opened again: read back from the server
    question = ((RecyclerView) phone.front().findViewById(R.id.rv_sub)).getChildAt(0);
    assertEquals("参与人数：1", ((TextView) question.findViewById(R.id.number)).getText().toString());
    // One participant who answered right gives a rate of 100%.
    assertEquals("正确率：100%", ((TextView) question.findViewById(R.id.rate)).getText().toString());
    right = ((RecyclerView) question.findViewById(R.id.recycle)).getChildAt(0).findViewById(R.id.ques_type);
    assertEquals("answered with 安全帽", R.drawable.nopass, shadowOf(right.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void studyMaterialsSeparateArticlesFromDocuments() throws Exception {
    phone.tap("id/data_more");
    assertTrue(phone.front() instanceof NoticeLearnActivity);
    assertNotNull(phone.find("text/本周安全例会纪要"));
    // The document notice is absent from the article list, which holds only articles.
    assertNull("the document is not an article", phone.find("text/高处作业安全管理规定（学习资料）"));

    phone.tap("text/本周安全例会纪要");
    assertTrue(phone.front() instanceof WebviewActivity);
    // The article opens in the web view with its own id in the url.
    assertTrue(phone.front().getIntent().getStringExtra("url").contains("id=nt3"));
    phone.back();
    phone.back();
    phone.tap("id/data_more");
    View row = phone.find("text/本周安全例会纪要");
    // Climbs from the title text up through its parents until it reaches the row view that holds
    // the viewer count.
    while (row.findViewById(R.id.viewer) == null) {
      row = (View) row.getParent();
    }
    // Reopened after one reading, the row's count is the 1 returned by the server.
    assertEquals("its read, from the server", "1", ((TextView) row.findViewById(R.id.viewer)).getText().toString());
    ((ViewPager2) phone.front().findViewById(R.id.vp)).setCurrentItem(1);
    // The pager is moved to its second page, and settle lets that page lay out before its row is
    // tapped.
    phone.settle(1);
    phone.tap("text/高处作业安全管理规定（学习资料）");
    assertTrue(phone.front() instanceof NoticePdfDetailActivity);
  }

  @Test
  public void safetyNewsOpensTheArticleAndCountsTheReader() throws Exception {
    phone.tap("id/consult_more");
    assertTrue(phone.front() instanceof SafetyConsultActivity);
    phone.tap("text/建筑施工高处坠落事故警示");
    assertTrue(phone.front() instanceof WebviewActivity);
    // The news article opens as a static page served by the backend.
    assertTrue(phone.front().getIntent().getStringExtra("url").endsWith("/static/news_2.html"));
    phone.back();
    phone.back();

    phone.tap("id/consult_more");
    View row = (View) phone.find("text/建筑施工高处坠落事故警示").getParent();
    // The title's direct parent holds the read count, which reads 1 after the one opening above.
    assertEquals("1", ((TextView) row.findViewById(R.id.read_count)).getText().toString());
  }

  @Test
  public void aSearchedArticleOpensItself() throws Exception {
    phone.tap("id/consult_more");
    phone.type("id/searchedit", "高处坠落");
    // The search is sent by the search view's go button after the query is typed.
    phone.tap("id/search_go_btn");
    phone.tap("text/建筑施工高处坠落事故警示");
    assertTrue(phone.front() instanceof WebviewActivity);
    assertTrue(phone.front().getIntent().getStringExtra("url").endsWith("/static/news_2.html"));
  }

  @Test
  public void theSearchHitsStayListedAfterAnArticle() throws Exception {
    phone.tap("id/consult_more");
    phone.type("id/searchedit", "高处坠落");
    phone.tap("id/search_go_btn");
    phone.tap("text/建筑施工高处坠落事故警示");
    phone.back();
    // After returning from the article, the list still holds the one hit and is not reset to every
    // article.
    assertEquals(1, Study.rows(phone.front(), R.id.recyclerView));
  }

  @Test
  public void theWeeklyCoursePlaysAWeekOfThisMonth() throws Exception {
    phone.tap("id/ll_weekly_course");
    assertTrue(phone.front() instanceof WeeklyCourseActivity);
    // The weekly course lists all twelve months.
    assertEquals("all months listed", 12, Study.rows(phone.front(), R.id.center_reclycleview));

    phone.tap("text/安全生产法律法规"); // this month's first week
    // The intent returned is the one that started VideoPlayerActivity once the consent was tapped.
    Intent player = Study.tapUntilStarted(phone, "text/同意", VideoPlayerActivity.class);
    assertTrue(player.getBooleanExtra("isWeeklyCourse", false));
    // The first week's section is s1, and the player knows it was opened as a weekly course.
    assertEquals("s1", player.getStringExtra("sectionId"));
  }

  @Test
  public void theLiveTileListsTheEnterprisesBroadcasts() throws Exception {
    phone.tap("id/iv_live");
    // The live tile first asks for consent.
    phone.tap("text/同意");
    assertTrue(phone.front() instanceof LiveBroadcastListActivity);
    assertNotNull(phone.find("text/安全生产法律法规解读直播"));
    // A broadcast that belongs to a class is not listed for the enterprise.
    assertNull("a class's own broadcast", phone.find("text/低压电工实操答疑"));
  }

  @Test
  public void pointsListTheTasksAndLeadToTheDailyQuiz() throws Exception {
    phone.tap("id/jifen");
    assertTrue(phone.front() instanceof MyIntegralActivity);
    assertNotNull(phone.find("text/每日答题"));
    assertNotNull(phone.find("text/每周一课"));
  }

  @Test
  public void pointsStayListedWhenTheTasksComeBackEmpty() throws Exception {
    phone.tap("id/jifen");
    ((MyIntegralActivity) phone.front()).onGetTask(null); // a success without data
    // The points total stays 12 although the task callback got no data, and the task rows stay
    // listed.
    assertEquals("12", text(R.id.integral));
    assertNotNull(phone.find("text/每日答题"));
  }

  @Test
  public void rankingsListPeopleAndDepartmentsOfTheMonth() throws Exception {
    phone.tap("id/rank");
    assertTrue(phone.front() instanceof RankActivity);
    // Formats the current month as a four-digit year, a dash and a two-digit month, in the same
    // form as the ranking screen's month.
    String month = String.format("%tY-%<tm", Calendar.getInstance());
    assertEquals(month, text(R.id.tv_time_content));
    assertNotNull("the member ranks", phone.find("text/李娜"));
  }

  @Test
  public void anotherDepartmentBringsItsOwnPage() throws Exception {
    phone.tap("id/rl_change_position");
    // Turning the wheel selects another department, which tv_sure then confirms.
    phone.turn("id/wheelview");
    phone.tap("id/tv_sure");
    assertTrue("no face photo on file there: one is asked for", phone.front() instanceof TakePhotoActivity);
    // The photo screen is told which page asked for it through the from extra.
    assertEquals("NewFullStaffFragment", phone.front().getIntent().getStringExtra("from"));
    phone.tap("text/同意");
    // The photo is skipped with no_take_photo, so the page of the new department loads.
    phone.tap("id/no_take_photo");

    assertEquals("安泰化工有限公司", text(R.id.title));
    // The switch stores the new department's employee id locally.
    assertEquals("de2", LocalModle.getdeptEmpId());
    assertNotNull("its own notices", phone.find("text/关于加强危险化学品仓库管理的通知"));
    // The first department's notice is no longer listed.
    assertNull(phone.find("text/关于开展2025年安全生产月活动的通知"));
  }

  @Test
  public void transferringPostNeedsASpecialSkillClass() throws Exception {
    phone.tap("id/iv_zhuanxiang");
    // STAFF has no special-skill class, so the tile shows a toast and home stays in front.
    assertEquals("没有获取到用户数据!", Study.toast());
    assertTrue(phone.front() instanceof HomeActivity);
  }

  @Test
  public void clockingInIsAllowedOnlyNearTheEnterpriseAndIsReadBack() throws Exception {
    Study.standAt(39.95, 116.46); // about 4.5 km north of 华安建设
    phone.tap("id/iv_qiandao");
    phone.tap("text/同意");
    assertTrue(phone.front() instanceof CheckInClockInActivity);
    // Out of range, the page says so and the clock-in button is disabled.
    assertTrue(text(R.id.class_address_des_tv).contains("不在考勤范围内"));
    assertFalse(phone.front().findViewById(R.id.tv_clockin).isEnabled());
    phone.back();

    Study.standAt(39.9090, 116.4600); // 54 m away
    phone.tap("id/iv_qiandao");
    // Back in range, the page allows clocking in.
    assertTrue(text(R.id.class_address_des_tv).contains("在考勤范围内，可以打卡"));
    phone.tap("id/tv_clockin");
    assertTrue("the face photo (a device stand-in) comes next", phone.front() instanceof TakePhotoActivity);
    // The from extra tells the photo screen that the request came from the all-staff clock-in.
    assertEquals("QuanyuanSignIn", phone.front().getIntent().getStringExtra("from"));
    FaceCheckEvent photoTaken = new FaceCheckEvent(); // what the photo screen reports once the photo is up, then it closes
    photoTaken.isPass = true;
    photoTaken.faceCompareResultId = "/files/face.png";
    // The event is posted while the photo screen is still in front, and then that screen is
    // finished. settle lets the clock-in screen resume and show the result.
    EventBus.getDefault().post(photoTaken);
    phone.front().finish();
    phone.settle(1);
    assertTrue(phone.front() instanceof CheckInClockInActivity);
    assertTrue(text(R.id.check_in).endsWith("已打卡"));
    phone.tap("text/知道了"); // 别忘记签退
    phone.back();

    phone.tap("id/iv_qiandao");
    // Opened a second time, the check-in still shows as done and the check-out as not done.
    assertTrue("read back from the server", text(R.id.check_in).endsWith("已打卡"));
    assertEquals("未打卡", text(R.id.check_out));
  }

  @Test
  public void studyStartsWithThePledgeThenOpensTheYearsCourses() throws Exception {
    phone.tap("id/video_play_view");
    phone.tap("text/同意");
    // A stroke is drawn on the signature view so the pledge can be submitted.
    Study.stroke(phone.find("id/signatureview"));
    phone.tap("id/tv_submit");
    assertTrue(phone.front() instanceof NewFulStufActivity);
    assertNotNull(phone.find("text/年度全员安全生产教育"));
    // The year's course shows as not yet studied.
    assertNotNull(phone.find("text/未学习"));

    phone.tap("id/btn_go_to_study");
    phone.tap("text/同意");
    Intent player = phone.front().getIntent();
    // The player was opened from the all-staff training and marked as the enterprise's own course.
    assertEquals("全员培训", player.getStringExtra("from"));
    assertTrue("the enterprise's own course", player.getBooleanExtra("isDeptCourse", false));
    phone.tap("text/家庭燃气安全  燃气泄漏的识别与处置"); // a section in 目录
    phone.tap("text/流量播放");
    // Choosing to play over mobile data runs the player up to its load-failure message.
    assertNotNull("played up to the video stand-in", phone.find("text/视频信息加载失败，无法连接点播服务（1）"));
    phone.back();
    phone.back();

    phone.tap("id/video_play_view");
    phone.tap("id/btn_sure"); // the pledge is signed once; a caution follows until it is turned off
    assertTrue(phone.front() instanceof NewFulStufActivity);
  }
}
