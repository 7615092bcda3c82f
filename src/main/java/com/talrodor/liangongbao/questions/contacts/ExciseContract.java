/*
 * MVP contract for posting one daily answer set as a RequestBody; the view receives the resulting
 * QuestionLogEntity.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;

import okhttp3.RequestBody;


public interface ExciseContract {

    interface p extends BasePresenter {
        void postEverydayQuestion(RequestBody body);

    }

    interface v extends BaseView {
        void onPostEverydayQuestion(QuestionLogEntity log);
    }
}
