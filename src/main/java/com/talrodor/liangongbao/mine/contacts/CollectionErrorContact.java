/*
 * Pairs a presenter request for a student's wrong-answer questions, paged and filtered by type,
 * with a view callback that gets the whole result as one entity.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;

public interface CollectionErrorContact {
    interface presenter extends BasePresenter{
        void getMyErrorSubInfo(String classStuId,String type,int page,boolean isRefresh);
    }

    interface view extends BaseView{
        void onGetMyErrorSub(MyErrorSubEntity list);
    }
}
