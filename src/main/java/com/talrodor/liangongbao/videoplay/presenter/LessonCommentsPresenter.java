/*
 * Presenter for LessonCommentContact that builds a LessonCommentsMoudle in its constructor. Both
 * contract methods have empty bodies, so calling them makes no request and triggers no view
 * callback.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.videoplay.contacts.LessonCommentContact;

import java.util.Map;

public class LessonCommentsPresenter extends BasePresenterImpl<LessonCommentContact.view> implements LessonCommentContact.presenter {
      private  LessonCommentsMoudle mMoudle;
    public LessonCommentsPresenter(LessonCommentContact.view view) {
        super(view);
        mMoudle=new LessonCommentsMoudle();
    }

    @Override
    public void getLessionComments() {

    }

    @Override
    public void postLessionXommnets(Map<String, Object> map) {

    }
}
