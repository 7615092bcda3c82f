package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;

import com.talrodor.liangongbao.Backend;
import android.view.ViewGroup;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.ui.SearchQuesActivity;
import com.talrodor.liangongbao.study.ui.ExerciseOfQuestionBankActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question bank of a class: practice by kind, search, favourites and the wrong-answer book. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {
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
  public void wrongPracticeAnswersGoToTheWrongAnswerBook() throws Exception {
    Quiz.grantAllFilesAccess();
    Phone phone = Quiz.workerStudy();
    phone.tap("id/order_study");
    assertEquals("3", Quiz.text(phone, "id/tv_order_error"));
    Quiz.tap(phone, "id/ll_type_judge");
    assertEquals("按题型-判断题", Quiz.text(phone, "id/toolbar_title"));
    Quiz.practise(phone, false);
    assertEquals("0/3", Quiz.text(phone, "id/right_count"));
    phone.tap("id/close");
    Quiz.tap(phone, "id/toolbar_back");

    assertEquals(ExerciseOfQuestionBankActivity.class, phone.front().getClass());
    assertEquals("5", Quiz.text(phone, "id/tv_order_error"));
  }

  @Test
  public void searchFindsQuestionsByTheirText() throws Exception {
    Quiz.grantAllFilesAccess();
    Phone phone = Quiz.workerStudy();
    phone.tap("id/order_study");
    assertEquals("1", Quiz.text(phone, "id/tv_order_collect"));
    phone.type("id/searchedit", "危险化学品");
    Quiz.tap(phone, "id/search_go_btn");

    assertEquals(SearchQuesActivity.class, phone.front().getClass());
    assertEquals("共找到4题", Quiz.text(phone, "id/tv_totalnum"));
    // the first hit is a favourite already, the second one becomes one
    ((ViewGroup) Quiz.view(phone, "id/rv_ques_list")).getChildAt(1).findViewById(R.id.iv_collect).performClick();
    phone.settle(2);
    Quiz.tap(phone, "id/toolbar_back");
    assertEquals("2", Quiz.text(phone, "id/tv_order_collect"));
  }
}
