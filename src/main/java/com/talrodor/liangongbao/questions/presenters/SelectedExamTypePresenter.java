/*
 * Drives the exam-selection screen. It fetches code types, binds a card, registers for an exam
 * activity, switches exams, checks free mock exams and requests trial questions, each as a
 * separate server call. Every method runs its request on the io scheduler, registers the
 * subscription with the base presenter, shows a loading dialog as it starts, and delivers results
 * on the main thread. Every method closes the dialog from onCompleteOronError. Three methods also
 * override onHandleError, so that failure can take a path other than success.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.questions.contacts.SelectedExamTypeContacts;
import com.talrodor.liangongbao.questions.entity.ExamCodeTypeEntity;
import com.talrodor.liangongbao.questions.entity.MockEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SelectedExamTypePresenter extends BasePresenterImpl<SelectedExamTypeContacts.v> implements SelectedExamTypeContacts.p {
    public SelectedExamTypePresenter(SelectedExamTypeContacts.v view) {
        super(view);
    }


    @Override
    public void getCodeType(String flag) {
        // The flag string goes to getCodeType unchanged, and the whole ExamCodeTypeEntity goes to
        // the view.
        RetrofitFactory.getInstance().getCodeType(flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExamCodeTypeEntity>() {
                    @Override
                    protected void onHandleSuccess(ExamCodeTypeEntity entity) {
                        getView().onGetCodeType(entity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void onlineBindCard(String memberId, String qualTypeCode, String jobClassCode, String operItemCode, String examType, String areaCode,String cardPwd) {
       // The card password is forwarded along with the exam selection codes. On success, the
       // server's message string goes to onBindCard.
       RetrofitFactory.getInstance().onlineBindCard(memberId,qualTypeCode,jobClassCode,operItemCode,examType,areaCode,cardPwd)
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
                   protected void onHandleSuccess(String msg) {
                       getView().onBindCard(msg);
                   }

                   @Override
                   public void onCompleteOronError() {
                       super.onCompleteOronError();
                       getView().dismissLoadingDialog();
                   }

                   // Runs the base error handling first, then tells the view the binding failed,
                   // so the screen can react apart from the message shown by the base class.
                   @Override
                   protected void onHandleError(String msg) {
                       super.onHandleError(msg);
                       getView().onBindCardFailed();
                   }
               });
    }

    @Override
    public void registExamActivity(String memberId, String qualTypeCode, String jobClassCode, String operItemCode, String examType, String areaCode) {
      RetrofitFactory.getInstance().registExamActivity(memberId,qualTypeCode,jobClassCode,operItemCode,examType,areaCode)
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
                      getView().onRegistExamActivity(s);
                  }

                  @Override
                  public void onCompleteOronError() {
                      super.onCompleteOronError();
                      getView().dismissLoadingDialog();
                  }

                  // This override does not call the base onHandleError, so the view's
                  // onRegistExamActivityFail is the only error handling done here.
                  @Override
                  protected void onHandleError(String msg) {
                      getView().onRegistExamActivityFail();
                  }
              });
    }

    @Override
    public void changeExam(String contestId, String qualTypeCode, String jobClassCode, String operItemCode, String areaCode, String examType) {
        // The parameter order is areaCode then examType, the reverse of registExamActivity and
        // getMockFree. Callers must keep this order, because the values are forwarded
        // positionally.
        RetrofitFactory.getInstance().changeExam(contestId,qualTypeCode,jobClassCode,operItemCode,areaCode,examType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer s) {
                        // The server returns an Integer, and it is passed to onChangeExam
                        // unchanged.
                        getView().onChangeExam(s);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    // The base onHandleError is not called. On this path the override only closes
                    // the dialog.
                    @Override
                    protected void onHandleError(String msg) {
                       getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getMockFree(String memberId, String qualTypeCode, String jobClassCode, String operItemCode, String examType, String areaCode) {
       RetrofitFactory.getInstance().getMockFree(memberId, qualTypeCode, jobClassCode, operItemCode, examType, areaCode)
               .subscribeOn(Schedulers.io())
               .doOnSubscribe(new Consumer<Disposable>() {
                   @Override
                   public void accept(Disposable disposable) throws Exception {
                       addDisposable(disposable);
                       getView().showLoadingDialog("");
                   }
               })
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseObserver<MockEntity>() {
                   @Override
                   protected void onHandleSuccess(MockEntity mockEntity) {
                       // The MockEntity is unpacked, and only its examresult and examFree fields
                       // reach the view.
                       getView().onGetMockFree(mockEntity.examresult,mockEntity.examFree);
                   }

                   @Override
                   public void onCompleteOronError() {
                       super.onCompleteOronError();
                       getView().dismissLoadingDialog();
                   }
               });
    }

    @Override
    public void examTryQuestion(String memberId, String qualTypeCode, String jobClassCode, String operItemCode, String examType) {
        // Unlike the other exam calls in this class, this one sends no areaCode. The resulting
        // OrderSubsEntity goes to examTryQuestionSuccess.
        RetrofitFactory.getInstance().examTryQuestion(memberId, qualTypeCode, jobClassCode, operItemCode, examType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderSubsEntity>() {
                    @Override
                    protected void onHandleSuccess(OrderSubsEntity mockEntity) {
                        getView().examTryQuestionSuccess(mockEntity);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
