/*
 * Loads and changes the wrong-answer data for the error-review screen, and every method follows
 * one pattern: build a network Observable, run it on the io scheduler, show a loading dialog on
 * subscription, switch to the Android main thread and pass the result to the view. Four requests
 * end in the same onGetExamErrors callback, two made directly through RetrofitFactory and two
 * through LookOverErrorSubiectMoudle, so the view gets ExamErrorsEntity lists without knowing
 * which request produced them. Delete and collect requests pass the server's String reply to their
 * own callbacks. getMyErrorSubInfo goes through MyErrorSubmodle and returns a single entity. Each
 * subscription is registered with the base presenter through addDisposable, and the dialog closes
 * when the stream completes or fails.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.exam.ExamErrorsEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.mine.presenters.MyErrorSubmodle;
import com.talrodor.liangongbao.questions.contacts.LookOverErrorSubContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * MVP模式的p层
 * 查看错题
 *
 */
public class LookOverErrorSubiectPresenter extends BasePresenterImpl<LookOverErrorSubContact.view> implements LookOverErrorSubContact.presenter {

    /**
     * Model behind getExamErrors and getPreviews; each presenter instance creates its own.
     */
    private LookOverErrorSubiectMoudle mMoudle = new LookOverErrorSubiectMoudle();

    /**
     * Model used only by getMyErrorSubInfo in this class.
     */
    private MyErrorSubmodle mSubmodle = new MyErrorSubmodle();

    public LookOverErrorSubiectPresenter(LookOverErrorSubContact.view view) {
        super(view);
    }

    /**
     * Chooses the request by the page of origin. A fromPage of exactly "guangdong" sends examID to
     * guangdongErrorQues, which treats it as a member exam id. Any other value, for example "mine"
     * or an empty string, goes to examWrongQuestion. Both paths report through onGetExamErrors.
     */
    @Override
    public void getExamWrongThisTime(String examID, String fromPage) {
        // isEmptyStr is tested first, so equals is reached only after that helper judges the
        // string non-empty. The comparison is case-sensitive, so "Guangdong" falls to the default
        // branch.
        if (!Utils.isEmptyStr(fromPage) && fromPage.equals("guangdong")){
            guangdongErrorQues(examID);
        }else {
            examWrongQuestion(examID);
        }
    }

    /**
     * 获取本次考试错题
     * @param examID
     */
    private void examWrongQuestion(String examID){
        // subscribeOn moves the request to the io scheduler. doOnSubscribe sits below it, so it
        // runs on the thread that called this method before the request is sent. observeOn then
        // brings every callback back to the main thread, where the view can be touched.
        RetrofitFactory.getInstance().examWrongQuestion(examID)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is registered with the base presenter before the dialog
                        // is shown, so it is held with this presenter's other subscriptions.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ExamErrorsEntity>>() {
                    // Success only forwards the list and leaves the loading dialog open;
                    // onComplete closes it.
                    @Override
                    protected void onHandleSuccess(List<ExamErrorsEntity> examErrorsEntityList) {
                        getView().onGetExamErrors(examErrorsEntityList);
                    }

                    // super.onError runs before the dialog is closed. The dialog is dismissed both
                    // here and in onComplete, so it is removed whichever way the stream ends.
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

    /**
     * 广东：获取本次考试错题
     * @param memberExamId
     */
    private void guangdongErrorQues(String memberExamId){
        // Same pipeline as examWrongQuestion, but sent to the guangdongErrorQues endpoint with the
        // id used as a member exam id. Results arrive in the same onGetExamErrors callback, so the
        // view handles both regions alike.
        RetrofitFactory.getInstance().guangdongErrorQues(memberExamId)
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
                    protected void onHandleSuccess(List<ExamErrorsEntity> examErrorsEntityList) {
                        getView().onGetExamErrors(examErrorsEntityList);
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
    public void getExamErrors(String examID) {
        // Unlike the two direct RetrofitFactory calls, this request goes through mMoudle and adds
        // the member id read from LocalModle when it is built. The query therefore follows
        // whichever member is stored locally at that moment.
        mMoudle.getExamErrors(examID, LocalModle.getMemberId())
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
                    protected void onHandleSuccess(List<ExamErrorsEntity> examErrorsEntityList) {
                        getView().onGetExamErrors(examErrorsEntityList);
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
    public void getPreviews(String examID) {
        // Previews also come back as ExamErrorsEntity items and go to onGetExamErrors, so the view
        // renders them through its error-list path. Only examID is sent, with no member id.
        mMoudle.getPreviews(examID)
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
                    protected void onHandleSuccess(List<ExamErrorsEntity> examErrorsEntities) {
                        getView().onGetExamErrors(examErrorsEntities);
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
    public void deleteSubject(String classStuId, String quesId) {
        // The member id comes from LocalModle rather than from a parameter. The String the server
        // returns is passed unchanged to onDeleteSubject.
        RetrofitFactory.getInstance().deleteSubject(classStuId, quesId, LocalModle.getMemberId())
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
                    // The delete reply goes to its own callback rather than onGetExamErrors, so
                    // the view decides on its own whether to refresh the list.
                    @Override
                    protected void onHandleSuccess(String s) {
                        getView().onDeleteSubject(s);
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
    public void collectSubject(String classStuId, String quesId, int status, String quesOption, String quesAnswerC, String quesAnswerS) {
        // The argument order differs from this method's parameters. The stored member id is
        // inserted after status, so the endpoint receives classStuId, quesId, status, memberId,
        // quesOption, quesAnswerC, quesAnswerS. status is passed through as given.
        RetrofitFactory.getInstance().collectSubject(classStuId, quesId, status, LocalModle.getMemberId(),quesOption,quesAnswerC,quesAnswerS)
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
                    // The raw reply String goes to onCollectSubject; the loading dialog is still
                    // closed only in onComplete or onError.
                    @Override
                    protected void onHandleSuccess(String s) {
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

    /**
     * 我的错题
     * @param classStuId
     * @param memberId
     * @param source
     */
    @Override
    public void getMyErrorSubInfo(String classStuId, String memberId, int source) {
        // Unlike deleteSubject and collectSubject, the member id comes from the caller, so it need
        // not match the one stored in LocalModle. The result is a single MyErrorSubEntity rather
        // than a list.
        mSubmodle.getMyErrorSub(classStuId,memberId,source)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyErrorSubEntity>() {
                    @Override
                    protected void onHandleSuccess(MyErrorSubEntity myErrorSubEntity) {
                        getView().onGetMyErrorSub(myErrorSubEntity);
                    }

                    // onComplete is declared before onError here, which changes nothing: both call
                    // super and then close the dialog.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
