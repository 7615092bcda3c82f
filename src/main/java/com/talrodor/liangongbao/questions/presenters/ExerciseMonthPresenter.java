/*
 * Presenter for the monthly exercise view; it is tied to the view through BasePresenterImpl and
 * holds its own ExerciseModle for exam requests.
 */
package com.talrodor.liangongbao.questions.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.questions.contacts.ExerciseMonthContact;

import okhttp3.RequestBody;

public class ExerciseMonthPresenter extends BasePresenterImpl<ExerciseMonthContact.view> implements ExerciseMonthContact.presenter {

    private ExerciseModle mExerciseModle=new ExerciseModle();

    /**
     * Hands the view to BasePresenterImpl.
     */
    public ExerciseMonthPresenter(ExerciseMonthContact.view view) {
        super(view);
    }

    @Override
    public void submitExam(RequestBody requestBody) {

    }
}
