/*
 * Declares ranking requests that each take a mark string and an int count. Personal rank results
 * arrive as a list of PersonalRankEntity, while department rank arrives as a single
 * DepartmentRankEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.DepartmentRankEntity;
import com.talrodor.liangongbao.entity.PersonalRankEntity;

import java.util.List;

public interface RankFragmentContact {
    interface v extends BaseView {
        void onGetPersonRank(List<PersonalRankEntity> data);

        void onGetDepartmentRank(DepartmentRankEntity data);
    }

    interface p extends BasePresenter {
        void getPersonRank(String mark, String userinfo, int cnt);

        void getDepartmentRank(String mark, String examId, int cnt);
    }
}
