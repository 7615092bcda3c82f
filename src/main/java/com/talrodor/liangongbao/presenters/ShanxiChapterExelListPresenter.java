/*
 * Loads two things from the server for a chapter list screen: the assessment questions for a
 * member, and a rules object looked up by company id and type. Both methods run the request on the
 * io scheduler, register its Disposable with the base presenter, deliver the result on the main
 * thread and then call dismissLoadingDialog. Neither method opens a loading dialog itself; each
 * only dismisses one when its request finishes. The two calls share nothing beyond the base
 * presenter.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.ShanxiChapterExelListContract;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.shanxi.SxChapterEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShanxiChapterExelListPresenter extends BasePresenterImpl<ShanxiChapterExelListContract.view> implements ShanxiChapterExelListContract.presenter {

    public ShanxiChapterExelListPresenter(ShanxiChapterExelListContract.view view) {
        super(view);
    }

    /**
     * Passes memberID through unchanged and hands the chapter list to
     * getPeopleAssessmentQuestionsSuccess.
     */
    @Override
    public void getPeopleAssessmentQuestions(String memberID) {
        RetrofitFactory.getInstance()
                .getPeopleAssessmentQuestions(memberID)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only the Disposable is recorded here. No main-thread subscribeOn follows
                        // this step, so the callback runs on whichever thread called the method.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SxChapterEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SxChapterEntity> sxChapterEntities) {
                        getView().getPeopleAssessmentQuestionsSuccess(sxChapterEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // After the base class's handling, the view's dialog is dismissed even
                        // though this chain never showed it.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Passes both ids unchanged to getJLRules and hands the single JLRulesEntity to
     * getJLRulesSuccess.
     */
    public void getJLRules(String compId, String type) {
        RetrofitFactory.getInstance()
                .getJLRules(compId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JLRulesEntity>() {
                    @Override
                    protected void onHandleSuccess(JLRulesEntity jlRulesEntity) {
                        getView().getJLRulesSuccess(jlRulesEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
