/*
 * Connects a screen that implements NewFullStaffContract.v to the backend. Each public method
 * sends one request through RetrofitFactory.getInstance() and passes the decoded result to one
 * matching callback on the view. Every chain runs the network work on the io scheduler and hands
 * each Disposable to addDisposable from BasePresenterImpl as soon as it is subscribed. Results
 * arrive on the Android main thread through observeOn. Most methods also wrap the request in the
 * view's showLoadingDialog and dismissLoadingDialog, but the banner, safety news, config value and
 * course pack requests run without a dialog. The class holds no fields of its own, and no method
 * reads anything an earlier call left behind, so the methods can be called in any order.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.NewFullStaffContract;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.ChangeDeptEmpEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.ConfigValueEntity;
import com.talrodor.liangongbao.entity.CouserPackEntity;
import com.talrodor.liangongbao.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.entity.ExamInfoEntity;
import com.talrodor.liangongbao.entity.MonthlyQuestionInfoEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;
import com.talrodor.liangongbao.entity.SafetyNewsEntity;
import com.talrodor.liangongbao.entity.StudyRateEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.entity.WeeklyQuestionBean;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.utils.ApkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Every override repeats one template. To add a request, copy the nearest sibling: use the chain
 * with the second subscribeOn(AndroidSchedulers.mainThread()) when doOnSubscribe touches the view,
 * and pair each showLoadingDialog with a dismissLoadingDialog in the observer.
 */
public class NewFullStaffPresenter extends BasePresenterImpl<NewFullStaffContract.v> implements NewFullStaffContract.p {

    /**
     * The view goes straight to the BasePresenterImpl constructor; the callbacks below reach it
     * only through getView().
     */
    public NewFullStaffPresenter(NewFullStaffContract.v view) {
        super(view);
    }

