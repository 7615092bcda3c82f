/*
 * Keeps a local greenDAO copy of question statistics for a purchased course in step with the
 * server. getQuesStatistics looks up the stored row for the course and sends its version with the
 * request. On the main thread it then takes one of two paths. If the server reports a different
 * non-empty version, it replaces the row and the local question files. If the versions match, it
 * only refreshes the collect and error counts. The loading dialog closes on completion or error.
 */
package com.talrodor.liangongbao.mine.presenters;

import android.os.Environment;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.FileUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.dao.PurchasedCoursesQuestionEntity;
import com.talrodor.liangongbao.dao.PurchasedCoursesQuestionEntityDao;
import com.talrodor.liangongbao.mine.contacts.PurchasedCoursesQuesContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PurchasedCoursesQuesPresenter extends BasePresenterImpl<PurchasedCoursesQuesContract.v>
        implements PurchasedCoursesQuesContract.p {
    private static final String TAG = "PurchasedCoursesQuesPresenter";
    /**
     * Obtained once from the app-wide DaoSession in the constructor.
     */
    private PurchasedCoursesQuestionEntityDao purchasedCoursesQuestionEntityDao;
    /**
     * Version sent to the server. It starts as "" and is overwritten only when a stored row
     * exists, so without one it keeps its earlier value.
     */
    private String version;

    public PurchasedCoursesQuesPresenter(PurchasedCoursesQuesContract.v view) {
        super(view);
        purchasedCoursesQuestionEntityDao = App.getDaoSession().getPurchasedCoursesQuestionEntityDao();
        version = "";
    }

    @Override
    public void getQuesStatistics(String memberCourseId) {
        // unique() expects at most one row per memberCourseId and yields null when none is stored.
        PurchasedCoursesQuestionEntity purchasedCoursesQuestionEntity = purchasedCoursesQuestionEntityDao
                .queryBuilder().where(PurchasedCoursesQuestionEntityDao.Properties.MemberCourseId
                        .eq(memberCourseId)).build().unique();
        if (purchasedCoursesQuestionEntity != null) {
            version = purchasedCoursesQuestionEntity.version;
        }
        RetrofitFactory.getInstance().getPurchasesCoureseQuesStatistics(memberCourseId, version)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    getView().showLoadingDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PurchasedCoursesQuestionEntity>() {
                    @Override
                    protected void onHandleSuccess(PurchasedCoursesQuestionEntity po) {
                        // A null payload falls back to the stored row. If no row is stored either,
                        // the view gets no callback.
                        if (po == null){
                            if (purchasedCoursesQuestionEntity != null){
                                getView().onGetQuesStatistics(purchasedCoursesQuestionEntity);
                            }
                            return;
                        }
                        // Example: the stored version is "3" and the server returns "4", so the
                        // files and the row are removed and the server entity is saved and shown.
                        // An empty version or "3" from the server only updates the counts.
                        if (!Utils.isEmptyStr(po.version) && !po.version
                                .equals(version)){
                            //如果本地version和服务端version不相同,则需要将本地题目删除
                            FileUtils.deleteFileOrDirectory(Environment
                                    .getExternalStorageDirectory().getAbsolutePath()
                                    + File.separator+"Download"+File.separator + "lgb_purchased_questions", memberCourseId);
                            //如果本地version和服务端version不相同,数据库中的数据删除
                            if (purchasedCoursesQuestionEntity != null){
                                purchasedCoursesQuestionEntityDao.delete(purchasedCoursesQuestionEntity);
                            }
                            // The server entity is stamped with memberCourseId before insert so
                            // the lookup above finds it on the next call.
                            po.memberCourseId = memberCourseId;
                            purchasedCoursesQuestionEntityDao.insert(po);
                            getView().onGetQuesStatistics(po);
                        } else {
                            //如果本地version和服务端version相同,只更新收藏和错题的数量
                            if (purchasedCoursesQuestionEntity != null){
                                // Only these two counts are copied; the rest of the stored row,
                                // version included, stays as it was.
                                purchasedCoursesQuestionEntity.collectNum = po.collectNum;
                                purchasedCoursesQuestionEntity.errorNum = po.errorNum;
                                purchasedCoursesQuestionEntityDao.update(purchasedCoursesQuestionEntity);
                                getView().onGetQuesStatistics(purchasedCoursesQuestionEntity);
                            } else {
                                // With nothing stored, the server entity is shown but not saved,
                                // so the next call still finds no row.
                                getView().onGetQuesStatistics(po);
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
