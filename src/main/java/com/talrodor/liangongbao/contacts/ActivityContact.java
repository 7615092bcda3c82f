/*
 * MVP contract for an activity screen. Presenter p declares requests for area and department info,
 * company-activity joins, person types and employee lists. View v declares callbacks that take the
 * matching entity types. Two request and callback pairs carry extra context beside the ids.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.AreaInfoEntity;
import com.talrodor.liangongbao.entity.DeptInfo;
import com.talrodor.liangongbao.common.entity.JoinCompanyActivityEntity;
import com.talrodor.liangongbao.common.entity.PersonType;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;

import java.util.List;

public interface ActivityContact {

    interface p extends BasePresenter {
        void getAreaInfo(String fidelity);

        void getDeptInfo(String id, String aryaId, String type);

        void getJoinCompanyActivity(String companyId, String activityId, int type);

        void getPersonType();

        /**
         * Takes a list of UserInfoEntity.EmpBean, and the paired callback onGetCoalCompany takes
         * the same element type.
         */
        void getCoalCompany(List<UserInfoEntity.EmpBean> list);

        /**
         * Besides the id, the caller supplies its JoinCompanyActivityEntity list and a position.
         * onGetAllPersonCompany takes such a list and an int as well, so a result can be matched
         * to a list slot.
         */
        void getAllPersonCompany(String id, List<JoinCompanyActivityEntity> joinCompanyActivityEntityList,int position);

        void getAllEmptInfoHuoDong(String activityId);

    }

    interface v extends BaseView {
        void onGetAreaInfo(AreaInfoEntity entity);

        void onGetDeptInfo(DeptInfo entity);

        /**
         * Its int is named positon, while the request getJoinCompanyActivity takes an int named
         * type.
         */
        void onGetJoinCompanyActivity(List<JoinCompanyActivityEntity> list,int positon);
        void onGetPersonType(List<PersonType> list);
        void onGetCoalCompany(List<UserInfoEntity.EmpBean> list);

        void onGetAllPersonCompany(List<UserInfoEntity.EmpBean> list, List<JoinCompanyActivityEntity> joinCompanyActivityEntities,int i);

        void onGetAllEmptInfoHuoDong(List<UserInfoEntity.EmpBean> list);

    }
}
