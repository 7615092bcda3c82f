/*
 * Declares the main online exam screen's callbacks and requests: exam info and lists, the user's
 * unit name, mock contest lists, a high-frequency-word check, and graduation exam rules and
 * question lists. Each presenter request takes only strings, except getData, which also takes a
 * boolean. onCheckHighFrequency receives no arguments, so it carries no data about the outcome of
 * the check.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.questions.entity.PublicMockExamInfoEntity;

import java.util.List;

public interface OnlineExamContract {
    interface v extends BaseView {
        void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfo);

        void onGetExamList(List<ExamInfoEntity> examList);     //获取考试列表

        void onGetDeptName(GetDeptNameEntity deptName);   //所在单位回调

        void onResult(List<PublicMockExamInfoEntity> mockExamInfoEntities, boolean isFlag);   // 模考大赛列表回调

        void onCheckHighFrequency();//      检查高频词是否有数据

        void onGetHumanSociety(List<ExamInfoEntity> list);

        void onGetGraduationExamRule(GraduationExamHumaEntiy rule);

        void onGetGraduationExamQuestionList(List<ExamInfoEntity> list);
    }

    interface p extends BasePresenter {
        void getOnlineExamInfo(String examCode);

        /**
         * The only request here with a boolean parameter, mock, passed after the exam id, subject
         * id and info string.
         */
        void getData(String examId, String subjectId, String info, boolean mock);

        void startExam(String userId, String examCode);

        void getDeptName(String userId, String orgId);

        void checkHighFrequency(String subId, String code, String typeId);

        /**
         * Takes no arguments, unlike every other request in this interface.
         */
        void getMockExamInfo();

        void getGraduationExamRule(String examId);

        /**
         * Takes the same exam id and user id pair as getGraduationExamQuestionList below.
         */
        void getHumanSociety(String examId, String userId);

        void getGraduationExamQuestionList(String examId, String userId);
    }
}
