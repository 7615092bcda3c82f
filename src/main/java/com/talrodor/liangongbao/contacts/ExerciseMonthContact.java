/*
 * Narrows the exercise contract to submission only. The presenter sends a caller-built RequestBody
 * through submitExam and the view receives an ExeResultEntity through ongetSubmitResult, with no
 * knowledge point lookup.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExeResultEntity;

import okhttp3.RequestBody;

public interface ExerciseMonthContact {

    interface  view extends BaseView{
        void ongetSubmitResult(ExeResultEntity result);
    }      //知识点id 所有

    interface  presenter extends BasePresenter {
        void submitExam(RequestBody body);
    }
}
