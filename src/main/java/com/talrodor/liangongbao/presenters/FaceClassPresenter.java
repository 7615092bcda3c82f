/*
 * Finds the course that is running now in a class's course list, and sends sign-in or sign-out
 * requests for an activity. getFaceClass scans the list on the io scheduler and stores the first
 * match in index. Back on the main thread it marks that course's distance as -1, then hands the
 * entity and the index to the view. activitySigned posts one sign request and routes the server's
 * reply to the sign-in or sign-out callback by signType. A loading dialog is shown on subscribe
 * and dismissed when the request ends.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.FaceClassTableContact;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class FaceClassPresenter extends BasePresenterImpl<FaceClassTableContact.view>
        implements FaceClassTableContact.presenter {

    /**
     * Written only by the map step of getFaceClass and reset at the start of each scan, so a match
     * from an earlier list never carries over to a new one.
     */
    private int index = -1; //当前时间的课程的索引


    public FaceClassPresenter(FaceClassTableContact.view view) {
        super(view);
    }

    /**
     * 拿到班级列表开始计算当前时间的班级正在上第几节课,通过状态判断时间,获取当前时间所在的课的索引，用于计算距离上课时间
     *
     * @param checkOrOutEntity
     */
    @Override
    public void getFaceClass(final CheckOrOutEntity checkOrOutEntity) {
        // Wrapping the entity in Observable.just lets the list scan run on the io scheduler while
        // every view callback runs on the main thread.
        Observable.just(checkOrOutEntity)
                .map(new Function<CheckOrOutEntity, Integer>() {
                    @Override
                    public Integer apply(CheckOrOutEntity checkOrOutEntity) throws Exception {
                        // The first course whose time status is 2 wins. An empty list leaves index
                        // at -1.
                        index = -1;
                        // For example, time statuses [1, 2, 2] stop the loop at i = 1, so index
                        // becomes 1.
                        for (int i = 0; i < checkOrOutEntity.getClassCourseData().size(); i++) {
                            if (checkOrOutEntity.getClassCourseData().get(i).getTimeStatus() == 2) {
                                index = i;
                                break;
                            }
                        }
                        return index;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer i) throws Exception {
                        getView().dismissLoadingDialog();
                        // -1 means no course has status 2; no distance is changed, but the view is
                        // still called with the entity and -1.
                        if (i != -1) {
                            checkOrOutEntity.getClassCourseData().get(i).setDistance(-1);//当前时间所在的课程第一次需要设置为-1
                        }
                        getView().onGetFaceClass(checkOrOutEntity, i);
                    }
                });
    }


    @Override
    public void activitySigned(String activityId, String memberId, double longitude, double latitude,
                               String location, final int signType) {
        RetrofitFactory.getInstance().signType(activityId, memberId, longitude, latitude, location, signType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String str) {
                        // Only 1 and 2 reach a view callback; any other signType produces no
                        // success callback, though the dialog still closes in onCompleteOronError.
                        if (signType == 1) {
                            getView().onActivitySignedIn(str);
                        } else if (signType == 2) {
                            getView().onActivitySignedOut(str);
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
