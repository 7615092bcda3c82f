/*
 * MVP contract for an answer list: the presenter is asked for the answers belonging to one history
 * exam id, and the view receives them as a List of Bean.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.Bean;

import java.util.List;


public interface AnswerListContract {

    interface p extends BasePresenter {

        void getAnswerList(String myHistroryExamId);
    }

    interface v extends BaseView {

        void onGetAnswerList(List<Bean> answerList);
    }
}
