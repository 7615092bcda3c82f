/*
 * Global mutable settings for Baidu liveness detection, shared statically across the app.
 * livenessList starts empty, so the active actions are whatever code adds to it.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class FaceConstants {
    // 待检测的活体动作数组
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    // 活体动作是否随机
    public static boolean isLivenessRandom = true;

    //是否开启提示音
    public static boolean isOpenSound = false;

    // 是否开启动作活体
    public static boolean isActionLive = true;

    // 质量检测等级
    public static int qualityLevel = 0;
}
