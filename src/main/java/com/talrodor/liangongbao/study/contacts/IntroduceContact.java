/*
 * Holds two presenter/view pairs in one class. One is a package-private pair with a single typed
 * video-list request and callback. The other is a public pair covering video lists, rule lookups
 * for a question, assessment questions, course and full-staff video lists and full videos. Most
 * view results arrive as VideoListEntity.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.List;

/**
 * 描述：介绍
 */
public class IntroduceContact {

    /**
     * Declared without public, so only code in this package can use or implement it.
     */
    interface presenter2 extends BasePresenter{
        void getVideoList2(String type);
    }
    interface view2 extends BaseView{
        void onGetVideoList2(VideoListEntity videoListEntity2);
    }

    public interface presenter extends BasePresenter{
        void getVideoList(String userId, String apikey, String token);
        /**
         * onGetJLRules takes the same QuestionBean type next to the JLRulesEntity, so the view can
         * pair rules with a question.
         */
        void getJLRules(String token, ChapterProcticeEntity.QuestionBean questionsBean);

        void getAssessmentQuestion(String type);

        /**
         * All five values are strings, including page. The result type matches
         * onGetCourseVideoList.
         */
        void getCourseVideoList(String apiKey, String type, String member_course_id, String page, String member_id);

        void getFullStaffVideoList(String type, String member_course_id);

        void getFullVideos(String type, String chapter_id, String member_course_id, String member_id);
    }

    public interface view extends BaseView {
        void onGetVideoList(VideoListEntity videoListEntity);
        void onGetJLRules(JLRulesEntity jlRulesEntity, ChapterProcticeEntity.QuestionBean questionsBean);

        void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> questionsBeanList);

        void onGetCourseVideoList(VideoListEntity videoListEntity1);

        void onGetFullStaffVideoList(VideoListEntity videoListEntity3);

        /**
         * Takes only a string message, with no entity.
         */
        void onValueMes(String valueMes);
    }
}
