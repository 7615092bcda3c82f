/*
 * Keeps one greenDAO access object for play-status rows, taken from the application's DAO session,
 * and hands it out statically next to a lazily built single instance.
 */
package com.talrodor.liangongbao.dao.utils;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.dao.PlayStatusEntity;
import com.talrodor.liangongbao.dao.PlayStatusEntityDao;

import java.util.List;

public class OperaterDB {

    public static OperaterDB instance;
    /**
     * Resolved once, when the class is first loaded, so App's DAO session must already exist by
     * then.
     */
    private static PlayStatusEntityDao mPlayStatusEntityDao = App.getDaoSession().getPlayStatusEntityDao();
    public static synchronized OperaterDB getInstance() {
        if (instance == null) {
            instance = new OperaterDB();
        }
        return instance;
    }
    public static PlayStatusEntityDao getPlayStatusEntityDao() {
        return mPlayStatusEntityDao;
    }

    //查询
    private static List<PlayStatusEntity> qurey(String StuHourDetailId) {
        // Lists the rows whose StuHourDetailId equals the argument; no match gives an empty list.
        List<PlayStatusEntity> playStatusEntityList = mPlayStatusEntityDao.queryBuilder().
                where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(StuHourDetailId)).build().list();
        return playStatusEntityList;
    }
}