    @Override
    public void getStudyRate(String id) {
        // This is the reference chain. The first subscribeOn(Schedulers.io()) decides where the
        // request runs, because RxJava uses the subscribeOn nearest the source for that. The later
        // subscribeOn(AndroidSchedulers.mainThread()) decides where the doOnSubscribe above it
        // fires, so showLoadingDialog touches the view on the main thread. observeOn then moves
        // the success and end callbacks to the main thread as well.
        RetrofitFactory.getInstance()
                .studyRate(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Disposable is handed to the base class first, then the dialog is
                        // shown, so the subscription is registered even if showing the dialog
                        // throws.
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StudyRateEntity>() {
                    @Override
                    protected void onHandleSuccess(StudyRateEntity studyRateEntity) {
                        // Runs on the main thread because of observeOn, and the entity reaches the
                        // view exactly as BaseObserver delivered it.
                        getView().onGetStudyRate(studyRateEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        // The superclass hook runs before the dialog closes, so whatever
                        // BaseObserver does at this point happens while the dialog is still on
                        // screen.
                        super.onCompleteOronError();
                        // Closes the dialog opened in doOnSubscribe. Removing this leaves the
                        // loading dialog up after the request ends.
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void changeClass(int levelId, String empId, String empName) {
        // Same threading as getStudyRate. levelId, empId and empName reach the service in the
        // order received, and the UserInfoEntity that comes back goes to onChangeClass.
        RetrofitFactory.getInstance()
                .changeClass(levelId, empId, empName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity userInfoEntity) {
                        getView().onChangeClass(userInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void everydayQuestion(String memberId, String deptEmpId, String type) {
        // Unlike its neighbours, this chain does not override onCompleteOronError. The dialog is
        // closed from onHandleSuccess and onHandleError instead, so any new outcome path added
        // here must dismiss it too.
        RetrofitFactory.getInstance()
                .getEveryDayQuestions(memberId, deptEmpId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {
                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> chapterQuestionsBeans) {
                        // type is the method argument captured by the anonymous observer and is
                        // echoed back with the list. For example, two calls with types "A" and "B"
                        // deliver two lists, each tagged with its own type, whatever order they
                        // finish in.
                        getView().onEveryDayQuestion(chapterQuestionsBeans, type);
                        // The view receives the questions before the dialog closes, so it can
                        // update its content while the dialog is still showing.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String message) {
                        // The base error handling runs first and the dialog is closed afterwards,
                        // matching the order used in the success path.
                        super.onHandleError(message);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void changeDeptEmp(String deptEmpId) {
        // The id sent is read from LocalModle.getdeptEmpId() at the moment this method runs; the
        // deptEmpId parameter does not reach the request. Changing what LocalModle holds therefore
        // changes the target of the next call.
        RetrofitFactory.getInstance()
                .changeDeptEmp(LocalModle.getdeptEmpId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeDeptEmpEntity>() {
                    @Override
                    protected void onHandleSuccess(ChangeDeptEmpEntity changeDeptEmpEntity) {
                        getView().onChangeDeptEmp(changeDeptEmpEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getDeptEmp(String deptEmpId) {
        // Both ids come from LocalModle when the call is made, the member id first and the
        // dept-emp id second; the deptEmpId parameter is not used in the request.
        RetrofitFactory.getInstance()
                .getDeptEmp(LocalModle.getMemberId(),LocalModle.getdeptEmpId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DeptEmpInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(DeptEmpInfoEntity deptEmpInfoEntity) {
                        getView().onGetDeptEmp(deptEmpInfoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getWeeklyQuestion(String memberId, boolean isFristQuestion) {
        // The member id and first-question flag are sent together with the app version name from
        // ApkUtil.getVersionName(App.mContext), and the fourth argument is always null.
        // App.mContext must be set before this runs, since the version lookup happens while the
        // chain is being built.
        RetrofitFactory.getInstance()
                .getWeeklyQuestion(memberId, isFristQuestion, ApkUtil.getVersionName(App.mContext),null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WeeklyQuestionBean>>() {
                    @Override
                    protected void onHandleSuccess(List<WeeklyQuestionBean> weeklyQuestionBeans) {
                        // The whole list goes to the view in one call; the presenter does not
                        // filter it or check whether it is empty.
                        getView().onGetWeeklyQuestion(weeklyQuestionBeans);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getMonthlyQuestion(String memberId) {
        // Same chain as getStudyRate with a single member id; the MonthlyQuestionInfoEntity is
        // forwarded unchanged to onGetMonthlyQuestion.
        RetrofitFactory.getInstance()
                .getMonthlyQuestion(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MonthlyQuestionInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(MonthlyQuestionInfoEntity monthlyQuestionInfoEntity) {
                        getView().onGetMonthlyQuestion(monthlyQuestionInfoEntity);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getMonthlyExam(String memberId, String examType, String month) {
        // The argument order differs from this method's signature: month goes first, then
        // memberId, then examType. A call getMonthlyExam("A", "B", "C") reaches the service as
        // getMonthlyExam("C", "A", "B").
        RetrofitFactory.getInstance()
                .getMonthlyExam(month, memberId, examType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamInfoEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ExamInfoEntity> examInfoEntities) {
                        getView().onGetMonthlyExam(examInfoEntities);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getTask(String memberId) {
        // Requests getNewTask for the member and forwards the NewTaskEntity to onNewGetTask. The
        // parameter name in onHandleSuccess is only a label and has no effect on what the entity
        // holds.
        RetrofitFactory.getInstance()
                .getNewTask(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NewTaskEntity>() {
                    @Override
                    protected void onHandleSuccess(NewTaskEntity monthlyQuestionInfoEntity) {
                        getView().onNewGetTask(monthlyQuestionInfoEntity);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getNotices(String deptId, int type) {
        // type is used twice: once in the getDeptNotice request and again, through the captured
        // parameter, in onGetNotices. This lets one view handler tell apart results from calls
        // with different types.
        RetrofitFactory.getInstance()
                .getDeptNotice(deptId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DeptNoticeEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<DeptNoticeEntity> safetyNewsEntities) {
                        getView().onGetNotices(safetyNewsEntities, type);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getPicBanner(String advertiseType) {
        // No dialog is shown or dismissed here, and there is no
        // subscribeOn(AndroidSchedulers.mainThread()). doOnSubscribe therefore runs on the calling
        // thread and only registers the Disposable, and the banner list loads without blocking the
        // screen.
        RetrofitFactory.getInstance()
                .advertisePicture(advertiseType,"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    protected void onHandleSuccess(List<String> strings) {
                        getView().onGetPicBanner(strings);
                    }
                    @Override
                    public void onCompleteOronError() {
                        // Only delegates to BaseObserver. The view is told about success through
                        // onGetPicBanner and gets no separate signal when the request ends.
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void getSafetyNewsList(String id) {
        // Follows the same no-dialog pattern as getPicBanner: the id is passed through unchanged,
        // and the view hears only about success through onGetSafetyNewsList.
        RetrofitFactory.getInstance()
                .getSafetyNews(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SafetyNewsEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SafetyNewsEntity> safetyNewsEntities) {
                        getView().onGetSafetyNewsList(safetyNewsEntities);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void postVideoPlayLog(RequestBody logRequestBody) {
        // The current epoch milliseconds are sent as a decimal string; a clock reading of 1234 ms
        // becomes "1234". The value is taken once, before the chain is built.
        long timestamp = System.currentTimeMillis();
        // The caller's RequestBody is forwarded as given, and the Integer from the response goes
        // to onPostVideoPlayLog on the main thread.
        RetrofitFactory.getInstance()
                .postCommonVideoLog(timestamp+"", logRequestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer num) {
                        getView().onPostVideoPlayLog(num);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getAllDept(String nodeEmpID, int type) {
    // No subscribeOn(AndroidSchedulers.mainThread()) follows doOnSubscribe here, so
    // showLoadingDialog runs on whichever thread calls getAllDept, while dismissLoadingDialog
    // still runs on the main thread through observeOn. Only nodeEmpID goes to the service.
    RetrofitFactory.getInstance()
            .getAllDept(nodeEmpID)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                @Override
                protected void onHandleSuccess(List<UserInfoEntity.EmpBean> strings) {
                    // type never reaches the request; it is carried in the captured parameter and
                    // returned with the employee list so the view can decide how to use it.
                    getView().onGetAllDept(strings, type);
                }
                @Override
                public void onCompleteOronError() {
                    super.onCompleteOronError();
                    getView().dismissLoadingDialog();
                }
            });
    }

    @Override
    public void changeDept(String deptEmpId, String memberId) {
        // Same threading as getAllDept: deptEmpId and then memberId are sent, and the returned
        // EmpBean list goes to onChangeDept.
        RetrofitFactory.getInstance()
                .changeDept(deptEmpId, memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.EmpBean>>() {
                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> strings) {
                        getView().onChangeDept(strings);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getBitRate(String baseURL, String courseId) {
        // Same threading as getAllDept. baseURL and courseId are handed to the service unchanged,
        // and the BitRateEntity goes to onGetBitRate.
        RetrofitFactory.getInstance()
                .getBitRate(baseURL, courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BitRateEntity>() {
                    @Override
                    protected void onHandleSuccess(BitRateEntity bitRateEntity) {
                        getView().onGetBitRate(bitRateEntity);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getConfigValue(String configId) {
        // Runs with no dialog: the config id goes to the service as given, and the result reaches
        // the view only on success.
        RetrofitFactory.getInstance()
                .getConfigValue(configId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfigValueEntity>() {
                    @Override
                    protected void onHandleSuccess(ConfigValueEntity configValueEntity) {
                        getView().onGetConfigValue(configValueEntity);
                    }
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void getCouserPack(String deptEmpId) {
        // Runs with no dialog. Unlike changeDeptEmp, the deptEmpId argument itself is sent to
        // getEmpCoursePack, so the caller chooses whose course pack is loaded.
        RetrofitFactory.getInstance()
                .getEmpCoursePack(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouserPackEntity>() {
                    @Override
                    protected void onHandleSuccess(CouserPackEntity couserPackEntity) {
                        getView().onGetCouserPack(couserPackEntity);
                    }
                    @Override
                    public void onCompleteOronError() {
                        // Only the base behaviour runs; nothing here tells the view that loading
                        // has ended or failed.
                        super.onCompleteOronError();
                    }
                });
    }

}
