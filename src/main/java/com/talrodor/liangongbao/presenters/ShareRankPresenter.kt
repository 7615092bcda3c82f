/*
 * Carries out the shared-rank contract using RxJava. saveBitmap hands a bitmap to ImgUtils on an
 * io thread. getRank calls the ranking endpoint, shows a loading dialog while it waits and
 * delivers the body to the view on the main thread. Both subscriptions are registered through
 * addDisposable.
 */
package com.talrodor.liangongbao.presenters

import android.graphics.Bitmap

import com.hjq.toast.ToastUtils
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl
import com.talrodor.liangongbao.contacts.ShareRankContact
import com.talrodor.liangongbao.network.RetrofitFactory
import com.talrodor.liangongbao.utils.ImgUtils

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class ShareRankPresenter(view: ShareRankContact.v):BasePresenterImpl<ShareRankContact.v>(view),ShareRankContact.p {
    override fun saveBitmap(bitmap: Bitmap?) {
        // A null bitmap is ignored and gives the user no message.
        if (bitmap == null) return
        // With no observeOn, the save and its error toast both run on the io scheduler.
        Observable.just(bitmap)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                addDisposable(it)
            }
            .subscribe({
                ImgUtils.downImage2Bitmap(bitmap)
            }, {
                ToastUtils.show(it.message)
            })
    }

    /**
     * The request is a Single, so exactly one of onSuccess and onError runs, and each one
     * dismisses the dialog.
     */
    override fun getRank(activityId: String, memberId: String) {
        RetrofitFactory.getInstance().getRankingBitmap(activityId,memberId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                addDisposable(it)
                view.showLoadingDialog()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ResponseBody> {
                override fun onSuccess(t: ResponseBody) {
                view.onGetRank(t)
                    view.dismissLoadingDialog()
                }

                // Left empty because the disposable is already registered in doOnSubscribe.
                override fun onSubscribe(d: Disposable) {
                }
                override fun onError(e: Throwable) {
                    ToastUtils.show(e.message)
                    view.dismissLoadingDialog()
                }
            })
    }


}
