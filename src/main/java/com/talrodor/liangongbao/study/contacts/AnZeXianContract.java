/*
 * Declares the presenter and view halves of one screen's contract. The presenter side asks for
 * banners, answer logs, exam rules, a class change, class members, ID binding, hours and online
 * exam info. The view side gets those results through callbacks. Every method returns void, so
 * outcomes reach the screen only through view calls, never as return values.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface AnZeXianContract {
    /**
     * Request side. Each method takes plain identifiers or a prepared body, so callers gather that
     * data first.
     */
    interface p extends BasePresenter {
        /**
         * 根据类型查询全员安责险广告
         * @param type
         */
        void getPicBanner(String type);

        /**
         * Takes an OkHttp RequestBody that is already built, so the caller encodes the answer log
         * before calling.
         */
        void postAnswerLog(RequestBody body);

        /**
         * The rule set is chosen by the apiName string, not by a user or course id.
         */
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
         * Its result type matches onGetCheckHours, which takes a CheckStudyHourEntity.
         */
        void getCheckFaceHours(String userId);


        void getOnlineExamInfo(String userId);
    }

    /**
     * Callback side. Implementers get each result here rather than from a return value.
     */
    interface v extends BaseView {
        /**
         * 查询广告成功回调
         */
        void onGetBanner(List<String> s);

        /**
         * The boxed Integer can be null, so unboxing it without a check can throw.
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

        void onGetOnlineExamInfo(OnlineExamInfoEntity entity);
        /**
         * 获取工时
         */
        void onGetCheckHours(CheckStudyHourEntity entity);
    }
}
