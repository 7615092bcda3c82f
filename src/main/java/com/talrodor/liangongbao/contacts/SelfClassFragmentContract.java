/*
 * Declares a video list request keyed by a type string, answered by onGetVideoList with a list of
 * SectionEntity.
 */
package com.talrodor.liangongbao.contacts;

import com.talrodor.liangongbao.base.mvpbase.BasePresenter;
import com.talrodor.liangongbao.base.mvpbase.BaseView;
import com.talrodor.liangongbao.entity.SectionEntity;

import java.util.List;

public interface SelfClassFragmentContract {
    interface p extends BasePresenter {
        void getVideoList(String type);
    }

    interface v extends BaseView {
        void onGetVideoList(List<SectionEntity> data);
    }
}
