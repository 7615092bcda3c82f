/*
 * Exercises the two kinds of question that the course player asks. The first test opens chapter
 * practice from the player's 习题 tab and answers every question with its first option. It then
 * checks that no weekly result pops up, that the right and wrong counts add up to the total, and
 * that one answer log was kept per question. The second test starts the interaction quiz of
 * section 1.1 directly, picks an option and files an error report, returning to the quiz.
 */
package com.talrodor.liangongbao.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.videoplay.ui.ExaminationErrorReportActivity;
import com.talrodor.liangongbao.videoplay.ui.InteractActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The questions that the course player asks: its chapter practice (习题 tab) and an interaction point's quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PlayerQuestionsTest {
  @ClassRule
  public static final Backend backend = new Backend();

  /**
   * Reads the text of the view found under the given key; that view must be a TextView or the cast
   * fails.
   */
  private static String text(Phone phone, String id) {
    return ((TextView) phone.find(id)).getText().toString();
  }

  @Test
  public void chapterPracticeFromTheExercisesTabEndsInItsOwnResult() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    phone.tap("text/习题");
    RecyclerView chapters = phone.front().findViewById(R.id.recycle);
    // Guards the layout on this tall screen: a chapter row must take less than half the list's
    // height.
    assertTrue("a chapter row is no page high", chapters.getChildAt(0).getHeight() < chapters.getHeight() / 2);

    chapters.getChildAt(0).performClick();
    phone.settle(2);
    assertEquals("章节练习", text(phone, "id/toolbar_title"));
    // The question count is read from the screen, so the loop fits however many questions the
    // chapter has.
    int total = Integer.parseInt(text(phone, "id/all_exe_num"));
    for (int i = 1; i <= total; i++) {
      // Taps the first option on every question and moves on except at the last, so for a total of
      // 3 it goes option, next, option, next, option.
      phone.tap("id/root_ques"); // the first option
      if (i < total) {
        phone.tap("id/next");
      }
    }

    assertNull("no weekly result", phone.dialog());
    // Each question is counted once, as either right or wrong, so the two counters together must
    // equal the total.
    assertEquals(total, Integer.parseInt(text(phone, "id/rl_tv_right")) + Integer.parseInt(text(phone, "id/rl_tv_cha")));
    assertEquals("the answers kept for the chapter's log", total, App.getDaoSession().getAnswerLogEntityDao().count());
  }

  @Test
  public void aQuestionAtAnInteractionPointIsReported() throws Exception {
    Phone phone = new Phone();
    Study.openPlayer(phone);
    Activity player = phone.front();
    SectionEntity section = Study.section(Study.catalogue(), "1.1");
    // Starts the quiz the way the player does: the first interaction point of section 1.1,
    // serialised to JSON as the data extra, with request code 110.
    player.startActivityForResult(new Intent(player, InteractActivity.class).putExtra("stuHourDetailId", section.detailId)
        .putExtra("data", GsonUtil.parseTypeToString(section.interacts.get(0))), 110);
    phone.settle(1);
    // Answers with the second option, found by its text.
    phone.tap("text/" + section.interacts.get(0).quesOption.get(1));
    phone.tap("id/report_error");
    assertTrue(phone.front() instanceof ExaminationErrorReportActivity);

    // Picking two report kinds in turn must leave only the later one chosen, so rb1 is expected
    // unchecked.
    phone.tap("text/题干有误");
    phone.tap("text/试题详解有误");
    assertFalse("one kind at a time", ((RadioButton) phone.find("id/rb1")).isChecked());
    phone.type("id/fd_edt", "解析与答案不一致");
    phone.tap("id/submit");
    // After a successful submit the report screen closes and the quiz is in front again.
    assertEquals("反馈成功，感谢您的支持", ShadowToast.getTextOfLatestToast());
    assertTrue(phone.front() instanceof InteractActivity);
  }
}
