package com.talrodor.liangongbao.common.utils;

import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.dao.PlayStatusEntity;
import com.talrodor.liangongbao.dao.PlayStatusEntityDao;
import com.talrodor.liangongbao.dao.VideoDownloadEntity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;

import java.util.List;

public class MediaPlayerUtils {

    /**
     * Brings a lesson from the server up to what this device knows: the newest locally stored play
     * position is where playing resumes, and progress made on the downloaded copy counts when it
     * is ahead of the server's.
     */
    public static void updatePlayStatus(SectionEntity entity, VideoDownloadEntityDao downloadDao, PlayStatusEntityDao playStatusDao) {
        if (entity.detailId == null) {
            return;
        }
        List<PlayStatusEntity> statuses = playStatusDao.queryBuilder()
                .where(PlayStatusEntityDao.Properties.StuHourDetailId.eq(entity.detailId)).list();
        if (!statuses.isEmpty()) {
            entity.videoCurrPoint = statuses.get(statuses.size() - 1).playPos;
        }
        List<VideoDownloadEntity> downloads = downloadDao.queryBuilder()
                .where(VideoDownloadEntityDao.Properties.StuHourDetailId.eq(entity.detailId)).list();
        for (VideoDownloadEntity download : downloads) {
            if (download.playRate > entity.playRate) {
                entity.playRate = download.playRate;
            }
        }
    }
}
