/*
 * Contract for an answer list on the base.mvpbase types. p.getAnswerList takes an id string, and
 * v.onGetAnswerList takes a list of Bean entities.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.Bean;

import java.util.List;

public interface AnswerListContract {
    interface p extends BasePresenter {
        void getAnswerList(String id);
    }

    interface v extends BaseView {
        void onGetAnswerList(List<Bean> answers);
    }
}
