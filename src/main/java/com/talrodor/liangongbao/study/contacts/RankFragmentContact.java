/*
 * Covers personal and department rankings. The presenter asks for ranks by date range or by
 * department and type name. The view gets person lists or one department rank entity.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.entity.DepartmentRankEntity;
import com.talrodor.liangongbao.common.entity.PersonalRankEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

import javax.annotation.Nullable;

public interface RankFragmentContact {
    interface p extends BasePresenter {
        /**
         * Dates go in as strings, so their format is the caller's to match. type is an int.
         */
        void getPersonRank(String startDate, String endDate, int type);


        void getDepartmentRankNew(String deptId, String typeName, Integer i);
        void getPersonRankNew(String deptId, String typeName, @Nullable Integer i, @Nullable String empId);
    }

    interface v extends BaseView {

        void onGetPersonRank(List<PersonalRankEntity> personalRankEntity);


        void onGetDepartmentRankNew(DepartmentRankEntity departmentRankEntity);
        void onGetPersonRankNew(List<PersonalRankEntity> personalRankEntities);
    }
}
