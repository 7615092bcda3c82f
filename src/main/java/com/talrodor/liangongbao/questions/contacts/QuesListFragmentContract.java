/*
 * Declares a paged question search: the presenter searches by keyword and classify id with a page
 * index and page size, and collects one chapter question. The view gets the search result, the
 * collected question back, or a failure signal that carries no details.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.QuesSearchResultEntity;

public interface QuesListFragmentContract {
    interface QuesListFragmentView extends BaseView {
        void onGetQuesList(QuesSearchResultEntity entity);

        void onCollectSubject(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean msg);

        void onLoadFail();

    }

    interface QuesListFragmentPresenter2 extends BasePresenter {

        void getQuesList(String keyword, String classifyId, int pageIn, int pageSize);

        void collectSubject(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean data);

    }
}
