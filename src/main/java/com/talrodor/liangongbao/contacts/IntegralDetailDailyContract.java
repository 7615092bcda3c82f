/*
 * Declares four detail lookups, each keyed by a task id. Everyday questions and news are answered
 * with lists, while weekly and monthly questions are answered with a single entity each.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.IntegralDetailDailyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailMonthlyEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailNewsEntity;
import com.talrodor.liangongbao.common.entity.IntegralDetailWeeklyEntity;

import java.util.List;

public interface IntegralDetailDailyContract {
    interface p extends BasePresenter {
        void getEveryDayQuestionDetail(String taskId);
        void getWeeklyQuestionDetail(String taskId);
        void getMonthlyQuestionDetail(String taskId);
        void getNewsDetail(String taskId);
    }

    interface v extends BaseView {
        void onGetEveryDayQuestionDetail(List<IntegralDetailDailyEntity> dailyEntityList);

        void onGetWeeklyQuestionDetail(IntegralDetailWeeklyEntity weeklyEntity);

        void onGetMonthlyQuestionDetail(IntegralDetailMonthlyEntity monthlyEntity);
        void onGetNewsDetail(List<IntegralDetailNewsEntity> newsList);

        /**
         * Has no argument and no paired request. Because it carries no task id, an implementation
         * cannot tell from it which of the four lookups failed.
         */
        void onNetError();
    }
}
