/*
 * Declares a comment screen contract: the presenter posts a map of comment fields or fetches the
 * comments. The view receives an Integer for a post and a list of LessonCommentEntity for a fetch.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.LessonCommentEntity;

import java.util.List;
import java.util.Map;

public interface LessonCommentContact {
    interface view extends BaseView{
        void postLessionComments(Integer o);
        void getLessionComments(List<LessonCommentEntity> list);

    }
    interface presenter extends BasePresenter{
        void postLessionXommnets(Map<String, Object> map);
        void getLessionComments();

    }
}
