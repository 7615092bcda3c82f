/*
 * Contract for the full-staff home screen. The presenter requests class members, paged notices,
 * department changes and lists, safety news, daily questions, employee info, tasks, banners, sign
 * info, learning lists and read counts. The view gets those results through typed callbacks, and
 * the paged ones also get their page number.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.TaskEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.study.entity.CheckInClockInEntity;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;

import java.util.List;

public interface NewFullStaffContract {

    interface p extends BasePresenter {
        void getClazz(String userId,String classId);
        /**
         * onGetNotices gets the page back along with the list, so the view knows which page the
         * items belong to.
         */
        void getNotices(String deptId,int curPage);
        void changeDept(String friendId,String deptId);
        /**
         * type is an int. The result comes back through onGetAllDept together with an int page.
         */
        void getAllDept(String deptid,int type);
        void getSafetyNewsList(String userId);
        void everydayQuestion(String id,String classid,String id1);
        void getDeptEmp(String friendId);

        /**
         * Two task callbacks exist on the view: onGetTask with a TaskEntity and onNewGetTask with
         * a NewTaskEntity.
         */
        void getTask(String userId);
        void getPicBanner(String type);
        void getSignInfo(String userId);

        /**
         * Both arguments are ints: type and size.
         */
        void getLearnList(int type, int size);

        /**
         * 获取最新阅读状态
         * @param userId
         */
        void getReadCount(String userId);
    }

    /**
     * Callback side. Each method takes a typed entity or list, and the paged ones also take a page
     * number.
     */
    interface v extends BaseView {
        void onGetClazz(List<UserInfoEntity.UserBean> s);
        void onGetNotices(List<DeptNoticeEntity> s,int page);
        void onChangeDept(List<UserInfoEntity.EmpBean> s);
        void onGetSafetyNewsList(List<SafetyNewsEntity> s);
        void onEveryDayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeans, String classId);
        void onGetTask(TaskEntity taskEntity);
        void onGetSignInfo(CheckInClockInEntity checkInClockInEntity);
        void onGetAllDept(List<UserInfoEntity.EmpBean> empBeans, int page);
        void onNewGetTask(NewTaskEntity newTaskEntities);
        void onGetDeptEmp(DeptEmpInfoEntity deptEmpInfoEntity);
        /**
         * Banners arrive here as AdvertisementEntity lists, unlike the plain strings in
         * AnZeXianContract.
         */
        void onGetPicBanner(List<AdvertisementEntity> s);

    }
}
