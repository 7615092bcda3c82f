/*
 * Contract for loading messages and the user's consult messages.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.ConslutMsgEntity;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface ConsultContact {

    interface presenter extends BasePresenter {
        /**
         * Both presenter methods take the SmartRefreshLayout itself, so the presenter layer gets
         * direct hold of the refresh widget.
         */
        void getMsgs(String s, String id, SmartRefreshLayout smartRefreshLayout);

        void getMyConslutMsgs(String id, SmartRefreshLayout smartRefreshLayout);


    }

    interface view extends BaseView {
        void onResult(List<MsgEntity> msgEntityList);

        void onResultConsult(ConslutMsgEntity entity);
    }
}
