/*
 * Couples a presenter method that takes a prebuilt OkHttp RequestBody with a view callback that
 * receives a QuestionLogEntity. Callers must encode the body themselves, since the contract fixes
 * no format.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.QuestionLogEntity;

import okhttp3.RequestBody;

public interface ExciseContract {
    interface p extends BasePresenter {
        void postEverydayQuestion(RequestBody body);
    }

    interface v extends BaseView {
        void onPostEverydayQuestion(QuestionLogEntity entity);
    }
}
