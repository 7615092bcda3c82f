/*
 * Works the class question bank as the worker from Quiz.workerStudy. The tests practise with wrong
 * answers, search and mark favourites, and clear or keep entries in the wrong-answer book. Counts
 * are read back from the screens the app returns to, which shows whether the server stored the
 * answers.
 */
package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talrodor.liangongbao.Backend;
import android.view.ViewGroup;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.ui.MyErrorSubsActivity;
import com.talrodor.liangongbao.questions.ui.SearchQuesActivity;
import com.talrodor.liangongbao.study.ui.ExerciseOfQuestionBankActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The question bank of a class: practice by kind, search, favourites and the wrong-answer book. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {
  @Rule // each test starts from the seed data: one empties the wrong-answer book that another uses
  public final Backend backend = new Backend();

  @Test
  public void wrongPracticeAnswersGoToTheWrongAnswerBook() throws Exception {
    Quiz.grantAllFilesAccess();
    Phone phone = Quiz.workerStudy();
    phone.tap("id/order_study");
    Quiz.tap(phone, "id/ll_type_judge");
    assertEquals("按题型-判断题", Quiz.text(phone, "id/toolbar_title"));
    // All three judgment questions are answered wrong, which gives the 0/3 result.
    Quiz.practise(phone, false);
    assertEquals("0/3", Quiz.text(phone, "id/right_count"));
    phone.tap("id/close");
    Quiz.tap(phone, "id/toolbar_back");
    // Back out to the home screen, then open the 错题 tab of the wrong-answer book from the mine
    // tab.
    phone.back();
    phone.tap("id/rl_mine");
    phone.tap("id/mine_cuotishou");
    phone.tap("text/错题");

    // The three wrong judgment answers appear in the book as 3道.
    assertEquals("3道", Quiz.text(phone, "id/tv_panduan_count"));
  }

  @Test
  public void searchFindsQuestionsByTheirText() throws Exception {
    Quiz.grantAllFilesAccess();
    Phone phone = Quiz.workerStudy();
    phone.tap("id/order_study");
    // The favourites count starts at 1 before the search.
    assertEquals("1", Quiz.text(phone, "id/tv_order_collect"));
    phone.type("id/searchedit", "危险化学品");
    Quiz.tap(phone, "id/search_go_btn");

    assertEquals(SearchQuesActivity.class, phone.front().getClass());
    // 共找到4题 means four questions match the search text.
    assertEquals("共找到4题", Quiz.text(phone, "id/tv_totalnum"));
    // the first hit is a favourite already, the second one becomes one
    ((ViewGroup) Quiz.view(phone, "id/rv_ques_list")).getChildAt(1).findViewById(R.id.iv_collect).performClick();
    // Settles the phone before leaving, so the count read afterwards reflects the favourite click.
    phone.settle(2);
    Quiz.tap(phone, "id/toolbar_back");
    // The one earlier favourite plus the new one gives 2.
    assertEquals("2", Quiz.text(phone, "id/tv_order_collect"));
  }

  @Test
  public void wrongAnswerBookLosesQuestionsAnsweredRight() throws Exception {
    Phone phone = Quiz.workerStudy();
    phone.tap("id/rl_mine");
    phone.tap("id/mine_cuotishou");
    phone.tap("text/错题");
    // The book's count before practising; answering every question right should clear exactly that
    // many.
    String wrong = Quiz.text(phone, "id/tv_counts");
    Quiz.tap(phone, "id/tv_PracticeAll");
    assertEquals("我的错题", Quiz.text(phone, "id/toolbar_title"));
    Quiz.practise(phone, true);
    // Every question is answered right, so the right count equals the count read before
    // practising.
    assertEquals(wrong, Quiz.text(phone, "id/rl_tv_right"));
    Quiz.tap(phone, "id/toolbar_back");

    assertEquals(MyErrorSubsActivity.class, phone.front().getClass());
    // Back on the book, the count falls to 0 because questions answered right leave it.
    assertEquals("0", Quiz.text(phone, "id/tv_counts"));
  }

  @Test
  public void reportAWrongQuestion() throws Exception {
    Phone phone = Quiz.workerStudy();
    phone.tap("id/rl_mine");
    phone.tap("id/mine_cuotishou");
    phone.tap("text/错题");
    String wrong = Quiz.text(phone, "id/tv_counts");
    Quiz.tap(phone, "id/tv_PracticeAll");
    // Answers the first question wrong, so it stays in the book.
    Quiz.pick(phone, "id/recycle", Quiz.letters(phone, "id/normal_title", false));
    phone.tap("id/report_error");
    phone.tap("id/submit");
    // Submitting without a report type is refused with a toast.
    assertEquals("请选择报错类型", ShadowToast.getTextOfLatestToast());
    phone.tap("text/答案有误");
    phone.type("id/fd_edt", "正确答案应为B");
    phone.tap("id/submit");

    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    // Once the report is sent the feedback field is gone, so its dialog has closed.
    assertNull(phone.find("id/fd_edt"));
    // answered wrong again, the question stays in the book
    Quiz.tap(phone, "id/toolbar_back");
    assertEquals(wrong, Quiz.text(phone, "id/tv_counts"));
  }
}
