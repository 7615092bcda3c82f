/*
 * Declares a view that receives online exam info, an exam list and an IsExamEntity, which is the
 * same callback set as OnlineExamAllPeopleContract. Its presenter loads info by exam code alone,
 * starts normal or full exams, and runs a separate check by exam id and id.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import java.util.List;

public interface OnlineExamZhuanxiangContract {
    interface OnlineExamZhuanxiangView extends BaseView {

        void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfo);

        void onGetExamList(List<ExamInfoEntity> examList);     //获取考试列表


        void onGetIsExam(IsExamEntity isExam);  // 是否允许考试
    }

    interface OnlineExamZhuanxiangPresenter2 extends BasePresenter {
        void getOnlineExamInfo(String examCode);

        void startExam(String userId, String examCode, String subjectCodes);

        /**
         * Has the same parameters as startExam; at this level the two requests differ only in
         * name.
         */
        void startFullExam(String userId, String examCode, String subjectCodes);

        void startisExam(String examId, String id);

    }
}
