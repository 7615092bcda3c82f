/*
 * Callback with two onGetAnswer overloads: one passes answer, position and ExamMonthAdapter; the
 * other passes position and status.
 */
package com.talrodor.liangongbao.questions.interfaces;

import com.talrodor.liangongbao.questions.adapters.ExamMonthAdapter;

public interface OnGetMonthSubjectAnswerListener {
    void onGetAnswer(int answer, int position, ExamMonthAdapter adapter);

    void onGetAnswer(int position, int status);
}
