/*
 * Contract for a game course fragment with the same request and callback pairs as the full-staff
 * course contract, plus posting a game log. All course data arrives as a GameCourseEntity instead
 * of FullCoursePo. Each of the seven presenter requests has a view callback that takes its result.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.GameCourseEntity;
import com.talrodor.liangongbao.common.entity.SureInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.questions.entity.OnlineExamInfoEntity;
import com.talrodor.liangongbao.study.entity.DeptEmpInfoEntity;

public interface GameCourseFragmentContact {
    interface v extends BaseView {
        void onConfirmGenerateProof(SureInfoEntity sureInfoEntity);
        void onGetConfigValue(ConfigValueEntity s);
        void onGetBitRate(BitRateEntity bitRateEntity);
        void onGetAllData(GameCourseEntity gameCourseEntity);
        void onGetOnlineExamInfo(OnlineExamInfoEntity s);
        void onPostGameLog(String s);
        void onGetDeptEmp(DeptEmpInfoEntity s);
    }

    interface p extends BasePresenter {
        /**
         * Unlike the full-staff variant, it sends only the real name and ID card, with no order or
         * course identifier.
         */
        void confirmGenerateProof(String realName,String idCard);
        void getConfigValue(String configName);
        void getBitRate(String biteRate,String courseId);
        void getAllData();
        /**
         * Takes only ids and apishu, with no course id.
         */
        void getOnlineExamInfo(String ids,String apishu);
        /**
         * Score and type are ints. The view gets the outcome as a plain String in onPostGameLog.
         */
        void postGameLog(String courseId,int score, int type, String userId);
        void getDeptEmp(String userId);
    }

}
