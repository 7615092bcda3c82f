/*
 * Contract for a course's test list. The presenter loads the list, checks whether a given paper
 * can be entered, and fetches exam settings and a department name. The view has a callback for
 * each of these results.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.exam.IsExamEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.entity.TestListEntity;

import java.util.List;

public interface TestListContract {
    interface v extends BaseView {
        void onGetTestListActivity(List<TestListEntity> list);
        /*判断当前考试是否可以进入*/
        void onGetIsExam(IsExamEntity isExamEntity);
        /*获取考试的部分配置信息*/
        void onGetOnlineExamInfo(OnlineExamInfoEntity entity);

        void onGetDeptName(GetDeptNameEntity s);
    }

    interface p extends BasePresenter {
        /**
         * The list is scoped by courseId alone.
         */
        void getTestListActivity(String courseId);
        /*判断当前考试是否可以进入*/
        void startisExam(String courseId,String paperId);
        /*获取考试的部分配置信息*/
        void getOnlineExamInfo(String courseId, String clazz);

        /**
         * Takes an admin department id and friendId. The result arrives as a GetDeptNameEntity in
         * onGetDeptName.
         */
        void getDeptName(String adminDeptId, String friendId);
    }

}
