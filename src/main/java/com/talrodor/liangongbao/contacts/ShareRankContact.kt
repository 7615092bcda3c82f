/*
 * Declares the view and presenter contract for the shared-rank screen: the presenter saves a
 * bitmap and fetches a ranking for an activity and member, and it hands the raw response body back
 * to the view.
 */
package com.talrodor.liangongbao.contacts

import android.graphics.Bitmap

import com.talrodor.liangongbao.base.mvpbase.BasePresenter
import com.talrodor.liangongbao.base.mvpbase.BaseView

import okhttp3.ResponseBody

interface ShareRankContact{

    interface v : BaseView {

        /**
         * Receives the unparsed response body; reading and closing it is left to the view.
         */
        fun onGetRank(resultStr:ResponseBody)
    }

    interface p : BasePresenter {
        fun saveBitmap(bitmap: Bitmap?)
        fun getRank(activityId:String,memberId:String)

    }

}
