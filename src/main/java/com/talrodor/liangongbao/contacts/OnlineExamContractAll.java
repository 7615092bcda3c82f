package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;

import java.util.List;

/**
 * A smaller exam contract without the department-name and human-society requests.
 */
public interface OnlineExamContractAll {
    interface v extends BaseView {
        void onGetExamList(List<ExamInfoEntity> data);

        void onGetOnlineExamInfo(OnlineExamInfoEntity data);

    }

    interface p extends BasePresenter {
        void getOnlineExamInfo(String userinfo);

        /**
         * Unlike OnlineExamContract.startExam, this takes a token as a third argument.
         */
        void startExam(String examId, String lecturId,String token);

    }
}
