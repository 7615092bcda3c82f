/*
 * Submits a location and face check sign-in and loads today's sign records. getSignInOut builds a
 * JSON body from the stored deptEmpId and the given position, address, distance and face
 * comparison id, posts it, and reports either the returned sign time or a failure to the view.
 * getTodaySign fetches the list for a deptEmpId given by the caller. Both methods show a loading
 * dialog on subscribe, dismiss it in onCompleteOronError and observe through BaseObserver2 rather
 * than BaseObserver.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.CheckInClockInContact;
import com.talrodor.liangongbao.study.entity.CheckResultPo;
import com.talrodor.liangongbao.study.entity.TodaySignEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInClockInPresenter extends BasePresenterImpl<CheckInClockInContact.view> implements CheckInClockInContact.presenter{

    public CheckInClockInPresenter(CheckInClockInContact.view baseView) {
        super(baseView);
    }

    @Override
    public void getSignInOut(double latitude, double longitude, String address, double distance, String faceCompareResultId) {
        // org.json's put throws JSONException for NaN or infinite doubles, and the catch only
        // prints it, so the body is still sent without the keys from the failing put onward; a NaN
        // longitude, for example, leaves only deptEmpId and latitude. A null address or id is left
        // out, because put with null removes the key.
        JSONObject jsonParam = new JSONObject();
        try {
            // deptEmpId comes from local storage here, while getTodaySign takes it as an argument.
            jsonParam.put("deptEmpId", LocalModle.getdeptEmpId());
            jsonParam.put("latitude", latitude);
            jsonParam.put("longitude", longitude);
            jsonParam.put("signAddress", address);
            jsonParam.put("distance", distance);
            jsonParam.put("faceCompareResultId", faceCompareResultId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as the request body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParam.toString());
        RetrofitFactory.getInstance()
                .quanyuanSign(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<CheckResultPo>() {
                    @Override
                    protected void onHandleSuccess(CheckResultPo s) {
                        // Only signTime from the result reaches the view.
                        getView().onActivitySigned(s.signTime);
                    }

                    // A transport failure (onError) and an error passed to onHandleError both lead
                    // to onActivitySignedFailure, each after the base handling has run.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onActivitySignedFailure();
                    }

                    @Override
                    protected void onHandleError(String errMsg) {
                        super.onHandleError(errMsg);
                        getView().onActivitySignedFailure();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getTodaySign(String deptEmpId) {
        // The deptEmpId passed in is sent as given, and the returned list is forwarded unchanged.
        RetrofitFactory.getInstance()
                .getTodaySign(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<TodaySignEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<TodaySignEntity> entity) {
                        getView().onGetTodaySign(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
