/*
 * Declares the video player contract. The presenter reports playback start, progress and stop,
 * starts and ends study sessions, uploads a recorded video File, fetches chapter questions and
 * sends several single updates. The view receives the success, failure and data callbacks. The
 * model returns RxJava Observables of BaseEntity and has a ShaoXing variant of each of its three
 * calls.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.videoplay.entity.VideoStartPo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public interface VideoPlayerActivityContract {

    interface presenter extends BasePresenter {
        /**
         * videoId and currentPoint are boxed Integers here, so they may be null, while videoStop
         * takes its current point as a primitive int.
         */
        void videoStart(Integer videoId, String token, String userId, Integer currentPoint, String recordStudyTime);

        /**
         * type is an int, and onVideoProgress in the view also carries an int type next to its
         * success flag.
         */
        void videoProgress(String token, String recordStudyTime, int type);

        void videoStop(String token, String recordStudyTime, int currentPoint, String userId, String recordStudyTimeNew);


        void startStudy(String userId, String role);

        void endStudy(String idStudy, String role);

        void submitRecordVideoUrl(File videoUrl, String classId, String userCode,
                                  String token, String userId, String action);

        void getGDPeopleAssessmentQuestions(String id);

        /**
         * Its extra SectionEntity and int position match those of the second view overload with
         * the same name.
         */
        void getGDPeopleAssessmentQuestions(String id, SectionEntity ce, int positionItem);

        void blackhole(String platfId);

        void updateIntegral(String userId, String sectionId);

        void voteForTeacher(String userCode, String trainClassCode, String trainYear, String intership,int teaNumScore);

        void getTime(String time);
    }

    interface view extends BaseView {
        void onStartStudySuccess();

        void onStartStudyFail(String msg);

        void onSubmitVideoSuccess();

        void onSubmitVideoFail(String msg);

        void onVideoProgress(boolean success, int type, String seekto, int time);

        void onVideoStop(String recordStudyTime, VideoStartPo po, String seekto, int time);

        void onVideoStartError(String msg, int time);

        void onVideoStart(VideoStartPo po);

        void getGDPeopleAssessmentQuestions(List<GdChapterEntity> entitys);

        void getGDPeopleAssessmentQuestions(List<GdChapterEntity> entitys, SectionEntity ce, int positionItem);

        /**
         * The only view callback here that receives the BaseEntity wrapper itself rather than an
         * unwrapped value.
         */
        void onGetTime(BaseEntity<String> baseEntity);
    }

    interface model {
        Observable<BaseEntity<String>> startStudy(String userId, String role);

        Observable<BaseEntity<String>> endStudy(String idStudy, String role);

        /**
         * Takes ready-built MultipartBody parts, while the presenter's submitRecordVideoUrl takes
         * a File and several Strings.
         */
        Observable<BaseEntity<String>> submitRecordVideoUrl(List<MultipartBody.Part> parts);

        //绍兴
        Observable<BaseEntity<String>> startStudyShaoXing(String userId, String role);

        Observable<BaseEntity<String>> endStudyShaoXing(String idStudy, String role);

        Observable<BaseEntity<String>> submitRecordVideoUrlShaoXing(List<MultipartBody.Part> parts);
    }
}
