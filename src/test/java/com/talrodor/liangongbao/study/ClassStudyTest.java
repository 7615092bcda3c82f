/*
 * Tests the study pages of members in training classes, in the skill-improvement programme and in
 * a special-skill class, and the screens those pages open, at a fixed screen size. Unlike the
 * all-staff tests, each test signs in its own member, whether WORKER, STAFF, TWO_CLASSES or
 * Study.SKILL. Some tests leave the study tab through a class chooser, a reward screen or a
 * prompt. The text helper checks the front activity's type instead of holding a home field, and
 * reads from the shown fragment when HomeActivity is in front.
 */
package com.talrodor.liangongbao.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.questions.ui.KungFuActivity;
import com.talrodor.liangongbao.study.ui.AnZeXianFragment;
import com.talrodor.liangongbao.study.ui.FaceClassTableActivity;
import com.talrodor.liangongbao.study.ui.FullStaffSubActivity;
import com.talrodor.liangongbao.study.ui.HumanCertiForActivity;
import com.talrodor.liangongbao.study.ui.HumanSocietyFragment;
import com.talrodor.liangongbao.study.ui.NewFulStufCertiDetailActivity;
import com.talrodor.liangongbao.study.ui.SelectCourseActivity;
import com.talrodor.liangongbao.study.ui.ThreePostsFragment;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.youth.banner.Banner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The study pages of members in training classes (WORKER, TWO_CLASSES) and of a special-skill class, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ClassStudyTest {
  /**
   * An instance rule, so JUnit builds a new Backend for each test.
   */
  @Rule
  public final Backend backend = new Backend();
  /**
   * JUnit makes a new test instance for each test, so each test gets a fresh Phone.
   */
  private final Phone phone = new Phone();

  /** A text of the front screen (of the study page when home is in front). */
  private String text(int id) {
    // Decides by type because no HomeActivity is stored, and each test reaches home in its own
    // way.
    View screen = phone.front() instanceof HomeActivity
        ? Study.shown((HomeActivity) phone.front()).getView() : phone.front().getWindow().getDecorView();
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  @Test
  public void theClassPageShowsTheClassItsTimeAndBanners() throws Exception {
    HomeActivity home = Session.studyTab(phone, Session.WORKER);
    assertTrue(Study.shown(home) instanceof ThreePostsFragment);
    assertEquals("安全生产管理人员培训班（第一期）", text(R.id.class_name));
    assertEquals("张伟", text(R.id.tv_stuName));
    assertEquals("北京市安全生产培训中心", text(R.id.tv_deptName));
    // The total hours come from the class's two courses added together.
    assertEquals("hours of its two courses", "3.0", text(R.id.total_hours));
    assertEquals(2, ((Banner) Study.shown(home).getView().findViewById(R.id.banner)).getRealCount());
  }

  @Test
  public void aMemberWithoutAClassIsAskedOnceWhetherSheEnrolled() throws Exception {
    // STAFF is signed in without a training class, so the three-post tab asks first.
    Session.home(phone, Session.STAFF, Session.PASSWORD);
    HomeActivity home = (HomeActivity) phone.front();
    phone.tap("text/三岗培训");
    assertEquals("是否已经报名培训机构？", ((TextView) phone.find("id/tv_msg")).getText().toString());
    phone.tap("text/否，请联系机构报名");
    // After the answer no, the prompt is gone and does not come back.
    assertNull("no second prompt", phone.find("id/tv_msg"));
    // The page does not fall back to an empty class page.
    assertFalse("no empty class page", Study.shown(home) instanceof ThreePostsFragment);
  }

  @Test
  public void theSkillProgramShowsTheMembersSocialSecurityClass() throws Exception {
    Session.home(phone, Session.TWO_CLASSES, Session.PASSWORD);
    phone.tap("text/技能提升");
    // tapIfShown closes a notice only if one appears, so the test does not depend on it.
    phone.tapIfShown("id/tv_ok");
    HomeActivity home = (HomeActivity) phone.front();
    assertTrue(Study.shown(home) instanceof HumanSocietyFragment);
    assertEquals("职业技能提升（电工）培训班", text(R.id.class_name));
    assertEquals("河北省", text(R.id.tv_city));
    // Opening the page stores the member's social-security class as the current class student id.
    assertEquals("cs3", LocalModle.getClassStuID());
    assertFalse("no archive button on a page that does not handle it",
        Study.shown(home).getView().findViewById(R.id.tv_dangan).isShown());
  }

  @Test
  public void aMemberWithSeveralClassesChoosesOneAndBindsItsStudyCard() throws Exception {
    Session.home(phone, Session.TWO_CLASSES, Session.PASSWORD);
    // A member with several classes is sent to the class chooser.
    phone.tap("id/rl_study");
    assertTrue(phone.front() instanceof ChangeClassActivity);
    // Only the three-post class is listed, since the other two classes are reached from their own
    // tabs.
    assertEquals("the three-post class only: 安责险 and 人社 have their own entries", 1, Study.rows(phone.front(), R.id.recyclerView));

    phone.tap("text/危险化学品企业安全管理人员培训班");
    HomeActivity home = (HomeActivity) phone.front();
    assertTrue(Study.shown(home) instanceof ThreePostsFragment);
    // Choosing the class stores its class student id.
    assertEquals("cs7", LocalModle.getClassStuID());
    phone.tapIfShown("id/tv_ok");
    phone.type("id/edt", "LGB2025A0001");
    phone.tap("id/bind");
    // The study card is bound with its code and acknowledged by a toast.
    assertEquals("绑定成功", Study.toast());

    // Leaving the page and returning checks whether the card prompt comes back.
    phone.tap("id/iv_xuexizhengming");
    phone.back();
    assertNull("a bound card is not asked again", phone.find("id/edt"));
  }

  @Test
  public void aWrongStudyCardIsRefusedAndCancellingSignsOut() throws Exception {
    Session.home(phone, Session.TWO_CLASSES, Session.PASSWORD);
    phone.tap("id/rl_study");
    phone.tap("text/危险化学品企业安全管理人员培训班");
    phone.tapIfShown("id/tv_ok");
    phone.type("id/edt", "LGB0000");
    phone.tap("id/bind");
    // A wrong code is refused with a toast, and the card stays unbound.
    assertEquals("学习卡密码错误", Study.toast());

    phone.tap("id/iv_xuexizhengming");
    phone.back();
    assertNotNull("asked again", phone.find("id/edt"));
    // Cancelling the card prompt signs the member out to the password login.
    phone.tap("id/bind_cancle");
    assertTrue(phone.front() instanceof PasswordLoginActivity);
  }

  @Test
  public void studyStartsWithThePledgeAndTheChosenCourseOpensThePlayer() throws Exception {
    Session.studyTab(phone, Session.WORKER);
    phone.tap("id/video_play_view");
    phone.tap("text/同意");
    Study.stroke(phone.find("id/signatureview"));
    phone.tap("id/tv_submit");
    phone.tap("text/同意"); // the video terms
    assertTrue(phone.front() instanceof SelectCourseActivity);
    // SelectCourseActivity lists the class's two courses.
    assertEquals("the class's two courses", 2, Study.rows(phone.front(), R.id.rv));

    // The course showing 1.0 hours is cc2, and the player is told it came from
    // SelectCourseActivity.
    Intent player = Study.tapUntilStarted(phone, "text/1.0学时", VideoPlayerActivity.class);
    assertEquals("SelectCourseActivity", player.getStringExtra("from"));
    assertEquals("cc2", player.getStringExtra("classCourseId"));
  }

  @Test
  public void faceToFaceLessonsAreSignedInAndOutInTheClassroom() throws Exception {
    // The location is set before the lesson table opens, so today's lesson falls within range.
    Study.standAt(39.9404, 116.3551); // the training centre
    Session.studyTab(phone, Session.WORKER);
    phone.tap("id/check_table_tv");
    phone.tap("text/同意");
    assertTrue(phone.front() instanceof FaceClassTableActivity);
    RecyclerView list = phone.front().findViewById(R.id.face_class_rv);
    // The first row is today's lesson, the one that can be signed.
    View today = list.getChildAt(0);
    assertEquals("安全生产法律法规", ((TextView) today.findViewById(R.id.class_title_tv)).getText().toString());
    assertTrue(((TextView) today.findViewById(R.id.class_address_des_tv)).getText().toString().contains("在签到范围内"));
    assertEquals("签到", ((TextView) today.findViewById(R.id.check_in_cob)).getText().toString());

    // Rows share view ids, so the sign-in control is clicked inside today's row directly and not
    // by phone.tap.
    today.findViewById(R.id.ll_check_in).performClick();
    phone.settle(1);
    // Signing in shows a reminder to sign out later, which is dismissed.
    assertNotNull(phone.find("text/别忘记签退"));
    phone.tap("text/知道了");
    // The row is fetched again because the list may have been rebound after the sign-in.
    today = list.getChildAt(0);
    today.findViewById(R.id.ll_check_out).performClick();
    phone.settle(0.5);
    // Signing out asks for confirmation.
    phone.tap("text/确定");
    phone.back();

    phone.tap("id/check_table_tv");
    today = ((RecyclerView) phone.front().findViewById(R.id.face_class_rv)).getChildAt(0);
    // Reopened, today's row reads signed in and signed out from the server.
    assertEquals("read back", "已签到", ((TextView) today.findViewById(R.id.check_in_cob)).getText().toString());
    assertEquals("已签退", ((TextView) today.findViewById(R.id.check_out_cob)).getText().toString());
    View past = ((RecyclerView) phone.front().findViewById(R.id.face_class_rv)).getChildAt(1);
    // The second row, an earlier lesson, was never signed.
    assertEquals("an earlier lesson", "未签到", ((TextView) past.findViewById(R.id.check_in_cob)).getText().toString());
  }

  @Test
  public void aSignOutTappedBeforeSigningInDoesNotBlockTheLaterSignOut() throws Exception {
    Study.standAt(39.9404, 116.3551); // the training centre
    Session.studyTab(phone, Session.WORKER);
    phone.tap("id/check_table_tv");
    phone.tap("text/同意");
    RecyclerView list = phone.front().findViewById(R.id.face_class_rv);
    list.getChildAt(0).findViewById(R.id.ll_check_out).performClick();
    // Signing out first is refused with a toast.
    assertEquals("请先签到才能签退", Study.toast());
    list.getChildAt(0).findViewById(R.id.ll_check_in).performClick();
    phone.settle(1);
    phone.tap("text/知道了");
    list.getChildAt(0).findViewById(R.id.ll_check_out).performClick();
    phone.settle(0.5);
    // After a real sign-in, the sign-out reaches its confirmation dialog, so the earlier refusal
    // left nothing in the way.
    assertNotNull(phone.find("text/确定签退?"));
  }

  @Test
  public void theRewardScreenShowsOnceForTheExamsTaken() throws Exception {
    Session.home(phone, Session.TWO_CLASSES, Session.PASSWORD);
    phone.tap("id/rl_study"); // the chooser lists all the member's classes first
    assertTrue(phone.front() instanceof ChangeClassActivity);
    phone.back();
    phone.tap("text/安责险");
    // The safety-liability insurance tab opens the reward screen and its count first.
    assertTrue(phone.front() instanceof KungFuActivity);
    assertEquals("已累计奖励1次", text(R.id.kung_fu_count));

    phone.back();
    assertTrue(phone.front() instanceof HomeActivity);
    // Back from the reward screen lands on home with that tab's fragment.
    assertTrue(Study.shown((HomeActivity) phone.front()) instanceof AnZeXianFragment);
  }

  @Test
  public void learningProofsShowTheClassCertificate() throws Exception {
    Session.home(phone, Session.TWO_CLASSES, Session.PASSWORD);
    phone.tap("text/安责险");
    phone.back(); // the reward screen
    phone.tapIfShown("id/tv_ok");
    phone.tap("id/iv_xuexizhengming");
    // The learning-proof tile opens the certificate screen with its number.
    assertTrue(phone.front() instanceof HumanCertiForActivity);
    assertEquals("证书号：AZX2025000123", text(R.id.tv_zhengshu_no));

    phone.tap("id/tv_zhengming_look");
    assertTrue(phone.front() instanceof NewFulStufCertiDetailActivity);
    // The certificate's PDF opens with a url that ends in its number.
    assertTrue(phone.front().getIntent().getStringExtra("url").endsWith("/files/proof_AZX2025000123.pdf"));
  }

  @Test
  public void anEmployeeWithASpecialSkillClassTransfersToIt() throws Exception {
    Session.studyTab(phone, Study.SKILL);
    // The special-class member's tile opens the special class page, and any notice is closed
    // first.
    phone.tap("id/iv_zhuanxiang");
    phone.tapIfShown("id/tv_ok");
    assertTrue(phone.front() instanceof FullStaffSubActivity);
    assertEquals("华安建设特种作业（电工）专项培训班", text(R.id.class_name));
    // The special class becomes the current class student id.
    assertEquals("cs6", LocalModle.getClassStuID());
  }
}
