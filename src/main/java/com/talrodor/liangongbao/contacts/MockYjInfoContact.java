/*
 * Declares the same test info and start exam pair as MockInfoContact, plus getExams. getExams
 * pages exams by type, year, month and a page string. Its ExamInfoEntity list goes to onGetExams,
 * which is separate from onGetExamInfo.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.MockInfoEntity;

import java.util.List;

public interface MockYjInfoContact {
    interface  presenter extends BasePresenter{
        void getTestInfo();
        void startExam(String userId,String examId);
        void getExams(String loginToken, String type, String year,String month,String page);


    }

    interface  view extends BaseView{
        void onGetTestInfo(MockInfoEntity mockInfo);
        void onGetExamInfo(List<ExamInfoEntity>exams );
        void onGetExams(List<ExamInfoEntity>exams );
    }
}
