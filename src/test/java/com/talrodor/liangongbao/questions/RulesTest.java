/*
 * Drives the question screens from the study tab, with members signed in through Quiz, and checks
 * what the server and the client decide. Tests cover an exam's score against the pass mark, blank
 * answers, the graduation exam's gate and attempt count, and how a multiple answer is marked. Each
 * test checks the front activity, a result text or the latest toast.
 */
package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;

import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.ExaminationRulesActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamActivity;
import com.talrodor.liangongbao.questions.ui.OnlineExamResultActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the question screens rest on: server scoring against the pass mark, abandoned questions,
 * attempt limits and the course that must come before the graduation exam, and the client's
 * marking of multiple answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  /**
   * A class rule, so one Backend serves every test of this class instead of one per test.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  /** Class mock paper: two single (20 each), one multiple (20), two judge (20 each); pass 60. */
  @Test
  public void examPassesAtThePassMarkAndAPartlyRightMultipleAnswerScoresNothing() throws Exception {
    // WORKER comes from Quiz.workerStudy, which leaves the phone on the study tab with the
    // question-bank notice already closed.
    Phone phone = Quiz.workerStudy();
    phone.tap("id/iv_mock");
    phone.tap("id/goto_exam");
    phone.tap("id/tv_start");
    // Three right answers at 20 each make 60, exactly the pass mark. Quiz.letters answers a
    // multiple question "wrong" with only the first of its right letters, so the third flag sends
    // a partly right answer, and the test expects it to score nothing.
    Quiz.sitExam(phone, true, true, false, true, false);

    assertEquals(OnlineExamResultActivity.class, phone.front().getClass());
    assertEquals("60", Quiz.text(phone, "id/tv_score"));
    assertEquals("合格", Quiz.text(phone, "id/tv_hege"));
    // The two wrong answers are the partly right multiple one and the last judge question.
    assertEquals("2题", Quiz.text(phone, "id/tv_cuoti"));
  }

  @Test
  public void unansweredQuestionsAreAbandonedAndFail() throws Exception {
    Phone phone = Quiz.workerStudy();
    phone.tap("id/iv_mock");
    phone.tap("id/goto_exam");
    phone.tap("id/tv_start");
    // Quiz.tap rather than phone.tap, so the button of the front activity is hit even under a
    // stale dialog.
    Quiz.tap(phone, "id/end_test");
    assertEquals("您还有5题未做", Quiz.text(phone, "id/dialog_content"));
    phone.tap("text/现在交卷");

    assertEquals("0", Quiz.text(phone, "id/tv_score"));
    assertEquals("不合格", Quiz.text(phone, "id/tv_hege"));
    // All five questions left blank are counted as abandoned.
    assertEquals("5题", Quiz.text(phone, "id/tv_qikao"));
    assertEquals("a blank answer is not also a wrong one", "0题", Quiz.text(phone, "id/tv_cuoti"));
  }

  @Test
  public void graduationExamWaitsForTheCourse() throws Exception {
    Phone phone = Quiz.workerStudy();
    phone.tap("id/online_test");
    // This opens the graduation exam's rules for WORKER, who has not finished the course.
    phone.tap("id/right");
    phone.tap("id/goto_exam");
    phone.tap("id/tv_start");

    assertEquals("请先完成全部课程学习后再参加考试", ShadowToast.getTextOfLatestToast());
    // The refusal keeps the member on the rules screen instead of starting the paper.
    assertEquals(ExaminationRulesActivity.class, phone.front().getClass());
  }

  @Test
  public void graduationAttemptsRunOut() throws Exception {
    // GRADUATE has watched all the class's videos, so the gate in the test above does not stop
    // this member.
    Phone phone = Quiz.classStudy(Quiz.GRADUATE);
    phone.tap("id/online_test");
    phone.tap("id/right");
    // Each pass hands in a blank paper and returns to the exam screen, so left_count reads 3, 2
    // and then 1 before each attempt.
    for (int left = 3; left > 0; left--) {
      assertEquals(String.valueOf(left), Quiz.text(phone, "id/left_count"));
      phone.tap("id/goto_exam");
      phone.tap("id/tv_start");
      Quiz.tap(phone, "id/end_test");
      phone.tap("text/现在交卷");
      // toolbar_back goes through Quiz.tap because the result screen may still carry a dialog in
      // front.
      Quiz.tap(phone, "id/toolbar_back");
      assertEquals(OnlineExamActivity.class, phone.front().getClass());
    }
    assertEquals("0", Quiz.text(phone, "id/left_count"));
    Quiz.tap(phone, "id/goto_exam");
    // Once no attempts are left, goto_exam gives a toast and does not leave OnlineExamActivity.
    assertEquals("您考试次数已用完", ShadowToast.getTextOfLatestToast());
    assertEquals(OnlineExamActivity.class, phone.front().getClass());
  }

  @Test
  public void multipleAnswersAreTheSetOfTappedOptions() throws Exception {
    // The question bank asks for all-files access, so it is granted before the practice opens.
    Quiz.grantAllFilesAccess();
    Phone phone = Quiz.workerStudy();
    phone.tap("id/order_study");
    Quiz.tap(phone, "id/ll_type_multi");
    String right = Quiz.letters(phone, "id/normal_title", true);
    // the right options backwards, with a wrong one tapped on and off again between them
    String wrong = right.contains("D") ? "E" : "D";
    StringBuilder taps = new StringBuilder();
    // Right "ABC" gives the taps "CBDDA": right letters in reverse order, with the wrong option
    // toggled on and off between the last two.
    for (int i = right.length() - 1; i >= 0; i--) {
      taps.append(right.charAt(i));
      if (i == 1) {
        taps.append(wrong).append(wrong);
      }
    }
    Quiz.pick(phone, "id/recycle", taps.toString());
    // The next button is what marks a multiple answer, so it is tapped after all the options.
    Quiz.tap(phone, "id/next");

    assertEquals(ChapterExeActivity.class, phone.front().getClass());
    assertEquals("1", Quiz.text(phone, "id/rl_tv_right"));
    // Despite the reversed order and the toggled option, the shown answer equals the right letters
    // and the practice counts one right.
    assertEquals(right, Quiz.text(phone, "id/tv5"));
  }
}
