/*
 * Groups a view and a presenter as public nested interfaces of a class. getMoonList yields a
 * MoonBean2 list. everydayQuestion, keyed by paper id, exam id, type and isAll, yields a MoonShiti
 * with a type string.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.MoonBean2;
import com.talrodor.liangongbao.entity.MoonShiti;

import java.util.List;

public class MoonListContract2 {
    public interface v extends BaseView{

        void onGetMoonList(List<MoonBean2> result);

        void onGeteverydayQuestion(MoonShiti result, String type);


    }
    public interface p extends BasePresenter{
        void getMoonList(String id );

        void everydayQuestion(String loginToken, String paperId, String examId,String type,boolean isAll) ;


    }
}
