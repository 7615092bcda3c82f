/*
 * Takes a staff member through a special exam. The member first switches department through the
 * wheel, opens the special-exam tile and sits the paper with every answer wrong. The test then
 * checks the result and the exam list the member returns to.
 */
package com.talrodor.liangongbao.questions;

import static org.junit.Assert.assertEquals;

import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.questions.ui.ExamResultActivity;
import com.talrodor.liangongbao.study.ui.TestDownloadListActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Special exams, offered in enterprises that hold them (the member switches to one first). */
@RunWith(RobolectricTestRunner.class)
public class SpecialExamTest {
  @ClassRule
  public static final Backend backend = new Backend();

  @Test
  public void specialExamOfASpecialExamDepartment() throws Exception {
    Phone phone = Quiz.staffStudy();
    phone.tap("id/rl_change_position");
    // The wheel is turned to another department, and the dialog that follows is declined with its
    // cancel button.
    phone.turn("id/wheelview");
    phone.tap("id/tv_sure");
    phone.tap("id/btn_cancel");
    phone.tap("id/iv_zhuanxiangkaoshi");
    phone.tap("text/去考试");
    assertEquals("3", Quiz.text(phone, "id/left_count"));
    phone.tap("id/goto_exam");
    phone.tap("id/ok");
    // sitExam(false) reads the total from all_exe_num and answers every question wrong, so nothing
    // is left blank.
    Quiz.sitExam(phone, false);

    assertEquals(ExamResultActivity.class, phone.front().getClass());
    assertEquals("答错5题,弃考0题", Quiz.text(phone, "id/re_detail"));
    // Back returns to the exam list, where the taken exam now offers a view button and shows it
    // was not passed.
    phone.back();
    assertEquals(TestDownloadListActivity.class, phone.front().getClass());
    assertEquals("查看", Quiz.text(phone, "id/tv_goTest"));
    assertEquals("未通过", Quiz.text(phone, "id/tv_isPass"));
  }
}
