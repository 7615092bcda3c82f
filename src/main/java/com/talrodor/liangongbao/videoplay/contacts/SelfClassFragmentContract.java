/*
 * Declares presenter p, which fetches a video list by user code, and view v, which receives that
 * list as SectionEntity items.
 */
package com.talrodor.liangongbao.videoplay.contacts;

import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

import java.util.List;

public interface SelfClassFragmentContract {
    interface p extends BasePresenter{
        void getVideoList(String userCode);
    }

    interface v extends BaseView{
        void onGetVideoList(List<SectionEntity> list);
    }
}
