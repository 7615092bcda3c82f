/*
 * Loads the ordered practice question set for the current class-student ID. One local record per
 * ID stores the questions as JSON, with a version, a bank class and the position to start from.
 * getOrderData sends the stored version and bank class to the server. findQuestionsAll runs the
 * request with a loading dialog showing. onFindQuestionsAll merges locally saved answers into the
 * fetched questions by question ID, writes the record back and reports the start position and
 * count through ReturnDataInterface. getOrderDataFromLocal skips the network and reports from the
 * stored record alone, or shows a toast when nothing usable is stored.
 */
package com.talrodor.liangongbao.study.ui;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.entity.OrderSubsEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.OrderSubEntity;
import com.talrodor.liangongbao.dao.OrderSubEntityDao;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
 * 顺序练习辅助类
 */
public class SequentialExercise {

    /**
     * Used only to show and dismiss the loading dialog around the request.
     */
    private BaseActivity activity;

    public SequentialExercise(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Initialised when the object is built, so App's DAO session must exist before construction.
     */
    public OrderSubEntityDao mOrderSubEntityDao = App.getDaoSession().getOrderSubEntityDao();

    /*
     *网络获取题目
     */
    public void getOrderData(boolean mBackFrom, ReturnDataInterface returnInterface) {
        // When mBackFrom is true nothing is fetched and the callback is never invoked.
        if (!mBackFrom) {
        /*
         * 1.先查询本地有没有数据，有就获取本地题库的version和questionBankClass
         * 2.无论有没有数据都调用网络
         * 3.解析JSON为实体，合并本地已答内容，按本地position确定开始的题目
         * 4.回调显示
         */
            OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
            // The version is sent only when the stored JSON parses to a non-empty list. Otherwise
            // an empty string goes out, so a record with no questions is not reported as holding
            // any version.
            String version = "";
            if (orderSubEntity != null && orderSubEntity.questionbeans != null && !Utils.isEmptyList(GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class))) {
                version = orderSubEntity.version;
            }
            // The bank class is sent whenever one is stored, even if the stored question list is
            // empty.
            String questionBankClass = "";
            if (orderSubEntity != null && !Utils.isEmptyStr(orderSubEntity.questionBankClass)) {
                questionBankClass = orderSubEntity.questionBankClass;
            }
            // The class-student ID is passed as the first request argument.
            findQuestionsAll(LocalModle.getClassStuID(), version, questionBankClass, returnInterface);
        }
    }

