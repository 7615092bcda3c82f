/*
 * MVP contract for a practice screen. The presenter issues requests: fetching weekly, daily,
 * chapter, purchased, sample and error questions; submitting answers as RequestBody or as a typed
 * list; collecting and deleting questions; and saving or viewing assessments. The view exposes
 * callbacks that receive entities, messages or a code. The int type on onGetOneWeeklyQuestion and
 * onPostEverydayQuestion matches the int type parameter on the presenter side.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.entity.ViewAssessmentQuestionEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.questions.entity.QuestionLogEntity;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.questions.entity.SaveAssessmentQuestionsJson;
import com.talrodor.liangongbao.questions.entity.WeeklyResultEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface ChapterExeContact {

    interface view extends BaseView {
        /**
         * The type value lets the view tell which kind of request produced this list.
         */
        void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beans, int type);

        void onPostWeeklyquestion();

        void onCollectSubject(String message);

        void onDeleteSubject(String message);

        /**
         * Receives a numeric code rather than an entity.
         */
        void onPostInClassAnswer(int code);

        void onPostAllWeeklySubs(WeeklyResultEntity entity);

        void onPostEverydayQuestion(QuestionLogEntity log, int type);

        void onPostErrSubmit();

        void getAllErrorSubList(List<MyAllErrorEntity> list);

        void onSaveAssessmentQuestionsSuccess(SaveAssessmentQuestionsEntity entity);

        void viewAssessmentQuestionsSuccess(List<ViewAssessmentQuestionEntity> entity);
    }


    interface presenter extends BasePresenter {
        /**
         * type is a boxed Integer here, so callers may pass null, unlike the int type used
         * elsewhere in this contract.
         */
        void getOneWeeklyQuestion(String weekId, boolean isFirst, Integer type);

        void postWeeklyquestion(RequestBody body);

        void postEverydayQuestion(RequestBody body, int type);

        void postInClassAnswer(RequestBody body);

        /**
         * totalTime is an int, and every id and startTime is passed as a String.
         */
        void postErrSubmit(String examId, String questionsId, String answerResult, int totalTime, String startTime, String userId, String courseId);

        void getEveryKindQuestions(int type, String courseId, String chapterId);

        void collectSubject(String subjectId, String userId, int type, String couseId, String chapterId, String examId);

        void deleteSubject(String subjectId, String userId);

        void stuErrorQues(String courseId, String userId, String examId, String chapterId, String oneChapterId, String resultId, String subjectId);

        void getPurchasedCoursesQuestions(String chapterId, String courseId);

        void postAllWeeklySubs(RequestBody requestBody);

        void getAllErrorEntity(String courseId, int type, String keyword);

        /**
         * courseId is an Integer here, while the other methods take it as a String.
         */
        void getCollectErrorQuestions(String checkType, int question, Integer courseId);

        void sampleExamPractice(String coursId);

        /**
         * Takes the answers as a typed list instead of a prebuilt RequestBody.
         */
        void onSaveAssessmentQuestions(List<SaveAssessmentQuestionsJson> datas);

        void viewAssessmentQuestions(String oneChapterId);
    }
}
