/*
 * Contract for paged department notices on the base.mvpbase types.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;

import java.util.List;

public interface DeptNoticeContract {
    interface p extends BasePresenter {
        /**
         * Takes a type string and an int page. onGetNotices takes a DeptNoticeEntity list.
         */
        void getNotices(String type, int page);
    }

    interface v extends BaseView {
        void onGetNotices(List<DeptNoticeEntity> notices);
    }
}
