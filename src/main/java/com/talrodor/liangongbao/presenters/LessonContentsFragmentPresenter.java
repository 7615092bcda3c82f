/*
 * Loads lesson video lists, assessment questions and their rules for the bound view. It uses
 * VideoPlayerModle for the member-scoped video list and the RetrofitFactory client for everything
 * else. Each method subscribes on the io scheduler, registers the subscription with addDisposable
 * and delivers results on the Android main thread. Every method except getCourseVideoList also
 * opens a loading dialog when subscribed. The dialog is closed from onCompleteOronError and, in
 * some methods, also from the success or valueMessage hooks, so it may be dismissed more than once
 * per request.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LessonContentsContact;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.VideoListEntity;
import com.talrodor.liangongbao.modles.VideoPlayerModle;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LessonContentsFragmentPresenter extends BasePresenterImpl<LessonContentsContact.view> implements LessonContentsContact.presenter {
    /**
     * Public and created per presenter; only getVideoList goes through it.
     */
    public VideoPlayerModle mVideoPlayerModle = new VideoPlayerModle();

    public LessonContentsFragmentPresenter(LessonContentsContact.view view) {
        super(view);
    }

    @Override
    public void getVideoList(String courseId, String sectionId, String passportId) {
        // The member id is read from LocalModle at call time and inserted between sectionId and
        // passportId, so callers never pass it.
        mVideoPlayerModle.getVideoList(courseId, sectionId, LocalModle.getMemberId(),passportId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity videoListEntity) {
                        // The dialog is closed before the view gets the data, and
                        // onCompleteOronError closes it again when the stream ends.
                        getView().dismissLoadingDialog();
                        getView().onGetVideoList(videoListEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void valueMessage(String name) {
                        // valueMessage is a separate BaseObserver hook. Here it closes the dialog
                        // and then forwards the name string to the view's onValueMes.
                        getView().dismissLoadingDialog();
                        getView().onValueMes(name);
                    }
                });
    }

    @Override
    public void getFullStaffVideoList(String courseId, String sectionId) {
        // Same pipeline as getVideoList, but without a member id or passport id, and here the view
        // is updated before the dialog is closed.
        RetrofitFactory.getInstance().getFullStaffVideoList(courseId, sectionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity videoListEntity) {
                        getView().onGetFullStaffVideoList(videoListEntity);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void valueMessage(String name) {
                        // Unlike getVideoList, this hook does not close the dialog, so closing is
                        // left to onCompleteOronError.
                        getView().onValueMes(name);
                    }
                });
    }

    @Override
    public void getAssessmentQuestion(String sectionId) {
        RetrofitFactory.getInstance().getAssessmentQuestions(sectionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // This overload takes no text argument, unlike the showLoadingDialog("")
                        // calls in the methods above.
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean> questionBeanList) {
                        // Success only passes the list on; the dialog is closed in
                        // onCompleteOronError.
                        getView().onGetAssessmentQuestion(questionBeanList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getJLRules(String sectionId, ChapterProcticeEntity.QuestionBean bean) {
        // The second request argument is a fixed literal, and bean is not sent with the request.
        // It is captured only so the success hook can return it to the view.
        RetrofitFactory.getInstance().getJLRules(sectionId, "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JLRulesEntity>() {
                    @Override
                    protected void onHandleSuccess(JLRulesEntity jlRulesEntity) {
                        // Passing back the caller's bean with the rules lets the view match the
                        // result to the question that asked for it.
                        getView().onGetJLRules(jlRulesEntity, bean);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getCourseVideoList(String courseId, String sectionId, String passportId, String libraryVersionId, String configId) {
        // All five arguments go to getCourseVideoList as given. Unlike getVideoList, no member id
        // is added.
        RetrofitFactory.getInstance().getCourseVideoList(courseId, sectionId,passportId,libraryVersionId,configId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This hook only passes the request to addDisposable and opens no loading
                    // dialog. The callbacks below still call dismissLoadingDialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity videoListEntity) {
                    getView().onGetCourseVideoList(videoListEntity);
                    getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
