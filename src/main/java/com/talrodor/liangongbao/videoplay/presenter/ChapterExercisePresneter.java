/*
 * Loads practice data for a chapter and assessment questions, and hands each result to the
 * ChapterExeListContact view. Every method builds one RxJava chain. The request runs on the io
 * scheduler, and doOnSubscribe hands the Disposable to the base presenter through addDisposable.
 * observeOn then moves results to the Android main thread, so every getView() call in the
 * observers happens there.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.presenters.ChapterExerciseListModle;
import com.talrodor.liangongbao.videoplay.contacts.ChapterExeListContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChapterExercisePresneter extends BasePresenterImpl<ChapterExeListContact.view> implements ChapterExeListContact.presenter {

    /**
     * Created with the presenter and used only by getChapterExe; the other two methods call
     * RetrofitFactory directly.
     */
    ChapterExerciseListModle mChapterExerciseListModle = new ChapterExerciseListModle();

    public ChapterExercisePresneter(ChapterExeListContact.view view) {
        super(view);
    }

    @Override
    public void getChapterExe(String classStuId, String version) {
        // The third argument is read from LocalModle when this runs rather than passed in, so the
        // request carries whatever employee id is stored at that moment.
        mChapterExerciseListModle.getChapterProcticeList(classStuId, version, LocalModle.getdeptEmpId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Because doOnSubscribe comes after subscribeOn(io), this callback runs on
                        // the thread that called getChapterExe, not on io. The dialog is therefore
                        // opened from the caller's thread before the request starts.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChapterProcticeEntity>() {
                    @Override
                    protected void onHandleSuccess(ChapterProcticeEntity chapterProcticeEntity) {
                        getView().onGetExerciseList(chapterProcticeEntity);
                    }

                    @Override
                    public void onComplete() {
                        // super runs first so the base observer's own completion handling is kept;
                        // the dialog is dismissed afterwards.
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing on error as well as on completion closes the dialog opened in
                        // doOnSubscribe whichever way the stream ends.
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getAssessmentQuestion(String classStuId) {
        RetrofitFactory.getInstance().getAssessmentQuestions(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unlike getChapterExe, this request opens no loading dialog when it
                        // starts.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean> questionBeans) {
                        getView().onGetAssessmentQuestion(questionBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The dismissal depends entirely on when the base observer invokes
                        // onCompleteOronError; this override adds nothing else.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getFullAssessmentQuestion(String memberId, String deptEmpId, String coursePackId) {
        //请求题目
        RetrofitFactory.getInstance().getAssessmentQuestions(memberId, deptEmpId, coursePackId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean> questionBeans) {
                        // The same view callback as getAssessmentQuestion receives this list, so
                        // the view cannot tell which of the two requests produced it.
                        getView().onGetAssessmentQuestion(questionBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error hooks end by passing null, so onGetAssessmentQuestion must
                        // treat a null list as the failure case, distinct from an empty list.
                        super.onError(e);
                        getView().onGetAssessmentQuestion(null);//请求失败时回传 null
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // super is called before the null callback so the base observer still
                        // handles the message first.
                        super.onHandleError(msg);
                        getView().onGetAssessmentQuestion(null);//同上
                    }
                });
    }
}
