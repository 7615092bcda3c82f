/*
 * Contract for a question-practice screen. Presenter requests load questions, collect or delete
 * subjects, submit answers for several practice modes, report errors, page through wrong-answer
 * lists, and save or view assessment answers. Most submissions go out as ready-built OkHttp
 * RequestBody payloads. View callbacks take the resulting entities, strings or result codes.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.entity.QuestionLogEntity;
import com.talrodor.liangongbao.entity.ViewAssessmentQuestionEntity;
import com.talrodor.liangongbao.entity.WeeklyResultEntity;
import com.talrodor.liangongbao.entity.shanxi.SaveAssessmentQuestionsEntity;
import com.talrodor.liangongbao.entity.shanxi.SaveAssessmentQuestionsJson;

import java.util.List;

import okhttp3.RequestBody;

public interface ChapterExeContact {
    interface presenter extends BasePresenter {
        /**
         * isDoingPage is a primitive flag, while isExercise is a boxed Integer that the signature
         * lets be null. The paired callback takes a list of ChapterQuestionsBean.
         */
        void getOneWeeklyQuestion(String questionIds, boolean isDoingPage, Integer isExercise);

        /**
         * flag is an int beside the question ids and type string; the paired callback
         * onCollectSubject takes a string.
         */
        void collectSubject(String questionIds, String type, int flag);

        void deleteSubject(String questionIds, String subType);

        void postWeeklyquestion(RequestBody requestBody);//周周练题目提交
        /**
         * The int type here has a counterpart in onPostEverydayQuestion, which takes a
         * QuestionLogEntity and an int type.
         */
        void postEverydayQuestion(RequestBody requestBody, int type);//每日一练题目提交

        /**
         * Unlike the other submissions, this one takes seven separate arguments instead of a
         * RequestBody. canClick and createTime are strings, and index is an int.
         */
        void postErrSubmit(String questionId, String subjectTypeCode, String canClick, int index, String createTime, String errType, String errDesc);

        void postAllWeeklySubs(RequestBody requestBody);

        /**
         * Paged by an int pageNum. The result arrives through the view method getAllErrorSubList
         * as a MyAllErrorEntity list.
         */
        void getAllErrorEntity(String type, int pageNum);

        void postInClassAnswer(RequestBody requestBody);//课中答题

        void postKnowledgeAnwser(RequestBody requestBody);//知识点答题提交

        void submitPracticeQuestion(RequestBody requestBody);

        /**
         * Takes a list of SaveAssessmentQuestionsJson objects rather than a RequestBody, so
         * serialising them is left to the implementation.
         */
        void onSaveAssessmentQuestions(List<SaveAssessmentQuestionsJson> saveAssessmentQuestionsJson);

        void viewAssessmentQuestions(String id);
    }

    interface view extends BaseView {
        void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeans);

        void onCollectSubject(String s);

        void onDeleteSubject(String s);

        void onPostEverydayQuestion(QuestionLogEntity logEntity, int type);

        /**
         * Takes no arguments, unlike onPostAllWeeklySubs, which takes a WeeklyResultEntity.
         */
        void onPostWeeklyquestion();

        void onPostErrSubmit();

        void onPostAllWeeklySubs(WeeklyResultEntity logEntity);

        void getAllErrorSubList(List<MyAllErrorEntity> list);

        /**
         * Takes an int result code, while onPostKnowledgeAnwser takes its result code as a String.
         */
        void onPostInClassAnswer(int resultCode);

        void onPostKnowledgeAnwser(String resultCode);

        void onSubmitPracticeQuestion(String entity);

        void onSaveAssessmentQuestionsSuccess(SaveAssessmentQuestionsEntity entity);

        void viewAssessmentQuestionsSuccess(List<ViewAssessmentQuestionEntity> entityList);
    }
}
