/*
 * Declares a view that receives a list of MoonBean and a presenter that requests it by one id.
 * Both build on the common.mvpbase base types.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.questions.contacts.MoonListContract2;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.month.MoonBean;

import java.util.List;

public interface MoonListContract {
    interface v extends BaseView{

        void onGetMoonList(List<MoonBean> result);
    }
    interface p extends BasePresenter{
        void getMoonList(String id );



    }
}
