/*
 * Declares feedback submission and retrieval. Submission sends a caller-built RequestBody and the
 * view gets a string result. Retrieval takes no arguments and yields a list of strings.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;

import java.util.List;

import okhttp3.RequestBody;

//意见反馈
public interface FeedbackContact {

    interface view extends BaseView {

         void onPostFeedback(String result);//post反馈

         void onGetFeedbck(List<String> lstfeedBack);
    }

    interface presenter extends BasePresenter {

         void postFeedback(RequestBody body);

         void getFeedback();//get反馈
    }

}
