/*
 * Declares two separate contract pairs for lesson video content. The first presenter fetches video
 * lists by course, by department for full staff, or by course hour and topCataId, and also loads
 * assessment questions and JL rules. Its view receives these as VideoListEntity, a QuestionBean
 * list or a JLRulesEntity. The second pair only fetches a video list by login token.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ChapterProcticeEntity;
import com.talrodor.liangongbao.entity.JLRulesEntity;
import com.talrodor.liangongbao.entity.VideoListEntity;

import java.util.List;

public interface LessonContentsContact {
    interface view extends BaseView {

        void onGetVideoList(VideoListEntity result);

        void onGetFullStaffVideoList(VideoListEntity videoList);


        void onGetCourseVideoList(VideoListEntity videoList);


        void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> list);


        /**
         * Takes the same QuestionBean type that getJLRules receives, so a rules result can be
         * paired with the question it was requested for.
         */
        void onGetJLRules(JLRulesEntity entity,ChapterProcticeEntity.QuestionBean questionBean);


        void onValueMes(String s);


    }

    interface presenter extends BasePresenter {
        void getVideoList(String courseId, String type, String chapterId);

        void getFullStaffVideoList(String deptId, String chapterId);


        void getCourseVideoList(String courseId, String chapterId, String hour, String type, String topCataId);

        void getAssessmentQuestion(String id);

        void getJLRules(String id,ChapterProcticeEntity.QuestionBean questionBean);

    }
    interface view2 extends BaseView {

        void onGetVideoList2(VideoListEntity result);



    }

    interface presenter2 extends BasePresenter {
        void getVideoList2(String loginToken);



    }
}
