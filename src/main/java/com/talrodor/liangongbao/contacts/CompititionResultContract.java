/*
 * Contract for a competition result screen that generates a share image and loads share news.
 */
package com.talrodor.liangongbao.contacts;

import android.content.Context;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface CompititionResultContract {
    interface v extends BaseView {
        void onSuccess(String result);

        void onGetShareNews(String result);
    }

    interface p extends BasePresenter {
        /**
         * Needs an Android Context plus text, phone, nickname and share code. Score and time are
         * ints. The view side has onSuccess, which takes a string result.
         */
        void geneImg(Context mContext, String mText, int mScore, String mPhone, int mTime, String mNickName, String mShareCode);

        void getShareNews(String company_id);
    }
}
