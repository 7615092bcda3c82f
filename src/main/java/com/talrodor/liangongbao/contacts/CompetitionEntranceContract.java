/*
 * Contract for a competition entry form. It submits the entry and loads the area and department
 * info that the form needs.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.DeptInfo;

public interface CompetitionEntranceContract {
    interface p extends BasePresenter {
        /**
         * All five inputs are strings, including the invitation code. v.onSubmitInlet takes a
         * single message string.
         */
        void submitInlet(String id, String mCheckId, String mName, String mMobile, String mInvitationCode);

        void getAreaInfo(String id);

        /**
         * Takes three strings. The callback onGetDeptInfo takes a DeptInfo.
         */
        void getDeptInfo(String id, String fidelity, String mPartners);
    }

    interface v extends BaseView {
        void onSubmitInlet(String msg);

        void onGetAreaInfo(AreaInfoEntity entity);

        void onGetDeptInfo(DeptInfo entity);
    }
}
