/*
 * Serves the three-posts view with many network requests built the same way: the call runs on an
 * IO thread, its disposable goes to the base presenter, and the result is observed on the main
 * thread and passed to one view callback. Most requests also open a loading dialog at subscribe
 * time and close it at the end. mergeReq fires the study-hour check and the department-name lookup
 * together and sorts their mixed results by type. Department-name results write the card url and
 * completion flag into LocalModle, and several requests read the member and class-student ids from
 * it.
 */
package com.talrodor.liangongbao.study.presenters;

import android.util.Log;

import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.GetDeptNameEntity;
import com.talrodor.liangongbao.common.entity.RefreshHomeData;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.entity.SanGangBannerEntity;
import com.talrodor.liangongbao.questions.entity.GraduationExamEntity;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.contacts.ThreePostsContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 三岗在岗 Presenter
 */
public class ThreePostsPresenter extends BasePresenterImpl<ThreePostsContract.v> implements ThreePostsContract.p {
    /**
     * Log tag for the debug line written for each item of the merged request.
     */
    private static final String TAG = "ThreePostsPresenter";

    public ThreePostsPresenter(ThreePostsContract.v view) {
        super(view);
    }

    /**
     * Issues the study-hour check and the department-name lookup at once. merge subscribes to
     * both, so one doOnSubscribe registers one disposable and shows one dialog for the pair. Items
     * reach onHandleSuccess in whatever order the responses arrive.
     */
    @Override
    public void mergeReq(String classStuID, String userType) {
        // The raw Observable cast lets merge combine two sources of different element types. In
        // exchange, the observer is typed Object and sorts items by instanceof.
        Observable.merge((Observable) RetrofitFactory.getInstance().getCheckStudyHours(classStuID),
                        RetrofitFactory.getInstance().getDeptNameAndStuName(classStuID,userType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(Object o) {
                        // Items of any other type are ignored apart from the log line. A
                        // GetDeptNameEntity updates LocalModle before its view callback, matching
                        // getDeptNameAndStuName below.
                        if (o instanceof CheckStudyHourEntity){
                            getView().onGetCheckHours((CheckStudyHourEntity) o);
                        }else if (o instanceof GetDeptNameEntity){
                            GetDeptNameEntity entity=(GetDeptNameEntity) o;
                            // Stored in LocalModle so these two values outlive this response;
                            // getDeptNameAndStuName makes the same two writes.
                            LocalModle.setCardUrl(entity.cardUrl);
                            LocalModle.setIsNeedCompletel(entity.isNeedComplete);
                            getView().onGetDeptNameAndStuName(entity);
                        }

                        // Logged once per emitted item, whatever its type.
                        Log.d(TAG, "merge req ");

                    }

                    @Override
                    public void onCompleteOronError() {
                        // merge completes only after both sources complete, and errors at the
                        // first failure of either, so this end hook closes the single dialog once
                        // for the pair.
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    /**
     * 日志上传
     */
    @Override
    public void postAnswerLog(RequestBody body) {
        RetrofitFactory.getInstance().postAnswerLog(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        getView().onPostAnswerLog(integer);
                    }
                });
    }

    @Override
    public void getFindByClassStu(final String classId) {
        RetrofitFactory.getInstance().getFindByClassStu(classId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RefreshHomeData>() {
                    @Override
                    protected void onHandleSuccess(RefreshHomeData entity) {

                        getView().onRefreshHomeData(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();

                    }
                });
    }

    /**
     * Same request as the department-name half of mergeReq, with the same LocalModle writes, but
     * run alone with a dialog. The subscribeOn(mainThread) after doOnSubscribe puts the dialog
     * call on the main thread.
     */
    @Override
    public void getDeptNameAndStuName(String classStuId, String userType) {
        RetrofitFactory.getInstance().getDeptNameAndStuName(classStuId, userType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetDeptNameEntity>() {
                    @Override
                    protected void onHandleSuccess(GetDeptNameEntity entity) {

                        // Stored before notifying the view, so the view's callback can already
                        // read the new card url and completion flag from LocalModle.
                        LocalModle.setCardUrl(entity.cardUrl);
                            LocalModle.setIsNeedCompletel(entity.isNeedComplete);
                        getView().onGetDeptNameAndStuName(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postBindCardInfo(String clsstuid, String memid, String psw) {
        RetrofitFactory.getInstance().postBindInfo(clsstuid, memid, psw)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onBindCardSuccess();
                    }

                    // Overrides onComplete and onError directly instead of the combined end hook.
                    // Each calls super first and then closes the dialog, so the dialog closes on
                    // both outcomes.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoadingDialog();
                    }

                });
    }

    @Override
    public void changeClass(int userType, String mobile, String areaCode) {
        RetrofitFactory.getInstance().changeClass(userType,mobile,areaCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(UserInfoEntity been) {
                        getView().onChangeClass(been);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getPicBanner(String classStuId) {
        RetrofitFactory.getInstance().advertisefindOrgCustomizedPicture("",classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SanGangBannerEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SanGangBannerEntity> urls) {
                        getView().onGetBanner(urls);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void getOnlineExamInfo(String classStuId) {
        RetrofitFactory.getInstance().onlineExamInfo(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OnlineExamInfoEntity>() {
                    @Override
                    protected void onHandleSuccess(OnlineExamInfoEntity entity) {
                        getView().onGetOnlineExamInfo(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getGraduationExamRule(String classStuId) {
        RetrofitFactory.getInstance().getGraduationExamRules(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GraduationExamEntity>() {
                    @Override
                    protected void onHandleSuccess(GraduationExamEntity graduationExamEntity) {
                        getView().onGetGraduationExamRule(graduationExamEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void getCheckFaceHours(String classStuId) {
        RetrofitFactory.getInstance().getCheckStudyHours(classStuId) .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<CheckStudyHourEntity>() {
                       @Override
                       protected void onHandleSuccess(CheckStudyHourEntity hourEntity) {

                           getView().onGetCheckHours(hourEntity);
                       }

                       @Override
                       public void onCompleteOronError() {
                           super.onCompleteOronError();
                           getView().dismissLoadingDialog();
                       }
                   }
                   );
    }

    /**
     * Takes no arguments: both the member id and the class-student id come from LocalModle, and
     * the returned String is passed to onGetCustomerService.
     */
    public void getCustomerService(){
        RetrofitFactory.getInstance().getCustomerService(LocalModle.getMemberId(),LocalModle.getClassStuID())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String url) {
                        getView().onGetCustomerService(url);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });

    }


}
