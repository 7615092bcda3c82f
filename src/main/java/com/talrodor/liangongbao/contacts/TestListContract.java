/*
 * Declares a view with four callbacks, each receiving one entity or list. It also declares a
 * presenter with four requests keyed by user, department, study, course or category ids.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.entity.IsExamEntity;
import com.talrodor.liangongbao.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.entity.TestListEntity;

import java.util.List;

public interface TestListContract {
    interface v extends BaseView {
        void onGetTestListActivity(List<TestListEntity> testListEntities);
        void onGetDeptName(GetDeptNameEntity getDeptNameEntity);
        void onGetIsExam(IsExamEntity isExamEntity);
        void onGetOnlineExamInfo(OnlineExamInfoEntity onlineExamInfoEntity);
    }

    interface p extends BasePresenter {
        void getTestListActivity(String userId);
        void getDeptName(String userId,String deptId);
        /**
         * Keyed by study id and course id; the IsExamEntity view callback is its counterpart.
         */
        void startisExam(String studyId,String courseId);
        /**
         * Takes a category id and a department name. VideoAndExaContract declares a
         * getOnlineExamInfo with the same parameters, while ThreePostsContract's version takes
         * only the category id.
         */
        void getOnlineExamInfo(String categoryId,String deptName);
    }

}
