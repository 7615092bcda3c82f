package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.MyScoreEntity;

import java.util.List;

public interface MyScoreContact {
    interface  presenter extends BasePresenter{
        /**
         * userId and examId are both Strings, so the compiler does not catch a swap.
         */
        void startExam(String userId,String examId);

        void getScoreInfo(String loginToken,String paperId);

    }

    interface  view extends BaseView{
        void onGetExamList(List<ExamInfoEntity>exams );

        /**
         * Despite the get prefix, this is a view callback that receives a MyScoreEntity.
         */
        void getMyExemsInfo(MyScoreEntity msg);
    }
}
