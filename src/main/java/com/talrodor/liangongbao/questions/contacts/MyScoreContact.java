/*
 * Declares score screen callbacks and requests: the view is handed monthly score items, an exam
 * list or a whole MyScoreEntity, and the presenter takes an exam id with an isMock flag, a user
 * and exam pair, or a login token and paper id.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;

import java.util.List;

public interface MyScoreContact {
    interface view extends BaseView {
        /**
         * Named get..., but like every view method here it receives data and returns void.
         */
        void getMonthlyList(List<MyScoreEntity.MyScoreBean> myScoreInfos);

        void onGetExamList(List<ExamInfoEntity>exams );

        void getMyExemsInfo(MyScoreEntity msg);
    }

    interface presenter extends BasePresenter {
        void getMonthlyExam(String examId, boolean isMock);

        void startExam(String userId,String examId);

        void getScoreInfo(String loginToken,String paperId);
    }
}
