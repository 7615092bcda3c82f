/* Stand-in for the CC VOD demo's VideoData (not served by any registry): what PlayVideoView is to play. */
package com.bokecc.vod.view.video.data;

public class VideoData {
    private String videoId, userId, apiKey, videoTitle, verificationCode;
    private boolean localPlay;

    public void setVideoId(String videoId) { this.videoId = videoId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setApiKey(String apiKey) { this.apiKey = apiKey; }
    public void setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; }
    public void setVerificationCode(String code) { verificationCode = code; }
    public void setLocalPlay(boolean localPlay) { this.localPlay = localPlay; }

    public String getVideoId() { return videoId; }
    public String getVideoTitle() { return videoTitle; }
}
