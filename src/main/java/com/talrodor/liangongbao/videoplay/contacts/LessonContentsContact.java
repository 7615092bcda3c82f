/*
 * Declares two presenter and view pairs for course chapter listings. The first pair fetches video
 * lists through several parameter sets, fetches assessment questions by user, and fetches rule
 * data for one question. Its view has two onGetVideoList overloads, one for a VideoListEntity and
 * one for a list of SectionEntity, so the argument type picks the callback. The second pair
 * fetches a list by user code alone.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.JLRulesEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.List;

/****
 * 我的课程章节类目
 */

public interface LessonContentsContact {

    interface presenter extends BasePresenter {
        void getVideoList(String type, String courseCode, String userCode);

        void getAssessmentQuestion(String userId);

        void getCourseVideoList(String deptId, String courseId, String trainClassId, String userCode, String trainYear);

        void getFullStaffVideoList(String professionId, String postId);

        void getFullVideos(String professionId, String postId, String trainYear, String trainLevel);

        /**
         * The QuestionBean given here has the same type as the second parameter of onGetJLRules,
         * so the view callback can receive a question together with the fetched JLRulesEntity.
         */
        void getJLRules(String courseId, ChapterProcticeEntity.QuestionBean data);

        void getVideoListFullStaff(String courseId);
    }

    interface view extends BaseView {
        /**
         * Overloaded with the next method, so a bare null argument makes the call ambiguous and
         * must be cast to VideoListEntity or List.
         */
        void onGetVideoList(VideoListEntity list);
        void onGetVideoList(List<SectionEntity> entities);

        void onGetAssessmentQuestion(List<ChapterProcticeEntity.QuestionBean> entity);

        void onGetCourseVideoList(VideoListEntity entity);

        void onGetFullStaffVideoList(VideoListEntity data);

        void onGetJLRules(JLRulesEntity data, ChapterProcticeEntity.QuestionBean questionBean);

        void onValueMes(String message);
    }


    interface presenter2 extends BasePresenter {
        void getVideoList2(String userCode);
    }

    interface view2 extends BaseView {
        void onGetVideoList2(VideoListEntity list);
    }
}
