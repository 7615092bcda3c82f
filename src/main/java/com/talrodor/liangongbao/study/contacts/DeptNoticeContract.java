/*
 * Pages through department notices: the presenter requests one page by department id, and the view
 * gets that page as a list.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;

import java.util.List;

public interface DeptNoticeContract {
    interface p extends BasePresenter {
        /**
         * curPage picks the page, but onGetNotices gets no page number back.
         */
        void getNotices(String deptId,int curPage);
    }

    interface v extends BaseView {
        void onGetNotices(List<DeptNoticeEntity> s);
    }
}
