/*
 * Fetches exam scores for the MyGradesContact view and chooses between two endpoints by the page
 * argument. Page "2" calls a Guangdong score endpoint with the member id only and hands a list of
 * score beans to getGuangdongExemsInfo. Every other value goes through MyScoreModle with id and
 * member id and hands one MyScoreEntity to getMyExemsInfo. Both branches show the loading dialog
 * on subscribe, register the disposable, and dismiss the dialog on error or completion.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.mine.contacts.MyGradesContact;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyGradesPresenter extends BasePresenterImpl<MyGradesContact.view> implements MyGradesContact.presenter {



    /**
     * Only the default branch uses this model; the page "2" branch calls RetrofitFactory directly.
     */
    private MyScoreModle mMyScoreModle = new MyScoreModle();


    public MyGradesPresenter(MyGradesContact.view view) {
        super(view);

    }


    @Override
    public void getScoreInfo(String id, String memberId,String page) {

        // page must be non-null because equals is called on it. The match is exact, so values such
        // as "02" or " 2" take the default branch.
        if (page.equals("2")){
            // The id argument is not used on this branch.
            RetrofitFactory.getInstance().getGuangdongMyScoreInfo(memberId)
                    .
                            subscribeOn(Schedulers.io())
                            //執行 網路請求前得操作
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                            getView().showLoadingDialog("");
                        }
                    })
                    //觀察者的執行現場
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<List<MyScoreEntity.MyScoreBean>>() {
                        @Override
                        protected void onHandleSuccess(List<MyScoreEntity.MyScoreBean> myScoreEntity) {
                            getView().getGuangdongExemsInfo(myScoreEntity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissLoadingDialog();
                        }
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissLoadingDialog();
                        }


                    });
            // Returning here stops the default request from also firing, so each call issues
            // exactly one request.
            return;
        }
        // Example: page "1" with id "42" sends "42" and memberId through MyScoreModle, and the
        // single entity arrives at getMyExemsInfo.
        mMyScoreModle.getMyScoreInfo(id, memberId)
                .
                        subscribeOn(Schedulers.io())
                        //執行 網路請求前得操作
                        .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");

                    }
                })
                //觀察者的執行現場
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyScoreEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleSuccess(MyScoreEntity myScoreEntity) {
                        getView().getMyExemsInfo(myScoreEntity);
                    }
                });

    }
}
