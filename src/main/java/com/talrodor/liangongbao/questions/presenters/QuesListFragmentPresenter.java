/*
 * Fetches one page of questions matching a kind and keyword, and toggles whether a single question
 * is collected. Each method makes one request through the shared RetrofitFactory instance. Both
 * use the same steps: build the request, run it on the io scheduler, register the subscription
 * with the base presenter and show a loading dialog as it starts, then pass results to the view on
 * the Android main thread. getQuesList sends a JSON body. collectSubject passes fields from the
 * question bean directly and changes that bean when the request succeeds.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.contacts.QuesListFragmentContract;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.QuesSearchResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QuesListFragmentPresenter extends BasePresenterImpl<QuesListFragmentContract.QuesListFragmentView> implements QuesListFragmentContract.QuesListFragmentPresenter2 {

    public QuesListFragmentPresenter(QuesListFragmentContract.QuesListFragmentView view) {
        super(view);
    }

    @Override
    public void getQuesList(String questionKind,String keyword,int pageSize,int pageNum) {
        // Fields are added one at a time. If a put throws, the exception is only printed, and the
        // request still goes out with whatever fields were added before it.
        JSONObject object=new JSONObject();
        try {
            object.put("classStuId", LocalModle.getClassStuID());
            object.put("questionKind", questionKind);
            // quesNature is always the string "0". limit and offset take pageSize and pageNum
            // exactly as passed.
            object.put("quesNature","0");
            object.put("text", keyword);
            object.put("limit",pageSize);
            object.put("offset",pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text becomes the request body, sent with a UTF-8 JSON content type.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),object.toString());
        RetrofitFactory.getInstance().getQuestionByKindAndText(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QuesSearchResultEntity>() {
                    @Override
                    protected void onHandleSuccess(QuesSearchResultEntity quesSearchResultEntityBaseEntity) {
                        getView().onGetQuesList(quesSearchResultEntityBaseEntity);
                    }

                    // This override calls the base hook first. It then closes the dialog and calls
                    // the view's onLoadFail, in that order.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                        getView().onLoadFail();
                    }
                });

    }

    @Override
    public void collectSubject(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean) {
        String classStuId= LocalModle.getClassStuID();
        String subjectId=questionsBean.quesId;
        String chooseAnswer=questionsBean.quesOption;
        String rightAnswer=questionsBean.quesAnswerC;
        String analysis=questionsBean.quesAnswerS;
        // The flag sent is the bean's state before the request, so a bean with isCollection true
        // sends 1 and one with false sends 0.
        int isCollection=questionsBean.isCollection?1:0;
        String memberId=LocalModle.getMemberId();
       RetrofitFactory.getInstance().collectSubject(classStuId,subjectId,isCollection,memberId,chooseAnswer,rightAnswer,analysis)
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
                       // The flag flips only on success, and it flips in place on the bean the
                       // caller passed, so any list holding that bean sees the change. For
                       // example, true becomes false after a successful call. A failed call leaves
                       // the flag as it was.
                       questionsBean.isCollection=!questionsBean.isCollection;
                       getView().onCollectSubject(questionsBean);
                   }

                   // The dialog is closed in both onError and onComplete, because either one can
                   // end the stream.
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
