/*
 * Declares a mock test contract. The presenter loads test info with no arguments and starts an
 * exam for a user id and exam id. The view receives a MockInfoEntity and a list of ExamInfoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.MockInfoEntity;

import java.util.List;

public interface MockInfoContact {
    interface  presenter extends BasePresenter{
        void getTestInfo();
        void startExam(String userId,String examId);

    }

    interface  view extends BaseView{
        void onGetTestInfo(MockInfoEntity mockInfo);
        void onGetExamInfo(List<ExamInfoEntity>exams );

    }
}
