/*
 * Loads a face course sign list and handles sign-in and sign-out. One request loads the list,
 * another submits a sign, and the view gets the list or a message for each outcome.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.CheckOrOutEntity;

public interface FaceClassTableContact {
    interface view extends BaseView {
        void onGetFaceCourseSignList(CheckOrOutEntity checkOrOutEntity);
        void onActivitySignedIn(String message);
        void onActivitySignedOut(String message);
        void onActivitySignedInFailure();
    }

    interface presenter extends BasePresenter {
        void getFaceCourseSignList();
        /**
         * One request serves both sign directions. The view splits results into signed-in,
         * signed-out and a sign-in failure that carries no message.
         */
        void getSignInOut(String id, String id1, double latitude, double longitude, String addr, int i, double meter, String cacheKey, String key);
    }

}
