/* Stand-in for the Baidu face liveness SDK's FaceConfig (not served by any registry): holds the detection thresholds that the app sets. */
package com.baidu.idl.face.platform;

import java.util.List;

/**
 * Unlike the SDK's FaceConfig, whose getters its detector reads, this stub only stores each value
 * and has no getters, so no threshold or liveness option set here changes any behaviour.
 */
public class FaceConfig {
    private float blurness, brightness, brightnessMax, eyeClosed, faceClosedRatio, faceFarRatio, notFace, enlargeRatio, scale;
    private float occlusionLeftEye, occlusionRightEye, occlusionNose, occlusionMouth, occlusionLeftContour, occlusionRightContour, occlusionChin;
    private int headPitch, headYaw, headRoll, minFaceSize, cacheImageNum, cropWidth, cropHeight, qualityLevel, secType;
    private long timeDetectModule;
    private boolean livenessRandom, sound;
    private List<LivenessTypeEnum> livenessTypeList;

    public void setBlurnessValue(float v) { blurness = v; }
    public void setBrightnessValue(float v) { brightness = v; }
    public void setBrightnessMaxValue(float v) { brightnessMax = v; }
    public void setEyeClosedValue(float v) { eyeClosed = v; }
    public void setFaceClosedRatio(float v) { faceClosedRatio = v; }
    public void setFaceFarRatio(float v) { faceFarRatio = v; }
    public void setNotFaceValue(float v) { notFace = v; }
    public void setEnlargeRatio(float v) { enlargeRatio = v; }
    public void setScale(float v) { scale = v; }
    public void setOcclusionLeftEyeValue(float v) { occlusionLeftEye = v; }
    public void setOcclusionRightEyeValue(float v) { occlusionRightEye = v; }
    public void setOcclusionNoseValue(float v) { occlusionNose = v; }
    public void setOcclusionMouthValue(float v) { occlusionMouth = v; }
    public void setOcclusionLeftContourValue(float v) { occlusionLeftContour = v; }
    public void setOcclusionRightContourValue(float v) { occlusionRightContour = v; }
    public void setOcclusionChinValue(float v) { occlusionChin = v; }
    public void setHeadPitchValue(int v) { headPitch = v; }
    public void setHeadYawValue(int v) { headYaw = v; }
    public void setHeadRollValue(int v) { headRoll = v; }
    public void setMinFaceSize(int v) { minFaceSize = v; }
    public void setCacheImageNum(int v) { cacheImageNum = v; }
    public void setCropWidth(int v) { cropWidth = v; }
    public void setCropHeight(int v) { cropHeight = v; }
    public void setQualityLevel(int v) { qualityLevel = v; }
    public void setSecType(int v) { secType = v; }
    public void setTimeDetectModule(long millis) { timeDetectModule = millis; }
    public void setLivenessRandom(boolean v) { livenessRandom = v; }
    public void setSound(boolean v) { sound = v; }
    public void setLivenessTypeList(List<LivenessTypeEnum> v) { livenessTypeList = v; }
}
