/*
 * MVP contract for submitting exam answers. Each presenter submit variant takes a prebuilt
 * RequestBody. The view exposes two result callbacks, each receiving an ExeResultEntity, and one
 * callback that receives a list of strings for findExamPoin.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;

import java.util.List;

import okhttp3.RequestBody;


public interface ExerciseContact {

    interface view extends BaseView {
        void ongetSubmitResult(ExeResultEntity entity);

        void ongetMoonSubmitResult(ExeResultEntity entity);

        void onfindExamPoin(List<String> noQuestionSort);
    }

    interface presenter extends BasePresenter {
        void submitExam(RequestBody body);

        void submitGuangdongExam(RequestBody body);

        void submitExamAll(RequestBody body);
        /**
         * Among the view callbacks, only ongetMoonSubmitResult is named for this variant.
         */
        void moonSubmitExam(RequestBody body);

        /**
         * 提交全真模拟的数据
         *
         * @param body
         */
        void submitFullExam(RequestBody body);


        /**
         * The view's onfindExamPoin takes a List of String.
         */
        void findExamPoin(String type);
    }
}
