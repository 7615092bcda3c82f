/*
 * Sits each kind of exam the app offers: monthly, sample, class mock, public mock, graduation and
 * topic mock. Each is answered all right or all wrong through the Quiz helpers, and the score,
 * pass mark and counts the server sends back are checked. Result screens are followed back to the
 * pages they came from to see attempts and results updated. One test closes the Backend to check
 * that the mock page survives a dead server.
 */
package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.utils.sp.SpUtils;
import com.talrodor.liangongbao.questions.ui.ExamMoonResultInfoActivity;
import com.talrodor.liangongbao.questions.ui.LookOverErrorSubjectsActivity;
import com.talrodor.liangongbao.questions.ui.MockExamActivity;
import com.talrodor.liangongbao.questions.ui.MockExamPurchaseInfoActivity;
import com.talrodor.liangongbao.questions.ui.MockExerciseActivity;
import com.talrodor.liangongbao.questions.ui.MockZhuAnInfoActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamResultActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Exams: papers drawn by the server, answered on the exam screen and scored by the server. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
  /**
   * One Backend serves the whole class, so attempts used in one test stay used for the rest of the
   * class.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  @Test
  public void monthlyTestTakesItsLastAttempt() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_moon");
    // 再考一次 starts a retake of the monthly test.
    phone.tap("text/再考一次");
    phone.tap("id/tv_start");
    Quiz.sitExam(phone, true);

    assertEquals(ExamMoonResultInfoActivity.class, phone.front().getClass());
    // All answers right gives 100 and a pass, and the score line shows the points for passing the
    // retake.
    assertEquals("100", Quiz.text(phone, "id/right_count"));
    assertEquals("( 合格 )", Quiz.text(phone, "id/TvIsPass"));
    assertEquals("补考合格积20积分", "积分：+20", Quiz.text(phone, "id/score"));
    assertEquals("返回", Quiz.text(phone, "id/tv_more"));
  }

  @Test
  public void sampleExamFailedShowsItsWrongAnswers() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_choukao");
    phone.tap("text/开始考试");
    phone.tap("id/tv_start");
    // All answers wrong, so the result shows 0 right and a fail.
    Quiz.sitExam(phone, false);

    assertEquals(ExamMoonResultInfoActivity.class, phone.front().getClass());
    assertEquals("抽考", Quiz.text(phone, "id/toolbar_title"));
    assertEquals("0", Quiz.text(phone, "id/right_count"));
    assertEquals("( 不合格 )", Quiz.text(phone, "id/TvIsPass"));
    assertEquals("返回", Quiz.text(phone, "id/tv_more"));
    // The back control on the result opens the wrong answers, and all four questions of the paper
    // are listed.
    Quiz.tap(phone, "id/tv_back");
    assertEquals(LookOverErrorSubjectsActivity.class, phone.front().getClass());
    assertEquals("4", Quiz.text(phone, "id/all_exe_num"));
  }

  @Test
  public void classMockExamIsScoredAndListed() throws Exception {
    Phone phone = Quiz.workerStudy();
    phone.tap("id/iv_mock");
    phone.tap("id/goto_exam");
    phone.tap("id/tv_start");
    Quiz.sitExam(phone, true);

    assertEquals(OnlineExamResultActivity.class, phone.front().getClass());
    assertEquals("100", Quiz.text(phone, "id/tv_score"));
    assertEquals("合格", Quiz.text(phone, "id/tv_hege"));
    Quiz.tap(phone, "id/toolbar_back");
    assertEquals(MockExamActivity.class, phone.front().getClass());
    assertEquals("2", Quiz.text(phone, "id/finally_result"));
    assertEquals("passed once", "1", Quiz.text(phone, "id/left_count"));
  }

  @Test
  public void highFrequencyExamWhileTheServerIsDownLeavesThePageUsable() throws Exception {
    Phone phone = Quiz.workerStudy();
    phone.tap("id/iv_mock");
    // The server is closed after the mock page has loaded and before the high-frequency exam is
    // requested, so only that request fails.
    backend.close();
    try {
      phone.tap("id/goto_exam_frequent");
      assertEquals(MockExamActivity.class, phone.front().getClass());
      // With no dialog left open, the failed request still closed the loading dialog.
      assertNull("the loading dialog closes", phone.dialog());
    } finally {
      // Restarting in finally keeps the shared Backend up for later tests in the class, even when
      // an assertion above fails.
      backend.start();
    }
  }

  @Test
  public void zhuAnMockExamWaitsForTheMemberToPickOne() throws Exception {
    Phone phone = Quiz.workerStudy();
    // Opens the topic-mock info screen directly by class name, on top of the worker's study tab.
    phone.launch(MockZhuAnInfoActivity.class.getName());
    assertEquals(MockZhuAnInfoActivity.class, phone.front().getClass());
    // The exam starts only once one is picked from the list.
    phone.tap("text/安全生产管理人员模拟考试");
    assertEquals(MockExerciseActivity.class, phone.front().getClass());
  }

  @Test
  public void publicMockExamUsesAFreeAttempt() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/iv_simulation_test");
    // Three attempts remain before this sitting, and the paper has 100 points and two judgment
    // questions.
    assertEquals("剩余次数: 3次", Quiz.text(phone, "id/left_count"));
    phone.tap("id/start_exam");
    assertEquals("总分100分", Quiz.text(phone, "id/tv_all_score"));
    assertEquals("2道", Quiz.text(phone, "id/tv_panduan"));
    phone.tap("id/tv_start");
    assertEquals("the paper the rules promise (1+1+2)", "4", Quiz.text(phone, "id/all_exe_num"));
    // All answers wrong, so the score is 0 and the result is a fail.
    Quiz.sitExam(phone, false);

    assertEquals(OnlineExamResultActivity.class, phone.front().getClass());
    assertEquals("0", Quiz.text(phone, "id/tv_score"));
    assertEquals("不合格", Quiz.text(phone, "id/tv_hege"));
    Quiz.tap(phone, "id/toolbar_back");
    assertEquals(MockExamPurchaseInfoActivity.class, phone.front().getClass());
    // Back on the purchase page, one attempt is used: 3 becomes 2.
    assertEquals("剩余次数: 2次", Quiz.text(phone, "id/left_count"));
  }

  @Test
  public void graduationExamAfterTheCourse() throws Exception {
    Phone phone = Quiz.classStudy(Quiz.GRADUATE);
    phone.tap("id/online_test");
    phone.tap("id/right");
    // Three attempts remain before the graduation exam.
    assertEquals("3", Quiz.text(phone, "id/left_count"));
    phone.tap("id/goto_exam");
    phone.tap("id/tv_start");
    Quiz.sitExam(phone, true);

    assertEquals(OnlineExamResultActivity.class, phone.front().getClass());
    assertEquals("100", Quiz.text(phone, "id/tv_score"));
    assertEquals("合格", Quiz.text(phone, "id/tv_hege"));
    // 0题 means an all-right sitting left no wrong answers.
    assertEquals("0题", Quiz.text(phone, "id/tv_cuoti"));
  }

  @Test
  public void jilinGraduationExamShowsItsPaperBeforeStarting() throws Exception {
    Phone phone = Quiz.classStudy(Quiz.GRADUATE);
    // Marks the stored user as a Jilin member and writes the user back under userInfo before any
    // exam screen opens, so those screens read the flag.
    UserInfoEntity.UserBean user = LocalModle.getUserBean();
    user.isJiLinHumanSociety = true;  // a member of a Jilin class (the server here marks no province)
    SpUtils.putUserInfo("userInfo", GsonUtil.parseTypeToString(user));
    phone.tap("id/online_test");
    phone.tap("id/right");
    assertEquals("结业考试", Quiz.text(phone, "id/toolbar_title"));
    phone.tap("id/goto_exam");
    // The paper summary must add up: 3 judgment, 3 single-choice and 2 multiple-choice questions
    // make 8.
    assertTrue(Quiz.text(phone, "id/title_1").startsWith("总题数：8个 判断题：3个 单选题：3个 多选题：2个"));
    phone.tap("id/ok");

    assertEquals(MockExerciseActivity.class, phone.front().getClass());
    // The exercise screen holds the same 8 questions.
    assertEquals("8", Quiz.text(phone, "id/all_exe_num"));
  }

  @Test
  public void graduationExamNotYetTakenShowsNoResult() throws Exception {
    // A member who has not sat the graduation exam; tapIfShown closes a popup only if one appears.
    Phone phone = Quiz.signIn(Session.TWO_CLASSES);
    phone.tap("text/技能提升");
    phone.tapIfShown("id/tv_ok");
    phone.tap("id/online_test");
    phone.tap("id/right");

    assertEquals(OnlineExamActivity.class, phone.front().getClass());
    assertTrue(Quiz.shown(phone, "id/no_result"));
    assertFalse("not shown as passed", Quiz.shown(phone, "id/finally_result"));
  }

  @Test
  public void choosingAMockExamTypeOffersFreeTrialQuestions() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/iv_simulation_test");
    phone.tap("id/recharge");
    phone.tap("id/btn_ok");
    phone.tap("id/ll_industry_type");
    phone.tap("id/tv_sure");
    phone.tap("id/ll_qualification_type");
    // Only the qualification row's wheel is turned before confirming; the other rows are confirmed
    // as they open.
    phone.turn("id/wheelview");
    phone.tap("id/tv_sure");
    for (String row : new String[] {"id/ll_job_type", "id/ll_action_type", "id/ll_exam_type", "id/ll_address"}) {
      phone.tap(row);
      phone.tap("id/tv_sure");
    }
    // The chosen rows lead to 低压电工作业 as the action type.
    assertEquals("低压电工作业", Quiz.text(phone, "id/tv_action_type"));
    phone.tap("id/btn_try");
    assertEquals("模拟练习", Quiz.text(phone, "id/toolbar_title"));
    // Answering the free trial questions all right gives 4 right.
    Quiz.practise(phone, true);
    assertEquals("4", Quiz.text(phone, "id/rl_tv_right"));
    phone.back();
    Quiz.tap(phone, "id/confirm");

    // Confirming creates the exam type and returns to the purchase page under its name.
    assertEquals("考试种类创建成功", ShadowToast.getTextOfLatestToast());
    assertEquals(MockExamPurchaseInfoActivity.class, phone.front().getClass());
    assertEquals("低压电工作业模拟考试", Quiz.text(phone, "id/title"));
  }
}
