/*
 * Declares a view that receives online exam info, an exam list and an IsExamEntity, and a
 * presenter that loads info by exam code, user code and type. Exams are started from a user id, an
 * exam code and one subjectCodes string. A separate check takes an exam id and an id.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import java.util.List;

public interface OnlineExamAllPeopleContract {
    interface v extends BaseView {
        void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfo);

        void onGetExamList(List<ExamInfoEntity> examList);     //获取考试列表

        void onGetIsExam(IsExamEntity isExam);  // 是否允许考试
    }

    interface p extends BasePresenter {
        void getOnlineExamInfo(String examCode, String userCode, String type);

        void startExam(String userId, String examCode, String subjectCodes);

        void startisExam(String examId, String id);
    }
}
