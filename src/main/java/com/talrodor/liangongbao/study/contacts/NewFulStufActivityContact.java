/*
 * Activity contract for full-staff courses. The presenter confirms proof generation and loads all
 * course data, and View2 gets the SureInfoEntity and FullCoursePo results.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

/**
 * 全员课程
 */
public interface NewFulStufActivityContact {
    interface View2 extends BaseView {
        void onConfirmGenerateProof(SureInfoEntity sureInfoEntity);
        void onGetAllData(FullCoursePo fullCoursePo);
    }

    interface Presenter extends BasePresenter {
        /**
         * Same shape as the fragment version, but the third value is named member_course_id
         * instead of orderSn.
         */
        void confirmGenerateProof(String realName,String idCard,String member_course_id);
        void getAllData();
    }

}
