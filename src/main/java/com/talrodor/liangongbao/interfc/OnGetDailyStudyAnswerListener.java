package com.talrodor.liangongbao.interfc;

/**
 * The option text picked in a DailyStudyAdapter row.
 */
public interface OnGetDailyStudyAnswerListener {
    void onGetAnswer(String answer);
}
