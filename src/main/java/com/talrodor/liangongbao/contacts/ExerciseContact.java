/*
 * Pairs two presenter requests with two view callbacks. findExamPoin takes an exam id and is
 * matched by onfindExamPoin with a list of strings. submitExam sends a caller-built RequestBody
 * and is matched by ongetSubmitResult.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.ExeResultEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface ExerciseContact {

    interface  view extends BaseView{
        void onfindExamPoin(List<String> data);
        void ongetSubmitResult(ExeResultEntity result);
    }      //知识点id 所有

    interface  presenter extends BasePresenter {
        void findExamPoin(String examId);
        void submitExam(RequestBody body);
    }
}
