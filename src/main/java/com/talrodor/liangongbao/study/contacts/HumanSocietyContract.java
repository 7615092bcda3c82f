/*
 * Contract for a home screen that handles banners, answer logs, exam rules, class and region
 * switching, ID binding, area lists, stored member areas and first-login study lookups. The
 * presenter issues each request with plain identifiers or a prepared RequestBody. The view gets
 * results through callbacks, including a String error code. onChangeClass is overloaded, so a call
 * that passes an int semtype reaches a different method from a call with only the user entity.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.AreaEntity;
import com.talrodor.liangongbao.common.entity.FirstLoginEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.GraduationExamHumaEntiy;

import java.util.List;

import okhttp3.RequestBody;

public interface HumanSocietyContract {

    /**
     * Every request returns void, and completion is reported through a callback on v.
     */
    interface p extends BasePresenter {
        void getPicBanner(String type);

        /**
         * The RequestBody is built by the caller, so its encoding is fixed before this call.
         */
        void postAnswerLog(RequestBody body);

        /**
         * The result arrives as GraduationExamHumaEntiy, not the GraduationExamEntity used by the
         * other contracts in this package.
         */
        void getGraduationExamRule(String apiName);

        /**
         * 切换班级
         *
         * @param id
         * @param classId
         */
        void changeClass(int id, String classId, String friendPhone);


        /**
         * 绑定人证
         *
         * @param friendPhone
         * @param cardNo
         * @param friendId
         */
        void postBindCardInfo(String friendPhone, String cardNo, String friendId);

        /**
         * 切换省市
         *
         * @param id
         * @param classId
         * @param memberId
         */
        void changeClassAre(int id, String classId, String memberId);

        /**
         * 获取海南省市列表
         */
        void getArea();


        /**
         * Reads the stored area for a member. getMemberAreaSuccess gets a single AreaEntity.
         */
        void getMemberArea(String memberId);

        /**
         * Stores areaId together with a separate name string, sxopenAreaName. Success comes back
         * as a String in saveMemberAreaSuccess.
         */
        void saveMemberArea(String memberId, String areaId, String sxopenAreaName);

        /**
         * The parameter is named deptIds here, while the same method elsewhere in this package
         * names it classId. Only the name differs.
         */
        void getFindByClassStu(final String deptIds);

        /**
         * 获取三省一市学习情况
         *
         * @param idCard
         */
        void getSxFirstLogin(String idCard);

        /**
         * Takes the same idCard input as getSxFirstLogin, and both results are FirstLoginEntity.
         * They arrive through separate callbacks, so the view can tell which lookup finished.
         */
        void getHnFirstLogin(String idCard);



    }

    /**
     * Callback side. Besides a success method per request, it has onError taking a String code, so
     * failures can be reported without an entity.
     */
    interface v extends BaseView {
        /**
         * 查询广告成功回调
         *
         * @param s
         */
        void onGetBanner(List<String> s);

        /**
         * The boxed Integer can be null, so check it before unboxing.
         */
        void onPostAnswerLog(Integer s);

        void onGetGraduationExamRule(GraduationExamHumaEntiy graduationExamEntity);

        /**
         * 刷新首页数据
         *
         * @param s
         */
        void onRefreshHomeData(RefreshHomeData s);

        /**
         * 切换完成
         */
        void onChangeClass(UserInfoEntity userInfoEntity);

        /**
         * 切换班级
         *
         * @param userInfoEntity
         * @param semtype        -- 1 切换班级成功 0切换省份城市成功
         */
        void onChangeClass(UserInfoEntity userInfoEntity, int semtype);

        /**
         * 绑定成功
         */
        void onBindCardSuccess();

        /**
         * 获取区域
         *
         * @param areaEntity
         */
        void getAreaSuccess(List<AreaEntity> areaEntity);

        /**
         * 获取会员城市
         *
         * @param s
         */
        void getMemberAreaSuccess(AreaEntity s);


        /**
         * 保存会员省市
         *
         * @param s
         */
        void saveMemberAreaSuccess(String s);

        /**
         * 错误
         *
         * @param errcode
         */
        void onError(String errcode);

        /**
         * Shares FirstLoginEntity with getHnFirstLoginSuccess; only the method called tells the
         * two results apart.
         */
        void getSxFirstLoginSuccess(FirstLoginEntity firstLoginEntity);

        void getHnFirstLoginSuccess(FirstLoginEntity firstLoginEntity);
    }
}
