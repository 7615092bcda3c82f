/*
 * Declares the chapter question list contract. The presenter has three fetches, two taking a user
 * ID and one taking no argument. The view receives SxChapterEntity or GdChapterEntity lists, and
 * it also gets a JLRulesEntity through getJLRulesSuccess.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.videoplay.entity.SxChapterEntity;

import java.util.List;

public interface ShanxiChapterExelListContract {

    interface view extends BaseView {
        void getPeopleAssessmentQuestionsSuccess(List<SxChapterEntity> obj);

        void getGDPeopleAssessmentQuestions(List<GdChapterEntity> entity);

        void onGetSangangVideoQuestions(List<GdChapterEntity> list);
        void getJLRulesSuccess(JLRulesEntity d);
    }

    interface presenter extends BasePresenter {
        void getPeopleAssessmentQuestions(String userId);

        void getGDPeopleAssessmentQuestions(String userId);

        void getSangangVideoQuestions();
    }
}
