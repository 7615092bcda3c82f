/*
 * Declares view and presenter interfaces. The presenter requests assessment questions by user id,
 * and the view receives a list of chapter entities or a rules entity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.shanxi.SxChapterEntity;

import java.util.List;

public interface ShanxiChapterExelListContract {
    interface view extends BaseView {
        void getPeopleAssessmentQuestionsSuccess(List<SxChapterEntity> chapterEntities);
        void getJLRulesSuccess(JLRulesEntity jlRulesEntity);
    }
    interface presenter extends BasePresenter {
        /**
         * Takes only a user id as a string; its natural counterpart in the view receives a List of
         * SxChapterEntity.
         */
        void getPeopleAssessmentQuestions(String userId);
    }


}
