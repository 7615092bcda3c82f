/*
 * Presenter for question-practice screens: each public method starts one request, either through
 * the ChapterExeMoudle model or directly through the RetrofitFactory singleton, and reports the
 * result to the attached ChapterExeContact.view. Every chain subscribes on the io scheduler, hands
 * its Disposable to the base presenter's addDisposable, and observes on the Android main thread,
 * and most of them show a loading dialog on subscribe and hide it when the stream ends. The error
 * and collection list path also refreshes the shared CollectUtil set of collected question ids.
 * The two bank-download paths first try a JSON cache file under the public Downloads folder. If
 * that fails they send a request carrying a version read from a local greenDAO table, then write
 * the response back to that file.
 */
package com.talrodor.liangongbao.questions.presenters;

import android.os.Environment;
import android.util.Log;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.common.entity.SamplePracticeEntity;
import com.talrodor.liangongbao.common.entity.ViewAssessmentQuestionEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.CollectUtil;
import com.talrodor.liangongbao.common.utils.FileUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntity;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntityDao;
import com.talrodor.liangongbao.dao.PurchasedCoursesQuestionEntity;
import com.talrodor.liangongbao.dao.PurchasedCoursesQuestionEntityDao;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.questions.contacts.ChapterExeContact;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.ExerciseOfQuestionsEntity;
import com.talrodor.liangongbao.questions.entity.ExercisePo;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsJson;
import com.talrodor.liangongbao.questions.entity.WeeklyResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChapterExePresenter extends BasePresenterImpl<ChapterExeContact.view> implements ChapterExeContact.presenter {

    /**
     * Queried only in getEveryKindQuestions, where a row matched on quesNature and class-student
     * id supplies the version string sent with the bank request; nothing in this class writes to
     * it.
     */
    private ExerciseOfQuestionBankEntityDao exerciseOfQuestionBankEntityDao;
    /**
     * Same role for getPurchasedCoursesQuestions, with rows matched on memberCourseId alone.
     */
    private PurchasedCoursesQuestionEntityDao purchasedCoursesQuestionEntityDao;

    /**
     * Model that builds the observables for the error-list and error-submit requests; the other
     * methods call RetrofitFactory directly.
     */
    private ChapterExeMoudle mChapterExeMoudle;

    /**
     * Both DAOs come from the application-wide DaoSession, so App's session has to exist before
     * any presenter is constructed.
     */
    public ChapterExePresenter(ChapterExeContact.view view) {
        super(view);
        mChapterExeMoudle = new ChapterExeMoudle();

        exerciseOfQuestionBankEntityDao = App.getDaoSession().getExerciseOfQuestionBankEntityDao();
        purchasedCoursesQuestionEntityDao = App.getDaoSession().getPurchasedCoursesQuestionEntityDao();
    }


    /**
     * Loads the error list for id, status and quesNature and passes it unchanged to
     * getAllErrorSubList; the dialog opened on subscribe is closed from both onComplete and
     * onError, so it is hidden whichever way the stream ends.
     */
    @Override
    public void getAllErrorEntity(String id, int status, String quesNature) {
        mChapterExeMoudle.getAllErrorEntity(id, status, quesNature)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe sits after subscribeOn, so this callback runs on the
                        // thread that called the method, before any io work starts; the dialog is
                        // therefore shown on the caller's thread, which for a UI caller is the
                        // main thread.
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyAllErrorEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<MyAllErrorEntity> myAllErrorEntities) {
                        getView().getAllErrorSubList(myAllErrorEntities);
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

    /**
     * Fetches the member's error or collected questions and flattens them into one list for the
     * view; source decides whether CollectUtil is refreshed too. With source == 1 every branch of
     * onHandleSuccess ends in resetCollectData, so the local collected-id set is replaced by
     * whatever this response returned.
     */
    @Override
    public void getCollectErrorQuestions(String classStuId, int source, Integer quesNature) {
        mChapterExeMoudle.getMyErrorSub(classStuId, LocalModle.getMemberId(), source, quesNature)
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
                    protected void onHandleSuccess(MyErrorSubEntity myAllErrorEntities) {
                        // A null body is treated like an empty result: the view gets null rather
                        // than an empty list, and for source 1 the collected set is cleared with
                        // an empty list.
                        if (myAllErrorEntities == null) {
                            getView().getAllErrorSubList(null);
                            if (source == 1) {
                                CollectUtil.getInstance().resetCollectData(new ArrayList<String>());
                            }
                            return;
                        }
                        // Raw List because four typed lists are appended into one; the order is
                        // radios, judges, multis, then cases, and the view receives the items in
                        // that order. Example: 2 radios and 1 judge give a 3-element list, radio,
                        // radio, judge.
                        List beanList = new ArrayList<MyErrorSubEntity.ErrorBean>();
                        if (!Utils.isEmptyList(myAllErrorEntities.radios)) {
                            beanList.addAll(myAllErrorEntities.radios);
                        }
                        if (!Utils.isEmptyList(myAllErrorEntities.judges)) {
                            beanList.addAll(myAllErrorEntities.judges);
                        }
                        if (!Utils.isEmptyList(myAllErrorEntities.multis)) {
                            beanList.addAll(myAllErrorEntities.multis);
                        }
                        if (!Utils.isEmptyList(myAllErrorEntities.cases)) {
                            beanList.addAll(myAllErrorEntities.cases);
                        }
                        // All four groups empty or null ends the same way as a null body, so the
                        // view never receives an empty list from this method.
                        if (Utils.isEmptyList(beanList)) {
                            getView().getAllErrorSubList(null);
                            if (source == 1) {
                                CollectUtil.getInstance().resetCollectData(new ArrayList<String>());
                            }
                            return;
                        }

                        List<String> collIds = new ArrayList<>();
                        List<MyAllErrorEntity> datas = new ArrayList<>();

                        // Unchecked cast back to ErrorBean; each bean becomes a new
                        // MyAllErrorEntity with the listed fields copied one by one, so a field
                        // added to ErrorBean reaches the view only if it is also copied here.
                        for (MyErrorSubEntity.ErrorBean err : (List<MyErrorSubEntity.ErrorBean>) beanList) {
                            MyAllErrorEntity entity = new MyAllErrorEntity();

                            entity.quesPicture = err.quesPicture;
                            entity.serialNo = err.serialNo;
                            entity.id = err.id;
                            entity.quesType = err.quesType;
                            entity.quesSubject = err.quesSubject;
                            entity.quesAnswerC = err.quesAnswerC;
                            entity.quesOption = err.quesOption;
                            entity.quesAnalysis = err.quesAnalysis;
                            entity.quesId = err.quesId;
                            entity.isCollection = err.isCollection;
                            entity.answerTime = err.answerTime;
                            entity.quesTypeName = err.quesTypeName;

                            entity.quesPic = err.quesPic;
                            entity.quesVideo = err.quesVideo;


                            datas.add(entity);
                            // Ids are gathered only for source 1; for any other source collIds
                            // stays empty and is never passed on.
                            if (source == 1) {
                                collIds.add(entity.quesId);
                            }
                        }

                        getView().getAllErrorSubList(datas);
                        if (source == 1) {
                            // Replaces the whole collected set rather than adding to it; for the
                            // 3-item example above, the set afterwards holds exactly those 3
                            // quesIds.
                            CollectUtil.getInstance().resetCollectData(collIds);
                        }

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


    /**
     * Sends one error-question answer through the model without a loading dialog; only a
     * successful response reaches the view, through onPostErrSubmit with no arguments, while
     * failures go no further than BaseObserver's own onError.
     */
    @Override
    public void postErrSubmit(String id, String quesAnswerC, String quesAnswerS, int questionType, String classstuid,
                              String quesId, String quesOption) {
        mChapterExeMoudle.postErrSubmit(id, quesAnswerC, quesAnswerS, questionType, classstuid, quesId, quesOption)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {


                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        getView().onPostErrSubmit();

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


    /**
     * 删除收藏的题目
     */

    @Override
    public void deleteSubject(String classStuId, String quesId) {
        // Deletes the question from the member's collection on the server and hands the server's
        // string reply to onDeleteSubject; unlike collectSubject, this path leaves the local
        // CollectUtil set unchanged.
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

    /**
     * 收藏题目
     */

    @Override
    public void collectSubject(String classStuId, final String quesId, int status, String quesOption,
                               String quesAnswerC, String quesAnswerS) {
        Log.e("---->>", "题目：" + quesOption);
        // Toggles a question's collected state on the server; status, options and both answers are
        // forwarded unchanged, and the member id is read from LocalModle.
        RetrofitFactory.getInstance().collectSubject(classStuId, quesId, status, LocalModle.getMemberId(), quesOption, quesAnswerC, quesAnswerS)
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
                        LogUtilSF.e("s=" + s + "   status=" + status);
                        // status 1 removes quesId from the local collected set and any other value
                        // adds it. This runs only on a successful reply, so a failed request
                        // leaves CollectUtil unchanged. quesId and status are captured by the
                        // anonymous observer, which is why they must not be reassigned in the
                        // method.
                        if (status == 1) {
                            CollectUtil.getInstance().delectCollect(quesId);
                        } else {
                            CollectUtil.getInstance().addCollect(quesId);
                        }

                        // The local set is updated before the view callback, so CollectUtil
                        // already reflects the change when onCollectSubject runs.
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
     * 每日一题
     */
    @Override
    public void postEverydayQuestion(RequestBody requestBody, final int type) {
        // Posts a caller-built request body and returns the server's QuestionLogEntity to the view
        // together with the caller's type value, which is passed through untouched.
        RetrofitFactory.getInstance().questionLog(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<QuestionLogEntity>() {


                    @Override
                    protected void onHandleSuccess(QuestionLogEntity entity) {
                        getView().onPostEverydayQuestion(entity, type);
                    }



                    // This observer closes the dialog from onCompleteOronError instead of
                    // overriding onComplete and onError separately; the later weekly, in-class,
                    // assessment-save and bank methods follow the same pattern.
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }


                });

    }


    @Override
    public void getOneWeeklyQuestion(String deptEmpId, boolean reset, Integer week) {
        // Requests one week's questions, sending the app's version name read through App.mContext
        // along with reset and week; week is an Integer and is forwarded as is, null included.
        RetrofitFactory.getInstance().getOneWeeklyQuestion(deptEmpId, reset, AppUtils.getVersionName(App.mContext), week)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>() {


                    @Override
                    protected void onHandleSuccess(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list) {
                        // Weekly results are passed with -1 as the second argument;
                        // sampleExamPractice also passes -1, while the bank-download methods pass
                        // 1 or a cached answerNum through the same view callback.
                        getView().onGetOneWeeklyQuestion(list, -1);
                    }



                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }


                });
    }

    @Override
    public void postWeeklyquestion(RequestBody requestBody) {

    }

    @Override
    public void postAllWeeklySubs(RequestBody requestBody) {
        // Submits all weekly answers in one caller-built body and forwards the WeeklyResultEntity
        // to onPostAllWeeklySubs.
        RetrofitFactory.getInstance().postTaskAnswers2(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeeklyResultEntity>() {


                    @Override
                    protected void onHandleSuccess(WeeklyResultEntity taskAnswerResultEntity) {
                        getView().onPostAllWeeklySubs(taskAnswerResultEntity);
                    }



                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }


                });
    }

    @Override
    public void postInClassAnswer(RequestBody requestBody) {
        // Posts an in-class answer log through the same io-then-main chain, written with a lambda
        // for doOnSubscribe, and passes the Integer reply to onPostInClassAnswer.
        RetrofitFactory.getInstance().postInClassAnswerLog(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {

                    @Override
                    protected void onHandleSuccess(Integer result) {
                        getView().onPostInClassAnswer(result);
                    }


                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }


                });
    }

    @Override
    public void onSaveAssessmentQuestions(List<SaveAssessmentQuestionsJson> saveAssessmentQuestionsJsons) {
        // The whole list is serialized by GsonUtil into one JSON body with a UTF-8 media type, so
        // the server receives every entry in a single request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.parseTypeToString(saveAssessmentQuestionsJsons));

        RetrofitFactory.getInstance().saveAssessmentQuestions(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SaveAssessmentQuestionsEntity>() {

                    @Override
                    protected void onHandleSuccess(SaveAssessmentQuestionsEntity result) {
                        getView().onSaveAssessmentQuestionsSuccess(result);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }


                });
    }

    @Override
    public void viewAssessmentQuestions(String id) {
        // Loads saved assessment questions for id and passes the list to
        // viewAssessmentQuestionsSuccess; as in getAllErrorEntity, the dialog is closed from both
        // onError and onComplete.
        RetrofitFactory.getInstance().viewAssessmentQuestions(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ViewAssessmentQuestionEntity>>() {

                    @Override
                    protected void onHandleSuccess(List<ViewAssessmentQuestionEntity> s) {
                        getView().viewAssessmentQuestionsSuccess(s);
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
    public void stuErrorQues(String memberId, String quesId, String quesType, String quesOption,
                             String quesAnswerC, String quesAnswerS, String quesStatus) {

        // Builds the body by hand with org.json; on Android, put with a null value removes the key
        // instead of storing null, so any null argument is simply absent from the JSON sent.
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", memberId);
            object.put("quesId", quesId);
            object.put("quesType", quesType);
            object.put("quesOption", quesOption);
            object.put("quesAnswerC", quesAnswerC);
            object.put("quesAnswerS", quesAnswerS);
            object.put("quesStatus", quesStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Report without feedback: no loading dialog is shown, and the raw BaseObserver does
        // nothing with the reply.
        RetrofitFactory.getInstance().stuErrorQues(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    // onNext is overridden with an empty body, so an emitted reply is dropped here
                    // and nothing is passed to the view.
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    protected void onHandleSuccess(Object o) {
                    }
                });
    }

    @Override
    public void sampleExamPractice(String examEmpId) {
        // Loads sample exam questions for examEmpId and the current member and hands
        // entity.listQuestions to the same onGetOneWeeklyQuestion callback used for weekly
        // questions, again with -1.
        RetrofitFactory.getInstance().getSamplePracticeQuestion(examEmpId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SamplePracticeEntity>() {


                    @Override
                    protected void onHandleSuccess(SamplePracticeEntity entity) {
                        getView().onGetOneWeeklyQuestion(entity.listQuestions, -1);
                    }


                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }


                });
    }

    /**
     * Loads a question bank for the current class-student id, quesNature and questionKind. The
     * cache file is named from those three values, so class-student id A7, quesNature 2 and
     * questionKind 3 give A7_2_3.txt in the lgb_questions folder under the public Downloads
     * directory.
     */
    @Override
    public void getEveryKindQuestions(int quesNature, String questionBankClass, String questionKind) {
        //如果本地有缓存先使用缓存，没有在走接口
        String clsStuId = LocalModle.getClassStuID();
        // The same folder path is built again inside onHandleSuccess; both copies must stay
        // identical or a file written there will never be found by the next call.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + Environment.DIRECTORY_DOWNLOADS
                + File.separator
                + "lgb_questions";//文件夹
        String file_name = clsStuId + "_" + quesNature + "_" + questionKind + ".txt";
        File f = new File(path, file_name);
        // A cache hit needs three things: the file exists, it reads to non-null bytes, and it
        // parses to an ExercisePo with a non-empty list. Failing any of them, for example a stored
        // list that is empty, falls through to the network path instead of reporting anything to
        // the view.
        if (f.exists()) {
            byte[] bs = FileUtils.fileToByte(f);
            if (null != bs) {
                // new String(bs) decodes with the platform default charset, and the writer below
                // encodes with getBytes() using the same default, so reading and writing match on
                // one device.
                ExercisePo po = GsonUtil.parseJsonStringToType(new String(bs), ExercisePo.class);
                if (null != po && !Utils.isEmptyList(po.list)) {
                    Log.e("---->>", System.currentTimeMillis() + "__3");
                    // The stored answerNum is passed back as saved; files written by this method
                    // hold 1, so such a cache hit gives the view the same 1 as a fresh load.
                    getView().onGetOneWeeklyQuestion(po.list, po.answerNum);
                    Log.e("---->>", System.currentTimeMillis() + "__4");
                    return;
                }
            }
        }


        // The version lookup matches quesNature and class-student id but not questionKind, so
        // every kind of one bank sends the same version. unique() yields null when no row matches,
        // and the request then sends an empty version string.
        ExerciseOfQuestionBankEntity exerciseOfQuestionBankEntity = exerciseOfQuestionBankEntityDao.queryBuilder()
                        .where(ExerciseOfQuestionBankEntityDao.Properties.QuesNature.eq(quesNature),
                        ExerciseOfQuestionBankEntityDao.Properties.ClassStuId.eq(clsStuId))
                        .build().unique();


        // clsStuId, quesNature, questionKind and exerciseOfQuestionBankEntity are all read inside
        // the anonymous observer, so they must stay effectively final for this to compile.
        RetrofitFactory.getInstance().everyKindQuestions(clsStuId, quesNature, questionBankClass,
                questionKind, "0", (null == exerciseOfQuestionBankEntity ? "" : exerciseOfQuestionBankEntity.version))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExerciseOfQuestionsEntity>() {

                    @Override
                    protected void onHandleSuccess(ExerciseOfQuestionsEntity response) {
                        // A null body or an empty question list is reported as
                        // onGetOneWeeklyQuestion(null, 1) and writes no cache file, so the next
                        // call asks the server again.
                        if (null == response || Utils.isEmptyList(response.questions)) {
                            getView().onGetOneWeeklyQuestion(null, 1);
                            return;
                        }

                        // The cached record stores the request keys, the version that was sent
                        // with this request rather than one from the response, answerNum 1, and
                        // its own file name in questions, alongside the question list.
                        ExercisePo po = new ExercisePo();
                        po.classStuId = clsStuId;
                        po.quesNature = quesNature + "";
                        po.version = (null == exerciseOfQuestionBankEntity ? "" : exerciseOfQuestionBankEntity.version);
                        po.answerNum = 1;
                        po.questionKind = questionKind;
                        po.questions = clsStuId + "_" + quesNature + "_" + questionKind + ".txt";
                        po.list = response.questions;
                        //写入到文件夹
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator
                                + Environment.DIRECTORY_DOWNLOADS
                                + File.separator
                                + "lgb_questions";//文件夹

                        // mkdirs creates the whole Downloads/lgb_questions chain on first use, so
                        // the write below has a directory to land in.
                        File file = new File(path);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The file is written before the view is notified, on the main thread
                        // because onHandleSuccess runs after observeOn; the view gets
                        // response.questions, the same list stored in po.list.
                        FileUtils.byteArrayToFile(GsonUtil.parseTypeToString(po).getBytes(), path + File.separator + po.questions);
                        getView().onGetOneWeeklyQuestion(response.questions, 1);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }

                    // Both a server-reported error and a transport error report
                    // onGetOneWeeklyQuestion(null, 1), the same call as an empty response, so the
                    // view sees one shape for every failed load.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().onGetOneWeeklyQuestion(null, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onGetOneWeeklyQuestion(null, 1);
                    }
                });
    }

    /**
     * Same cache-then-network flow as getEveryKindQuestions, keyed by purchased course: the file
     * is memberCourseId_questionKind.txt in lgb_purchased_questions, so course 88 and kind 3 give
     * 88_3.txt.
     */
    @Override
    public void getPurchasedCoursesQuestions(String questionKind, String memberCourseId) {
        //如果本地有缓存先使用缓存，没有在走接口
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + Environment.DIRECTORY_DOWNLOADS
                + File.separator
                + "lgb_purchased_questions";//文件夹
        String file_name = memberCourseId + "_" + questionKind + ".txt";
        File f = new File(path, file_name);
        if (f.exists()) {
            byte[] bs = FileUtils.fileToByte(f);
            if (null != bs) {
                ExercisePo po = GsonUtil.parseJsonStringToType(new String(bs), ExercisePo.class);
                if (null != po && !Utils.isEmptyList(po.list)) {
                    Log.e("---->>", System.currentTimeMillis() + "__3");
                    getView().onGetOneWeeklyQuestion(po.list, po.answerNum);
                    Log.e("---->>", System.currentTimeMillis() + "__4");
                    return;
                }
            }
        }


        // Version rows are matched on memberCourseId only, so every questionKind of a course sends
        // the same version; a missing row sends an empty string.
        PurchasedCoursesQuestionEntity purchasedCoursesQuestionEntity = purchasedCoursesQuestionEntityDao.queryBuilder()
                        .where(PurchasedCoursesQuestionEntityDao.Properties.MemberCourseId.eq(memberCourseId))
                        .build().unique();


        RetrofitFactory.getInstance().purchasedCoursesQuestions(memberCourseId, questionKind, "0",
                (null == purchasedCoursesQuestionEntity ? "" : purchasedCoursesQuestionEntity.version))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExerciseOfQuestionsEntity>() {

                    @Override
                    protected void onHandleSuccess(ExerciseOfQuestionsEntity response) {
                        if (null == response || Utils.isEmptyList(response.questions)) {
                            getView().onGetOneWeeklyQuestion(null, 1);
                            return;
                        }

                        // This record fills memberCourseId and leaves classStuId and quesNature
                        // unset; answerNum is again 1, so a later cache hit passes 1 to the view
                        // just as this fresh load does.
                        ExercisePo po = new ExercisePo();
                        po.memberCourseId = memberCourseId;
                        po.version = (null == purchasedCoursesQuestionEntity ? "" : purchasedCoursesQuestionEntity.version);
                        po.answerNum = 1;
                        po.questionKind = questionKind;
                        po.questions = memberCourseId + "_" + questionKind + ".txt";
                        po.list = response.questions;
                        //写入到文件夹
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator
                                + Environment.DIRECTORY_DOWNLOADS
                                + File.separator
                                + "lgb_purchased_questions";//文件夹

                        // Must name the same folder as the read path at the top of the method, or
                        // the written file is never read back.
                        File file = new File(path);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        FileUtils.byteArrayToFile(GsonUtil.parseTypeToString(po).getBytes(), path + File.separator + po.questions);
                        getView().onGetOneWeeklyQuestion(response.questions, 1);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();

                    }

                    // Failures report the same null list with 1 as an empty response, matching
                    // getEveryKindQuestions.
                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        getView().onGetOneWeeklyQuestion(null, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onGetOneWeeklyQuestion(null, 1);
                    }
                });
    }


}
