/*
 * A smaller exam contract whose interfaces extend the common.mvpbase base types and use
 * questions.entity classes, so its implementations cannot stand in for those of OnlineExamContract
 * in this package.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.questions.contacts.OnlineExamContract;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import java.util.List;

public interface OnlineExamContractAll {
    interface v extends BaseView {
        void onGetExamList(List<ExamInfoEntity> data);

        void onGetOnlineExamInfo(OnlineExamInfoEntity data);

    }

    interface p extends BasePresenter {
        void getOnlineExamInfo(String userinfo);

        /**
         * Takes a token as a third argument after examId and lecturId.
         */
        void startExam(String examId, String lecturId,String token);

    }
}
