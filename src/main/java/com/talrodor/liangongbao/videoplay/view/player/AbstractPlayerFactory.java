package com.talrodor.liangongbao.videoplay.view.player;

import android.content.Context;

/**
 * Each PlayerCore is returned behind the same IPlayerWrapper type.
 */
public abstract class AbstractPlayerFactory {
    public enum PlayerCore {
        POLYV, //保利威SDK
        CCVOD, //CC点播SDK
        OTHER  //其他播放器
    }

    /**
     * @param context    上下文
     * @param playerCore 播放器类型
     * @return 生成播放器实例
     */
    public abstract IPlayerWrapper createPlayer(Context context, PlayerCore playerCore);

}
