/*
 * Declares six home screen requests, each paired with a view callback. They cover an app version
 * check yielding an UpdateAppEntity, a class change yielding a user and an int type, and
 * department employee info as a list of nested EmpBean. The rest are advertisements by type and
 * position, the face sign result and the everyday question.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AdvertisementEntity;
import com.talrodor.liangongbao.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.UpdateAppEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;

import java.util.List;

public interface HomeActivityContact {
    interface p extends BasePresenter {
        /**
         * version and iosType are both strings, so swapping them still compiles.
         */
        void postAppVersion(String version, String iosType);

        void changeClass(int classId,String userId,String mobile);

        void getDeptEmpInfo(String userId);

        void getAD(String adType,String showPos);

        void getFaceSiginResult(String userId);

        /**
         * The view callback also carries an int showType; nothing in the contract ties it to the
         * type passed here.
         */
        void getEveryDayQuestion(String userId,int type);
    }

    interface v extends BaseView {
        void onUpdateApp(UpdateAppEntity data);

        void onChangeClass(UserInfoEntity user,int type);

        void onGetDeptEmpInfo(List<UserInfoEntity.EmpBean> data);

        void onGetAd(AdvertisementEntity data);

        void onFaceSiginResult(FaceSiginResultEntity entity);

        void onGetEveryDayQuestion(EveryDayQuestionEntity entity, int showType);
    }
}
