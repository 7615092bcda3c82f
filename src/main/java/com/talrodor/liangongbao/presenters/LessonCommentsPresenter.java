/*
 * Loads a lesson's comments and submits a new comment through LessionCommentsMoudle, passing each
 * result to the bound view. Both methods share one pipeline. The request runs on the RxJava io
 * scheduler. On subscribe, the subscription is registered with addDisposable and a loading dialog
 * opens. Results then switch to the Android main thread for delivery. The dialog is closed in the
 * error and completion hooks rather than on success, so it stays up until the stream ends.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LessonCommentContact;
import com.talrodor.liangongbao.entity.LessonCommentEntity;
import com.talrodor.liangongbao.modles.LessionCommentsMoudle;
import com.talrodor.liangongbao.network.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class LessonCommentsPresenter extends BasePresenterImpl<LessonCommentContact.view> implements LessonCommentContact.presenter {

    /**
     * One module instance is created per presenter and shared by both requests.
     */
    private LessionCommentsMoudle mMoudle = new LessionCommentsMoudle();

    public LessonCommentsPresenter(LessonCommentContact.view view) {
        super(view);
    }


    @Override
    public void getLessionComments() {
        mMoudle.getLessionComments()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering here hands the subscription to the base presenter before any
                        // result arrives. No subscribeOn sits below this operator, so this hook,
                        // and the dialog it opens, run on the thread that calls subscribe.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<LessonCommentEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<LessonCommentEntity> lessonCommentEntities) {
                        // Success only forwards the list; the dialog stays open until onComplete
                        // runs after it.
                        getView().getLessionComments(lessonCommentEntities);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // The super call comes first, so the BaseObserver version still runs
                        // before the dialog is closed.
                        super.onHandleError(msg);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postLessionXommnets(Map<String, Object> options) {
        // Same pipeline as getLessionComments. The options map goes to the module as given, and
        // the Integer result is passed to the view's postLessionComments.
        mMoudle.postLessionComments(options)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        getView().postLessionComments(integer);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
