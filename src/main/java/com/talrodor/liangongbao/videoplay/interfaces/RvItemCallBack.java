/*
 * Callback receiving a clicked VideoDownloadEntity row and its list position.
 */
package com.talrodor.liangongbao.videoplay.interfaces;

import com.talrodor.liangongbao.dao.VideoDownloadEntity;

public interface RvItemCallBack {
    void rvItemClickListener(VideoDownloadEntity entity, int position);
}
