/* Stand-in for the Polyv VOD SDK's PolyvErrorMessageUtils (not served by any registry): text for a play error reason or a download error type. */
package com.easefun.polyvsdk.util;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;

public class PolyvErrorMessageUtils {
    public static String getPlayErrorMessage(int reason) {
        switch (reason) {
            case PolyvPlayErrorReason.LOADING_VIDEO_ERROR:
                return "视频信息加载失败，无法连接点播服务";
            case PolyvPlayErrorReason.NOT_LOCAL_VIDEO:
                return "本地没有该视频的离线文件";
            case PolyvPlayErrorReason.VIDEO_SOURCE_ERROR:
                return "视频源无法打开";
            default:
                return "播放出错（" + reason + "）";
        }
    }

    public static String getDownloaderErrorMessage(PolyvDownloaderErrorReason.ErrorType type) {
        if (type == PolyvDownloaderErrorReason.ErrorType.VIDEO_INFO_LOAD_FAILED) {
            return "视频信息加载失败，无法连接点播服务";
        }
        return "下载出错（" + type.getCode() + "）";
    }
}
