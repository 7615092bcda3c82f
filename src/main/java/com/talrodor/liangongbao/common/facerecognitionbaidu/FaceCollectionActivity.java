/*
 * Runs a liveness-checked face capture and sends the best captured image to one of several
 * uploads, chosen by the "from" intent extra. initViewAndData reads that extra to set the ids,
 * countdown length, failure budget and image name, and it may ask the presenter whether a face
 * photo already exists, which sets isLoginFacePhoto. When liveness completes, getBestImage picks
 * the highest-scoring source image and photoResult dispatches it to a presenter upload or to a
 * direct multipart upload. The presenter answers through the View2 callbacks, which dismiss the
 * progress dialog, may set the activity result and may chain a second upload. Failures pass
 * through compareFailTip, which spends a shared failure budget, while a CountDownTimer rebuilt in
 * onResume ends the session when time runs out.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.widget.TimeoutDialog;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.FaceInteractResultDialog;
import com.talrodor.liangongbao.common.dialogFragment.IsTakePhotoDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoginFaceCheckResultDialog;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.FaceCheckEvent;
import com.talrodor.liangongbao.common.entity.TakePhotoEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.facerecognitionbaidu.dialog.onLineExamResultDialog;
import com.talrodor.liangongbao.common.facerecognitionbaidu.facedetectconfig.FaceDetectutilsNew;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;
import com.nostra13.universalimageloader.utils.L;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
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

/**
 * Serves as the liveness screen inherited from FaceLivenessActivity and as the view the presenter
 * calls back. It also receives retry, return and look-face clicks from TimeoutDialog.
 */
public class FaceCollectionActivity extends FaceLivenessActivity<FaceCollectionContract.View2, FaceCollectionPresenter> implements TimeoutDialog.OnTimeoutDialogClickListener, FaceCollectionContract.View2 {

    /**
     * Values compared with the "from" extra. CLASS_SIGN_IN, ELSE_POST_PHOTO and POST_RECENT_PHOTO
     * are only passed as the first argument of uploadPic. SANGANG_VIDEO_PLAY and NEW_HOME_FRAGMENT
     * also fill that role, and upLoadByInteractOnline passes from itself.
     */
    public static final String NEW_FULL_STAFF_FRAGMENT = "NewFullStaffFragment";
    public static final String SANGANG_VIDEO_PLAY = "VideoPlayer";
    public static final String STAFF_VIDEO_PLAY = "VideoPlayerAll";
    public static final String NEW_HOME_FRAGMENT = "NewHomeFragment";
    public static final String CLASS_SIGN_IN = "classSignIn";
    public static final String ELSE_POST_PHOTO = "elsePostPhoto";
    public static final String POST_RECENT_PHOTO = "postRecentPhoto";
    public static final String ONLINE_QUIZ = "Online";
    public static final String FACE_TEACHING_SIGN_IN = "FaceClassTableActivity";

    /**
     * Defaults to true when the extra is absent. When it is false, a successful login photo leads
     * on to the class sign-in upload with photo type 4.
     */
    private boolean face_switch;
    /**
     * The caller tag that picks nearly every branch. It must be non-null, because initViewAndData
     * switches on it.
     */
    private String from;
    /**
     * At most one instance is kept. showMessageDialog replaces it, and onRecollect and onReturn
     * dismiss it and clear it.
     */
    private TimeoutDialog mTimeoutDialog; // 人脸检测超时提示对话框
    /**
     * Built in initDialog. It is shown before the interaction, online, sign-in and multipart
     * uploads, and each result callback dismisses it.
     */
    private ProgressDialog mDialog;//上传照片加载中弹框
    private FrameLayout frameLayout;
    private TextView liveness_close;
    TextView mTime;

    /**
     * Used only to insert local interaction-photo log rows after successful online-quiz uploads.
     */
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    /**
     * Parsed from the "bean" extra only for the login, selected-class, HumanSocietyFragment and
     * ChangeClassActivity callers. When it is non-null, photoResult takes the login-photo path.
     */
    private UserInfoEntity.UserBean userBean;
    /**
     * Filled from the intent for the video and quiz callers. For ONLINE_QUIZ and
     * FACE_TEACHING_SIGN_IN, stuHourDetailId holds the "examId" extra and playSerialNo holds
     * "serialno".
     */
    private String klassId, stuHourDetailId, playSerialNo, photoPoint, ClassStuId, deptEmpId;
    /**
     * Defaults to true for the two video callers and to false for the full-staff and new-home
     * callers.
     */
    private boolean needFaceRecognition;
    private ImageView toolbar_back;
    private TextView mNoTakePhoto;
    /**
     * The file name sent with every upload: a millisecond timestamp for the video callers and a
     * fixed word for the others.
     */
    private String imageName;
    /**
     * Static, so every instance of this screen shares it. It is reset each time a video caller
     * opens the screen.
     */
    private static long timeMark;
    /**
     * Stays true until the presenter reports otherwise. False means no face photo is stored, so
     * the flow first uploads one and then the real photo.
     */
    private boolean isLoginFacePhoto = true;

