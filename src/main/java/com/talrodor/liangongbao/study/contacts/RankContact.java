/*
 * Rank contract: the presenter requests task data by apiKey, and the view gets a NewTaskEntity.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;

/**
 * 描述：排行
 */
public interface RankContact {

    /**
     * The public modifier is already implicit for members of an interface.
     */
    public interface p extends BasePresenter {
        void getTask(String apiKey);

    }

    public interface v extends BaseView {
        void onGetTask(NewTaskEntity newTaskEntities);

    }
}
