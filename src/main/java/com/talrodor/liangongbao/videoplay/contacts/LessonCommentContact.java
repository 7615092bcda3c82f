/*
 * Declares a lesson comment contract. The presenter fetches comments with no arguments or posts a
 * map of named values. The view's getLessionComments takes a list of LessonCommentListEntity, and
 * postLessionComments takes an Integer result.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.LessonCommentListEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;
import java.util.Map;

public interface LessonCommentContact {

    interface presenter extends BasePresenter {
        void getLessionComments();

        void postLessionXommnets(Map<String, Object> map);
    }

    interface view extends BaseView {

        void getLessionComments(List<LessonCommentListEntity> list);

        void postLessionComments(Integer responseBody);
    }
}
