/*
 * Keeps one process-wide set of collected question ids. getHttpCollectQues fills the set from the
 * server, and addCollect and delectCollect adjust it locally in between. Every access to the set
 * goes through synchronized methods on the single instance.
 */
package com.talrodor.liangongbao.common.utils;

import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The ids of the questions the user has collected, so that practice screens can mark them.
 */
public class CollectUtil {
    private static final CollectUtil instance = new CollectUtil();
    /**
     * A set, so the same id added twice is stored only once.
     */
    private final Set<String> collectIds = new HashSet<>();

    public static CollectUtil getInstance() {
        return instance;
    }

    /**
     * Loads the collected questions (source 1 of the error list) of the current class.
     */
    public void getHttpCollectQues() {
        // Requests the error list for the stored class-student and member ids, with source 1 and
        // no value for the last parameter. The result is delivered on the main thread.
        RetrofitFactory.getInstance().getMyErrorSub(LocalModle.getClassStuID(), LocalModle.getMemberId(), 1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyErrorSubEntity>() {
                    @Override
                    protected void onHandleSuccess(MyErrorSubEntity entity) {
                        // A null result clears the set rather than leaving stale ids in place.
                        if (entity == null) {
                            resetCollectData(new ArrayList<String>());
                            return;
                        }
                        List<String> ids = new ArrayList<>();
                        // Merges the four question-type lists into one id list. For example, 2
                        // radio questions and 3 judge questions give 5 ids.
                        for (List<MyErrorSubEntity.ErrorBean> beans : Arrays.asList(entity.radios, entity.judges, entity.multis, entity.cases)) {
                            // A missing list is skipped, so a response that has only some of the
                            // question types still loads.
                            if (beans != null) {
                                for (MyErrorSubEntity.ErrorBean bean : beans) {
                                    ids.add(bean.quesId);
                                }
                            }
                        }
                        // Replaces the whole set, which drops anything added locally since the
                        // last load.
                        resetCollectData(ids);
                    }
                });
    }

    public synchronized void resetCollectData(Collection<String> quesIds) {
        // Clears first, so afterwards the set holds exactly quesIds. Passing an empty collection
        // empties it.
        collectIds.clear();
        collectIds.addAll(quesIds);
    }

    public synchronized boolean hasCollect(String quesId) {
        return collectIds.contains(quesId);
    }

    /**
     * Changes only the in-memory set. The next getHttpCollectQues replaces it with the server's
     * list.
     */
    public synchronized void addCollect(String quesId) {
        collectIds.add(quesId);
    }

    public synchronized void delectCollect(String quesId) {
        collectIds.remove(quesId);
    }
}
