package com.talrodor.liangongbao.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;
import com.talrodor.liangongbao.study.ui.SelectCourseActivity;
import com.talrodor.liangongbao.videoplay.entity.InteractBean;
import com.talrodor.liangongbao.videoplay.presenter.VideoPlayerActivityPresenter;
import com.talrodor.liangongbao.videoplay.ui.HandoutPreviewActivity;
import com.talrodor.liangongbao.videoplay.ui.InteractActivity;
import com.talrodor.liangongbao.videoplay.ui.VerificationCodeActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A course video from the study tab's course list, with its study session, the
 * checks at its interaction points, its handouts and its rating. The video
 * service is a stand-in that fails every load, so the session runs on what the app knows of the
 * section (its resume point) while the player shows the load error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VideoStudyTest {
  @ClassRule
  public static final Backend backend = new Backend();

  @Test
  public void sessionsFollowThePlayerAndTheServerKeepsThePoint() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    assertTrue(phone.front() instanceof VideoPlayerActivity);
    SectionEntity first = Study.section(Study.catalogue(), "1.1");
    SectionEntity second = Study.section(Study.catalogue(), "1.2");
    // Other tests of the class may have played these sections on the same server.
    assertNotNull("catalogue", phone.find(Study.row(first)));
    // Meanwhile the section was studied on another device up to 3:00.
    Study.studyElsewhere(first.detailId, 180);

    phone.tap(Study.row(first));
    phone.tap("text/流量播放");
    assertTrue("the video service fails", Study.shows(phone, "视频信息加载失败"));
    phone.tap(Study.row(second));
    phone.back();

    assertTrue("closed once its session stopped", phone.front() instanceof SelectCourseActivity);
    assertEquals("the resume point came back from the server and was kept", 180,
        Study.section(Study.catalogue(), "1.1").videoCurrPoint);
    assertEquals(first.playCount + 2, Study.section(Study.catalogue(), "1.1").playCount);
    List<SelectCourseEntity> courses = RetrofitFactory.getInstance()
        .getCourses(LocalModle.getClassStuID(), LocalModle.getMemberId()).blockingFirst().data;
    assertEquals("the section played last", second.detailId, courses.get(0).lastStuHourDetailId);

    // The study tab opens the course list again: it shows the progress, and the player goes on
    // with the section played last.
    Study.openCourseList(phone);
    assertNotNull(phone.find("text/ 7%"));
    phone.tap("text/刘建国");
    assertNotNull(phone.find("text/03:00/10:00"));
    assertEquals(second.playCount + 2, Study.section(Study.catalogue(), "1.2").playCount);
  }

  /** The handout tab opens a handout; the rating tab posts a rating that is read back. */
  @Test
  public void handoutsOpenAndARatingIsPostedAndReadBack() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    phone.tap("text/讲义");
    assertNotNull("learning material", phone.find("text/危险化学品安全管理手册.pdf"));
    phone.tap("text/课程讲义");
    phone.tap("text/预览");
    assertTrue(phone.front() instanceof HandoutPreviewActivity);
    assertNotNull(phone.find("text/课程讲义"));
    phone.back();

    phone.tap("text/评价");
    phone.tap("id/submit");
    assertEquals("请对讲解清晰打分", ShadowToast.getTextOfLatestToast());
    for (int i = 1; i <= 6; i++) {
      View bar = phone.find("id/scaleRatingBar" + i);
      bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
    }
    assertNotNull(phone.find("text/非常好"));
    phone.type("id/edt_feedback", "讲得好");
    phone.tap("id/submit");
    assertEquals("意见或建议不能少于10个字", ShadowToast.getTextOfLatestToast());
    phone.type("id/edt_feedback", "案例贴近实际工作，讲解清楚易懂");
    phone.tap("id/submit");

    assertTrue(Study.shows(phone, "您已完成课程评价"));
    LessonCommentListEntity saved = RetrofitFactory.getInstance().getLessionComments("2", LocalModle.getMemberId(),
        LocalModle.getClassStuID(), "p1", null).blockingFirst().data;
    assertEquals("案例贴近实际工作，讲解清楚易懂", saved.content);
    assertEquals(5, saved.list.get(5).starLevel);
  }

  /** A chapter title opens its sections: its arrow turns, and the last chapter's end line shows below them. */
  @Test
  public void aChapterTitleTurnsItsArrowAndShowsTheEndLine() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    String last = "text/第三章 危险化学品安全管理 危险化学品的储存与应急处置";
    phone.scroll(last);
    View row = (View) phone.find(last).getParent().getParent();
    assertEquals(-180f, row.findViewById(R.id.chapter_img).getRotation(), 0.1f);
    assertEquals(View.INVISIBLE, row.findViewById(R.id.line_end).getVisibility());

    phone.tap(last);
    row = (View) phone.find(last).getParent().getParent();
    assertEquals("the arrow of an opened chapter", 0f, row.findViewById(R.id.chapter_img).getRotation(), 0.1f);
    assertEquals("the end line under its sections", View.VISIBLE, row.findViewById(R.id.line_end).getVisibility());
  }

  @Test
  public void refusedSessionsRestartOrEndTheStudyAndRetriesAreBounded() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    VideoPlayerActivity player = (VideoPlayerActivity) phone.front();
    SectionEntity section = Study.section(Study.catalogue(), "2.1");
    phone.tap("text/第二章 从业人员的权利和义务 知情权、拒绝权、紧急避险权等");
    phone.tap(Study.row(section));
    phone.tap("text/流量播放");

    // The player's retry loads again at once; a second retry right after only tells the user.
    ShadowToast.reset();
    phone.tap("text/重试");
    assertNull(ShadowToast.getTextOfLatestToast());
    phone.tap("text/重试");
    assertEquals("视频加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());

    // 20406: the server no longer knows the session; a new one starts for the same section.
    VideoPlayerActivityPresenter presenter = (VideoPlayerActivityPresenter) player.getPresenter();
    presenter.videoProgress("a-session-the-server-dropped", section.detailId, 30);
    phone.settle(2);
    assertNull("no end dialog", phone.dialog());
    assertEquals(2, Study.section(Study.catalogue(), "2.1").playCount);

    // 20417 on a report ends the study with the server's words.
    player.onVideoProgress(false, -1, "今日学习时长已达上限", 20417);
    phone.settle(1);
    assertTrue(Study.shows(phone, "今日学习时长已达上限"));
    phone.tap("text/确定");
    assertFalse("the player closed", phone.front() instanceof VideoPlayerActivity);
  }

  /**
   * The checks that the player opens at an interaction point, with the extras it writes
   * (the stand-in never plays up to a point): a quiz to answer right, a picture code to type.
   */
  @Test
  public void anInteractionQuizAndAPictureCodeMustBePassed() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    Activity player = phone.front();
    SectionEntity section = Study.section(Study.catalogue(), "1.1");
    InteractBean quiz = section.interacts.get(0);
    player.startActivityForResult(new Intent(player, InteractActivity.class)
        .putExtra("stuHourDetailId", section.detailId).putExtra("data", GsonUtil.parseTypeToString(quiz)), 110);
    phone.settle(1);
    Activity asked = phone.front();
    phone.tap("text/继续观看");
    assertEquals("选择答案后才能返回!", ShadowToast.getTextOfLatestToast());
    phone.tap("text/" + quiz.quesOption.get(1));
    phone.tap("text/重新答题");
    phone.tap("text/" + quiz.quesOption.get(0));
    phone.tap("text/继续观看");
    assertEquals(100, shadowOf(asked).getResultCode());
    assertEquals("answered points are not asked again", 1, App.getDaoSession().getInteractLogEntityDao().count());

    player.startActivityForResult(new Intent(player, VerificationCodeActivity.class)
        .putExtra("classStuID", LocalModle.getClassStuID()).putExtra("chapterId", section.chapterId)
        .putExtra("stuHourDetailId", section.detailId).putExtra("pos", 300), 160);
    phone.settle(2);
    Activity code = phone.front();
    phone.type("id/et_code", "x");
    phone.tap("id/btn_agree");
    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    phone.type("id/et_code", backend.captcha());
    phone.tap("id/btn_agree");
    assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
    assertEquals(1, App.getDaoSession().getInteractPCodeLogEntityDao().count());
  }

  @Test
  public void aSectionOfAnotherLearnerIsRefused() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    VideoPlayerActivityPresenter presenter =
        (VideoPlayerActivityPresenter) ((VideoPlayerActivity) phone.front()).getPresenter();
    String othersDetail = Study.section(Study.catalogue(), "1.1").detailId.replace("cs1-", "cs2-");

    presenter.videoStart(1, "cs2", othersDetail, 0, "");
    phone.settle(2);

    assertTrue("20412 ends the study", Study.shows(phone, "无此记录"));
    phone.tap("text/确定");
    assertFalse(phone.front() instanceof VideoPlayerActivity);
  }
}
