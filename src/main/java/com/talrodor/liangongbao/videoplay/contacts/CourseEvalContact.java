/*
 * Declares the course evaluation contract. The presenter asks for lesson comments, with paging
 * values, keywords and course code all passed as Strings, or it posts one LessonCommentEntity. The
 * view receives a LessonCommentListEntity or an Integer result.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.LessonCommentEntity;
import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface CourseEvalContact {

    interface presenter extends BasePresenter {
        void getLessionComments(String type, String page, String rows, String keywords, String courseCode);

        void postLessionXommnets(LessonCommentEntity xpackage);
    }

    interface view extends BaseView {

        void onGetLessionComments(LessonCommentListEntity entity);

        void onPostLessionComments(Integer responseBody);
    }
}
