/*
 * Pairs a view that gets today's sign records, plus a sign result or failure, with a presenter
 * that fetches those records and submits a location-based sign.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.TodaySignEntity;

import java.util.List;

public interface CheckInClockInContact {
    interface view extends BaseView {
        void onGetTodaySign(List<TodaySignEntity> s);
        void onActivitySigned(String s);
        void onActivitySignedFailure();

    }

    interface presenter extends BasePresenter {
        void getTodaySign(String userId);
        /**
         * Takes coordinates as doubles along with an address and a meter value. The failure
         * callback has no arguments, so no error detail reaches the view.
         */
        void getSignInOut(double latitude, double longitude, String addr, double meter, String id);

    }

}
