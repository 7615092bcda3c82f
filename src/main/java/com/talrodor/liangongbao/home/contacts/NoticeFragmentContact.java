/*
 * Connects the notice list screen with its presenter. getMsgs takes page number and size as
 * strings plus the SmartRefreshLayout, so the presenter itself can finish that layout's refresh or
 * load state, and the view receives the messages through onResult. updateReadStatus is the view's
 * hook for refreshing read marks.
 */
package com.talrodor.liangongbao.home.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface NoticeFragmentContact {
    interface view extends BaseView {
        void updateReadStatus();

        void onResult(List<MsgEntity> list);
    }

    interface presenter extends BasePresenter {
        void getMsgs(String pageNum, String pageSize, SmartRefreshLayout listener);
    }
}
