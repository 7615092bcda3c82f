/*
 * Handles face-recognition class attendance with the server. One call fetches the sign list for
 * the class student id held in LocalModle. The other posts a sign-in or sign-out as a JSON body.
 * Both use the same pattern: the request runs on the io scheduler, and on subscribe the Disposable
 * is registered with the base presenter and a loading dialog is shown. Results arrive on the main
 * thread, where the view is told the outcome and the dialog is closed.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.FaceClassTableContact;
import com.talrodor.liangongbao.study.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.study.entity.CheckResultPo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound to the FaceClassTableContact view given to the constructor; every callback below reaches
 * that view through getView().
 */
public class FaceClassPresenter extends BasePresenterImpl<FaceClassTableContact.view> implements FaceClassTableContact.presenter  {
    public FaceClassPresenter(FaceClassTableContact.view view) {
        super(view);
    }

    /**
     * Takes no arguments. The class student id is read from LocalModle each time this runs, so
     * whatever that store holds at call time decides which list is fetched.
     */
    @Override
    public void getFaceCourseSignList() {
        RetrofitFactory.getInstance().getFaceCourseSignList(LocalModle.getClassStuID())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckOrOutEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckOrOutEntity entity) {
                        getView().onGetFaceCourseSignList(entity);
                    }

                    // Runs on the main thread because of observeOn, and closes the dialog opened
                    // in doOnSubscribe whichever way the request ended.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();

                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends all nine arguments as one JSON object whose keys match the parameter names. signType
     * picks the success callback: 1 reports a sign-in time and 2 a sign-out time. Any other value
     * gets no success callback, though the dialog still closes in the completion hook.
     */
    @Override
    public void getSignInOut(String classStuId, String classCourseId, double latitude, double longitude, String signAddress, int signType, double distance, String remark,String faceCompareResultId) {
        JSONObject jsonObject = new JSONObject();
        // On Android, putting a NaN or infinite double throws JSONException. The catch only prints
        // it, so the fields already put are sent and the rest are left out. For example, a NaN
        // longitude gives a body with only classStuId, classCourseId and latitude. A null String
        // value removes its key instead of writing null.
        try {
            jsonObject.put("classStuId", classStuId);
            jsonObject.put("classCourseId", classCourseId);
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("signAddress", signAddress);
            jsonObject.put("signType", signType);
            jsonObject.put("distance", distance);
            jsonObject.put("remark", remark);
            jsonObject.put("faceCompareResultId", faceCompareResultId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is encoded as UTF-8, as the charset in the media type asks.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        RetrofitFactory.getInstance().faceSignInOut(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckResultPo>() {
                    @Override
                    protected void onHandleSuccess(CheckResultPo entity) {
                        // signType is the method parameter, captured by the anonymous observer, so
                        // the branch follows the value the request was sent with.
                        if (signType == 1) {
                            getView().onActivitySignedIn(entity.signTime);
                        } else if (signType == 2) {
                            getView().onActivitySignedOut(entity.signTime);
                        }
                    }

                    // A Throwable failure and a server-reported error message both end in
                    // onActivitySignedInFailure, for sign-out requests as well as sign-in. Each
                    // runs after the base handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onActivitySignedInFailure();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().onActivitySignedInFailure();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
