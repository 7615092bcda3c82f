/*
 * Loads a member's purchased courses and their course categories for the MyCourseContact view
 * through RetrofitFactory requests. Each public method builds one RxJava chain: the request runs
 * on the io scheduler, the subscription is handed to addDisposable as it starts, and results come
 * back on the Android main thread to a BaseObserver2. That observer forwards the payload to a
 * matching view callback. Only getMyCourseList shows a loading dialog, and getCourseModel never
 * touches the dialog.
 */
package com.talrodor.liangongbao.mine.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.contacts.MyCourseContact;
import com.talrodor.liangongbao.mine.entity.MyBuyCourseEntity;
import com.talrodor.liangongbao.mine.entity.PurchasedCoursesTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCoursePresenter extends BasePresenterImpl<MyCourseContact.view> implements MyCourseContact.presenter  {
    private MyCourseMoudle mMyCourseMoudle = new MyCourseMoudle();


    public MyCoursePresenter(MyCourseContact.view view) {
        super(view);
    }

    @Override
    public void getMyCourseList(String year,String courseType) {
        // Year and course type go to the endpoint as given, and unlike the other two requests this
        // one does not send the member id from LocalModle.
        RetrofitFactory.getInstance().buyCourse(year,courseType)

                .subscribeOn(Schedulers.io())
                //執行 網路請求前得操作
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe sits below subscribeOn, so it runs on the thread that
                        // calls this method. The disposable is registered and the dialog is shown
                        // before the request starts on the io scheduler.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                //觀察者的執行現場
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<MyBuyCourseEntity>() {
                    @Override
                    protected void onHandleSuccess(MyBuyCourseEntity myCourseEntity) {
                        // The entity reaches the view only through the success hook, exactly as
                        // the observer received it.
                        getView().onGetMyCourseList(myCourseEntity);
                    }
                    // The dialog is dismissed here and also in the onComplete and onError
                    // overrides below, so each way the stream can end closes it.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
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
    public void getCoursesType(String type) {
        // The member id is read from LocalModle each time this runs, so it reflects whatever
        // member is stored at that moment, and type selects which categories are returned.
        RetrofitFactory.getInstance().getCourseType(LocalModle.getMemberId(),type)
                .subscribeOn(Schedulers.io())
                //執行 網路請求前得操作
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                //觀察者的執行現場
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<PurchasedCoursesTypeEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PurchasedCoursesTypeEntity> myCourseEntity) {
                        getView().onGetCoursesType(myCourseEntity);
                    }
                    // Completion does nothing beyond the base handling, and the dialog is only
                    // dismissed on error.
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view is asked to dismiss its loading dialog, even though
                        // this chain never showed one.
                        getView().dismissLoadingDialog();
                    }

                });
    }

    @Override
    public void getCourseModel() {
        // This request is keyed by member id alone. Errors go only to BaseObserver2's own
        // handling, so the view gets no callback when it fails.
        RetrofitFactory.getInstance().getCourseModel(LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                //執行 網路請求前得操作
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                //觀察者的執行現場
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<PurchasedCoursesTypeEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<PurchasedCoursesTypeEntity> myCourseEntity) {
                        // The result arrives through onGetCourseModel, even though it has the same
                        // list type as getCoursesType.
                        getView().onGetCourseModel(myCourseEntity);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

}
