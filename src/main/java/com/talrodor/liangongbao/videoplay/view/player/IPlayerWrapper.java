package com.talrodor.liangongbao.videoplay.view.player;

import android.widget.FrameLayout;

/**
 * 播放器适配器 接口
 * 统一接口处理（保持对外接口的唯一性）
 */

public interface IPlayerWrapper {

    /**
     * 初始设置视频
     * @param vid
     */
    void setVideoPath(String vid);

    /**
     * Switch flag set before playback; getPlayMode and setPlayMode are the separate way to choose
     * VIDEO or AUDIO.
     */
    void setPlaySwitch(boolean isUseSwitch);

    /**
     * 设置播放模式
     * @param playMode
     */
    void setPlayMode(PlayMode playMode);

    /**
     * 获取播放器模式
     * @return playMode
     */
    PlayMode getPlayMode();

    /**
     * 是否可以通过拖动 改变播放位置
     * @param isSeekable
     */
    void setSeekable(boolean isSeekable);

    /**
     * 获取播放速度
     * @return
     */
    float getSpeed();

    /**
     * 设置播放速度
     * @param speed
     */
    void setSpeed(float speed);

    /**
     * 切换route
     * @param playingRoute
     */
    void changeRoute(int playingRoute);

    /**
     * 获取当前播放位置，单位毫秒
     * @return
     */
    long getCurrentPosition();

    /**
     * 获取视频长度，单位毫秒
     * @return
     */
    long getDuration();

    /**
     * 显示提示信息
     */
    void showDataTip();

    /**
     * 跳转到指定位置播放，单位毫秒
     * @param msec
     */
    void seekTo(long msec);

    /**
     * 设置视频音量 范围0.0-1.0
     * @param volume
     */
    void setVolume(float volume);

    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停（断开音频焦点），如需再次播放需要调用start
     */
    void pause();

    /**
     * 暂停播放（断开音频焦点），如需再次播放需要重新开始
     */
    void stop();

    /**
     * 释放当前视频，播放器可再次play
     */
    void release();

    /**
     * 释放播放器
     */
    void destroy();

    /**
     * 当activity onDestroy时执行
     */
    void onActivityDestroy();

    /**
     * 当activity onPause时执行
     */
    void onActivityPause();

    /**
     * 当activity onResume时执行
     */
    void onActivityResume();

    /**
     * 当activity onStop时执行
     * @return 是否销毁
     */
    boolean onActivityStop();

    /**
     * 是否播放中
     * @return
     */
    boolean isPlaying();

    /**
     * 是否处于播放过程中(start,pause,resume,buffering状态算)
     * @return
     */
    boolean isInPlaybackState();

    /**
     * 播放完毕
     * @return
     */
    boolean isCompletedState();

    /**
     *  视频播放异常
     * @return
     */
    boolean isExceptionCompleted();

    /**
     * 播放暂停
     * @return
     */
    boolean isPauseState();

    /**
     * 视频播放是否暂停广告开启
     * @return
     */
    boolean isPauseAd();

    /**
     * 隐藏广告
     */
    void hideAd();


    /**
     * Only VIDEO and AUDIO exist, so setPlayMode and getPlayMode always exchange one of these two
     * values.
     */
    enum PlayMode {
        VIDEO,
        AUDIO
    }

    /**
     * 0: 新课程模式 1: 公开课模式
     */
    enum LessonType {
        /**
         * The declaration order fixes the ordinals NORMAL = 0 and PUBLIC = 1, as the doc above
         * states. Reordering these constants breaks that mapping.
         */
        NORMAL,
        PUBLIC
    }

    /**
     * 是否是横屏
     *
     * @return isLandscape
     */
    boolean isFullScreen();

    /**
     * 是否是横屏或者全屏，两个之间是有区别的
     *
     * @param isLandscape 是否是横屏
     */
    void setLandscape(boolean isLandscape);

    /**
     * 是否是初始化的时候就是横屏
     *
     * @param isInitLandscape 是否是初始化的时候就是横屏
     */
    void setInitLandscape(boolean isInitLandscape);

    /**
     * 设置不显示全屏按钮
     */
    void setHideScreenButton();

    /**
     * 是否是禁止快进和快退
     *
     * @return isLocked
     */
    boolean isLocked();

    /**
     * 返回播放器view
     *
     * @return v
     */
    FrameLayout getPlayerView();

    /**
     * 跟随iActivity变化
     */
    void activeController();

    /**
     * 设置当前的播放vid
     * @param vid
     */
    void setVid(String vid);

    /**
     * 设置当前vid 切换bitrate代码参数
     * @param vid
     * @param bitrate
     * @param showTip
     */
    void setVid(String vid, int bitrate, boolean showTip);

    /**
     * 获取play id
     *
     * @return playId
     */
    String getPlayId();

    /**
     * play
     *
     * @param vid    id
     * @param video  video
     * @param bitrate 码率
     * @param podcast podcast
     */
    void play(String vid, int bitrate, boolean video, boolean podcast);

    /**
     * 初始化播放
     *
     * @param type        课程类型
     * @param vid         vid
     * @param licenceKey  licenceKey
     * @param callback    c
     */
    void init(IPlayerWrapper.LessonType type, String vid, String licenceKey, IPlayerWrapper.IPlayerWrapperListener callback);

    /**
     * 视频播放完毕，是否是本地回放
     *
     * @return r
     */
    boolean isLocalReplay();

    /**
     * 获取播放器cc课程总计时长
     *
     * @return t
     */
    String getControllerTotalTime();

    /**
     * 获取播放器cc课程已学时长
     *
     * @return strTime
     */
    String getControllerCurrentTime();

    /**
     * 设置码率
     * @param rate
     */
    void setBitRate(int rate);

    /**
     * Callbacks passed to init. Some are events, while onGetSectionTitle and onGetAllowSeek return
     * values, so the host must answer them when asked.
     */
    interface IPlayerWrapperListener {
        /**
         * 缓冲监听
         */
        void onClickStart();

        /**
         * 暂停监听
         */
        void onClickPause();

        /**
         * 刷新监听
         */
        void onRetry();

        /**
         * 免流监听
         */
        void onFlowPlayClick();

        /**
         * 广告点击事件
         *
         * @param urlId id
         */
        void onAdClick(String urlId);

        /**
         * 播放成功
         */
        void onPrepared();

        /**
         * seek开始
         */
        void onSeekStart();

        /**
         * 播放完成
         */
        void onCompletion();

        /**
         * 获取章节标题
         *
         * @return title
         */
        String onGetSectionTitle();

        /**
         * 视频播放出错
         *
         * @param errorCode   错误码
         * @param isLocalFile 是否本地文件
         */
        void onVideoPlayError(int errorCode, String isLocalFile);

        /**
         * 播放器可快进监听
         *
         * @return value
         */
        boolean onGetAllowSeek();

        /**
         * 播放监听
         */
        void onPlay();

        /**
         * 播放器暂停监听
         */
        void onPause();

        /**
         * wifi变化监听
         */
        void onWifiChangeToPause();

        /**
         * 播放器seek监听
         */
        void onSeekSuccess(int currentPosition, int seekPosition);

        void onGestureSwipe(boolean volumeControl, boolean up, long change);
    }

}
