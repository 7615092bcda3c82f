/*
 * Loads weekly course data for a department-employee id and passes it to the view. getAnswerList
 * builds one request chain. The network call runs on the IO scheduler. Before it starts, the
 * subscription is handed to the base presenter and a loading dialog is shown. The result is
 * delivered on the main thread to onGetAnswerList, and the onCompleteOronError override dismisses
 * the dialog.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.WeeklyCourseContract;
import com.talrodor.liangongbao.study.entity.WeeklyCoursePo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WeeklyCoursePresenter extends BasePresenterImpl<WeeklyCourseContract.WeeklyCourseView> implements WeeklyCourseContract.WeeklyCoursePresenter2 {

    public WeeklyCoursePresenter(WeeklyCourseContract.WeeklyCourseView view) {
        super(view);
    }

    @Override
    public void getAnswerList(String deptEmpId) {
        RetrofitFactory.getInstance()
                .getWeeklyCourse(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The chain keeps no reference of its own to the disposable; addDisposable
                        // on the base presenter is the only place it is handed.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<WeeklyCoursePo>() {
                    @Override
                    protected void onHandleSuccess(WeeklyCoursePo been) {
                        getView().onGetAnswerList(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The base behaviour runs first, then the dialog shown in doOnSubscribe is
                        // dismissed.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
