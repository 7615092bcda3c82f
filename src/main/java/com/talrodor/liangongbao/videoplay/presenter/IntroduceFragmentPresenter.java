/*
 * Loads data for the IntroduceContact view: per-course videos, an employee's full video list,
 * assessment questions, rules paired with a question, and a course video list. Every request
 * follows the same chain: addDisposable on subscribe, network work on the io scheduler, and view
 * callbacks on the Android main thread. Most also open a loading dialog when subscribed and close
 * it in onCompleteOronError. Server messages reach the view through valueMessage overrides in the
 * two video-list requests.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.study.contacts.IntroduceContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IntroduceFragmentPresenter extends BasePresenterImpl<IntroduceContact.view> implements IntroduceContact.presenter {

    public IntroduceFragmentPresenter(IntroduceContact.view view) {
        super(view);
    }

    @Override
    public void getFullStaffVideoList(String deptEmpId, String type) {

    }

    /**
     * 获取每个课程的视频
     *
     * @param classStuId
     * @param classCourseId
     * @param courseNature
     */
    @Override
    public void getVideoList(String classStuId, String classCourseId, String courseNature) {
        // The member id is read from LocalModle at call time. The extra subscribeOn(mainThread)
        // after doOnSubscribe makes the dialog appear on the main thread, while the request itself
        // stays on io.
        RetrofitFactory.getInstance().getVideoList(classStuId, classCourseId, LocalModle.getMemberId(), courseNature)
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
                        // A message from the base observer closes the dialog and is forwarded
                        // through onValueMes, so in that case the view gets text instead of a
                        // list.
                        getView().dismissLoadingDialog();
                        getView().onValueMes(mes);

                    }
                });
    }

    /**
     * 获取职工的视频列表
     *
     * @param deptEmpId
     * @param coursePackId
     * @param stuCourseId
     * @param year
     */
    @Override
    public void getFullVideos(String deptEmpId, String coursePackId, String stuCourseId, String year) {
        // Uses getPatyStudy and routes the result to onGetFullStaffVideoList rather than
        // onGetVideoList, so the view receives the two lists through separate callbacks.
        RetrofitFactory.getInstance().getPatyStudy(deptEmpId, coursePackId, stuCourseId, year)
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
                        // Unlike getVideoList, this forwards the message without dismissing the
                        // dialog, leaving the close to onCompleteOronError.
                        getView().onValueMes(mes);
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
                        addDisposable(disposable);
                        // Opens the no-argument dialog, which is closed in onCompleteOronError and
                        // not in onHandleSuccess.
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

    @Override
    public void getJLRules(String classStuId, final ChapterProcticeEntity.QuestionBean bean) {
        // The second argument is a fixed empty string, so only classStuId varies between calls.
        // bean is final so the observer below can hand it back with the rules.
        RetrofitFactory.getInstance().getJLRules(classStuId, "")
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
                    protected void onHandleSuccess(JLRulesEntity questionBeans) {
                        // The rules are delivered together with the captured bean, so the view
                        // knows which question they belong to.
                        getView().onGetJLRules(questionBeans, bean);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
    @Override
    public void getCourseVideoList(String memberId, String classStuId, String deptEmpId, String memberCourseId, String coursePackId) {
        // No loading dialog is shown for this request, yet the dialog is dismissed on success and
        // completion. The view must accept a dismiss without a prior show.
        RetrofitFactory.getInstance().getCourseVideoList(memberId,classStuId,deptEmpId,memberCourseId,coursePackId)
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
                        // Unlike the same request in HandoutFragmentPresenter, this observer has
                        // no onHandleError override, so a reported error message triggers no null
                        // callback to the view.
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
}
