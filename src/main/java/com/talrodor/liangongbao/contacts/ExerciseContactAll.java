/*
 * Declares the same four methods as ExerciseContact in this package, but over the common.mvpbase
 * base types and the questions.entity ExeResultEntity. Because Java interfaces are typed by name,
 * a class written against one contract does not satisfy the other.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.questions.contacts.ExerciseContact;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.ExeResultEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface ExerciseContactAll {

    interface  view extends BaseView{
          void onfindExamPoin(List<String> data);
          void ongetSubmitResult(ExeResultEntity result);
    }      //知识点id 所有

    interface  presenter extends BasePresenter {
        void findExamPoin(String examId);
        void submitExam(RequestBody body);
    }
}
