/*
 * Presenter for the full-staff study home screen: each method starts one RetrofitFactory request,
 * runs it on the RxJava io scheduler, and delivers the typed result to the matching
 * NewFullStaffContract.v callback on the Android main thread. Every subscription is handed to
 * addDisposable from BasePresenterImpl as soon as it is subscribed. Most calls show the view's
 * loading dialog at subscribe time and close it in onCompleteOronError. The banner, safety-news
 * and read-count calls show no dialog. Several ids come from LocalModle instead of the arguments,
 * so those calls depend on that stored state.
 */
package com.talrodor.liangongbao.study.presenters;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.BaseEntity2;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.login.bean.AdvertisementEntity;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.study.contacts.NewFullStaffContract;
import com.talrodor.liangongbao.study.entity.CheckInClockInEntity;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;
import com.talrodor.liangongbao.study.entity.SafetyNewsEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewFullStaffPresenter extends BasePresenterImpl<NewFullStaffContract.v> implements NewFullStaffContract.p {

    public NewFullStaffPresenter(NewFullStaffContract.v view) {
        super(view);
    }

    /**
     * Loads the class members for a member in a department and passes the UserBean list to
     * onGetClazz. The dialog shown at subscribe time is closed in onCompleteOronError, which runs
     * on both success and failure.
     */
    @Override
    public void getClazz(String memberId, String deptId) {
        RetrofitFactory.getInstance().getMyClazz(memberId, deptId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserInfoEntity.UserBean>>() {
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleSuccess(List<UserInfoEntity.UserBean> oaUserRels) {
                        getView().onGetClazz(oaUserRels);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        if (msg.equals("暂无班级")) {
                            ToastUtils.show("暂无班级");
                        }
                    }
                });
    }

    /**
     * Fetches the daily questions. The final type argument is captured and passed back unchanged
     * with the result, so the view knows which request a response belongs to.
     */
    @Override
    public void everydayQuestion(String memberId, String deptEmpId, final String type) {
        RetrofitFactory.getInstance().getEveryDayQuestions(memberId, deptEmpId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {

                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> chapterQuestionsBeans) {
                        getView().onEveryDayQuestion(chapterQuestionsBeans, type);
                    }

                    // This observer has no onCompleteOronError override, so the loading dialog is
                    // closed only in this error path, after the base error handling in super has
                    // run.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the employee's department info and passes it to onGetDeptEmp. Both ids sent to the
     * server are read from LocalModle at call time.
     */
    @Override
    public void getDeptEmp(String memberId) {
        RetrofitFactory.getInstance().getDeptEmp(LocalModle.getMemberId(), LocalModle.getdeptEmpId())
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
                    protected void onHandleSuccess(DeptEmpInfoEntity infoEntity) {
                        getView().onGetDeptEmp(infoEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the task data for a dept-emp id and hands the NewTaskEntity to onNewGetTask, with the
     * same show-then-dismiss loading dialog as the other calls.
     */
    @Override
    public void getTask(String deptEmpId) {
        RetrofitFactory.getInstance().getNewTask(deptEmpId).subscribeOn(Schedulers.io())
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
                    protected void onHandleSuccess(NewTaskEntity taskEntities) {
                        getView().onNewGetTask(taskEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads department notices. type is sent with the request and also passed back to
     * onGetNotices, so one view callback can tell the notice categories apart.
     */
    @Override
    public void getNotices(String deptEmpId, final int type) {
        RetrofitFactory
                .getInstance()
                .getDeptNotice(deptEmpId, type)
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
                    protected void onHandleSuccess(List<DeptNoticeEntity> entities) {
                        getView().onGetNotices(entities, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the banner pictures with the fixed second argument "1". There is no loading dialog,
     * and without a main-thread subscribeOn the doOnSubscribe callback runs on the thread that
     * calls this method.
     */
    @Override
    public void getPicBanner(String deptEmpId) {
        RetrofitFactory
                .getInstance()
                .fullAdvertisePicture(deptEmpId, "1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AdvertisementEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<AdvertisementEntity> urls) {
                        getView().onGetPicBanner(urls);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });

    }

    /**
     * Loads the safety news list for the view's onGetSafetyNewsList. Like the banner call, it runs
     * without a loading dialog and leaves errors to BaseObserver.
     */
    @Override
    public void getSafetyNewsList(String deptEmpId) {
        RetrofitFactory.getInstance().getSafetyNews(deptEmpId)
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
                    protected void onHandleSuccess(List<SafetyNewsEntity> entityList) {
                        getView().onGetSafetyNewsList(entityList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * Lists every department the member belongs to. type is logged at debug level and passed back
     * with the list, so the view can tell why it asked.
     */
    @Override
    public void getAllDept(String memberId, final int type) {
        LogUtils.d("newfullstaffPresenter getAllDept", "type=" + type);
        RetrofitFactory.getInstance()
                .getAllDept(memberId)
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
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeanList) {
                        getView().onGetAllDept(empBeanList, type);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Switches the member's current department on the server. The EmpBean list in the response
     * goes to onChangeDept, with the loading dialog covering the request.
     */
    @Override
    public void changeDept(String memberId, String deptEmpId) {
        RetrofitFactory.getInstance()
                .changeDept(memberId, deptEmpId)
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
                    protected void onHandleSuccess(List<UserInfoEntity.EmpBean> empBeanList) {
                        getView().onChangeDept(empBeanList);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Posts a JSON body instead of query parameters. For example, getLearnList(2, 1) sends
     * {"type":1,"dataType":2,"deptEmpId":<stored id>}, with the id read from LocalModle.
     */
    @Override
    public void getLearnList(int dataType, int type) {
        JSONObject object = new JSONObject();
        // JSONObject.put declares JSONException, so the catch is needed. If it fires, the stack
        // trace is printed and the request still goes out with whatever keys were already added.
        try {
            object.put("type", type);
            object.put("dataType", dataType);
            object.put("deptEmpId", LocalModle.getdeptEmpId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e("json", object.toString());
        // The JSON text is wrapped in an OkHttp body with a UTF-8 JSON media type, so the endpoint
        // receives it as a raw JSON payload.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitFactory.getInstance()
                .getNoticeLearnList(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity2<List<DeptNoticeEntity>>>() {

                    @Override
                    protected void onHandleSuccess(BaseEntity2<List<DeptNoticeEntity>> entities) {
                        // Only a response whose code is 200 reaches the view. It is always
                        // delivered through onGetNotices with type 1, whatever type was requested,
                        // so it lands in the same slot as type-1 notices.
                        if (entities.code == 200) {
                            getView().onGetNotices(entities.data,1);
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Reports a read of the item with this id for the stored dept-emp id. onHandleSuccess is
     * empty, so the view gets no callback and the request's only effect is on the server.
     */
    @Override
    public void getReadCount(String id) {
        RetrofitFactory.getInstance().readCount(id, LocalModle.getdeptEmpId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity2>() {

                    @Override
                    protected void onHandleSuccess(BaseEntity2 entities) {

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * Loads check-in/clock-in info through BaseObserver2 rather than BaseObserver. The view
     * receives onGetSignInfo on success and on handled errors.
     */
    @Override
    public void getSignInfo(String id) {
        RetrofitFactory.getInstance()
                .getSignInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<CheckInClockInEntity>() {

                    @Override
                    protected void onHandleSuccess(CheckInClockInEntity po) {
                        getView().onGetSignInfo(po);
                    }

                    // After the base error handling, an empty CheckInClockInEntity is built with
                    // desc set to the error message. This still calls onGetSignInfo, so the view
                    // can show the message in its usual layout.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        CheckInClockInEntity entity=new CheckInClockInEntity();
                        entity.desc=msg;
                        getView().onGetSignInfo(entity);
                    }

                    // Closes the dialog opened in doOnSubscribe. This runs after either the
                    // success or the error callback.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
