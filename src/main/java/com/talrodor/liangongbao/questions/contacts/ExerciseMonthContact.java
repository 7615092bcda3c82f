/*
 * MVP contract with a single submission: the presenter posts answers as a RequestBody, and the
 * view receives the ExeResultEntity.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;

import okhttp3.RequestBody;


public interface ExerciseMonthContact {

    interface view extends BaseView {
        void ongetSubmitResult(ExeResultEntity entity);


    }

    interface presenter extends BasePresenter {
        void submitExam(RequestBody body);


    }
}
