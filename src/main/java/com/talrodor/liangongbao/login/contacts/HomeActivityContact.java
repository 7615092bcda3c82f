/*
 * Declares the home screen's view and presenter contract, implemented by HomeActivityPresenter.
 * Five requests on p answer through callbacks on v; doUpLoadOnLineLog, doPostLoginInfo,
 * getVideoSourceType and getCcVideoInfo report nothing to the view and only affect stored or
 * server-side data.
 */
package com.talrodor.liangongbao.login.contacts;

import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.login.bean.FaceSiginResultEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface HomeActivityContact {

    interface v extends BaseView {

        /**
         * type and isSame are the int and boolean passed to changeClass, returned unchanged.
         */
        void onChangeClass(UserInfoEntity been, int type, boolean isSame);

        void onGetDeptEmpInfo(List<UserInfoEntity.EmpBean> empBeanList);

        /**
         * type is the isSign value given to getEveryDayQuestion.
         */
        void onGetEveryDayQuestion(EveryDayQuestionEntity everyDayQuestionEntity, int type);

        /**
         * Receives null, not a list, when the ad list comes back empty or the request fails.
         */
        void onGetAd(List<AdvertisementEntity> advertisementEntity);

        void onFaceSiginResult(FaceSiginResultEntity faceSiginResultEntity, String classStuId);

    }

    interface p extends BasePresenter {

        void changeClass(int position, String id, String phoneNum, boolean isSame);

        void getDeptEmpInfo(String id);

        void getEveryDayQuestion(String id, int isSign);

        void getAD(String deptEmpId,String classStuId);

        void getFaceSiginResult(String classStuId);

        void doUpLoadOnLineLog(RequestBody requestBody);

        void doPostLoginInfo(Map appInfo);

        void getVideoSourceType();

        void getCcVideoInfo();

    }
}
