/*
 * Empty view and presenter interfaces that add nothing beyond BaseView and BasePresenter.
 */
package com.talrodor.liangongbao.study.contacts;

import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.BaseView;

/**
 * 描述：视频下载管理
 */
public interface VideoDownloadManagerContact {

    interface view extends BaseView{

    }

    interface presenter extends BasePresenter{

    }
}
