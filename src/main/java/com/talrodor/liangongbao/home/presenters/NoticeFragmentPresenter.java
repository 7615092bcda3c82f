/*
 * Fetches a member's messages of a given type from the shared Retrofit service and hands them to
 * the view. For type "1" it then sends every returned message id back to the server in one batch
 * so they are marked read. Requests run on the io scheduler and results arrive on the Android main
 * thread. The fetch subscription is registered with addDisposable so the base presenter can track
 * it. The refresh layout passed in is handed back to the view once the fetch ends, whether it
 * completes or fails.
 */
package com.talrodor.liangongbao.home.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.home.contacts.NoticeFragmentContact;
import com.talrodor.liangongbao.home.entity.MsgEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeFragmentPresenter extends BasePresenterImpl<NoticeFragmentContact.view> implements NoticeFragmentContact.presenter {

    public NoticeFragmentPresenter(NoticeFragmentContact.view view) {
        super(view);
    }

    @Override
    public void getMsgs(String memberId, String type, SmartRefreshLayout mRefreshLayout) {
        RetrofitFactory.getInstance()
                .getMyMsgs(memberId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MsgEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MsgEntity> msgEntities) {
                        getView().onResult(msgEntities);
                        // The view gets the list first, even when it is empty. The read-status
                        // call follows only for a non-empty list of type exactly "1". For example,
                        // three type "1" messages produce one request carrying three ids, while
                        // type "2" sends nothing.
                        if (!Utils.isEmptyList(msgEntities) && type.equals("1")) {
                            List<String> ids = new ArrayList<>();
                            for (MsgEntity msgEntity : msgEntities) {
                                ids.add(msgEntity.id);
                            }
                            updateReadStatus(ids);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Both this and onError end the refresh, so the pull-to-refresh indicator
                        // stops however the request ends. super runs first so BaseObserver's own
                        // handling still happens.
                        super.onComplete();
                        getView().onRefreshCompleted(mRefreshLayout);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onRefreshCompleted(mRefreshLayout);
                    }
                });
    }

    /*消息设置已读之后 后台调用接口 批量的*/
    public void updateReadStatus(List<String> ids) {
        // Builds a JSON array of plain id strings (ids a and b become ["a","b"]) and posts it as a
        // UTF-8 application/json body.
        JSONArray jsonArray = new JSONArray();
        for (String id : ids) {
            jsonArray.put(id);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray.toString());
        RetrofitFactory.getInstance()
                .updateReadStatus(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    protected void onHandleSuccess(JSONObject jsonObject) {
                        // On success the view is only told that the update went through; the
                        // response object is not read.
                        getView().updateReadStatus();
                    }
                });
    }
}
