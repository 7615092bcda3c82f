/*
 * Declares a presenter that fetches a class record from a CheckOrOutEntity and posts a sign action
 * with user, activity, coordinates, address and an int operation. The view gets one callback for
 * the record plus an int flag, and separate string callbacks for sign-in and sign-out.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.mvp.base.MvpBseView;

public interface FaceClassTableContact {


    interface view extends BaseView {
        void onGetFaceClass(CheckOrOutEntity mCheckOrOutEntity, int flag);

        void onActivitySignedIn(String result);

        void onActivitySignedOut(String result);
    }

    /**
     * A class implementing this presenter must also implement every method of MvpBseView, since it
     * inherits both interfaces.
     */
    interface presenter extends BasePresenter,MvpBseView {
        void getFaceClass(CheckOrOutEntity mCheckOrOutEntity);

        void activitySigned(String userId, String activityId, double lat, double lon, String address, int operation);
    }
}
