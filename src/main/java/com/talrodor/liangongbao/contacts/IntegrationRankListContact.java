/*
 * Declares two argument-free rank lookups, total and weekly, each answered with a list of
 * IntegrationRankEntity. Since both callbacks share that type, the list alone does not show which
 * rank it holds.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.IntegrationRankEntity;

import java.util.List;

//积分排行榜
public interface IntegrationRankListContact
{

    interface  view extends BaseView
    {
            void onGetExchangeIntegrationTotalRank(List<IntegrationRankEntity>lst);//总排名
            void onGetIntegrationWeekRank(List<IntegrationRankEntity> lst);//本周排名
    }

    interface  presenter extends BasePresenter
    {
        void getExchangeIntegrationTotalRank();
        void getIntegrationWeekRank();
    }

}
