/*
 * Pairs the view callbacks for a face lookup with the presenter's single lookup call. Success
 * carries an entity and failure carries a message, and the lookup is keyed by a student id and an
 * employee id.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import com.talrodor.liangongbao.common.entity.LookFaceEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

public interface LookFaceContact {

    interface view extends BaseView {

        void onSuccess(LookFaceEntity o);

        void onFial(String message);
    }

    interface presenter extends BasePresenter {
        void lookFace(String classStuId, String deptEmpId);
    }
}
