/*
 * Loads question lists and JLRulesEntity rules for ShanxiChapterExelListContract.view. Its four
 * methods share one shape: a request from RetrofitFactory on io, the Disposable handed to
 * addDisposable, delivery on the main thread through a BaseObserver, and dismissLoadingDialog in
 * onCompleteOronError after super. None of them opens a dialog, so the dismiss only closes one the
 * view showed before the call. Each success goes to its own view callback.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.videoplay.contacts.ShanxiChapterExelListContract;
import com.talrodor.liangongbao.videoplay.entity.SxChapterEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShanxiChapterExelListPresenter extends BasePresenterImpl<ShanxiChapterExelListContract.view> implements ShanxiChapterExelListContract.presenter {
    public ShanxiChapterExelListPresenter(ShanxiChapterExelListContract.view view) {
        super(view);
    }

    @Override
    public void getPeopleAssessmentQuestions(String classStuId) {
        // Results arrive as SxChapterEntity items, while getGDPeopleAssessmentQuestions and
        // getSangangVideoQuestions below return GdChapterEntity lists.
        RetrofitFactory.getInstance().getPeopleAssessmentQuestions(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SxChapterEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SxChapterEntity> chapterEntities) {
                        getView().getPeopleAssessmentQuestionsSuccess(chapterEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGDPeopleAssessmentQuestions(String classStuId) {
        // Same flow as getPeopleAssessmentQuestions, but with GdChapterEntity results.
        RetrofitFactory.getInstance().getGDPeopleAssessmentQuestions(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GdChapterEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<GdChapterEntity> chapterEntities) {
                        // The view method with the same name as this presenter method is the
                        // success callback, not another request.
                        getView().getGDPeopleAssessmentQuestions(chapterEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getSangangVideoQuestions() {
        // Takes no parameter. The classStuId is whatever LocalModle.getClassStuID returns at call
        // time.
        RetrofitFactory.getInstance().getSangangVideoQuestions(LocalModle.getClassStuID())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GdChapterEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<GdChapterEntity> chapterEntities) {
                        getView().onGetSangangVideoQuestions(chapterEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * chapterType is passed through to the request. The rules go to getJLRulesSuccess alone,
     * without the question bean that LessonContentsFragmentPresenter hands back next to them.
     */
    public void getJLRules(String classStuId, String chapterType) {
        RetrofitFactory.getInstance().getJLRules(classStuId, chapterType)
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
