/*
 * Pairs online exam requests with view callbacks by name: getOnlineExamInfo with
 * onGetOnlineExamInfo and getDeptName with onGetDeptName. getHumanSociety and
 * getGraduationExamQuestionList each have their own callback, which takes a list of
 * ExamInfoEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;

import java.util.List;

public interface OnlineExamContract {
    interface v extends BaseView {
        void onGetExamList(List<ExamInfoEntity> data);

        void onGetOnlineExamInfo(OnlineExamInfoEntity data);

        void onGetDeptName(GetDeptNameEntity data);

        void onGetHumanSociety(List<ExamInfoEntity> data);

        void onGetGraduationExamQuestionList(List<ExamInfoEntity> data);
    }

    interface p extends BasePresenter {
        void getOnlineExamInfo(String userinfo);

        /**
         * startExam has no callback named for it, and onGetExamList is the only view method
         * without a same-named request.
         */
        void startExam(String examId, String lecturId);

        void getDeptName(String userinfo,String etpId);

        void getHumanSociety(String userinfo, String etpId);


        void getGraduationExamQuestionList(String userinfo, String type);
    }
}
