package com.talrodor.liangongbao.common.interfaces;

import com.talrodor.liangongbao.questions.adapters.ExamAdapter;

/**
 * An option picked in an ExamAdapter question.
 */
public interface OnGetSubjectAnswerListener {
    void onGetAnswer(int pos, int state, ExamAdapter adapter);

    void onGetAnswer(int pos, int state);
}
