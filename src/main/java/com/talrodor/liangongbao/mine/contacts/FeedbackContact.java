/*
 * Feedback contract: the presenter can post a request body or fetch feedback strings, and the view
 * gets the post's reply as text or the fetched strings as a list.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

import okhttp3.RequestBody;

public interface FeedbackContact {
    interface presenter extends BasePresenter{
        void postFeedback(RequestBody body);
        void getFeedback();
    }
    interface view extends BaseView{
        void onPostFeedback(String info);
        void onGetFeedbck(List<String> list);
    }
}
