/*
 * Declares a question category load: the presenter's getQuesClassify takes no arguments, and the
 * view gets either the category list or a bare failure signal.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.QuesClassifyEntity;

import java.util.List;

public interface SearchQuesContract {
    interface v extends BaseView{

        void ongetQuesClassify(List<QuesClassifyEntity> classify);    //获取类别
        void onLoadFail();

    }


    interface p extends BasePresenter{
        void getQuesClassify();
    }
}
