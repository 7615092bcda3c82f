/*
 * Contract for editing enterprise info. It submits the edited data, loads industry and nature
 * choice lists, and looks up settled department info. Each request has a callback in v that takes
 * the matching entity or list.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.common.entity.DeptnatureEntity;
import com.talrodor.liangongbao.common.entity.EdtEnterpriseInfoEntity;
import com.talrodor.liangongbao.common.entity.IndustryEntity;
import com.talrodor.liangongbao.common.entity.SettledDeptInfoEntity;

import java.util.List;
import java.util.Map;

public interface EdtEnterpriseInfoContract {
    interface p extends BasePresenter {
        /**
         * Takes a loosely typed String-to-Object map, so the compiler checks neither key names nor
         * value types.
         */
        void postData(Map<String, Object> map);

        void getIndustry();

        void getDeptnature();

        /**
         * Same lookup as findStuInfo in EnterpriseCenterContract and EnterpriseInfoContract, with
         * the same SettledDeptInfoEntity callback.
         */
        void findStuInfo(String s);
    }

    interface v extends BaseView {
        void onPostData(EdtEnterpriseInfoEntity infoEntity);

        void onGetIndustry(List<IndustryEntity> list);

        void onGetDeptnature(List<DeptnatureEntity> list);

        void onFindStuInfo(SettledDeptInfoEntity info);
    }
}
