/*
 * Fetches and posts lesson comments for the CourseEvalContact view, delegating the HTTP calls to a
 * LessonCommentsMoudle created in the constructor. Each call shows a loading dialog when
 * subscribed and runs the request on the io scheduler. It then delivers the result, and dismisses
 * the dialog, on the Android main thread.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.entity.LessonCommentEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.videoplay.contacts.CourseEvalContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CourseEvalPresenter extends BasePresenterImpl<CourseEvalContact.view> implements CourseEvalContact.presenter {

    /**
     * Assigned once in the constructor and shared by both request methods.
     */
    private LessonCommentsMoudle mMoudle;

    public CourseEvalPresenter(CourseEvalContact.view view) {
        super(view);
        mMoudle = new LessonCommentsMoudle();
    }

    @Override
    public void getLessionComments(String type, String memberId, String classStuId, String coursePackId, String chapterId) {
        /***
         * type 等于 2 的时候不传 chapterId
         */
        String newchapterId = null;
        // type must not be null, since equals is called on it. Example: type "2" with chapterId
        // "c7" sends null, while type "1" with the same chapterId sends "c7".
        if (type.equals("2")){
            newchapterId = null;
        }else {
            newchapterId = chapterId;
        }
        mMoudle.getLessionComments(type, memberId, classStuId, coursePackId, newchapterId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // Runs on the caller's thread because doOnSubscribe follows
                        // subscribeOn(io); only the upstream request moves to io.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LessonCommentListEntity>() {
                    @Override
                    protected void onHandleSuccess(LessonCommentListEntity lessonCommentEntities) {

                        getView().onGetLessionComments(lessonCommentEntities);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is closed from onComplete and from onHandleError, the two end
                        // hooks this observer overrides.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String msg) {

                        super.onHandleError(msg);
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void postLessionXommnets(final LessonCommentEntity postEntity) {
        // The entity is passed to the model as is; nothing here fills in or checks its fields.
        mMoudle.postLessionComments(postEntity)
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
                        // The Integer from the server is forwarded unchanged, and the view decides
                        // what it means.
                        getView().onPostLessionComments(integer);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
