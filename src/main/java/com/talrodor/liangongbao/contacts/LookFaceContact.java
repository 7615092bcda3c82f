/*
 * Declares a face check contract: the presenter sends a login token and a paths string. The view
 * receives either a failure message or a LookFaceEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.LookFaceEntity;

public interface LookFaceContact {
    interface view extends BaseView {
        void onFial(String message);

        void onSuccess(LookFaceEntity lookFaceEntity);
    }

    interface presenter extends BasePresenter {
        void lookFace(String loginToken, String paths);
    }
}
