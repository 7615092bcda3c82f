package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.questions.ui.AnswerListActivity;
import com.talrodor.liangongbao.questions.ui.ExamResultInfoActivity;
import com.talrodor.liangongbao.questions.ui.ExchangeActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Practice of the full-staff study tab: daily, challenge, weekly and special-topic questions. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
  private static Backend backend;

  @BeforeClass
  public static void startServer() throws Exception {
    backend = new Backend();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    backend.close();
  }

  @Test
  public void dailyPracticeIsMarkedAndLogged() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_dayly");
    Quiz.practise(phone, true);

    assertEquals(ExamResultInfoActivity.class, phone.front().getClass());
    assertEquals("正确率：100%", Quiz.text(phone, "id/rate"));
    assertEquals("5", Quiz.text(phone, "id/right_count"));
  }

  @Test
  public void challengeEndsAtTheFirstWrongAnswer() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_challenge");
    for (int i = 0; i < 3; i++) {
      Quiz.pick(phone, "id/rv", Quiz.letters(phone, "id/title", true));
      phone.settle(1);
    }
    Quiz.pick(phone, "id/rv", Quiz.letters(phone, "id/title", false));
    phone.settle(6);

    assertEquals(ExchangeActivity.class, phone.front().getClass());
    assertEquals("4", Quiz.text(phone, "id/current"));
    assertEquals("3", Quiz.text(phone, "id/before"));
  }

  @Test
  public void weeklyQuestionsOfThisWeek() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/ll_weekly");
    phone.tap("text/未作答");
    Quiz.practise(phone, false);

    assertEquals(ExamResultInfoActivity.class, phone.front().getClass());
    assertEquals("每周答题", Quiz.text(phone, "id/toolbar_title"));
    assertEquals("正确率：0%", Quiz.text(phone, "id/rate"));
    Quiz.tap(phone, "id/img_back");
    assertEquals(AnswerListActivity.class, phone.front().getClass());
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
  }
}
