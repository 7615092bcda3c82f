/*
 * Score contract with one presenter request keyed by student class, class and exam type. It has
 * two view callbacks: one takes the full score entity, the other only a list of score beans.
 */
package com.talrodor.liangongbao.mine.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.mine.entity.MyScoreEntity;

import java.util.List;

public interface MyGradesContact {
    interface view extends BaseView{
        void getMyExemsInfo(MyScoreEntity info);
        void getGuangdongExemsInfo(List<MyScoreEntity.MyScoreBean> info);
    }
    interface presenter extends BasePresenter{
        void getScoreInfo(String classStuId, String classId, String examTypeId);
    }
}
