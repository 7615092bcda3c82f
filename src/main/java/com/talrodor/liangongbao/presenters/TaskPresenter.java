/*
 * Loads task question data for the view: the daily question for a time, the weekly questions and
 * monthly question info for a class, and the monthly exams for a class, a user and a year-month.
 * Each method runs its request on the io scheduler, registers the Disposable and shows the loading
 * dialog on subscription, and observes on the main thread. It then hands the result unchanged to
 * its own view callback and dismisses the dialog. No main-thread subscribeOn follows
 * doOnSubscribe, so the dialog is shown on the calling thread. The methods keep no state of their
 * own and can be called independently.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.TaskContacts;
import com.talrodor.liangongbao.common.entity.EveryDayQuestionEntity;
import com.talrodor.liangongbao.questions.entity.ExamInfoEntity;
import com.talrodor.liangongbao.common.entity.month.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.common.entity.month.WeeklyQuestionBean;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.app.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TaskPresenter extends BasePresenterImpl<TaskContacts.v> implements TaskContacts.p {
    public TaskPresenter(TaskContacts.v view) {
        super(view);
    }

    /**
     * Passes time unchanged and gives the single EveryDayQuestionEntity to onGetEveryDayQuestion.
     */
    @Override
    public void getEveryDayQuestion(String time) {
        RetrofitFactory.getInstance()
                .getEveryDayQuestion(time)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Disposable is registered before the dialog is shown, so the base
                        // presenter can cancel the request.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EveryDayQuestionEntity>() {
                    @Override
                    protected void onHandleSuccess(EveryDayQuestionEntity everyDayQuestionEntity) {
                        getView().onGetEveryDayQuestion(everyDayQuestionEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getWeeklyQuestion(String classId, boolean showPass) {
        // Adds two values the caller does not supply: the app's version name, read through
        // AppUtils from App.mContext, and null as the fourth argument. showPass is passed through
        // as a boolean.
        RetrofitFactory.getInstance()
                .getWeeklyQuestion(classId,showPass,AppUtils.getVersionName(App.mContext),null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WeeklyQuestionBean>>() {
                    @Override
                    protected void onHandleSuccess(List<WeeklyQuestionBean> weeklyQuestionBeans) {
                        getView().onGetWeeklyQuestion(weeklyQuestionBeans);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Only classId is sent, and the reply is one MonthlyQuestionInfoEntity rather than a list.
     */
    @Override
    public void getMonthlyQuestion(String classId) {
        RetrofitFactory.getInstance()
                .getMonthlyQuestion(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MonthlyQuestionInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(MonthlyQuestionInfoEntity monthlyInfoEntity) {
                        getView().onGetMonthlyQuestion(monthlyInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getMonthlyExam(String classId, String userId,String yearMonth) {
        // The arguments are passed as yearMonth, classId, userId, which is not the order this
        // method declares them in. For example, getMonthlyExam(a, b, c) sends c, a, b, so a change
        // to either signature must keep that mapping.
        RetrofitFactory.getInstance()
                .getMonthlyExam(yearMonth,classId,userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> examInfoEntities) {
                        // The exam list goes to onGetMonthlyExam as received, whether it is empty
                        // or not.
                        getView().onGetMonthlyExam(examInfoEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Closes the dialog after the base class's handling.
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
