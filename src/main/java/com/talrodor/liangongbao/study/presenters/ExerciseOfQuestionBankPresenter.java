/*
 * Keeps a local greenDAO record of question bank statistics for each question nature and
 * class-student id, in step with the server. getQuesStatistics reads the cached record and sends
 * its version. When the server reports a new version, it replaces the record and the downloaded
 * question files; otherwise it refreshes only the error and collection counts.
 * getShicaoQuesStatistics sends the same request but only tells the view whether anything is
 * available, and it leaves the database alone. getPracticeSwitch forwards the practice switch, or
 * null on any error. The version field is shared by both statistics calls.
 */
package com.talrodor.liangongbao.study.presenters;

import android.os.Environment;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.FileUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntity;
import com.talrodor.liangongbao.dao.ExerciseOfQuestionBankEntityDao;
import com.talrodor.liangongbao.study.contacts.ExerciseOfQuestionBankContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ExerciseOfQuestionBankPresenter extends BasePresenterImpl<ExerciseOfQuestionBankContract.v> implements ExerciseOfQuestionBankContract.p {
    private static final String TAG = "ExerciseOfQuestionBankPresenter";
    /**
     * Taken once from the application's DAO session in the constructor; every cache read and write
     * in this class goes through it.
     */
    private ExerciseOfQuestionBankEntityDao exerciseOfQuestionBankEntityDao;
    /**
     * Version sent to the server: the cached record's version, or empty when no record is found.
     */
    private String version = "";
    public ExerciseOfQuestionBankPresenter(ExerciseOfQuestionBankContract.v baseView) {
        super(baseView);
        exerciseOfQuestionBankEntityDao = App.getDaoSession().getExerciseOfQuestionBankEntityDao();
    }

    @Override
    public void getQuesStatistics(String quesNature) {
        // The class-student id is read from local storage on each call, so the lookup, the stored
        // row and the deleted files use the id current at call time.
        String classStuID = LocalModle.getClassStuID();
        // unique() returns null when no row matches and throws greenDAO's DaoException when
        // several do, so there may be at most one row per quesNature and classStuId pair; the
        // insert below comes only after any old row is deleted.
        ExerciseOfQuestionBankEntity entity =exerciseOfQuestionBankEntityDao.queryBuilder().where(ExerciseOfQuestionBankEntityDao.Properties.QuesNature.eq(quesNature),ExerciseOfQuestionBankEntityDao.Properties.ClassStuId.eq(classStuID)).build().unique();
        // The version is kept in the field, not in a local. The callback compares against the
        // field when the reply arrives, so a call to either statistics method in between changes
        // the value it compares.
        if (entity != null) {
            version = entity.version;
        } else {
            version = "";
        }
        RetrofitFactory.getInstance()
                .getQuesStatistics(classStuID, quesNature,version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExerciseOfQuestionBankEntity>() {
                    @Override
                    protected void onHandleSuccess(ExerciseOfQuestionBankEntity po) {
                        // A reply with no data shows the cached record if there is one; with no
                        // cache either, the view gets no callback.
                        if (po == null) {
                            if (entity != null) {
                                getView().onGetQuesStatistics(entity);
                            }
                        } else {
                            // Example: the cache holds version "3"; a reply with "4" takes this
                            // branch, while a reply with "3" or an empty version takes the else
                            // branch. With no cache the sent version is empty, so any non-empty
                            // reply version counts as new.
                            if (!Utils.isEmptyStr(po.version) && !po.version.equals(version)) {
                                // A new question bank version: drop the cached files and the stored record
                                FileUtils.deleteFileOrDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download" + File.separator + "lgb_questions", classStuID);
                                if (entity != null)
                                    exerciseOfQuestionBankEntityDao.delete(entity);
                                po.quesNature = quesNature;
                                po.classStuId = classStuID;
                                // practiceSwitch is set to quesNature as a number, so "2" gives 2;
                                // a non-numeric quesNature makes parseInt throw
                                // NumberFormatException inside the callback.
                                po.practiceSwitch = Integer.parseInt(quesNature);
                                // The reply object itself is stored and then shown, so the view
                                // receives the record that was just inserted.
                                exerciseOfQuestionBankEntityDao.insert(po);
                                getView().onGetQuesStatistics(po);
                            } else {
                                // With the same or an empty version, only collectNum and errorNum
                                // are copied from the reply onto the cached row, and its version
                                // and other fields stay. With no cached row, the reply is shown
                                // but not stored, so the next call again sends an empty version.
                                if (entity != null) {
                                    entity.collectNum = po.collectNum;
                                    entity.errorNum = po.errorNum;
                                    exerciseOfQuestionBankEntityDao.update(entity);
                                    getView().onGetQuesStatistics(entity);
                                } else {
                                    getView().onGetQuesStatistics(po);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void getPracticeSwitch() {
        // Uses the class-student id current at call time; the reply is passed through without
        // touching the cache.
        RetrofitFactory.getInstance()
                .getPracticeSwitch(LocalModle.getClassStuID())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExerciseOfQuestionBankEntity>() {
                    @Override
                    protected void onHandleSuccess(ExerciseOfQuestionBankEntity po) {
                        getView().onGetPracticeSwitch(po);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }

                    // This override and onHandleError below do not call super, so they replace the
                    // base observer's handling on both failure paths; the view receives null for
                    // either kind of failure.
                    @Override
                    public void onError(Throwable e) {
                        getView().onGetPracticeSwitch(null);
                    }

                    @Override
                    protected void onHandleError(String errMsg) {
                        getView().onGetPracticeSwitch(null);
                    }
                });

    }

    @Override
    public void getShicaoQuesStatistics(String quesNature) {
        String classStuID = LocalModle.getClassStuID();
        // Same lookup and shared-field version handling as getQuesStatistics, but nothing in this
        // method writes the database or deletes files.
        ExerciseOfQuestionBankEntity entity = exerciseOfQuestionBankEntityDao.queryBuilder().where(ExerciseOfQuestionBankEntityDao.Properties.QuesNature.eq(quesNature), ExerciseOfQuestionBankEntityDao.Properties.ClassStuId.eq(classStuID)).build().unique();
        if (entity != null) {
            version = entity.version;
        } else {
            version = "";
        }
        RetrofitFactory.getInstance()
                .getQuesStatistics(classStuID, quesNature, version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExerciseOfQuestionBankEntity>() {
                    @Override
                    protected void onHandleSuccess(ExerciseOfQuestionBankEntity po) {
                        // A reply with no data means nothing is available, so the view gets false.
                        if (po == null) {
                            getView().onGetShicaoQuesStatistics(false);
                        } else {
                            if (!Utils.isEmptyStr(po.version) && !po.version.equals(version)) {
                                // For a new version, only the server's totalNum decides the
                                // answer.
                                if (po.totalNum > 0) {
                                    getView().onGetShicaoQuesStatistics(true);
                                } else {
                                    getView().onGetShicaoQuesStatistics(false);
                                }
                            } else {
                                if (entity != null) {
                                    // For the same version with a cached row, the cached counts
                                    // decide, not the reply's, and any one of them above zero
                                    // gives true.
                                    if (entity.totalNum > 0 || entity.errorNum > 0 || entity.collectNum > 0) {
                                        getView().onGetShicaoQuesStatistics(true);
                                    } else {
                                        getView().onGetShicaoQuesStatistics(false);
                                    }
                                } else {
                                    // With no cached row and no new version, only the reply's
                                    // errorNum and collectNum count and totalNum is ignored;
                                    // totalNum 10 with both counts at 0 gives false.
                                    if (po.errorNum > 0 || po.collectNum > 0) {
                                        getView().onGetShicaoQuesStatistics(true);
                                    } else {
                                        getView().onGetShicaoQuesStatistics(false);
                                    }
                                }
                            }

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
