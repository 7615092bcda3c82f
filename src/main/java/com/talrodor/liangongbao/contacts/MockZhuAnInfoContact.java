/*
 * Declares a ZhuAn mock contract. The presenter fetches mock info by id and starts an exam by exam
 * id and login token. The view receives a list of MockZhuAnInfoEntity and a list of
 * ExamInfoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.MockZhuAnInfoEntity;

import java.util.List;

public interface MockZhuAnInfoContact {
    interface  presenter extends BasePresenter{
        void getZhuAnMockInfo(String id);

        /**
         * The exam id comes before the login token in this signature.
         */
        void startZhuAnExam(String examId, String loginToken);

    }

    interface  view extends BaseView{
        void onGetZhuAnMockInfo(List<MockZhuAnInfoEntity> mockInfo);
        void onGetExamInfo(List<ExamInfoEntity>exams );

    }
}
