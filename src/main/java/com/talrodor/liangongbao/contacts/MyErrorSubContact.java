/*
 * Declares an error question contract with two requests that each take a login token. One fetches
 * a MyErrorSubEntity for a course with an int type. The other fetches collections filtered by
 * type, with the same signature as in MineFragmentContacts. The view receives the entity and a
 * list of MyAllErrorEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.mine.contacts.MineFragmentContacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.mine.entity.MyErrorSubEntity;

import java.util.List;

public interface MyErrorSubContact {

    interface view extends BaseView {

        void onGetMyErrorSub(MyErrorSubEntity sub);


        void onGetCollecttions(List<MyAllErrorEntity> result);


    }

    interface presenter extends BasePresenter {
        void getMyErrorSubInfo(String loginToken, String courseId, int type);

        void getCollecttions(String loginToken, int type);
    }
}
