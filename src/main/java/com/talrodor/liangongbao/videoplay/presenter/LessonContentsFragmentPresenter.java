/*
 * Loads lesson and course data for the lesson contents screen and hands each result to
 * LessonContentsContact.view. The working methods share one pattern. Each takes an Observable from
 * RetrofitFactory, runs the request on the io scheduler, hands its Disposable to addDisposable,
 * and delivers results on the Android main thread through a BaseObserver subclass. Most calls open
 * a loading dialog when the subscription starts and close it in onCompleteOronError, and some also
 * close it on success or in valueMessage. No shown state links one call to another apart from the
 * view and the disposables given to the base class.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.videoplay.contacts.LessonContentsContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LessonContentsFragmentPresenter extends BasePresenterImpl<LessonContentsContact.view> implements LessonContentsContact.presenter {
    public LessonContentsFragmentPresenter(LessonContentsContact.view view) {
        super(view);
    }

    @Override
    public void getVideoListFullStaff(String deptEmpId) {
        // No subscribeOn follows doOnSubscribe here, so the hook and its showLoadingDialog call
        // run on the thread that calls this method, while the request itself runs on io.
        RetrofitFactory.getInstance().getPublicCourseAll(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Disposable goes to addDisposable from BasePresenterImpl, which is
                        // the only place this presenter keeps a handle to the running request.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SectionEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SectionEntity> publicCourseEntities) {
                        getView().onGetVideoList(publicCourseEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // Calls super first, then closes the dialog opened in doOnSubscribe.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }
    @Override
    public void getVideoList(String classStuId,String classCourseId,String courseNature) {
        // The member id comes from LocalModle, not from the caller. A second
        // subscribeOn(mainThread) after doOnSubscribe makes the hook, and so showLoadingDialog,
        // run on the main thread, while the first subscribeOn, closest to the source, keeps the
        // request on io.
        RetrofitFactory.getInstance().getVideoList(classStuId,classCourseId, LocalModle.getMemberId(),courseNature)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity listEntity) {
                        // The dialog is closed before the entity is handed over, so it is already
                        // gone when onGetVideoList runs.
                        getView().dismissLoadingDialog();
                        getView().onGetVideoList(listEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void valueMessage(String mes) {
                        // A text message from BaseObserver closes the dialog first, then goes to
                        // onValueMes.
                        getView().dismissLoadingDialog();
                        getView().onValueMes(mes);
                    }
                });
    }

    /**
     * Sends deptEmpId, coursePackId, stuCourseId and year in that order to getPatyStudy, and
     * reports through onGetFullStaffVideoList rather than onGetVideoList.
     */
    @Override
    public void getFullVideos(String deptEmpId, String coursePackId,String stuCourseId,final String year) {
        RetrofitFactory.getInstance().getPatyStudy(deptEmpId, coursePackId,stuCourseId,year)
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
                    protected void onHandleSuccess(VideoListEntity listEntity) {
                        // Here the view gets the entity first and the dialog closes after, the
                        // reverse of getVideoList.
                        getView().onGetFullStaffVideoList(listEntity);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void valueMessage(String mes) {
                        // Unlike getVideoList, this hook forwards the message without closing the
                        // dialog.
                        getView().onValueMes(mes);
                    }
                });
    }

    @Override
    public void getFullStaffVideoList(String deptEmpId, String type) {

    }

    @Override
    public void getCourseVideoList(String memberId, String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        // The subscribe hook below only passes the request to addDisposable. No dialog is opened,
        // so the dismiss calls here only close a dialog shown elsewhere.
        RetrofitFactory.getInstance()
                .getCourseVideoList(memberId, classStuId, deptEmpId, memberCourseId, coursePackId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoListEntity>() {
                    @Override
                    protected void onHandleSuccess(VideoListEntity listEntity) {
                        getView().onGetCourseVideoList(listEntity);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getAssessmentQuestion(String classStuId) {
        // Opens the dialog with the no-argument showLoadingDialog overload. On success only the
        // list is passed on, and the dialog closes in onCompleteOronError.
        RetrofitFactory.getInstance().getAssessmentQuestions(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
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
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * bean is final so the anonymous observer can capture it. It is not sent in the request but
     * handed back unchanged next to the rules in onGetJLRules.
     */
    @Override
    public void getJLRules(String classStuId,final ChapterProcticeEntity.QuestionBean bean) {
        // The second argument to getJLRules is fixed here, whereas ShanxiChapterExelListPresenter
        // passes a caller-supplied chapterType.
        RetrofitFactory.getInstance().getJLRules(classStuId,"")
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
                        getView().onGetJLRules(jlRulesEntity, bean);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
