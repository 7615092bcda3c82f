/*
 * Declares the knowledge contest flow: activity info with user profile details, contest and
 * practice questions, share news and a practice answer lookup by question id. Contest and practice
 * questions both arrive as KnowledgeContestQuestionEntity through separate callbacks. Activity
 * info arrives through two callbacks, onGetActivity and onGetActivity_2.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.KnowledgeContestEntity;
import com.talrodor.liangongbao.common.entity.KnowledgeContestQuestionEntity;
import com.talrodor.liangongbao.common.entity.PracticeAnswerEntity;

public interface KnowledgeContestContract {
    interface v extends BaseView {
        void onGetActivity(KnowledgeContestEntity activityInfo);

        void onGetQuestions(KnowledgeContestQuestionEntity questionlst);

        /**
         * Shares its parameter type with onGetQuestions, so only the callback that fires tells
         * practice questions from contest questions.
         */
        void onGetPracticeQuestions(KnowledgeContestQuestionEntity questionlst);

        void onGetShareNews(String data);

        void onGetPracticeAnswer(PracticeAnswerEntity rightAnswer);

        void onGetActivity_2(KnowledgeContestEntity activityInfo);
    }

    interface p extends BasePresenter {

        void getActivity(String activityId,String userId,String name,String sex,String logo);

        void getQuestions(String activityId,String userId);

        void getPracticeQuestions(String activityId,String userId);

        void getShareNews(String userId);

        void getPracticeAnswer(String questionId);

        /**
         * Takes only the activity and user ids, without the name, sex and logo that getActivity
         * passes.
         */
        void getActivity_2(String activityId,String userId);
    }
}
