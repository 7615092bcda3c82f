/*
 * Contract for a notice and learning screen. The presenter loads paged notices, a learning list,
 * learning types and one notice's read state. The view gets notice lists, type lists and the
 * notice with its read state updated.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.DeptNoticeEntity;
import com.talrodor.liangongbao.study.entity.NoticeLearnTypeEntity;

import java.util.List;

public interface NoticeLearnContract {
    interface p extends BasePresenter {
        /**
         * Unlike NewFullStaffContract, onGetNotices here gets no page number.
         */
        void getNotices(String deptId, int curPage);
        void getLearnList(int type, int size);
        /**
         * 获取阅读状态
         * @param userId
         * @param deptNoticeEntity
         */
        void getReadCount(String userId, DeptNoticeEntity deptNoticeEntity);

        /**
         * 获取学习类型
         * @param type
         */
        void getLearnType(String type);

    }

    /**
     * updateReadCount takes a DeptNoticeEntity, the same type that getReadCount receives along
     * with the user id.
     */
    interface v extends BaseView {
        void onGetNotices(List<DeptNoticeEntity> s);
        void onGetLearnType(List<NoticeLearnTypeEntity> s);
        /**
         * 更新阅读状态
         * @param deptNoticeEntity
         */
        void updateReadCount(DeptNoticeEntity deptNoticeEntity);

    }
}