    /*
     *本地获取题目
     */
    public void getOrderDataFromLocal(boolean mBackFrom, ReturnDataInterface returnInterface) {
        OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
        // In effect the toast shows whenever the record is missing, its JSON is null, or the JSON
        // parses to an empty list.
        if (!mBackFrom && (orderSubEntity == null || orderSubEntity.questionbeans == null)
                || orderSubEntity == null || orderSubEntity.questionbeans == null || Utils.isEmptyList(GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class))) {
            ToastUtils.show("暂无题库");
        } else {
            // The list is parsed only so its size can be reported as the question count.
            List<OrderSubEntity> list = GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, OrderSubEntity.class);
            if (returnInterface != null) {
                // A stored position below 1 is raised to 1. For example, a stored 0 with 40
                // questions gives callback(1, 40).
                returnInterface.callback(orderSubEntity.position >= 1 ? orderSubEntity.position : 1, list.size());
            }
        }
    }

    private void findQuestionsAll(String dengjibieID, String version, String questionBankClass, ReturnDataInterface returnInterface) {
        RetrofitFactory.getInstance()
                .findQuestionsAll(dengjibieID, version, questionBankClass)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The later subscribeOn(mainThread) runs this doOnSubscribe on the main
                        // thread so the dialog can be shown. The earlier subscribeOn(io) keeps the
                        // request itself on an IO thread.
                        activity.showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderSubsEntity>() {
                    @Override
                    protected void onHandleSuccess(OrderSubsEntity orderSubsEntity) {
                        // observeOn(mainThread) delivers the result on the main thread, so the
                        // database write and the callback run there.
                        onFindQuestionsAll(orderSubsEntity, returnInterface);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Dismisses the dialog shown in doOnSubscribe once the observer reports
                        // that the stream has finished.
                        activity.dismissLoadingDialog();
                    }
                });
    }

    public void onFindQuestionsAll(OrderSubsEntity orderSubsEntity, ReturnDataInterface returnInterface) {
        // The record is read again here because it may have changed while the request was running.
        OrderSubEntity orderSubEntity = mOrderSubEntityDao.queryBuilder().where(OrderSubEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).unique();
        if (orderSubEntity != null) {
            List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> localbeans = GsonUtil.parseJsonArrayStringToList(orderSubEntity.questionbeans, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("onFindQuestionsAll", orderSubEntity.questionbeans);
            // A record whose list is empty is rebuilt from the server data and restarts at
            // question 1.
            if (Utils.isEmptyList(localbeans)) {//本地列表为空，直接跳转并保存数据
                OrderSubEntity orderSubEntity1 = new OrderSubEntity();
                orderSubEntity1.classStuId = LocalModle.getClassStuID();
                orderSubEntity1.version = orderSubsEntity.version;
                orderSubEntity1.questionBankClass = orderSubsEntity.questionBankClass;
                orderSubEntity1.position = 1;
                if (!Utils.isEmptyList(orderSubsEntity.questions)) {
                    orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(orderSubsEntity.questions);
                    if (returnInterface != null) {
                        returnInterface.callback(1, orderSubsEntity.questions.size());
                    }
                    LogUtils.e("onFindQuestionsAll", "ccc" + orderSubEntity1.questionbeans);
                } else {
                    orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(new ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>());
                    if (returnInterface != null) {
                        // (0, 0) tells the caller the server returned no questions.
                        returnInterface.callback(0, 0);
                    }
                    LogUtils.e("onFindQuestionsAll", "ddd" + orderSubEntity1.questionbeans);
                }
                mOrderSubEntityDao.insertOrReplace(orderSubEntity1);
            } else {//本地列表不为空,判断默认从哪一题开始
                // A stored position above 1 is kept, anything else becomes 1. For example, 5 stays
                // 5 and 0 becomes 1.
                int position = orderSubEntity.position > 1 ? orderSubEntity.position : 1;
                OrderSubEntity orderSubEntity1 = new OrderSubEntity();
                // Copying the row id makes insertOrReplace overwrite the existing row.
                orderSubEntity1.id = orderSubEntity.id;
                orderSubEntity1.classStuId = LocalModle.getClassStuID();
                orderSubEntity1.position = position;
                orderSubEntity1.version = orderSubsEntity.version;
                orderSubEntity1.questionBankClass = orderSubsEntity.questionBankClass;
                //把本地已作答的答案合并到网络题目中
                if (!Utils.isEmptyList(orderSubsEntity.questions)) {
                    // For each server question, the first local question with the same quesId
                    // supplies its answer. Server questions with no local match keep the answer
                    // the server sent.
                    for (int i = 0; i < orderSubsEntity.questions.size(); i++) {
                        ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = orderSubsEntity.questions.get(i);
                        for (int j = 0; j < localbeans.size(); j++) {
                            if (chapterQuestionsBean.quesId.equals(localbeans.get(j).quesId)) {
                                chapterQuestionsBean.quesAnswerS = localbeans.get(j).quesAnswerS;
                                break;
                            }
                        }
                    }
                    // The merged server list replaces the stored list, so local questions that are
                    // absent from the response are dropped.
                    orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(orderSubsEntity.questions);
                    LogUtils.e("onFindQuestionsAll", "aaa" + orderSubEntity1.questionbeans);
                    if (returnInterface != null) {
                        returnInterface.callback(position, orderSubsEntity.questions.size());
                    }
                } else {
                    // With no questions in the response, the stored list and its count are kept,
                    // but version and bank class still take the server's values.
                    orderSubEntity1.questionbeans = orderSubEntity.questionbeans;
                    if (returnInterface != null) {
                        returnInterface.callback(position, localbeans.size());
                    }
                    LogUtils.e("onFindQuestionsAll", "bbb" + orderSubEntity1.questionbeans);
                }
                mOrderSubEntityDao.insertOrReplace(orderSubEntity1);
            }
        } else {//本地为空，直接跳转并保存数据
            // No record exists for this ID, so a new one is created, starting at question 1.
            OrderSubEntity orderSubEntity1 = new OrderSubEntity();
            orderSubEntity1.classStuId = LocalModle.getClassStuID();
            orderSubEntity1.version = orderSubsEntity.version;
            orderSubEntity1.questionBankClass = orderSubsEntity.questionBankClass;
            orderSubEntity1.position = 1;
            if (!Utils.isEmptyList(orderSubsEntity.questions)) {
                orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(orderSubsEntity.questions);
                if (returnInterface != null) {
                    returnInterface.callback(1, orderSubsEntity.questions.size());
                }
            } else {
                orderSubEntity1.questionbeans = GsonUtil.parseTypeToString(new ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>());
                if (returnInterface != null) {
                    returnInterface.callback(0, 0);
                }
            }
            mOrderSubEntityDao.insertOrReplace(orderSubEntity1);
        }
    }

    /**
     * Receives the 1-based start position and the question count, or (0, 0) when the fetched set
     * is empty.
     */
    public interface ReturnDataInterface {
        void callback(int position, int size);
    }
}
