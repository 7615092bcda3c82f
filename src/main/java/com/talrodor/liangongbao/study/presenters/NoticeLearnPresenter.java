/*
 * Presenter for the notice-and-learning list screen: it loads notices, learning lists and learning
 * categories through RetrofitFactory on the io scheduler and delivers them to
 * NoticeLearnContract.v on the main thread. Each subscription is registered with addDisposable.
 * List loads show and dismiss the view's loading dialog, while the read-count and type lookups run
 * without one. getLearnList and getReadCount read the dept-emp id from LocalModle.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.entity.BaseEntity2;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.NoticeLearnContract;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.entity.NoticeLearnTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeLearnPresenter extends BasePresenterImpl<NoticeLearnContract.v> implements NoticeLearnContract.p {


    public NoticeLearnPresenter(NoticeLearnContract.v view) {
        super(view);
    }

    /**
     * Loads department notices of a given type and passes the list to onGetNotices. type is not
     * passed back, so the view cannot tell which request a result came from.
     */
    @Override
    public void getNotices(String deptEmpId, int type) {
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
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DeptNoticeEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<DeptNoticeEntity> entities) {
                        getView().onGetNotices(entities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Builds the same JSON body as the full-staff screen, for example
     * {"type":1,"dataType":2,"deptEmpId":<stored id>}. If put throws, the trace is printed and the
     * partly filled body is still posted.
     */
    @Override
    public void getLearnList(int dataType, int type) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("dataType", dataType);
            object.put("deptEmpId", LocalModle.getdeptEmpId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.e("json", object.toString());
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
                        // Responses with any code other than 200 reach no view callback. Only the
                        // data of a 200 response replaces the shown notices.
                        if (entities.code == 200) {
                            getView().onGetNotices(entities.data);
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
     * Marks the notice as read for the stored dept-emp id. On success, the same DeptNoticeEntity
     * object passed in is handed to updateReadCount, so the view can update that item without
     * reloading the list.
     */
    @Override
    public void getReadCount(String id, DeptNoticeEntity deptNoticeEntity) {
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
                        getView().updateReadCount(deptNoticeEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * Loads the learning categories for the given id. Like getLearnList, it passes only a code-200
     * response's data to onGetLearnType, and it shows no loading dialog.
     */
    @Override
    public void getLearnType(String id) {
        RetrofitFactory.getInstance().getLearnType(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity2<List<NoticeLearnTypeEntity>>>() {

                    @Override
                    protected void onHandleSuccess(BaseEntity2<List<NoticeLearnTypeEntity>> entities) {
                        if (entities.code == 200) {
                            getView().onGetLearnType(entities.data);
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }
}
