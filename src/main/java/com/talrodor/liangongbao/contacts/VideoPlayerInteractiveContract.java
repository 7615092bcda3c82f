/*
 * Declares three layers for interactive video study. The model returns RxJava Observables of
 * BaseEntity<String> for uploading parts and for starting and ending study. The presenter exposes
 * matching operations plus a time fetch. The view has success and failure callbacks for submission
 * and for starting study.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.BaseEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

public interface VideoPlayerInteractiveContract {
    interface model {
        /**
         * Takes already-built multipart parts.
         */
        Observable<BaseEntity<String>> submitRecordVideoUrl(List<MultipartBody.Part> parts);

        Observable<BaseEntity<String>> startStudy(String userId, String categoryId);

        /**
         * Ending study is keyed by a stuId, while starting is keyed by a categoryId.
         */
        Observable<BaseEntity<String>> endStudy(String userId, String stuId);
    }


    interface view extends BaseView {
        /**
         * Receives the whole BaseEntity wrapper, not an unwrapped payload like the other
         * callbacks.
         */
        void onGetTime(BaseEntity<String> baseEntity);

        void onSubmitVideoSuccess();
     void onSubmitVideoFail(String message);

        void onStartStudySuccess();

        void onStartStudyFail(String message);
    }

    interface presenter extends BasePresenter {
        void getTime(String categoryId);

        /**
         * The model's submitRecordVideoUrl takes only multipart parts, so reaching it means
         * packing the File and these strings into MultipartBody.Part entries first.
         */
        void submitRecordVideoUrl(File file, String userId, String categoryId, String classTypeId, String opinion, String duration);

        void startStudy(String userId, String categoryId);

        void endStudy(String userId, String stuId);
    }
}
