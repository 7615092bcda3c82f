/*
 * Binds the video download manager view to the shared presenter base. It adds no requests of its
 * own and only passes the view to the superclass.
 */
package com.talrodor.liangongbao.study.presenters;

import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.study.contacts.VideoDownloadManagerContact;

public class VideoDownloadManagerPresenter extends BasePresenterImpl<VideoDownloadManagerContact.view> implements VideoDownloadManagerContact.presenter {
    public VideoDownloadManagerPresenter(VideoDownloadManagerContact.view view) {
        super(view);
    }
}
