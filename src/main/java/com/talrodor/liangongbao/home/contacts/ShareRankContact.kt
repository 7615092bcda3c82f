/*
 * Declares the view and presenter contracts for the ranking-share screen. The presenter fetches a
 * ranking image and saves bitmaps, and the view receives the raw response body.
 */
package com.talrodor.liangongbao.home.contacts

import android.content.Context
import android.graphics.Bitmap

import com.talrodor.liangongbao.common.mvpbase.BasePresenter
import com.talrodor.liangongbao.common.mvpbase.BaseView

import okhttp3.ResponseBody

interface ShareRankContact {
    interface v : BaseView {
        fun onGetRank(responseBody: ResponseBody?)
    }

    interface p : BasePresenter{
        fun saveBitmap(bitmap: Bitmap?,context: Context)
        fun getRank(activityId: String,memberId: String)
    }
}
