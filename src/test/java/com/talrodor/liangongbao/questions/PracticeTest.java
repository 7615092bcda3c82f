/*
 * Runs the practice modes of the full-staff study tab as the member from Quiz.staffStudy. It
 * checks the marks, points and records each mode leaves: daily sets, the challenge that stops at a
 * wrong answer, the weekly paper, special topics and the quiz screen's tools. Answers are given as
 * right-or-wrong patterns through Quiz.practise or one at a time through Quiz.pick. Results are
 * read from the screens the app moves to.
 */
package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.questions.ui.AnswerListActivity;
import com.talrodor.liangongbao.questions.ui.ChapterExeActivity;
import com.talrodor.liangongbao.questions.ui.ExamResultInfoActivity;
import com.talrodor.liangongbao.questions.ui.ExchangeActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Practice of the full-staff study tab: daily, challenge, weekly and special-topic questions. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
  /**
   * All tests here share one Backend and the same staff member, so points and answered papers stay
   * on the server from one test to the next.
   */
  @ClassRule
  public static final Backend backend = new Backend();

  @Test
  public void dailyPracticeIsMarkedAndLogged() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_dayly");
    // The pattern right, wrong, right, wrong, right gives 3 of 5, so 60%.
    Quiz.practise(phone, true, false, true, false, true);

    assertEquals(ExamResultInfoActivity.class, phone.front().getClass());
    assertEquals("正确率：60%", Quiz.text(phone, "id/rate"));
    assertEquals("answered right", "3", Quiz.text(phone, "id/right_count"));
    assertEquals("2-4 right of 5: 1 point", "积分：+1", Quiz.text(phone, "id/score"));
    Quiz.tap(phone, "id/img_more"); // 再来一组
    // The second set is answered all right.
    Quiz.practise(phone, true);
    assertEquals("5 of 5: 2 points", "积分：+2", Quiz.text(phone, "id/score"));
    phone.back(); // to the study tab
    phone.tap("id/jifen");
    // The two sets give 1 + 2 = 3 points toward the daily limit of 10.
    assertNotNull("我的积分 adds them up", phone.find("text/已获3分/每日上限10分"));
  }

  @Test
  public void challengeEndsAtTheFirstWrongAnswer() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_challenge");
    // Three right answers, each followed by a settle so the next question is on screen before its
    // title is read.
    for (int i = 0; i < 3; i++) {
      Quiz.pick(phone, "id/rv", Quiz.letters(phone, "id/title", true));
      phone.settle(1);
    }
    // The fourth answer is wrong, which ends the challenge, and the longer settle lets the app
    // reach the result screen.
    Quiz.pick(phone, "id/rv", Quiz.letters(phone, "id/title", false));
    phone.settle(6);

    assertEquals(ExchangeActivity.class, phone.front().getClass());
    assertEquals("answered right", "3", Quiz.text(phone, "id/current"));
    assertEquals("3", Quiz.text(phone, "id/before"));
    assertEquals("3 right: 1 point", "+1", Quiz.text(phone, "id/score"));
  }

  @Test
  public void challengeEndedJustBeforeTheScreenTurnsOffIsStillSent() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_challenge");
    // The challenge ends on a wrong first answer, and the screen is then paused and resumed before
    // settling.
    Quiz.pick(phone, "id/rv", Quiz.letters(phone, "id/title", false));
    android.app.Instrumentation screen = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
    screen.callActivityOnPause(phone.front()); // off and on again within the five seconds
    screen.callActivityOnResume(phone.front());
    phone.settle(6);

    // The result screen still comes up, so the pause did not drop the ended challenge.
    assertEquals(ExchangeActivity.class, phone.front().getClass());
  }

  @Test
  public void weeklyQuestionsOfThisWeek() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_weekly");
    phone.tap("text/未作答");
    // One slot per question of the paper, with only the first two answered right.
    boolean[] twoRight = new boolean[Integer.parseInt(Quiz.text(phone, "id/all_exe_num"))];
    twoRight[0] = twoRight[1] = true;
    Quiz.practise(phone, twoRight);

    assertEquals(ExamResultInfoActivity.class, phone.front().getClass());
    assertEquals("每周答题", Quiz.text(phone, "id/toolbar_title"));
    // The rate is 200 / length in integer division: 5 questions give 40%, and 3 give 66%.
    assertEquals("正确率：" + 200 / twoRight.length + "%", Quiz.text(phone, "id/rate"));
    assertEquals("1 point a right answer", "积分：+2", Quiz.text(phone, "id/score"));
    Quiz.tap(phone, "id/img_more"); // the week's paper again: its questions are answered
    assertEquals(ChapterExeActivity.class, phone.front().getClass());
    assertTrue("another paper offered", Quiz.view(phone, "id/rl_other_paper").isShown());
    Quiz.tap(phone, "id/toolbar_back");
    // The exit dialog is closed only if it shows.
    phone.tapIfShown("id/tuichu");
    assertEquals(AnswerListActivity.class, phone.front().getClass());
    // The paper is now listed as answered.
    assertNotNull(phone.find("text/已作答"));
  }

  @Test
  public void specialTopicPracticeIsSentWhenAllAreAnswered() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/mock");
    phone.tap("text/危险化学品安全");
    assertEquals("专项答题", Quiz.text(phone, "id/toolbar_title"));
    Quiz.practise(phone, true);

    assertEquals("4/4", Quiz.text(phone, "id/right_count"));
    assertEquals("4 of 4", "100%", Quiz.text(phone, "id/right_rate"));
  }

  @Test
  public void practiceStartsAtTheStandardFontSize() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_dayly");
    TextView option = (TextView) Quiz.view(phone, "id/ques_body");
    // The font size starts at 18 times the display density, within half a pixel.
    assertEquals("the standard size before any choice", 18 * option.getResources().getDisplayMetrics().density, option.getTextSize(), 0.5f);
  }

  @Test
  public void quizToolsAnswerSheetFontSizeAndLeaving() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_dayly");
    // Reads the shown question's type from its data: the test taps next twice for quesType 2 and
    // once otherwise to reach the next question.
    boolean multi = Quiz.question(Quiz.text(phone, "id/normal_title")).getInt("quesType") == 2;
    Quiz.pick(phone, "id/recycle", Quiz.letters(phone, "id/normal_title", false));
    if (multi) {
      phone.tap("id/next");
    }
    phone.tap("id/next");

    phone.tap("id/ll_datika");
    TextView first = (TextView) phone.find("text/1");
    // The first question, answered wrong, has the shape_circle_ff4445 background, while the
    // fourth, not yet reached, has the stroked circle.
    assertEquals(R.drawable.shape_circle_ff4445, shadowOf(first.getBackground()).getCreatedFromResId());
    TextView fourth = (TextView) phone.find("text/4");
    assertEquals(R.drawable.shape_circle_stroke_c1cbe0, shadowOf(fourth.getBackground()).getCreatedFromResId());
    // Tapping 4 on the answer sheet jumps to question 4.
    fourth.performClick();
    phone.settle(1);
    assertEquals("4", Quiz.text(phone, "id/cuurent_pos_tip"));

    Quiz.tap(phone, "id/iv_right");
    // The largest size option sets the option text to 21 times the density.
    phone.tap("id/textsize_largest");
    TextView option = (TextView) Quiz.view(phone, "id/ques_body");
    assertEquals(21 * option.getResources().getDisplayMetrics().density, option.getTextSize(), 0.5f);

    Quiz.tap(phone, "id/toolbar_back");
    assertEquals(ChapterExeActivity.class, phone.front().getClass());
    // Leaving asks first: the exit dialog shows a message, and tuichu takes the member back to the
    // home screen.
    assertFalse("the exit dialog asks", Quiz.text(phone, "id/tv_message").isEmpty());
    phone.tap("id/tuichu");
    assertEquals(HomeActivity.class, phone.front().getClass());
  }
}
