/*
 * Contract for a full-staff course fragment. Six presenter requests each have a view callback that
 * takes their result: proof confirmation, a config value, a course bit rate, all course data,
 * online exam info and department employee info. Every method returns void, so results come back
 * only through the view.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.FullCoursePo;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;

/**
 * 全员课程
 */
public interface FullStuffCourseFragmentContact {
    interface v extends BaseView {
        void onConfirmGenerateProof(SureInfoEntity sureInfoEntity);
        void onGetConfigValue(ConfigValueEntity s);
        void onGetBitRate(BitRateEntity bitRateEntity);
        void onGetAllData(FullCoursePo fullCoursePo);
        void onGetOnlineExamInfo(OnlineExamInfoEntity s);
        void onGetDeptEmp(DeptEmpInfoEntity s);
    }

    interface p extends BasePresenter {
        /**
         * Sends the real name, ID card and an order number. The SureInfoEntity result arrives
         * through onConfirmGenerateProof.
         */
        void confirmGenerateProof(String realName,String idCard,String orderSn);
        void getConfigValue(String configName);
        /**
         * The bit rate value goes in under the name biteRate as a string, next to courseId.
         */
        void getBitRate(String biteRate,String courseId);
        void getAllData();
        /**
         * Takes ids, apishu and a course id. GameCourseFragmentContact's version of this call has
         * no course id.
         */
        void getOnlineExamInfo(String ids,String apishu,String courseId);

        void getDeptEmp(String userId);
    }

}
