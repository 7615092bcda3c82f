/*
 * Loads a ranking image for a share screen and saves a bitmap, both off the main thread with
 * RxJava. getRank makes the network call on an io thread and shows the view's loading dialog on
 * subscription. It then delivers the body, or a toast on error, on the main thread, and closes the
 * dialog either way. saveBitmap hands the bitmap to ImgUtils on an io thread. Both register their
 * Disposable through addDisposable.
 */
package com.talrodor.liangongbao.home.presenters

import android.content.Context
import android.graphics.Bitmap

import com.hjq.toast.ToastUtils
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl
import com.talrodor.liangongbao.common.network.RetrofitFactory
import com.talrodor.liangongbao.common.utils.ImgUtils
import com.talrodor.liangongbao.home.contacts.ShareRankContact

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class ShareRankPresenter(view: ShareRankContact.v) : BasePresenterImpl<ShareRankContact.v>(view), ShareRankContact.p{
    override fun getRank(activityId: String, memberId: String) {
        RetrofitFactory.getInstance().getRankingBitmap(activityId, memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    addDisposable(disposable)
                    // Because doOnSubscribe sits after subscribeOn, this runs on the thread that
                    // calls getRank, not on the io thread.
                    getView().showLoadingDialog()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ResponseBody> {
                    // Left empty because the Disposable is already passed to addDisposable
                    // upstream.
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: ResponseBody) {
                        getView().onGetRank(t)
                        getView().dismissLoadingDialog()

                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.show(e.message)
                        getView().dismissLoadingDialog()
                    }

                })
    }

    override fun saveBitmap(bitmap: Bitmap?,context:Context) {
        // A null bitmap returns with no work and no message.
        if (bitmap == null) return
        Observable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {disposalbe->
                    addDisposable(disposalbe)
                }
                .subscribe({
                    ImgUtils.downImage2Bitmap(context,bitmap)//分享排名
                }, {
                    ToastUtils.show(it.message)
                })

    }

}
