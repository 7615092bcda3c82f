/*
 * Holds face-detection settings and starts the face SDK. initLicense writes fixed thresholds into
 * the SDK's shared FaceConfig through setFaceConfig4LGB. It then initializes the SDK with a
 * license id and file name, logging the result and showing a toast on failure. setFaceConfig
 * instead builds its thresholds from a quality level saved in shared preferences, read through
 * QualityConfigManager. The sound, random-order and action-list fields feed only setFaceConfig.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu.facedetectconfig;

import android.content.Context;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.facerecognitionbaidu.manager.QualityConfigManager;
import com.talrodor.liangongbao.common.facerecognitionbaidu.model.QualityConfig;

import java.util.ArrayList;

public class FaceDetectutils {

    /**
     * QUALITY_NORMAL is the fallback when no level is saved. setFaceConfig4LGB tags its fixed
     * values with QUALITY_CUSTOM.
     */
    public static final int QUALITY_NORMAL = 0;
    public static final int QUALITY_LOW = 1; // 低
    public static final int QUALITY_HIGH = 2; // 高
    public static final int QUALITY_CUSTOM = 3; // 自定义

    private boolean isOpenSound;
    private boolean isLivenessRandom;
    private ArrayList livenessList = new ArrayList<>();

//单例模式


    private static FaceDetectutils instance;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized FaceDetectutils getInstance() {
        if (instance == null) {
            instance = new FaceDetectutils();
        }
        return instance;
    }


    public void initLicense(final Context mContext) {
        // Settings are written before initialize. A false result skips initialization and shows a
        // toast instead.
        if (!setFaceConfig4LGB()) {
            showToast("初始化失败 = json配置文件解析出错");
            return;
        }


        FaceSDKManager.getInstance().initialize(mContext, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                Log.e("BaiDuConfig", "百度初始化成功");
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                // The error code and message go only to the log; the toast shows a fixed prefix.
                Log.e("百度", "初始化失败 = " + errCode + " " + errMsg);
                showToast("初始化失败 = ");
            }
        });
    }

//初始化百度配置
    private boolean setFaceConfig(Context mContext) {
        FaceConfig mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // The stored value is cast to int, so the preference must hold an integer. If nothing is
        // saved, -1 is read and becomes QUALITY_NORMAL, which is 0.
        int mQualityValue = (int) new SharedPreferencesUtil(mContext).getSharedPreference("quality_save", -1);
        if (mQualityValue == -1) {
            mQualityValue = QUALITY_NORMAL;
        }
        QualityConfigManager mConfigManager = QualityConfigManager.getInstance();
        mConfigManager.readQualityFile(mContext.getApplicationContext(), mQualityValue);
        QualityConfig mConfig = mConfigManager.getConfig();
        // A null config from the manager returns false before any threshold on the shared config
        // is changed.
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
        mFaceConfig.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        mFaceConfig.setLivenessRandom(isLivenessRandom);

        mFaceConfig.setSound(isOpenSound);
        mFaceConfig.setScale(1.0f);
        // 设置抠图高度
        mFaceConfig.setCropHeight(640);
        // 设置抠图宽度
        mFaceConfig.setCropWidth(480);
          mFaceConfig.setEnlargeRatio(1.5f);
        mFaceConfig.setSecType(0);
        mFaceConfig.setTimeDetectModule(15 * 1000);
        mFaceConfig.setFaceFarRatio(0.4f);
        mFaceConfig.setFaceClosedRatio(1.0f);

        FaceSDKManager.getInstance().setFaceConfig(mFaceConfig);
        return true;
    }


    /**
     * Writes a fixed profile without reading any file. Blur is 0.95 and brightness must fall
     * between 20 and 240. Every occlusion threshold is 1.0, and pitch, yaw and roll are each 50.
     * The timeout is 15 000 ms. The config is then set back on the SDK manager and the method
     * returns true.
     */
    private boolean setFaceConfig4LGB() {
        FaceConfig mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        mFaceConfig.setQualityLevel(QUALITY_CUSTOM);
        mFaceConfig.setTimeDetectModule(15 * 1000);
        mFaceConfig.setBlurnessValue(0.95f);
        mFaceConfig.setBrightnessValue(20f);
        mFaceConfig.setBrightnessMaxValue(240f);
        mFaceConfig.setOcclusionLeftEyeValue(1.0f);
        mFaceConfig.setOcclusionRightEyeValue(1.0f);
        mFaceConfig.setOcclusionNoseValue(1.0f);
        mFaceConfig.setOcclusionMouthValue(1.0f);
        mFaceConfig.setOcclusionLeftContourValue(1.0f);
        mFaceConfig.setOcclusionRightContourValue(1.0f);
        mFaceConfig.setOcclusionChinValue(1.0f);
        mFaceConfig.setHeadPitchValue(50);
        mFaceConfig.setHeadYawValue(50);
        mFaceConfig.setHeadRollValue(50);
        FaceSDKManager.getInstance().setFaceConfig(mFaceConfig);
        return true;
    }

    // 土吐司
    private void showToast(String msg) {
        ToastUtils.show(msg);
    }


}
