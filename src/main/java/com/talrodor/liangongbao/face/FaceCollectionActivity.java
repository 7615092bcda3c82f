/*
 * Runs face liveness capture on top of FaceLivenessActivity, picks one captured face image and
 * sends it to the server along a path chosen by the "from" intent extra. initViewAndData fills the
 * action list and the SDK config before the parent's setup runs. It then reads the extras for that
 * caller, picks an image name, and either starts the preview at once or first asks the presenter
 * whether a photo is already on file. The presenter callbacks set isLoginFacePhoto before starting
 * the preview. When liveness ends, getBestImage picks a source image and photoResult routes it to
 * an upload method, a presenter call or an offline database row. A countdown restarted in onResume
 * and the shared TimeoutDialog report timeouts and failures, and judgeToActivity decides where the
 * back action leads.
 */
package com.talrodor.liangongbao.face;

import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.widget.TimeoutDialog;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.ActivityManager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.contacts.FaceCollectionContract;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.dialogFragment.FaceInteractResultDialog;
import com.talrodor.liangongbao.dialogFragment.IsTakePhotoDialog;
import com.talrodor.liangongbao.dialogFragment.LoginFaceCheckResultDialog;
import com.talrodor.liangongbao.dialogFragment.PhotoExplainDialog;
import com.talrodor.liangongbao.dialogFragment.onLineExamResultDialog;
import com.talrodor.liangongbao.entity.BaseEntity;
import com.talrodor.liangongbao.entity.FaceCheckEvent;
import com.talrodor.liangongbao.entity.TakePhotoEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.face.manager.QualityConfigManager;
import com.talrodor.liangongbao.face.model.QualityConfig;
import com.talrodor.liangongbao.interfc.DialogfragmentClickListener;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.presenters.FaceCollectionPresenter;
import com.talrodor.liangongbao.ui.activity.HomeActivity;
import com.talrodor.liangongbao.ui.activity.PasswordLoginActivity;
import com.talrodor.liangongbao.utils.DeviceUtils;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.LogUtils;
import com.talrodor.liangongbao.utils.NetworkUtil;
import com.talrodor.liangongbao.utils.TimeUtils;
import com.nostra13.universalimageloader.utils.L;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FaceCollectionActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener
        , FaceCollectionContract.FaceCollectionView {

    /**
     * Countdown text. The timer built in onResume rewrites it on each one-second tick.
     */
    TextView mTime;
    /**
     * The single message dialog. showMessageDialog replaces it on each call, and onRecollect and
     * onReturn dismiss it and clear it.
     */
    private TimeoutDialog mTimeoutDialog;
    /**
     * Spinner shown while an upload started in this class is in flight. onSubscribe shows it, and
     * onNext or onError dismisses it.
     */
    private ProgressDialog mDialog;
    /**
     * Written by the SDK init callbacks, always on the UI thread.
     */
    private boolean mIsInitSuccess;
    private TextView mNoTakePhoto;
    /**
     * Taken from the application's DAO session when the instance is built, so that session must
     * already exist when the activity is created.
     */
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private String deptEmpId;
    /**
     * Filled from intent extras. For Online and FaceClassTableActivity, stuHourDetailId holds the
     * "examId" extra and playSerialNo holds the "serialno" extra.
     */
    private String playSerialNo, stuHourDetailId, photoPoint;
    /**
     * Caller tag that selects the branches across this class. It must be present, because
     * switching on a null String throws NullPointerException.
     */
    private String from;
    /**
     * Static, so it is shared by all instances. Video callers set it to the current time in
     * milliseconds, and it then becomes imageName.
     */
    private static long timeMark;
    /**
     * Intent value that upLoadByInteract uses for classStuId when none is stored locally.
     */
    private String ClassStuId;
    /**
     * Sent as the imgName form field and used as the file name of the interactPhoto part in every
     * upload here, except upImage, which takes its tip argument instead.
     */
    private String imageName;
    /**
     * Parsed from the "bean" JSON extra for login, class-change and HumanSocietyFragment callers.
     * When it is non-null, photoResult takes the login branch before any check on "from".
     */
    private UserInfoEntity.UserBean userBean;
    /**
     * Defaults differ by caller: false for the two home fragments, true for the video callers.
     * Other callers leave it false.
     */
    private boolean needFaceRecognition;
    /**
     * Defaults to true when the extra is absent. When false, login-type results go through
     * faceSignIn instead of showing the check dialog directly.
     */
    private boolean face_switch;
    private PhotoExplainDialog photoExplainDialog;
    private int count;

    /**
     * The parent handles the result first. Image selection happens only when the status is OK and
     * mIsCompletion is set. A detection timeout shows the background view and the timeout dialog,
     * and any other status does nothing here.
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap,
                base64ImageSrcMap, currentLivenessCount);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog("操作超时", "正对手机，更容易成功");
        }
    }

    // 配置人脸动作
    private void addActionLive() {
        // Clearing first keeps repeated calls from adding duplicates to the shared static list.
        // setFaceConfig reads this list, so initViewAndData must call this method before
        // initLicense.
        FaceConstants.livenessList.clear();
        FaceConstants.livenessList.add(LivenessTypeEnum.Eye);
        FaceConstants.livenessList.add(LivenessTypeEnum.HeadLeft);
        FaceConstants.livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * Both maps are keyed by strings whose third "_"-separated segment is parsed as a float. Each
     * list is sorted by that value in descending order. For example, keys "x_y_30" and "x_y_12.5"
     * sort as 30 first. A key with fewer than three segments throws
     * ArrayIndexOutOfBoundsException, and a non-numeric segment throws NumberFormatException.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap) {

        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            ArrayList<Map.Entry<String, ImageInfo>> list =
                    new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String[] key1 = o1.getKey().split("_");
                    String[] key2 = o2.getKey().split("_");

                    float yaw1 = Float.valueOf(key1[2]);
                    float yaw2 = Float.valueOf(key2[2]);

                    return Float.valueOf(yaw2).compareTo(Float.valueOf(yaw1));
                }
            });
        }

        // Stays null when the source map is null or empty, and that null is passed on to
        // photoResult.
        String resultCrop = null;
        // 取原图中按键值第三段降序排在首位的人脸图片
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            ArrayList<Map.Entry<String, ImageInfo>> list =
                    new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String[] key1 = o1.getKey().split("_");
                    String[] key2 = o2.getKey().split("_");

                    float yaw1 = Float.valueOf(key1[2]);
                    float yaw2 = Float.valueOf(key2[2]);

                    return Float.valueOf(yaw2).compareTo(Float.valueOf(yaw1));
                }
            });

            // After the descending sort, index 0 is the source image with the largest third key
            // segment. For keys ending in 30 and 12.5, the 30 image is sent.
            ImageInfo info = list.get(0).getValue();
            resultCrop = info.getBase64();
        }
        L.e("======采集成功了。。。");
        // The image goes into the IntentUtils singleton and is read straight back, so photoResult
        // gets the same Base64 string that is kept there for other screens.
        IntentUtils.getInstance().setBitmap(resultCrop);
        photoResult(IntentUtils.getInstance().getBitmap());
    }

    /**
     * Loads the quality file for FaceConstants.qualityLevel. When no config can be parsed, it
     * returns false without touching the SDK config. Otherwise it copies the blur, light,
     * occlusion and pose thresholds and sets fixed values for face size, crop, ratios and timeout.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.readQualityFile(getApplicationContext(), FaceConstants.qualityLevel);
        QualityConfig qualityConfig = manager.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 设置模糊度阈值
        config.setBlurnessValue(qualityConfig.getBlur());
        // 设置光照阈值（范围0-255）
        config.setBrightnessValue(qualityConfig.getMinIllum());
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 设置遮挡阈值
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 设置人脸姿态角阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 设置可检测的最小人脸阈值
        config.setMinFaceSize(200);
        // 设置可检测到人脸的阈值
        config.setNotFaceValue(0.6F);
        config.setEyeClosedValue(0.7F);

        // Asks the SDK to keep three cached images. These are the candidates that reach
        // getBestImage through the two maps.
        config.setCacheImageNum(3);

        // Uses the list filled by addActionLive, so that call must come first, as in
        // initViewAndData.
        config.setLivenessTypeList(FaceConstants.livenessList);
        config.setLivenessRandom(FaceConstants.isLivenessRandom);
        config.setSound(FaceConstants.isOpenSound);

        config.setScale(1.0F);
        // 设置抠图高和宽
        config.setCropHeight(640);
        config.setCropWidth(480);
        // 设置抠图人脸框与背景比例
        config.setEnlargeRatio(1.5F);
        // 设置加密类型
        config.setSecType(0);
        // 设置检测超时时间
        config.setTimeDetectModule(300000L);
        //设置过远过近人脸占比
        config.setFaceFarRatio(0.4F);
        //设置接近屏幕的人脸比例，满屏人脸占比阈值
        config.setFaceClosedRatio(1.0F);
        // The changes made on the fetched config take effect once it is written back here.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * When setFaceConfig fails, only a toast is shown and SDK initialization is skipped. The
     * success and failure callbacks post through runOnUiThread, so mIsInitSuccess is written on
     * the UI thread whichever thread reports.
     */
    private void initLicense() {
        boolean init = setFaceConfig();
        if (!init) {
            ToastUtils.show("初始化失败 = json配置文件解析出错");
            return;
        }
        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "初始化失败2 = " + errCode + " " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }


    @Override
    public FaceCollectionPresenter initPresenter() {
        return new FaceCollectionPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // The action list and SDK config are set before super.initViewAndData, so the parent's
        // setup sees them.
        addActionLive();
        initLicense();
        super.initViewAndData();
        mNoTakePhoto = findViewById(R.id.no_take_photo);
        mTime = findViewById(R.id.time);
        mNoTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgeToActivity();
            }
        });
        // Must be read before any upload, since photoResult and upImage branch on it.
        face_switch = getIntent().getBooleanExtra("face_switch", true);
        from = getIntent().getStringExtra("from");
        switch (from) {
            case "LoginActivity":
            case "SelectedClazzActivity":
                mNoTakePhoto.setText("暂不拍照");
                // For login and class selection, the user JSON is parsed and also saved to local
                // storage at once, before any photo is taken.
                String bean = getIntent().getStringExtra("bean");
                userBean = GsonUtil.parseJsonStringToType(bean, UserInfoEntity.UserBean.class);
                LocalModle.setLoginInfo2Sp(userBean);
                break;
            case "NewHomeFragment":
                mNoTakePhoto.setText("返回");
                // These two home fragments read the flag with a default of false. The video
                // callers use a default of true.
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", false);
                break;
            case "NewFullStaffFragment":
                mNoTakePhoto.setText("返回");
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", false);
                break;
            case "VideoPlayer":
                mNoTakePhoto.setText("暂时不想拍照,返回继续观看");
                stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
                playSerialNo = getIntent().getStringExtra("playSerialNo");
                photoPoint = getIntent().getStringExtra("photoPoint");
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", true);
                ClassStuId = getIntent().getStringExtra("ClassStuId");
                deptEmpId = getIntent().getStringExtra("deptEmpId");
                break;
            case "VideoPlayerAll":
                mNoTakePhoto.setText("暂时不想拍照,返回继续观看");
                stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
                playSerialNo = getIntent().getStringExtra("playSerialNo");
                photoPoint = getIntent().getStringExtra("photoPoint");
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", true);
                ClassStuId = getIntent().getStringExtra("ClassStuId");
                deptEmpId = getIntent().getStringExtra("deptEmpId");
                break;
            case "Online":
                mNoTakePhoto.setText("暂不拍照");
                // Exam callers reuse the video fields. The exam id goes into stuHourDetailId and
                // the serial number into playSerialNo, so the upload methods can send them under
                // the same form names.
                stuHourDetailId = getIntent().getStringExtra("examId");
                playSerialNo = getIntent().getStringExtra("serialno");
                photoPoint = getIntent().getStringExtra("photoPoint");
                break;
            case "ChangeClassActivity":
                mNoTakePhoto.setText("返回");
                String bean1 = getIntent().getStringExtra("bean");
                userBean = GsonUtil.parseJsonStringToType(bean1, UserInfoEntity.UserBean.class);
                break;
            case "FaceClassTableActivity":
                mNoTakePhoto.setText("暂不拍照");
                stuHourDetailId = getIntent().getStringExtra("examId");
                playSerialNo = getIntent().getStringExtra("serialno");
                photoPoint = getIntent().getStringExtra("photoPoint");
                break;
            case "HumanSocietyFragment":
                mNoTakePhoto.setText("返回");
                String bean3 = getIntent().getStringExtra("bean");
                userBean = GsonUtil.parseJsonStringToType(bean3, UserInfoEntity.UserBean.class);
                break;
            // Unknown callers leave userBean and the class fields null, so photoResult sends their
            // image through upLoadByLogin.
            default:
                break;
        }
        initDialog();

        // Video callers get a unique image name from the clock, for example 1234567890123 gives
        // "1234567890123". Exam, face-class and all other callers use the fixed names "online",
        // "faceclass" and "login".
        if ("VideoPlayer".equals(from) || "VideoPlayerAll".equals(from)) {
            timeMark = System.currentTimeMillis();
            imageName = "" + timeMark;
        } else if ("Online".equals(from)) {
            imageName = "online";
        } else if ("FaceClassTableActivity".equals(from)) {
            imageName = "faceclass";
        } else {
            imageName = "login";
        }
        // When a class-student id is stored, the preview waits for getTakePhotoSuccess to set
        // isLoginFacePhoto. Without one, the preview starts at once and the flag keeps its default
        // of true.
        if ("VideoPlayer".equals(from) || "Online".equals(from)) {
            if (!TextUtils.isEmpty(LocalModle.getClassStuID())) {
                getPresenter().postTakePhoto(LocalModle.getClassStuID());
            } else {
                startPreview();
            }
        } else if ("VideoPlayerAll".equals(from)) {

            // Staff video callers ask by department employee id instead. The preview starts in
            // getEmpIsTakePhotoSuccess after the flag is set.
            if (!TextUtils.isEmpty(LocalModle.getdeptEmpId())) {
                getPresenter().getEmpIsTakePhoto(LocalModle.getdeptEmpId());
            } else {
                startPreview();
            }
        } else {
            startPreview();
        }
    }

    private void initDialog() {
        // The spinner cannot be closed by back or by an outside touch, so it stays up until the
        // upload's onNext or onError dismisses it.
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("照片上传中,请稍等...");
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    /**
     * Built in onResume and cancelled in onStop, onDestroy and onRecollect, so at most one
     * countdown runs at a time.
     */
    private CountDownTimer timer;
    /**
     * Seconds left on the countdown, starting at 300. onTick stores the remaining value, so a
     * later onResume continues from the last value rather than from 300.
     */
    private long time = 300L;
    /**
     * Whether a face photo is already on file, default true. The presenter status overwrites it.
     * photoResult and postTakePhotoSuccess use it to choose between a first registration and an
     * interaction upload.
     */
    private boolean isLoginFacePhoto = true;//是否需要拍照,默认需要

    @Override
    public void onStop() {
        // Cancelling and clearing the timer stops ticks and the timeout dialog while the activity
        // is not visible. onResume builds a fresh one.
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK after the parent's teardown.
        FaceSDKManager.getInstance().release();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any running timer is cancelled before a new one is built, so two countdowns never update
        // mTime at once. For example, with time at 120 the new timer runs 120000 ms with 1000 ms
        // ticks.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished / 1000;
                mTime.setText(TimeUtils.secondToMin_Sec((int) time));
            }

            @Override
            public void onFinish() {
                // Running out the countdown shows the same dialog as an SDK detection timeout.
                showMessageDialog("操作超时", "正对手机，更容易成功");
            }
        };
        timer.start();
        // The explanation dialog is shown on every resume that meets this condition, not just the
        // first. The same dialog instance is reused.
        if (userBean != null && (userBean.isLoginPhoto || userBean.isLoginFacePhoto || !needFaceRecognition)) {
            showPhotoExplain();
        }
    }

    /**
     * Routes the chosen image. A non-null userBean wins first. For login-photo users it registers
     * through upImage with type 1. Otherwise it signs in through faceSignIn, but only when
     * face_switch is false; if not, nothing is sent. After that, "from" picks the path, and
     * unmatched callers go through upLoadByLogin.
     */
    private void photoResult(String resultCrop) {
        if (userBean != null) {
            if (userBean.isLoginFacePhoto || userBean.isLoginPhoto) {
                upImage(resultCrop, 1, imageName);
            } else {
                if (!face_switch) {
                    faceSignIn(resultCrop, 4);
                }
            }
        } else if ("VideoPlayer".equals(from)) {//视频互动
            // Online and already registered, the image goes straight to the interaction upload.
            // Online and not yet registered, upImage registers it, and its success handler
            // continues with upLoadByInteract.
            if (NetworkUtil.isNetworkAvailable()) {
                if (isLoginFacePhoto) {
                    upLoadByInteract(resultCrop);
                } else {
                    upImage(resultCrop, 1, imageName);
                }
            } else {
                // 保存到数据库
                InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                interactPhotoLogEntity.id = null;
                interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                interactPhotoLogEntity.Serialno = playSerialNo;
                interactPhotoLogEntity.PhotoPoint = photoPoint;
                interactPhotoLogEntity.InteractPhotoPath = resultCrop;
                interactPhotoLogEntity.PhotoName = "";
                interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                interactPhotoLogEntity.online = "0";
                interactPhotoLogEntity.updateStatus = 0;
                mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        } else if ("VideoPlayerAll".equals(from)) {//视频下课员工天天互动
            if (NetworkUtil.isNetworkAvailable()) {
                if (!needFaceRecognition || !isLoginFacePhoto) {
                    // When no recognition is needed or no photo is stored yet, this is a plain
                    // registration (type "1") with the class detail fields empty. Otherwise it is
                    // an interaction (type "2"), using the intent's deptEmpId when none is stored
                    // locally.
                    getPresenter().postTakePhoto2(resultCrop, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "", "", "", "1", imageName);
                } else
                    getPresenter().postTakePhoto2(resultCrop, LocalModle.getMemberId(),
                            TextUtils.isEmpty(LocalModle.getdeptEmpId()) ? deptEmpId : LocalModle.getdeptEmpId(), stuHourDetailId, playSerialNo, photoPoint, "2", imageName);
            } else {
                // 保存到数据库
                InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                interactPhotoLogEntity.id = null;
                interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                interactPhotoLogEntity.Serialno = playSerialNo;
                interactPhotoLogEntity.PhotoPoint = photoPoint;
                interactPhotoLogEntity.InteractPhotoPath = resultCrop;
                interactPhotoLogEntity.PhotoName = "";
                interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                interactPhotoLogEntity.online = "0";
                interactPhotoLogEntity.updateStatus = 0;
                mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                setResult(RESULT_OK);
                finish();
            }
        } else if ("Online".equals(from)) {//在线考试互动
            // When no photo is on file, upImage registers first and then continues to
            // upLoadByInteractOnline on success.
            if (isLoginFacePhoto) {
                upLoadByInteractOnline(resultCrop);
            } else {
                upImage(resultCrop, 1, imageName);
            }
        } else if ("FaceClassTableActivity".equals(from)) {
            // Face-class callers always upload as an interaction, which upLoadByInteractOnline
            // tags with photoType 4.
            upLoadByInteractOnline(resultCrop);
        } else if ("NewFullStaffFragment".equals(from)) {
            // Staff home registration uses type "1" with empty class detail fields.
            // postTakePhotoSuccess then shows only the result dialog.
            getPresenter().postTakePhoto2(resultCrop, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "",
                    "", "", "1", imageName);
        } else if ("NewHomeFragment".equals(from)) {
            // Goes through the presenter's uploadPic with the local class-student id and type "1".
            // Success arrives in postTakePhotoSuccess, which clears the face-check flag.
            getPresenter().uploadPic(resultCrop, LocalModle.getMemberId(), LocalModle.getClassStuID(), "",
                    "", "", "", "1", imageName);
        } else {
            upLoadByLogin(resultCrop);
        }
    }

    /**
     * Registers a photo for the local member. photoType and tip fill the form, and tip also names
     * the image part. An empty image returns without a request. Status 20000 saves userBean and
     * then continues: exam callers go to upLoadByInteractOnline, VideoPlayer goes to
     * upLoadByInteract, and others show the check dialog or call faceSignIn type 4, depending on
     * face_switch.
     */
    protected void upImage(String resultCrop, int photoType, String tip) {
        if (TextUtils.isEmpty(resultCrop)) {
            return;
        }

        String memberId = LocalModle.getMemberId();
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("memberId", memberId)
                .addFormDataPart("photoType", photoType + "")
                .addFormDataPart("imgName", tip)
                .addFormDataPart("online", "1");
        // The same decode call and flag are used in every upload here, so the server receives the
        // raw image bytes, not Base64 text.
        byte[] decode = Base64Utils.decode(resultCrop, 2);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                decode);
        bodyBuilder.addFormDataPart("interactPhoto", tip, body);
        List<MultipartBody.Part> parts = bodyBuilder.build().parts();
        // 上传图片
        RetrofitFactory.getInstance().uploadPic(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDialog.show();
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        mDialog.dismiss();
                        // 20000 is the status this class treats as success in every upload
                        // callback. Any other status shows the server message in the timeout
                        // dialog.
                        if (baseEntity.status == 20000) {
                            LocalModle.setLoginInfo2Sp(userBean);
                            if ("Online".equals(from)) {
                                upLoadByInteractOnline(resultCrop);
                            } else if ("VideoPlayer".equals(from)) {
                                upLoadByInteract(resultCrop);
                            } else {
                                if (face_switch) {
                                    LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(baseEntity.data, true);
                                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                    fragmentTransaction.add(dialog, dialog.getTag());
                                    fragmentTransaction.commitAllowingStateLoss();
                                } else {
                                    faceSignIn(resultCrop, 4);
                                }
                            }
                        } else {
                            showMessageDialog(baseEntity.message, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDialog.dismiss();
                        showMessageDialog("检测人脸失败,请重新拍摄", "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Signs in with a face photo. classStuId comes from userBean when present, otherwise from
     * local storage. Unlike the other uploads, there is no empty-image check before decoding.
     * Success saves userBean and shows the login check dialog with the server data.
     */
    protected void faceSignIn(String resultCrop, int photoType) {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("classStuId", userBean != null ? userBean.classStuId : LocalModle.getClassStuID())
                .addFormDataPart("photoType", photoType + "")
                .addFormDataPart("imgName", imageName)
                .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                .addFormDataPart("online", "1")
                .addFormDataPart("memberId", LocalModle.getMemberId());
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                Base64Utils.decode(resultCrop, 2));
        bodyBuilder.addFormDataPart("interactPhoto", imageName, body);
        List<MultipartBody.Part> parts = bodyBuilder.build().parts();
        // 上传图片
        RetrofitFactory.getInstance().uploadPic(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDialog.show();
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        mDialog.dismiss();
                        if (baseEntity.status == 20000) {
                            LocalModle.setLoginInfo2Sp(userBean);
                            LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(baseEntity.data, true);
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.add(dialog, dialog.getTag());
                            fragmentTransaction.commitAllowingStateLoss();
                        } else {
                            showMessageDialog(baseEntity.message, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDialog.dismiss();
                        showMessageDialog("检测人脸失败,请重新拍摄", "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getEmpIsTakePhotoSuccess(TakePhotoEntity entity) {
        // The flag is set before startPreview, so no capture can finish before the registration
        // state is known.
        isLoginFacePhoto = entity.status;
        startPreview();
    }

    /**
     * Presenter success callback, which also passes the image back. For exam and staff video
     * callers, a first call while not registered flips the flag and resends as interaction type
     * "2". The second success then writes an online row and shows the result. For example:
     * registration succeeds, the flag becomes true, the type "2" call succeeds, and the row is
     * written.
     */
    @Override
    public void postTakePhotoSuccess(String msg, String resultCrop) {
        if ("NewFullStaffFragment".equals(from)) {
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(dialog, dialog.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        } else if ("Online".equals(from) || "VideoPlayerAll".equals(from)) {
            if (!isLoginFacePhoto) {
                isLoginFacePhoto = true;
                // This resend uses the stored department id only, without the intent fallback that
                // photoResult applies.
                getPresenter().postTakePhoto2(resultCrop, LocalModle.getMemberId(),
                        LocalModle.getdeptEmpId(), stuHourDetailId,
                        playSerialNo, photoPoint, "2", imageName);
            } else {
                // 保存到数据库
                InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                interactPhotoLogEntity.id = null;
                interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                interactPhotoLogEntity.Serialno = playSerialNo;
                interactPhotoLogEntity.PhotoPoint = photoPoint;
                // This row stores the literal "path" rather than the image, with online "1"
                // because the upload has already succeeded.
                interactPhotoLogEntity.InteractPhotoPath = "path";
                interactPhotoLogEntity.PhotoName = "";
                interactPhotoLogEntity.online = "1";
                interactPhotoLogEntity.updateStatus = 0;
                interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                setResult(RESULT_OK);

                if ("FaceClassTableActivity".equals(from)) {
                    FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
                    faceCheckEvent.isPass = true;
                    EventBus.getDefault().post(faceCheckEvent);
                }

                FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog, dialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
            }
        } else if ("NewHomeFragment".equals(from)) {
            // Home callers clear the local face-check flag before showing the result.
            LocalModle.setFaceCheck(false);
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(dialog, dialog.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void postTakePhotoError(String msg) {
        showMessageDialog(msg, "");
    }

    @Override
    public void getTakePhotoSuccess(TakePhotoEntity entity) {
        // Exam and VideoPlayer callers only record the status and start the preview. Other callers
        // start the preview only when a photo is on file. Otherwise they are offered a logout
        // dialog, and no preview is started.
        if ("Online".equals(from) || "VideoPlayer".equals(from)) {
            isLoginFacePhoto = entity.status;
            startPreview();
        } else {
            if (entity.status) {
                startPreview();
            } else {
                IsTakePhotoDialog dialog = IsTakePhotoDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... object) {
                        // Builds the logout request. userName is added only for users that are not
                        // online users, taken from the local entity or left empty when there is
                        // none.
                        Map<String, String> loginOut = new HashMap<>();
                        loginOut.put("memberId", LocalModle.getMemberId());
                        if (LocalModle.isOnlineUser()) {
                        } else {
                            if (LocalModle.getLocalEntity() != null) {
                                loginOut.put("userName", LocalModle.getLocalEntity().memberName);
                            } else {
                                loginOut.put("userName", "");
                            }
                        }
                        loginOut.put("source", "1");
                        loginOut.put("phoneModel", DeviceUtils.getManufacturer());
                        loginOut.put("deviceModel", DeviceUtils.getModel());
                        loginOut.put("phoneVersion", DeviceUtils.getSystemVersion());
                        // The server logout is sent only with a network and its reply is ignored.
                        // The local logout below runs either way.
                        if (NetworkUtil.isNetworkAvailable()) {
                            RetrofitFactory.getInstance()
                                    .loginOut(loginOut)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<Integer>() {
                                        @Override
                                        protected void onHandleSuccess(Integer personEntity) {
                                        }
                                    });
                        }
                        ToastUtils.show("退出成功");
                        // Clears local login data, closes every tracked activity and opens
                        // password login, so the user cannot return to this screen.
                        LocalModle.LoginOut();
                        ActivityManager.getAppInstance().finishAllActivity();
                        startActivity(new Intent(FaceCollectionActivity.this, PasswordLoginActivity.class));
                    }

                    @Override
                    public void onClickCancle(Object... object) {

                    }
                });
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(dialog, dialog.getTag());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    // 在线考试互动拍照上传
    private void upLoadByInteractOnline(String resultCrop) {
        // Here resultCrop is the Base64 image. If it is empty, nothing is sent and no dialog or
        // callback follows. Any file at a path equal to resultCrop is deleted on success, on a
        // rejected status and on error.
        final File file = new File(resultCrop);
        if (!TextUtils.isEmpty(resultCrop)) {
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            bodyBuilder.setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", LocalModle.getClassStuID())
                    .addFormDataPart("imgName", imageName)
                    .addFormDataPart("stuHourDetailId", stuHourDetailId)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("serialno", playSerialNo)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", LocalModle.getMemberId());
            // Face-class uploads send photoType 4 and exam uploads send 3. Any other caller sends
            // no photoType part.
            if ("FaceClassTableActivity".equals(from)) {
                bodyBuilder.addFormDataPart("photoType", "4");
            } else if ("Online".equals(from)) {
                bodyBuilder.addFormDataPart("photoType", "3");
            }
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                    Base64Utils.decode(resultCrop, 2));
            bodyBuilder.addFormDataPart("interactPhoto", imageName, body);
            List<MultipartBody.Part> parts = bodyBuilder.build().parts();
            // 上传图片
            RetrofitFactory.getInstance().uploadPic(parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseEntity<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDialog.show();
                        }

                        @Override
                        public void onNext(BaseEntity<String> baseEntity) {
                            mDialog.dismiss();
                            if (baseEntity.status == 20000) {
                                // Only exam callers write a local row, with the image string and
                                // online "1". Face-class callers skip the database.
                                if ("Online".equals(from)) {
                                    // 保存到数据库
                                    InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                                    interactPhotoLogEntity.id = null;
                                    interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                                    interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                                    interactPhotoLogEntity.Serialno = playSerialNo;
                                    interactPhotoLogEntity.PhotoPoint = photoPoint;
                                    interactPhotoLogEntity.InteractPhotoPath = resultCrop;
                                    interactPhotoLogEntity.PhotoName = "";
                                    interactPhotoLogEntity.online = "1";
                                    interactPhotoLogEntity.updateStatus = 0;
                                    interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                                    mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                                }
                                setResult(RESULT_OK);
                                file.delete();
                                LogUtils.e("PostDataUtils", "删除file：" + file.getAbsolutePath());

                                // Face-class callers also post a passed FaceCheckEvent on the
                                // default EventBus, so any subscriber learns that the check
                                // succeeded.
                                if ("FaceClassTableActivity".equals(from)) {
                                    FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
                                    faceCheckEvent.isPass = true;
                                    EventBus.getDefault().post(faceCheckEvent);
                                }

                                FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(baseEntity.data, true);
                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.add(dialog, dialog.getTag());
                                fragmentTransaction.commitAllowingStateLoss();
                            } else {
                                file.delete();
                                showMessageDialog(baseEntity.message, "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (file.exists()) {
                                file.delete();
                            }
                            mDialog.dismiss();
                            showMessageDialog("检测人脸失败,请重新拍摄", "");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    // 互动拍照上传
    private void upLoadByInteract(String resultCrop) {
        // Interaction upload for video lessons, sent as photoType "2". The success handler writes
        // an online row, sets RESULT_OK and shows the result dialog, but does not close the screen
        // itself.
        if (TextUtils.isEmpty(resultCrop)) {
            return;
        }
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("classStuId", TextUtils.isEmpty(LocalModle.getClassStuID()) ?
                        ClassStuId : LocalModle.getClassStuID())
                .addFormDataPart("photoType", "2")
                .addFormDataPart("imgName", imageName)
                .addFormDataPart("stuHourDetailId", stuHourDetailId)
                .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                .addFormDataPart("serialno", playSerialNo)
                .addFormDataPart("photoPoint", photoPoint)
                .addFormDataPart("online", "1")
                .addFormDataPart("memberId", LocalModle.getMemberId());
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                Base64Utils.decode(resultCrop, 2));
        bodyBuilder.addFormDataPart("interactPhoto", imageName, body);
        List<MultipartBody.Part> parts = bodyBuilder.build().parts();
        // 上传图片
        RetrofitFactory.getInstance().uploadPic(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDialog.show();
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        mDialog.dismiss();
                        if (baseEntity.status == 20000) {
                            // 保存到数据库
                            InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                            interactPhotoLogEntity.id = null;
                            interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                            interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                            interactPhotoLogEntity.Serialno = playSerialNo;
                            interactPhotoLogEntity.PhotoPoint = photoPoint;
                            interactPhotoLogEntity.InteractPhotoPath = resultCrop;
                            interactPhotoLogEntity.PhotoName = "";
                            interactPhotoLogEntity.online = "1";
                            interactPhotoLogEntity.updateStatus = 0;
                            interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                            mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                            setResult(RESULT_OK);

                            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(baseEntity.data, true);
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.add(dialog, dialog.getTag());
                            fragmentTransaction.commitAllowingStateLoss();
                        } else {
                            showMessageDialog(baseEntity.message, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDialog.dismiss();
                        showMessageDialog("检测人脸失败,请重新拍摄", "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Login registration with photoType "1" and imageName. An empty image returns without a
     * request. Success saves userBean and shows the login check dialog. Failure shows the server
     * message or the retry prompt.
     */
    private void upLoadByLogin(String resultCrop) {
        if (TextUtils.isEmpty(resultCrop)) {
            return;
        }

        String memberId = LocalModle.getMemberId();
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("memberId", memberId)
                .addFormDataPart("photoType", "1")
                .addFormDataPart("imgName", imageName)
                .addFormDataPart("online", "1");
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),
                Base64Utils.decode(resultCrop, 2));
        bodyBuilder.addFormDataPart("interactPhoto", imageName, body);
        List<MultipartBody.Part> parts = bodyBuilder.build().parts();
        // 上传图片
        RetrofitFactory.getInstance().uploadPic(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDialog.show();
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        mDialog.dismiss();
                        if (baseEntity.status == 20000) {
                            LocalModle.setLoginInfo2Sp(userBean);
                            LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(baseEntity.data, true);
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.add(dialog, dialog.getTag());
                            fragmentTransaction.commitAllowingStateLoss();
                        } else {
                            showMessageDialog(baseEntity.message, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDialog.dismiss();
                        showMessageDialog("检测人脸失败,请重新拍摄", "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showMessageDialog(String title, String message) {
        // Any dialog already showing is dismissed, and a fresh one is built each time, with the
        // given title and message and this activity as its listener.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        mTimeoutDialog = null;
        if (mTimeoutDialog == null) {
            mTimeoutDialog = new TimeoutDialog(this, title, message);
            mTimeoutDialog.setDialogListener(this);
            // The dialog cannot be cancelled, so the user must pick retry (onRecollect) or return
            // (onReturn).
            mTimeoutDialog.setCanceledOnTouchOutside(false);
            mTimeoutDialog.setCancelable(false);
        }
        mTimeoutDialog.show();
        // Calls the activity's own onPause after showing the dialog, so whatever the parent does
        // there runs while the dialog is up.
        onPause();
    }

    /**
     * Clears the dialog and the background view, then calls onResume to restart the countdown and
     * the parent's resume logic. The countdown resets to 300 s only when time is 0. For example,
     * with 180 s left it continues from 180.
     */
    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        if (time == 0) {
            time = 300L;
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
        }
        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }

        // Returning from the dialog follows the same per-caller exit as the on-screen back button.
        judgeToActivity();
    }

    /**
     * 查看人脸
     */
    @Override
    public void onLookFace() {
        // Staff callers look up the face by department employee id with an empty classStuId. All
        // others look it up by class-student id with an empty deptEmpId.
        if ("VideoPlayerAll".equals(from) || "NewFullStaffFragment".equals(from)) {
            startActivity(new Intent(this, LookFaceActivity.class)
                    .putExtra("classStuId", "")
                    .putExtra("deptEmpId", LocalModle.getdeptEmpId()));
        } else {
            startActivity(new Intent(this, LookFaceActivity.class)
                    .putExtra("classStuId", LocalModle.getClassStuID())
                    .putExtra("deptEmpId", ""));
        }
    }

    /**
     * Video callers return result code -200 with "data" set to "action" on the original intent.
     * Login and HumanSocietyFragment open HomeActivity with CLEAR_TOP, and HumanSocietyFragment
     * also passes its "from" tag. Exam and face-class callers stay on this screen and show a
     * confirmation dialog instead. All other callers just finish.
     */
    public void judgeToActivity() {
        // 判定回退按钮返回的activity页面
        if ("ChangeClassActivity".equals(from)) {
            finish();
        } else if ("VideoPlayer".equals(from) || "VideoPlayerAll".equals(from)) {
            Intent intent = this.getIntent();
            intent.putExtra("data", "action");
            this.setResult(-200, intent);
            finish();
        } else if ("SelectedClazzActivity".equals(from)) {
            finish();
        } else if ("LoginActivity".equals(from)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if ("Online".equals(from)) {//在线考试返回
            onLineExamResultDialog dialog = onLineExamResultDialog.newInstance("是否退出考试", false);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(dialog, dialog.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        } else if ("FaceClassTableActivity".equals(from)) {
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance("是否退出签到/签退", true);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(dialog, dialog.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        } else if ("HumanSocietyFragment".equals(from)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "HumanSocietyFragment");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    protected void showPhotoExplain() {
        // Created once and reused on later resumes. Agreeing only dismisses the dialog, while
        // disagreeing also closes the screen.
        if (photoExplainDialog == null) {
            photoExplainDialog = new PhotoExplainDialog(getActivity());
            photoExplainDialog.setOnClickListener(new PhotoExplainDialog.OnClickListener() {
                @Override
                public void onAgreeClick() {
                    photoExplainDialog.dismiss();
                }

                @Override
                public void onDisAgreeClick() {
                    photoExplainDialog.dismiss();
                    finish();
                }
            });
        }
        photoExplainDialog.show();
    }
}
