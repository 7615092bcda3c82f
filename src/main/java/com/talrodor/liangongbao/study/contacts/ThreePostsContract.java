/*
 * Contract for a home screen that closely parallels AnZeXianContract. It adds a department and
 * student name lookup, a merged request and a customer-service callback. Requests go out through
 * the presenter with plain ids or a prepared RequestBody, and every result returns through a view
 * callback, since all methods are void.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.home.entity.SanGangBannerEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface ThreePostsContract {
    interface p extends BasePresenter {
        void getPicBanner(String type);

        /**
         * The caller builds the RequestBody, so its encoding is settled before this call.
         */
        void postAnswerLog(RequestBody body);

        void getGraduationExamRule(String apiName);
        /**
         * 切换班级
         * @param id
         * @param classId
         */
        void changeClass(int id,String classId,String friendPhone);

        /**
         * 获取班级成员
         * @param classId
         */
        void getFindByClassStu(final String classId);

        /**
         * 绑定人证
         * @param friendPhone
         * @param cardNo
         * @param friendId
         */
        void postBindCardInfo(String friendPhone, String cardNo, String friendId);

        /**
         * Passes dAdminDeptId as given, together with friendId. The result comes back through
         * onGetDeptNameAndStuName.
         */
        void getDeptNameAndStuName(String dAdminDeptId, String friendId);

        /**
         * 获取工时
         */
        void getCheckFaceHours(String userId);

        /**
         * Takes only a course id, while AnZeXianContract's version takes a user id.
         */
        void getOnlineExamInfo(String courseId);

        /**
         * Takes an id and an apikey as strings.
         */
        void mergeReq(String id, String apikey);

    }

    /**
     * Banners arrive here as SanGangBannerEntity objects, not the plain strings used in
     * AnZeXianContract.
     */
    interface v extends BaseView {
        /**
         * 查询广告成功回调
         * @param s
         */
        void onGetBanner(List<SanGangBannerEntity> s);

        /**
         * The boxed Integer can be null, so check it before unboxing.
         */
        void onPostAnswerLog(Integer s);

        void onGetGraduationExamRule(GraduationExamEntity graduationExamEntity);
            /**
         * 刷新首页数据
         * @param s
         */
        void onRefreshHomeData(RefreshHomeData s);

        /**
         * 切换完成
         */
        void onChangeClass(UserInfoEntity userInfoEntity);

        /**
         * 绑定成功
         */
        void onBindCardSuccess();

        void onGetDeptNameAndStuName(GetDeptNameEntity getDeptNameEntity);
        /**
         * 获取工时
         */
        void onGetCheckHours(CheckStudyHourEntity entity);

        void onGetOnlineExamInfo(OnlineExamInfoEntity entity);

        /**
         * Gets the customer service value as a plain String rather than an entity.
         */
        void onGetCustomerService(String customerService);

    }
}
