/*
 * Loads the list of question categories and hands it to the view. The request runs on the io
 * scheduler, shows a loading dialog as it starts, and delivers results on the main thread through
 * BaseObserver2, not the BaseObserver used by the sibling presenters.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.SearchQuesContract;
import com.talrodor.liangongbao.questions.entity.QuesClassifyEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchQuesPresenter extends BasePresenterImpl<SearchQuesContract.v> implements SearchQuesContract.p {

    public SearchQuesPresenter(SearchQuesContract.v view) {
        super(view);
    }

    @Override
    public void getQuesClassify() {
        // The category lookup always uses the fixed key "questionkind"; the caller supplies no
        // argument.
        RetrofitFactory.getInstance().getQuesClassify("questionkind")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<QuesClassifyEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<QuesClassifyEntity> quesClassifyEntities) {
                        getView().ongetQuesClassify(quesClassifyEntities);
                    }

                    // After the base hook runs, this override closes the dialog and then calls the
                    // view's onLoadFail.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                        getView().onLoadFail();
                    }
                });

    }
}
