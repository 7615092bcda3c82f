/*
 * Declares a contract with four request and callback pairs, each keyed by a login token. Everyday
 * questions, requested by a count string and a mock exam id, arrive as a ChapterQuestionsBean list
 * with a type string. The task, config value and a course's bit rate arrive as NewTaskEntity,
 * ConfigValueEntity and BitRateEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.BitRateEntity;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.ConfigValueEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;

import java.util.List;

public interface MyIntegralContract {
    interface v extends BaseView{

        void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> result, String type);


        void onGetTask(NewTaskEntity result);


        void onGetConfigValue(ConfigValueEntity result);


        void onGetBitRate(BitRateEntity result);
    }
    interface p extends BasePresenter{
        /**
         * num is a string, not an int; onEverydayQuestion also receives a type string with the
         * list.
         */
        void everydayQuestion(String loginToken, String num, String mockExamId);

        void getTask(String loginToken);


        void getConfigValue(String loginToken);

        void getBitRate(String loginToken, String courseId);


    }
}
