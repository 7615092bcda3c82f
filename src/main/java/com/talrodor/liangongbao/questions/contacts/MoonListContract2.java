/*
 * Nests the view and presenter interfaces in a class rather than an interface, so each must be
 * marked public to be reachable outside this package. The view receives a MoonBean2 list, a
 * MoonShiti with a type string, and a plain string. The presenter's requests are keyed by exam or
 * sample ids.
 */
package com.talrodor.liangongbao.questions.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.MoonBean2;
import com.talrodor.liangongbao.questions.entity.MoonShiti;

import java.util.List;

public class MoonListContract2 {
    public interface v extends BaseView {
        void onGetMoonList(List<MoonBean2> list);

        void onGeteverydayQuestion(MoonShiti shiti, String type);

        void onGetSampleProof(String s);
    }

    public interface p extends BasePresenter {
        void getMoonList(String examId);

        void everydayQuestion(String examId, String userCode, String date, String permissionType, boolean type);

        void getSampleProof(String examId);

        void getSampleExamList(String examId);

        void getSampleExamQuestion(String sampleId);
    }
}
