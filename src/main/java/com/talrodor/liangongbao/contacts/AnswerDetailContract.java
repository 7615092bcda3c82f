/*
 * Contract for answer details looked up by an id string. p.getAnswers takes the id, and
 * v.onGetAnswers takes a list of AnswerDetailEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AnswerDetailEntity;

import java.util.List;

public interface AnswerDetailContract {
    interface p extends BasePresenter {
        void getAnswers(String id);
    }

    interface v extends BaseView {
        void onGetAnswers(List<AnswerDetailEntity> answers);
    }
}
