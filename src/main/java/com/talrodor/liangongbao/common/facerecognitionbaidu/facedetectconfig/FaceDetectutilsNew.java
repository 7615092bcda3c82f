/*
 * A second singleton that configures and starts the face SDK. initLicense first fills the SDK's
 * shared FaceConfig in setFaceConfig, taking the quality level, liveness actions, random order and
 * sound from FaceConstants. Only then does it initialize the SDK with a license id and file name.
 * release hands cleanup to the SDK manager's own release call.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu.facedetectconfig;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.facerecognitionbaidu.FaceConstants;
import com.talrodor.liangongbao.common.facerecognitionbaidu.manager.QualityConfigManager;
import com.talrodor.liangongbao.common.facerecognitionbaidu.model.QualityConfig;

public class FaceDetectutilsNew {

//单例模式


    private static FaceDetectutilsNew instance;

    /**
     * One shared instance, created on the first call under the class lock.
     */
    public static synchronized FaceDetectutilsNew getInstance() {
        if (instance == null) {
            instance = new FaceDetectutilsNew();
        }
        return instance;
    }


    //释放
    public void release(){
        if (FaceSDKManager.getInstance() != null) {
            FaceSDKManager.getInstance().release();
        }
    }


    public void initLicense(final Context mContext) {
        // If the quality config is null, the SDK is never initialized and a toast reports the
        // parse failure.
        if (!setFaceConfig(mContext)) {
            ToastUtils.show("初始化失败 = json配置文件解析出错");
            return;
        }
        FaceSDKManager.getInstance().initialize(mContext, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                Log.d("TAG", "初始化成功");
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                // Failure is only logged here, unlike FaceDetectutils, which also shows a toast.
                Log.e("TAG", "初始化失败2 = " + errCode + " " + errMsg);
            }
        });
    }

    //初始化百度配置
    private boolean setFaceConfig(Context mContext) {
        FaceConfig mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager mConfigManager = QualityConfigManager.getInstance();
        // The level comes from FaceConstants.qualityLevel rather than saved preferences, so every
        // caller reads the same quality file. A null result returns false before any threshold
        // changes.
        mConfigManager.readQualityFile(mContext.getApplicationContext(), FaceConstants.qualityLevel);
        QualityConfig mConfig = mConfigManager.getConfig();
        if (mConfig == null) {
            return false;
        }
        // 模糊度阈值
        mFaceConfig.setBlurnessValue(mConfig.getBlur());
        // 最小光照阈值
        mFaceConfig.setBrightnessValue(mConfig.getMinIllum());
        // 最大光照阈值
        mFaceConfig.setBrightnessMaxValue(mConfig.getMaxIllum());
        // 左眼遮挡阈值
        mFaceConfig.setOcclusionLeftEyeValue(mConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值
        mFaceConfig.setOcclusionRightEyeValue(mConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值
        mFaceConfig.setOcclusionNoseValue(mConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值
        mFaceConfig.setOcclusionMouthValue(mConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值
        mFaceConfig.setOcclusionLeftContourValue(mConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值
        mFaceConfig.setOcclusionRightContourValue(mConfig.getRightContourOcclusion());
        // 下巴遮挡阈值
        mFaceConfig.setOcclusionChinValue(mConfig.getChinOcclusion());
        // 人脸姿态角阈值
        mFaceConfig.setHeadPitchValue(mConfig.getPitch());
        mFaceConfig.setHeadYawValue(mConfig.getYaw());
        mFaceConfig.setHeadRollValue(mConfig.getRoll());
        // 最小检测人脸
        mFaceConfig.setMinFaceSize(200);
        // 人脸置信度
        mFaceConfig.setNotFaceValue(0.6f);
        // 闭眼阈值
        mFaceConfig.setEyeClosedValue(0.7f);
        // 设置缓存图片个数
        mFaceConfig.setCacheImageNum(3);
        // 设置活体动作
        mFaceConfig.setLivenessTypeList(FaceConstants.livenessList);
        // 设置动作活体是否随机
        mFaceConfig.setLivenessRandom(FaceConstants.isLivenessRandom);

        mFaceConfig.setSound(FaceConstants.isOpenSound);
        mFaceConfig.setScale(1.0f);
        // 设置抠图高度
        mFaceConfig.setCropHeight(640);
        // 设置抠图宽度
        mFaceConfig.setCropWidth(480);
        mFaceConfig.setEnlargeRatio(1.5f);
        mFaceConfig.setSecType(0);
        // The detection timeout is 300 * 1000 = 300 000 ms, twenty times the 15 000 ms used in
        // FaceDetectutils.
        mFaceConfig.setTimeDetectModule(300 * 1000);
        mFaceConfig.setFaceFarRatio(0.4f);
        mFaceConfig.setFaceClosedRatio(1.0f);

        // The edited config is handed back to the SDK manager before initLicense calls initialize.
        FaceSDKManager.getInstance().setFaceConfig(mFaceConfig);
        return true;
    }
}
