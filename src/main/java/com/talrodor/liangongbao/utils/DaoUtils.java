package com.talrodor.liangongbao.utils;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.dao.DaoSession;
import com.talrodor.liangongbao.dao.OnlineLogEntityDao;

public class DaoUtils {
    /**
     * Read once when the class loads, so App's session must exist before DaoUtils is first used.
     */
    private static DaoSession mDaoSession = App.getDaoSession();

    public static OnlineLogEntityDao getOnlineLogEntityDao(){
        return mDaoSession.getOnlineLogEntityDao();
    }
}
