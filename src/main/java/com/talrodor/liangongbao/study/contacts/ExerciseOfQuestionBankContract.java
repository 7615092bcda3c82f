/*
 * Covers question-bank statistics. The presenter asks for per-user statistics, a practice switch
 * and a deptId-keyed shicao statistic, and the view gets each result.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntity;

public interface ExerciseOfQuestionBankContract {
    interface v extends BaseView {
        void onGetQuesStatistics(ExerciseOfQuestionBankEntity e);
        void onGetPracticeSwitch(ExerciseOfQuestionBankEntity e);
        /**
         * Reduces the deptId-based result to one boolean, while the other two callbacks share
         * ExerciseOfQuestionBankEntity.
         */
        void onGetShicaoQuesStatistics(boolean e);
    }

    interface p extends BasePresenter {
        void getQuesStatistics(String userId);
        void getPracticeSwitch();
        void getShicaoQuesStatistics(String deptId);
    }

}
