/*
 * Loads exam question lists for a member through a LookOverErrorSubiectMoudle model and sends
 * delete and collect requests straight through RetrofitFactory. Each method registers its
 * Disposable and shows the loading dialog in doOnSubscribe, runs the request on io, switches to
 * the main thread to update the view, and closes the dialog when the stream completes or fails.
 * getExamErrors and getPreviews both deliver their lists to the same view callback,
 * onGetExamErrors.
 */
package com.talrodor.liangongbao.presenters;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.base.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.LookOverErrorSubContact;
import com.talrodor.liangongbao.entity.ExamErrorsEntity;
import com.talrodor.liangongbao.modles.LookOverErrorSubiectMoudle;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LookOverErrorSubiectPresenter
        extends BasePresenterImpl<LookOverErrorSubContact.view>
        implements LookOverErrorSubContact.presenter {

    /**
     * Created once in the constructor; it supplies the observables for getExamErrors and
     * getPreviews.
     */
    private LookOverErrorSubiectMoudle mMoudle;

    public LookOverErrorSubiectPresenter(LookOverErrorSubContact.view view) {
        super(view);
        mMoudle = new LookOverErrorSubiectMoudle();

    }

    @Override
    public void getExamErrors(String memberId) {
        // Sends the caller's memberId together with the member id read from LocalModle at the
        // moment of the call.
        mMoudle
                .getExamErrors(memberId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // No subscribeOn follows doOnSubscribe in these chains, so this dialog
                        // call runs on the thread that invoked the presenter method.
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamErrorsEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<ExamErrorsEntity> list) {
                        getView().onGetExamErrors(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
    public void getPreviews(String memberId) {
        mMoudle.getPreviews(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new BaseObserver<List<ExamErrorsEntity>>() {


                    @Override
                    protected void onHandleSuccess(List<ExamErrorsEntity> list) {
                        // Reuses onGetExamErrors, so from the callback alone the view cannot tell
                        // whether a list came from getPreviews or from getExamErrors.
                        getView().onGetExamErrors(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
    public void deleteSubject(String memberId, String questionId) {
        // Builds the same request as deleteSubject in the month presenter: the caller's memberId,
        // the questionId and the LocalModle member id.
        RetrofitFactory
                .getInstance()
                .deleteSubject(memberId, questionId, LocalModle.getMemberId())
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
                        getView().onDeleteSubject(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's onError runs before the dialog closes; the view gets no
                        // other error notice from here.
                        super.onError(e);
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
    public void collectSubject(String memberId, String questionId, int IsStore) {
        // IsStore is passed through exactly as given, with no range check in this presenter.
        RetrofitFactory
                .getInstance()
                .collectSubject(memberId, questionId, IsStore, LocalModle.getMemberId())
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
                        // Forwards the server's String reply; onComplete then closes the dialog.
                        getView().onCollectSubject(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