    @Override
    public FaceCollectionPresenter initPresenter() {
        return new FaceCollectionPresenter(this);
    }

    /**
     * Points every close, skip and back control at judgeToActivity, then configures state from the
     * caller's extras.
     */
    @Override
    protected void initViewAndData() {
        super.initViewAndData();
        addActionLive();

        // Initializes the face SDK license with the application context before any detection runs.
        FaceDetectutilsNew.getInstance().initLicense(getApplicationContext());
        mTime = findViewById(R.id.time);
        mTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgeToActivity();
            }
        });

        mNoTakePhoto = findViewById(R.id.no_take_photo);
        mNoTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgeToActivity();
            }
        });

        frameLayout = findViewById(R.id.fl_liveness_close);
        frameLayout.setOnClickListener(view -> judgeToActivity());
        frameLayout.setVisibility(View.GONE);
        liveness_close = findViewById(R.id.tv_liveness_close);
        liveness_close.setVisibility(View.VISIBLE);
        liveness_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgeToActivity();
            }
        });
        toolbar_back = findViewById(R.id.toolbar_back);
        toolbar_back.setOnClickListener(view -> judgeToActivity());

        // The remaining extras are read before initDialog and the presenter queries, because those
        // steps depend on from.
        face_switch = getIntent().getBooleanExtra("face_switch", true);
        from = getIntent().getStringExtra("from");

        // When the stored mobile contains this fixed number, the countdown starts at 130 seconds.
        // The video branch below overwrites time again.
        if (LocalModle.getMobile().contains("13000000000")) {
            time = 130;
        }
        switch (from) {
            case "LoginActivity":
            case "SelectedClazzActivity":
                mNoTakePhoto.setText("暂不拍照");
                userBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("bean"), UserInfoEntity.UserBean.class);
                if (userBean != null) {
                    LocalModle.setLoginInfo2Sp(userBean);
                }
                break;
            case SANGANG_VIDEO_PLAY:
            case STAFF_VIDEO_PLAY:
                mNoTakePhoto.setText("暂不拍照");
                // Video callers take their failure budget and countdown from the caller. Missing
                // extras give 100 attempts and 300 seconds, and an explicit 0 seconds also falls
                // back to 300.
                failuresNum = getIntent().getIntExtra("eveFaceFailCount", 100);
                time = getIntent().getIntExtra("eveFaceTime",300);
                if (time == 0)
                    time = 300;
                Log.e("---->>>>>>",time+"_____"+failuresNum);
                klassId = getIntent().getStringExtra("klassId");
                stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
                playSerialNo = getIntent().getStringExtra("playSerialNo");
                photoPoint = getIntent().getStringExtra("photoPoint");
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", true);
                ClassStuId = getIntent().getStringExtra("ClassStuId");
                deptEmpId = getIntent().getStringExtra("deptEmpId");
                break;
            case ONLINE_QUIZ:
            case FACE_TEACHING_SIGN_IN:
                mNoTakePhoto.setText("暂不拍照");
                stuHourDetailId = getIntent().getStringExtra("examId");
                playSerialNo = getIntent().getStringExtra("serialno");
                photoPoint = getIntent().getStringExtra("photoPoint");
                break;
            case "HomeActivity":
            case "SettingRealname":
            case "ShaoXingHumanSociety":
                mNoTakePhoto.setText("返回");
                break;
            case "HumanSocietyFragment":
            case "ChangeClassActivity":
                mNoTakePhoto.setText("返回");
                userBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("bean"), UserInfoEntity.UserBean.class);
                break;
            case NEW_FULL_STAFF_FRAGMENT://全员学习
            case NEW_HOME_FRAGMENT:
                mNoTakePhoto.setText("返回");
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", false);
                break;
            default:
                mNoTakePhoto.setText("返回");
                break;
        }
        // Built here so the progress dialog exists before any upload can show it.
        initDialog();

        // Sets the upload file name. Video callers get the current millisecond time, so each
        // session's name differs.
        if (SANGANG_VIDEO_PLAY.equals(from) || STAFF_VIDEO_PLAY.equals(from)) {
            timeMark = System.currentTimeMillis();
            imageName = timeMark + "";
        } else if (ONLINE_QUIZ.equals(from)) {
            imageName = "online";
        } else if (FACE_TEACHING_SIGN_IN.equals(from)) {
            imageName = "faceclass";
        } else {
            imageName = "login";
        }

        // Asks whether a face photo is stored: by class-student id for SANGANG_VIDEO_PLAY and
        // ONLINE_QUIZ, and by department-employee id for STAFF_VIDEO_PLAY. When the stored id is
        // empty no query runs, and isLoginFacePhoto stays true.
        if (SANGANG_VIDEO_PLAY.equals(from) || ONLINE_QUIZ.equals(from)) {
            if (!TextUtils.isEmpty(LocalModle.getClassStuID())) {
                getPresenter().postTakePhoto(LocalModle.getClassStuID());
            }
        } else if (STAFF_VIDEO_PLAY.equals(from)) {
            if (!TextUtils.isEmpty(LocalModle.getdeptEmpId())) {
                getPresenter().getEmpIsTakePhoto(LocalModle.getdeptEmpId());
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so it stays up until a callback
     * dismisses it.
     */
    private void initDialog() {
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("照片上传中,请稍等...");
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    /**
     * Seconds left on the countdown. onTick writes the remaining seconds back here, so the timer
     * rebuilt in onResume continues from where it stopped instead of starting over.
     */
    private long time = 300;

    /**
     * Recreated in every onResume and cancelled in onStop, onDestroy and when the failure budget
     * runs out.
     */
    public CountDownTimer timer;

    /**
     * Failure attempts left. Video callers may override the value, and compareFailTip decrements
     * it.
     */
    private int failuresNum = 100;

    /**
     * 配置活体检测动作
     */
    private void addActionLive() {
        // livenessList is a shared static list, so it is cleared first to avoid piling up actions
        // on repeated entry. The actions are blink, then head left, then head right.
        FaceConstants.livenessList.clear();
        FaceConstants.livenessList.add(LivenessTypeEnum.Eye);
        FaceConstants.livenessList.add(LivenessTypeEnum.HeadLeft);
        FaceConstants.livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * Shows the countdown and starts a fresh timer from the remaining time.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "facecollectionactivity onresume");
        mTime.setVisibility(View.VISIBLE);
        // Cancels any earlier timer so that two timers never tick into the same label.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // With time 300 the timer runs 300000 ms and ticks every 1000 ms. A tick at 299800 ms left
        // stores 299, because the integer division truncates.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                time = s;
                mTime.setText(TimeUtils.secondToMin_Sec((int) time));//01:00
                Log.e(TAG, "millisUntilFinished s=" + s + "s;;;timer text=" + mTime.getText());
            }

            // On expiry, time becomes 0 and a dialog opens. Its confirm closes VideoPlayerActivity
            // and this screen.
            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish");
                time = 0;
                new SYDialog.Builder(getActivity())
                        .setContent("限时未认证，退出当前班级")
                        .setTitle("提示")
                        .setPositiveButton("确定", dialog -> {
                            dialog.dismiss();
                            ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                            FaceCollectionActivity.this.finish();

                        })
                        .show();
            }
        };
        timer.start();
        if (userBean != null) {
            if (!userBean.isLoginPhoto) {
            }
            if (!userBean.isLoginFacePhoto) {
            }
        }
    }

    /**
     * Stops ticking while the screen is hidden. onResume builds a new timer from the saved time.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Acts only on a completed OK result or on a detection timeout. On timeout it shows the
     * background and counts a failure, unless the activity is already finishing.
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);

        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            if (!getActivity().isFinishing()) {
                compareFailTip("操作超时", "正对手机，更容易成功");
            }
        }
    }

    /**
     * 获取质量最好的一张图片
     */
    private void getBestImage(HashMap<String, ImageInfo> imageCropMap,
                              HashMap<String, ImageInfo> imageSrcMap) {
        if (imageCropMap != null && imageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> listCrop =
                    new ArrayList<Map.Entry<String, ImageInfo>>(imageCropMap.entrySet());
            Collections.sort(listCrop, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey();
                    String key2 = o2.getKey();
                    String score1 = key1.split("_")[2];
                    String score2 = key2.split("_")[2];
                    return Float.valueOf(score2).compareTo(Float.valueOf(score1));
                }
            });
        }
        // Sorts the source images by the float in the third "_"-separated part of each key,
        // highest first. Keys with third parts "0.81" and "0.93" sort the 0.93 image to index 0.
        // Every key needs at least three parts. If the map is null or empty, null is passed on.
        String bestImageSrc = null;
        if (imageSrcMap != null && imageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> listSrc = new ArrayList<Map.Entry<String, ImageInfo>>(imageSrcMap.entrySet());
            Collections.sort(listSrc, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey();
                    String key2 = o2.getKey();
                    String score1 = key1.split("_")[2];
                    String score2 = key2.split("_")[2];
                    return Float.valueOf(score2).compareTo(Float.valueOf(score1));
                }
            });
            bestImageSrc = listSrc.get(0).getValue().getBase64();
        }
        L.e("======采集成功了。。。");
        // The chosen image goes into the IntentUtils singleton and is read straight back.
        // photoResult therefore receives Base64 image text, not a file path, despite its parameter
        // name.
        IntentUtils.getInstance().setBitmap(bestImageSrc);
        photoResult(IntentUtils.getInstance().getBitmap());
    }


    /**
     * Routes the captured image by caller: login-style callers with a user bean, real-name
     * callers, then the video, quiz, sign-in and home callers.
     */
    private void photoResult(String filePath) {
        Log.d(TAG, "userBean is null==" + (userBean == null) + ";;;;from==" + from);
        // If the user already has a login face photo or a login photo, the image is uploaded as
        // type 1. Otherwise it goes to the sign-in upload only when face_switch is false; with
        // face_switch true, nothing is uploaded.
        if (userBean != null) {
            if (userBean.isLoginFacePhoto || userBean.isLoginPhoto) {
                upImage(filePath, 1, imageName);
            } else {
                if (!face_switch) {
                    faceSignIn(filePath, 4);
                }
            }
        } else if ("SettingRealname".equals(from) || "ShaoXingHumanSociety".equals(from)
                || "SettingActivity".equals(from) ||
                "HomeActivity".equals(from) || "ChangeClassActivity".equals(from)
        ) {
            upLoadByLoginUI3(filePath, imageName, getIntent().getStringExtra("certiFaceCompressFile"));
        } else {

            // With a stored face photo, the interaction upload runs directly. Without one, upImage
            // runs first and postRecentPhotoSuccess chains upLoadByInteract.
            if (SANGANG_VIDEO_PLAY.equals(from)) {
                // Without network nothing is uploaded and the screen returns -200. Across this
                // screen, -200 is the result for failure or exit and RESULT_OK is the result for
                // success.
                if (NetworkUtil.isNetworkAvailable())
                    if (isLoginFacePhoto)
                        upLoadByInteract(filePath);
                    else
                        upImage(filePath, 1, imageName);
                else {
                    setResult(-200);
                    this.finish();
                }
            } else if (STAFF_VIDEO_PLAY.equals(from)) {
                if (NetworkUtil.isNetworkAvailable()) {
                    // Without face recognition, or with no stored face photo, staff video posts
                    // type "1" with no hour, serial or point. With both, the post is type "2" with
                    // those values, and deptEmpId falls back to the intent's value when the stored
                    // one is empty.
                    if (!needFaceRecognition || !isLoginFacePhoto)
                        getPresenter().postFullPhoto(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "", "", "", "1", imageName);
                    else
                        getPresenter().postFullPhoto(filePath, LocalModle.getMemberId(), TextUtils.isEmpty(LocalModle.getdeptEmpId()) ? deptEmpId : LocalModle.getdeptEmpId(), stuHourDetailId, playSerialNo, photoPoint, "2", imageName);
                } else {
                    setResult(-200);
                    this.finish();
                }

            } else if (ONLINE_QUIZ.equals(from)) {
                // Mirrors the video case, with the chain ending in upLoadByInteractOnline. The
                // quiz flow has no network check here.
                if (isLoginFacePhoto)
                    upLoadByInteractOnline(filePath);
                else
                    upImage(filePath, 1, imageName);
            } else if (FACE_TEACHING_SIGN_IN.equals(from)) {
                // Teaching sign-in always goes straight to the interaction upload.
                upLoadByInteractOnline(filePath);
            } else if (NEW_FULL_STAFF_FRAGMENT.equals(from)) {
                getPresenter().postFullPhoto(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "", "", "", "1", imageName);
            } else if (NEW_HOME_FRAGMENT.equals(from)) {
                // Sends the class-student id and the current time as type "1", under the
                // NEW_HOME_FRAGMENT kind.
                getPresenter().uploadPic(NEW_HOME_FRAGMENT, filePath, LocalModle.getClassStuID(), "",
                        TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), "", "", "1", imageName);
            } else {
                // Every other caller sends only the image and its name.
                getPresenter().uploadPic(ELSE_POST_PHOTO, filePath, null, null, null, null, null, null, imageName);
            }


        }
    }


    /**
     * Staff-video answer to the query made in initViewAndData. It decides between a direct post
     * and a photo-first chain.
     */
    @Override
    public void getEmpIsTakePhotoSuccess(TakePhotoEntity takePhotoEntity) {
        isLoginFacePhoto = takePhotoEntity.status;
    }

    /**
     * For quiz and video callers the status only sets the flag. For any other caller, a false
     * status shows IsTakePhotoDialog, whose confirm logs the user out.
     */
    @Override
    public void getTakePhotoSuccess(TakePhotoEntity msg) {
        if (ONLINE_QUIZ.equals(from) || SANGANG_VIDEO_PLAY.equals(from)) {
            isLoginFacePhoto = msg.status;
        } else {
            if (!msg.status) {
                IsTakePhotoDialog dialog = IsTakePhotoDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... tag) {
                        // Builds the logout request. userName is added only for users who are not
                        // online users, and it is empty when no local entity is stored.
                        Map<String, String> map = new HashMap<>();
                        map.put("memberId", LocalModle.getMemberId());
                        if (!LocalModle.isOnlineUser()) {
                            if (LocalModle.getLocalEntity() != null)
                                map.put("userName", LocalModle.getLocalEntity().memberName);
                            else
                                map.put("userName", "");
                        }
                        map.put("source", "1");
                        map.put("phoneModel", DeviceUtils.getManufacturer());
                        map.put("deviceModel", DeviceUtils.getModel());
                        map.put("phoneVersion", DeviceUtils.getSystemVersion());
                        //主动退出登录
                        if (NetworkUtil.isNetworkAvailable())
                            RetrofitFactory.getInstance()
                                    .loginOut(map)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<String>() {
                                        @Override
                                        protected void onHandleSuccess(String token) {
                                        }
                                    });
                        // The local logout, clearing of activities and move to password login
                        // happen right away, whether or not the request was sent or has answered.
                        ToastUtils.show("退出成功");
                        LocalModle.LogOut();
                        ActivityManager.getAppInstance().finishAllActivity();
                        startActivity(new Intent(FaceCollectionActivity.this, PasswordLoginActivity.class));
                    }

                    @Override
                    public void onClickCancle(Object... tag) {

                    }

                });
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved, where a plain commit would throw.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }

        }
    }

    /**
     * Saves the user bean, then closes with RESULT_OK for SettingRealname or shows the login
     * result dialog for other callers.
     */
    @Override
    public void postOtherPhotoSuccess(String msg, String filePath) {
        mDialog.dismiss();
        LocalModle.setLoginInfo2Sp(userBean);
        if ("SettingRealname".equals(from)) {
            getActivity().setResult(Activity.RESULT_OK);
            this.finish();
            LoginFaceCheckResultDialog.newInstance(msg, false, "SettingRealname");
        } else {
            LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(msg, true);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Counts the failure and offers a retry through compareFailTip.
     */
    @Override
    public void postOtherPhotoError(String msg) {
        mDialog.dismiss();
        compareFailTip(msg, "");
    }


    /**
     * Handles postFullPhoto results. For the quiz and staff callers, the first success may be only
     * the stored-photo upload. That case sets the flag and posts again as type "2", and the second
     * success comes back here and takes the else branch.
     */
    @Override
    public void postTakePhotoSuccess(String msg, String filePath) {

        if (NEW_FULL_STAFF_FRAGMENT.equals(from)) {
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        } else if (ONLINE_QUIZ.equals(from)) {
            if (!isLoginFacePhoto) {
                isLoginFacePhoto = true;
                getPresenter().postFullPhoto(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), stuHourDetailId, playSerialNo, photoPoint, "2", imageName);
            } else {
                // Writes a local log row for the quiz photo with updateStatus 0 and the current
                // time as PhotoTime.
                InteractPhotoLogEntity entity = new InteractPhotoLogEntity();
                entity.id = null;
                entity.ClassStuId = LocalModle.getClassStuID();
                entity.StuHourDetailId = stuHourDetailId;
                entity.Serialno = playSerialNo;
                entity.PhotoPoint = photoPoint;
                entity.InteractPhotoPath = "path";
                entity.PhotoName = "";
                entity.online = "1";
                entity.updateStatus = 0;
                entity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                mInteractPhotoLogEntityDao.insert(entity);

                setResult(RESULT_OK);
                if (FACE_TEACHING_SIGN_IN.equals(from)) {
                    FaceCheckEvent event = new FaceCheckEvent();
                    event.isPass = true;
                    event.faceCompareResultId = msg;
                    EventBus.getDefault().post(event);
                }
                // Teaching sign-in shows a fixed success text. Other callers show the server
                // message.
                FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(from.equals(FACE_TEACHING_SIGN_IN)?"人脸比对成功":msg, true);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }
        } else if (STAFF_VIDEO_PLAY.equals(from)) {
            if (!isLoginFacePhoto) {
                isLoginFacePhoto = true;
                getPresenter().postFullPhoto(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), stuHourDetailId, playSerialNo, photoPoint, "2", imageName);
            } else {
                setResult(RESULT_OK);
                if (FACE_TEACHING_SIGN_IN.equals(from)) {
                    FaceCheckEvent event = new FaceCheckEvent();
                    event.isPass = true;
                    event.faceCompareResultId = msg;
                    EventBus.getDefault().post(event);
                }
                FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(from.equals(FACE_TEACHING_SIGN_IN)?"人脸比对成功":msg, true);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }
        } else if (NEW_HOME_FRAGMENT.equals(from)) {
            // A successful home upload clears the stored face-check flag before the result dialog
            // opens.
            LocalModle.setFaceCheck(false);
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Marks the result as failed (-200) before counting the failure.
     */
    @Override
    public void postTakePhotoError(String msg) {
        setResult(-200);
        compareFailTip(msg, "");
    }


    /**
     * Falls back to the intent's ClassStuId when the stored one is empty, and sends an empty hour
     * id when stuHourDetailId is empty. The type is always "2".
     */
    private void upLoadByInteract(final String authImg) {
        mDialog.show();
        getPresenter().uploadPic(SANGANG_VIDEO_PLAY, authImg,
                TextUtils.isEmpty(LocalModle.getClassStuID()) ? ClassStuId : LocalModle.getClassStuID(),
                Utils.isEmptyStr(stuHourDetailId) ? "" : stuHourDetailId,
                TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), playSerialNo, photoPoint, "2", imageName);

    }

    /**
     * Removes the failure count that compareFailTip stored for this hour and point. photoPoint
     * must be integer text: hour "h1" with point "05" gives the key "h1_5".
     */
    @Override
    public void postSangangPhotoSuccess(String msg, String filePath) {
        mDialog.dismiss();
        VideoPlayerActivity.failuresNumMap.remove(stuHourDetailId + "_" + Integer.parseInt(photoPoint));
        setResult(RESULT_OK);
        FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /**
     * For video callers, a message containing the re-enter text closes the video player and this
     * screen. Any other message counts as a normal failure. In both cases the result is -200.
     */
    @Override
    public void postSangangPhotoFailure(String msg) {
        mDialog.dismiss();
        setResult(-200);
        if ((STAFF_VIDEO_PLAY.equals(from) ||  SANGANG_VIDEO_PLAY.equals(from)) && !Utils.isEmptyStr(msg) && msg.contains("请重新进入学习")) {
            Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show();
            ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
            this.finish();
        } else {
            compareFailTip(msg, "");
        }
    }

    /**
     * Ignores the error detail and always asks the user to capture again.
     */
    @Override
    public void postSangangPhotoError(String msg) {
        mDialog.dismiss();
        setResult(-200);
        compareFailTip("检测人脸失败,请重新拍摄", "");
    }


    /**
     * Passes from as the upload kind, so quiz and teaching sign-in are reported separately. The
     * photo type is null.
     */
    private void upLoadByInteractOnline(final String authImg) {
        mDialog.show();
        getPresenter().uploadPic(from, authImg, LocalModle.getClassStuID(),
                stuHourDetailId, TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), playSerialNo, photoPoint, null, imageName);

    }

    /**
     * Quiz uploads are logged locally with their file path. Then the file is deleted, RESULT_OK is
     * set, and teaching sign-in posts a passing FaceCheckEvent carrying the message as the
     * comparison id.
     */
    @Override
    public void postAnswerQuesPhotoSuccess(String msg, String filePath) {
        mDialog.dismiss();
        if (ONLINE_QUIZ.equals(from)) {
            InteractPhotoLogEntity entity = new InteractPhotoLogEntity();
            entity.id = null;
            entity.ClassStuId = LocalModle.getClassStuID();
            entity.StuHourDetailId = stuHourDetailId;
            entity.Serialno = playSerialNo;
            entity.PhotoPoint = photoPoint;
            entity.InteractPhotoPath = filePath;
            entity.PhotoName = "";
            entity.online = "1";
            entity.updateStatus = 0;
            entity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
            mInteractPhotoLogEntityDao.insert(entity);
        }
        setResult(RESULT_OK);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        LogUtils.e("PostDataUtils", "删除file：" + file.getAbsolutePath());
        if (FACE_TEACHING_SIGN_IN.equals(from)) {
            FaceCheckEvent event = new FaceCheckEvent();
            event.isPass = true;
            event.faceCompareResultId = msg;
            EventBus.getDefault().post(event);
        }
        FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(from.equals(FACE_TEACHING_SIGN_IN)?"人脸比对成功":msg, true);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Deletes the file on failure as well, so failed attempts leave no file behind.
     */
    @Override
    public void postAnswerQuesPhotoError(String msg, String filePath) {
        mDialog.dismiss();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        compareFailTip(msg, "");
    }


    /**
     * 签到/签退人脸识别
     *
     * @param filePath  文件路径
     * @param photoType 签到/签退人脸识别:4
     */
    protected void faceSignIn(String filePath, int photoType) {

        mDialog.show();
        getPresenter().uploadPic(CLASS_SIGN_IN, filePath,
                userBean != null ? userBean.classStuId : LocalModle.getClassStuID(), null, TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), null, null, photoType + "", imageName);
    }

    /**
     * Saves the user bean and shows the login result dialog.
     */
    @Override
    public void postClassSignInPhotoSuccess(String msg, String filePath) {
        mDialog.dismiss();
        LocalModle.setLoginInfo2Sp(userBean);
        LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(msg, true);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void postClassSignInPhotoError(String msg, String filePath) {
        mDialog.dismiss();
        compareFailTip(msg, "");
    }


    /**
     * @param filePath  路径
     * @param photoType 照片类型
     */
    protected void upImage(String filePath, int photoType, String fileName) {
        getPresenter().uploadPic(POST_RECENT_PHOTO, filePath, null, null, null, null, null, photoType + "", fileName);
    }


    /**
     * After the recent photo is stored, the quiz and video callers continue to their interaction
     * upload. Other callers go to sign-in when face_switch is false and otherwise see the result
     * dialog.
     */
    @Override
    public void postRecentPhotoSuccess(String msg, String filePath) {
        mDialog.dismiss();
        LocalModle.setLoginInfo2Sp(userBean);
        if (ONLINE_QUIZ.equals(from)) {
            upLoadByInteractOnline(filePath);
        } else if (SANGANG_VIDEO_PLAY.equals(from)) {
            upLoadByInteract(filePath);
        } else {
            if (!face_switch) {
                faceSignIn(filePath, 4);
            } else {
                LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(msg, true);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }
        }

    }

    /**
     * Counts the failure and offers a retry.
     */
    @Override
    public void postRecentPhotoError(String msg, String filePath) {
        mDialog.dismiss();
        compareFailTip(msg, "");
    }


    /**
     * 个人认证上传图片接口
     */
    public void upLoadByLoginUI3(String authImg, String authImageName, String certiFaceCompressImg) {
        Log.d(TAG, "certiFaceCompressImg=" + certiFaceCompressImg + ";;;fachAuthImgPath=" + authImg + ";;;from ==" + from);
        File certiFaceFile = new File(certiFaceCompressImg);
        if (!certiFaceFile.exists()) {
            ToastUtils.show("证件照片不存在！");
            return;
        }
        if (Utils.isEmptyStr(authImg)) {
            ToastUtils.show("人脸照片不存在！");
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("memberId", LocalModle.getMemberId());
        Log.d(TAG, "certiFaceFile len =" + certiFaceFile.length() + ";;;from=" + from);
        builder.addFormDataPart("certiType", String.valueOf(getIntent().getIntExtra("certiType", 1)));

        Observable<BaseEntity<String>> observable;
        // The ShaoXing caller adds a humanSociety part, uses different field names and calls its
        // own endpoint. Both variants decode the Base64 face image into bytes with flag 2.
        if (from.equals("ShaoXingHumanSociety")) {
            builder.addFormDataPart("humanSociety", "sx");
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), certiFaceFile);
            builder.addFormDataPart("certiFaceImg", certiFaceFile.getName(), image);

            RequestBody faceFile = RequestBody.create(MediaType.parse("multipart/form-data"), Base64Utils.decode(authImg, 2));
            builder.addFormDataPart("fachAuthImgPath", authImageName, faceFile);
            List<MultipartBody.Part> requestBody = builder.build().parts();
            observable = RetrofitFactory.getInstance().saveCertiTypeUI3ShaoXing(requestBody);
        } else {
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), certiFaceFile);
            builder.addFormDataPart("faceImg", certiFaceFile.getName(), image);

            RequestBody faceFile = RequestBody.create(MediaType.parse("multipart/form-data"), Base64Utils.decode(authImg, 2));
            builder.addFormDataPart("authImg", authImageName, faceFile);
            List<MultipartBody.Part> requestBody = builder.build().parts();
            observable = RetrofitFactory.getInstance().saveCertiTypeUI3(requestBody);
        }
        // subscribeOn moves the request to the io scheduler wherever it sits in the chain.
        // onSubscribe runs on the subscribing thread, so mDialog.show happens on the main thread.
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull BaseEntity<String> responseBody) {
                        mDialog.dismiss();
                        // Only status 20000 counts as success. Any other status shows the server's
                        // message as a failure.
                        if (responseBody.status == 20000) {
                            LocalModle.setLoginInfo2Sp(userBean);
                            Log.d(TAG, "from==" + from);
                            // Settings callers just close with RESULT_OK. ShaoXing, home and
                            // change-class callers also show a success toast. Others see the login
                            // result dialog.
                            if ("SettingRealname".equals(from) || "SettingActivity".equals(from)) {
                                getActivity().setResult(Activity.RESULT_OK);
                                FaceCollectionActivity.this.finish();
                            } else if ("ShaoXingHumanSociety".equals(from) || "HomeActivity".equals(from) ||
                                    "ChangeClassActivity".equals(from)) {
                                ToastUtils.show("实名认证成功");
                                getActivity().setResult(Activity.RESULT_OK);
                                FaceCollectionActivity.this.finish();
                            } else {
                                LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(responseBody.data, true);
                                FragmentManager fragmentManager = FaceCollectionActivity.this.getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.add(dialog, dialog.getTag());
                                transaction.commitAllowingStateLoss();
                            }
                        } else {
                            compareFailTip(responseBody.message, "");
                        }
                    }

                    // A network or parse error counts as a failure with a generic retake prompt.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        mDialog.dismiss();
                        compareFailTip("检测人脸失败,请重新拍摄", "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Removes the timeout dialog and the background, then restarts the camera preview for another
     * capture.
     */
    @Override
    public void onRecollect() {//重新采集
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        startPreview();
    }

    /**
     * Removes the dialog and then exits the same way the close controls do.
     */
    @Override
    public void onReturn() {//返回
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
        judgeToActivity();
    }

    /**
     * Staff-style callers open the face viewer by department-employee id. All others open it by
     * class-student id.
     */
    @Override
    public void onLookFace() {
        if (STAFF_VIDEO_PLAY.equals(from) || NEW_FULL_STAFF_FRAGMENT.equals(from)) {
            startActivity(new Intent(this, LookFaceActivity.class).putExtra("classStuId", "").putExtra("deptEmpId", LocalModle.getdeptEmpId()));
        } else {
            startActivity(new Intent(this, LookFaceActivity.class).putExtra("classStuId", LocalModle.getClassStuID()).putExtra("deptEmpId", ""));
        }
    }

    /**
     * Decides how to leave for each caller. Video and full-staff callers return -200 with data
     * "action". Login returns to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP. Quiz and teaching
     * sign-in first show a confirmation dialog instead of finishing.
     */
    public void judgeToActivity() {
        if ("ChangeClassActivity".equals(from)) {
            this.finish();
        } else if (SANGANG_VIDEO_PLAY.equals(from) || STAFF_VIDEO_PLAY.equals(from)) {//--------返回上一级
            Intent intent = getIntent();
            intent.putExtra("data", "action");
            setResult(-200, intent);
            this.finish();
        } else if ("SelectedClazzActivity".equals(from)) {
            this.finish();
        } else if ("LoginActivity".equals(from)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        } else if (ONLINE_QUIZ.equals(from)) {
            onLineExamResultDialog dialog = onLineExamResultDialog.newInstance("是否退出考试", false);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        } else if (FACE_TEACHING_SIGN_IN.equals(from)) {
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance("是否退出签到/签退", true);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        } else if ("HumanSocietyFragment".equals(from)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "HumanSocietyFragment");
            startActivity(intent);
            this.finish();
        } else if (NEW_FULL_STAFF_FRAGMENT.equals(from)) {//全员学习 返回主页面
            Intent intent = getIntent();
            intent.putExtra("data", "action");
            setResult(-200, intent);
            this.finish();
        } else {
            this.finish();
        }
    }


    /**
     * Video and full-staff callers return -200 with data "action" before the default back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        if (NEW_FULL_STAFF_FRAGMENT.equals(from) || SANGANG_VIDEO_PLAY.equals(from) || STAFF_VIDEO_PLAY.equals(from)) {
            Intent intent = getIntent();
            intent.putExtra("data", "action");
            setResult(-200, intent);
            this.finish();
        }
        super.onBackPressed();
    }

    /**
     * Spends one attempt of the failure budget. With a budget of 3, three failures leave 2, 1 and
     * then 0. At 0 the timer stops, and the dialog's confirm reports the failure, whose callback
     * getFailFaceRecognition closes the player and this screen.
     */
    private void compareFailTip(String tipTitle, String tipMessage) {
        --failuresNum;
        if (failuresNum <= 0) {
            if (timer != null) {
                timer.cancel();
            }
            new SYDialog.Builder(getActivity())
                    .setContent("识别认证失败次数已超过限制次数，退出班级重新尝试。")
                    .setTitle("提示")
                    .setPositiveButton("确定", dialog -> {
                        dialog.dismiss();
                        getPresenter().postFailFaceRecognition(klassId, stuHourDetailId);
                    })
                    .show();
        } else {
            // Only the SANGANG video caller gets the remaining-count toast. It also stores the
            // count in failuresNumMap under the hour_point key.
            if (!Utils.isEmptyStr(from) && from.equals(SANGANG_VIDEO_PLAY)) {
                ToastUtils.show("剩余认证识别次数为" + failuresNum);
                VideoPlayerActivity.failuresNumMap.put(stuHourDetailId + "_" + Integer.parseInt(photoPoint), failuresNum);
            }
            showMessageDialog(tipTitle, tipMessage);
        }
    }

    @Override
    public void getFailFaceRecognition() {
        ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
        this.finish();
    }


    /**
     * Always shows a fresh dialog: any old one is dismissed and cleared, so the null check below
     * always passes. It is shown only while the activity is not finishing, and then onPause is
     * called directly.
     */
    private void showMessageDialog(String tipTitle, String tipMessage) {
        if (mTimeoutDialog != null)
            mTimeoutDialog.dismiss();
        mTimeoutDialog = null;

        if (mTimeoutDialog == null) {
            mTimeoutDialog = new TimeoutDialog(this, tipTitle, tipMessage);
            mTimeoutDialog.setDialogListener(this);
            mTimeoutDialog.setCanceledOnTouchOutside(false);
            mTimeoutDialog.setCancelable(false);
        }
        if (!getActivity().isFinishing()) {
            mTimeoutDialog.show();
        }
        onPause();
    }
}
