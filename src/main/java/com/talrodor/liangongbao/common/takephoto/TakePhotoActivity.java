/*
 * Shows a camera screen that takes a face photo, compresses it and sends it through
 * TakePhotoPresenter to one of several face-check uploads, picked by the caller key in the "from"
 * extra. Control runs from a click through checkHasPhoto to takePhoto and the camera result in
 * onActivityResult. That method picks an upload method, and the presenter then calls back into one
 * of the get* methods. Each callback dismisses the shared spinner, deletes the temporary file
 * where it is done with it, and either shows a dialog, posts a FaceCheckEvent, chains a second
 * upload, or sets a result and finishes. The fields from, userBean, isLoginFacePhoto,
 * needFaceRecognition and face_switch together choose the route. failuresNum counts the attempts
 * left, and timer limits the time on screen for some callers. Until the user accepts the face
 * privacy policy once, onResume shows it before anything else.
 */
package com.talrodor.liangongbao.common.takephoto;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.ui.widget.TimeoutDialog;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.FaceInteractResultDialog;
import com.talrodor.liangongbao.common.dialogFragment.IsTakePhotoDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoginFaceCheckResultDialog;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.entity.FaceCheckEvent;
import com.talrodor.liangongbao.common.entity.TakePhotoEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.facerecognitionbaidu.LookFaceActivity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.PhotoCompress;
import com.talrodor.liangongbao.common.utils.SelectPhotoUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 百度人脸识别--相机
 */

public class TakePhotoActivity extends BaseActivity<TakePhotoPresenter> implements TackePhotoContract.v, TimeoutDialog.OnTimeoutDialogClickListener {
    @BindView(R.id.no_take_photo)
    TextView mNoTakePhoto;

    @BindView(R.id.time)
    TextView mTime;

    @BindView(R.id.take_photo)
    ImageView mTakePhoto;
    /**
     * Caller key from the "from" extra. Almost every branch in this class compares against it, and
     * the switch in initViewAndData needs it to be non-null.
     */
    private String from;
    /**
     * Holds the presenter's "has a reference photo" answer. When true, a capture goes straight to
     * comparison. When false, it is first uploaded with upImage, and that success callback chains
     * the comparison.
     */
    private boolean isLoginFacePhoto;
    /**
     * Single upload spinner. Each upload method shows it and each presenter callback dismisses it.
     * It cannot be cancelled, so the user cannot leave while an upload is running.
     */
    private ProgressDialog mDialog;
    /**
     * Built lazily by showMessageDialog and reused while non-null, so only the first message is
     * shown. onRecollect and onReturn set it to null so the next failure builds a dialog with the
     * new text.
     */
    private TimeoutDialog mTimeoutDialog;
    /**
     * Kept as a field because onActivityResult reads imgFile from the same instance that launched
     * the camera.
     */
    private SelectPhotoUtils selectPhotoUtils;
    /**
     * Lesson id used by comparison uploads and in the failure-count key. It is saved in instance
     * state together with the next two fields, so all three survive recreation while the camera
     * app is in front.
     */
    private String stuHourDetailId;
    private String playSerialNo;
    private String photoPoint;
    /**
     * Chooses the staff upload type: false sends photo type "1" without lesson ids, true sends
     * type "2" with them.
     */
    private boolean needFaceRecognition;
    /**
     * User parsed from the "bean" extra for login-related callers. When it is non-null,
     * onActivityResult takes the login route before checking from.
     */
    private UserInfoEntity.UserBean userBean;
    /**
     * Countdown that limits time on this screen. It is cancelled in onStop and onDestroy and
     * restarted by showTimer.
     */
    private CountDownTimer timer;
    /**
     * Used to insert an InteractPhotoLogEntity row after a successful online-quiz comparison.
     */
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
    private boolean canBack;
    /**
     * Static millisecond timestamp, used as the photo path label for the video callers.
     */
    private static long timeMark;
    /**
     * Seconds left on the countdown. onTick writes the remaining value back here, so a restarted
     * timer continues rather than starting over: with 300, after 120 ticks it holds 180 and the
     * next timer runs for 180000 ms.
     */
    private long time = 300;
    /**
     * Defaults to true. When false, login and fallback captures go to faceSignIn with photo type 4
     * instead of elsePostPhoto or the plain success dialog.
     */
    private boolean face_switch;

    /**
     * Failed comparisons still allowed. compareFailTip decrements it, and the video callers
     * override it from the "eveFaceFailCount" extra.
     */
    private int failuresNum = 100; // 人脸比对失败限制次数
    /**
     * Values the "from" extra can take. Several of them are also passed to the presenter as the
     * route key of postFaceRecognitionPhoto.
     */
    public static final String ELSE_POST_PHOTO = "elsePostPhoto";//其他情况
    public static final String ONLINE_QUIZ = "Online";//经济信息学系 随机（老）
    public static final String FACE_TEACHING_SIGN_IN = "FaceClassTableActivity";//经济信息学系 教学（新）
    public static final String POST_RECENT_PHOTO = "postRecentPhoto";//最近照片
    public static final String CLASS_SIGN_IN = "classSignIn";//账号过期登录的照片
    public static final String QUANYUAN_SIGN_IN = "QuanyuanSignIn";//全员参训签到
    public static final String NEW_HOME_FRAGMENT = "NewHomeFragment";//新版学习人脸抽测
    public static final String NEW_FULL_STAFF_FRAGMENT = "NewFullStaffFragment";//随机1.0 and随机2.0
    public static final String SANGANG_VIDEO_PLAY = "VideoPlayer";//三岗（随机2.0）
    public static final String STAFF_VIDEO_PLAY = "VideoPlayerAll";//全员职工（整班）
    /**
     * Class id sent with postFailFaceRecognition once the allowed attempts are used up.
     */
    private String klassId;
    /**
     * Privacy policy dialog. It is created once and shown again on later resumes only if it is not
     * already added.
     */
    PrivacyWebViewDialog webviewDialog;

    /**
     * The presenter is given this view, so its results arrive in the get* callbacks below.
     */
    @Override
    public TakePhotoPresenter initPresenter() {
        return new TakePhotoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_take_phoeo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before showTakePhotoForegroundService can start the companion service around the
        // camera launch.
        XiaoMiCameraCrashCompatService.createChannel(this);

        // Restores the lesson ids that onSaveInstanceState stored, for when the activity was
        // destroyed while the camera app held the foreground.
        if (savedInstanceState != null) {
            stuHourDetailId = savedInstanceState.getString("stuHourDetailId");
            playSerialNo = savedInstanceState.getString("playSerialNo");
            photoPoint = savedInstanceState.getString("photoPoint");
        }
    }

    /**
     * Persistable variant of the save callback. It writes the same three keys that onCreate reads
     * back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("stuHourDetailId", stuHourDetailId);
        outState.putString("playSerialNo", playSerialNo);
        outState.putString("photoPoint", photoPoint);

    }

    /**
     * Writes the lesson ids under the keys onCreate restores from.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("stuHourDetailId", stuHourDetailId);
        outState.putString("playSerialNo", playSerialNo);
        outState.putString("photoPoint", photoPoint);
    }

    /**
     * Reads the caller-specific extras. A "from" value matching no case leaves those fields at
     * their defaults.
     */
    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        face_switch = getIntent().getBooleanExtra("face_switch", true);
        from = getIntent().getStringExtra("from");
        // Switching on a null String throws NullPointerException, so every caller must supply
        // "from".
        switch (from) {
            case ONLINE_QUIZ:
            case FACE_TEACHING_SIGN_IN:
                // Quiz and teaching callers pass the lesson id as "examId" and the serial as
                // "serialno". These are stored in the same fields the video callers fill.
                stuHourDetailId = getIntent().getStringExtra("examId");
                playSerialNo = getIntent().getStringExtra("serialno");
                photoPoint = getIntent().getStringExtra("photoPoint");
                break;
            case STAFF_VIDEO_PLAY:
            case SANGANG_VIDEO_PLAY:
                // Defaults to 100 attempts when the extra is missing.
                failuresNum = getIntent().getIntExtra("eveFaceFailCount", 100);
                Log.e("-->>123", "failuresNum:" + failuresNum);
                // A value of 0 means unset and becomes 300: an extra of 0 gives 300 seconds, an
                // extra of 180 gives 180.
                time = getIntent().getIntExtra("eveFaceTime", 300) == 0 ? 300 : getIntent().getIntExtra("eveFaceTime", 300);
                klassId = getIntent().getStringExtra("klassId");
                stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
                playSerialNo = getIntent().getStringExtra("playSerialNo");
                photoPoint = getIntent().getStringExtra("photoPoint");
                // Video callers default to comparison on. The home callers further down default it
                // to off.
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", true);
                canBack = getIntent().getBooleanExtra("canBack", true);
                Log.d(TAG, "initview and data stuHourDetailId=" + stuHourDetailId + ";;;playSerialNo=" + playSerialNo + ";;;photoPoint=" + photoPoint);
                break;
            case "LoginActivity":
            case "SelectedClazzActivity":
                userBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("bean"), UserInfoEntity.UserBean.class);
                // Login callers persist the parsed user to local storage right away. The class and
                // society callers only keep it in memory.
                LocalModle.setLoginInfo2Sp(userBean);
                break;
            case "ChangeClassActivity":
            case "HumanSocietyFragment":
                userBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("bean"), UserInfoEntity.UserBean.class);
                break;
            case NEW_FULL_STAFF_FRAGMENT:
            case NEW_HOME_FRAGMENT:
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition", false);
                break;
            case "newhomefragment_one_class":
                userBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("bean"), UserInfoEntity.UserBean.class);
                break;
        }
        mNoTakePhoto.setText("暂不拍照");
        // Set after the switch, so it overrides the "canBack" extra read for the video callers.
        canBack = true;
        initDialog();
    }


    /**
     * 初始化拍照
     */
    private void initDialog() {
        // 初始化传图
        mDialog = new ProgressDialog(this);
        // 设置进度条风格，风格为圆形，旋转的
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 提示信息
        mDialog.setMessage("照片上传中,请稍等...");
        // A cancelled upload dialog could not be reopened by any later callback, so cancelling is
        // disabled.
        mDialog.setCancelable(false);
        //设置点击屏幕Dialog不消失
        mDialog.setCanceledOnTouchOutside(false);
        //设置ProgressDialog 的进度条是否可以按退回按键取消
        mDialog.setCancelable(false);
    }

    /**
     * Runs again whenever the camera app returns, so the countdown restarts from the seconds left.
     * If the policy is declined, the screen finishes with RESULT_CANCELED and no timer is started.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!LocalModle.hasReadFaceInfoPolicy()) {
            showPhotoDialogInPlay("https://cdn.app.example/eula/face_policy.html", new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForRight() {
                    LocalModle.setHasReadFaceInfoPolicy(true);
                    showTimer();
                }

                @Override
                public void onClickForLeft() {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            });
        } else {
            showTimer();
        }
    }

    // 显示人脸信息隐私政策弹窗
    protected void showPhotoDialogInPlay(String url, DialogClickListenerOKandCancel d) {
        // The wrapper forwards both buttons to d. It dismisses the dialog itself only on the left
        // (decline) button.
        if (webviewDialog == null) {
            webviewDialog = PrivacyWebViewDialog.newInstance(url);
            webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForRight() {
                    d.onClickForRight();
                }

                @Override
                public void onClickForLeft() {
                    d.onClickForLeft();
                    webviewDialog.dismiss();
                }
            });
        }
        // Guards against adding the same fragment twice when onResume runs while the dialog is
        // still showing. showNow commits at once.
        if (!webviewDialog.isAdded()) {
            webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
        }
    }

    /**
     * Cancels any running countdown first, so two timers never tick together. A new one starts
     * only for the two video callers, full-staff sign-in, class change and the online quiz.
     */
    private void showTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if ((from.equals(SANGANG_VIDEO_PLAY) || from.equals(STAFF_VIDEO_PLAY) || from.equals(QUANYUAN_SIGN_IN)
                || from.equals("ChangeClassActivity") || from.equals(ONLINE_QUIZ))
                && timer == null) {
            // Converts the seconds left to milliseconds, with a tick every second that refreshes
            // the minute:second label.
            timer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    time = millisUntilFinished / 1000;
                    mTime.setText(TimeUtils.secondToMin_Sec((int) time));
                }

                @Override
                public void onFinish() {
                    // When time runs out, confirming the dialog closes the video player activity
                    // and this screen.
                    new SYDialog.Builder(getActivity())
                            .setContent("限时未认证，退出当前班级")
                            .setTitle("提示")
                            .setPositiveButton("确定", dialog1 -> {
                                dialog1.dismiss();
                                ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                                finish();
                            })
                            .show();
                }
            }.start();
        }
    }

    /**
     * Stops the countdown while another app, such as the camera, is in front. time keeps the
     * seconds left for onResume to continue from.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Releases the dialog, the timer and the companion service before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (mTimeoutDialog != null) mTimeoutDialog.dismiss();
        if (timer != null) timer.cancel();
        timer = null;
        cancelTakePhotoForegroundService();
        super.onDestroy();

    }

    /**
     * Its listener is this activity, so the dialog buttons call onRecollect, onReturn or
     * onLookFace.
     */
    private void showMessageDialog(String message, String content) {
        if (mTimeoutDialog == null) {
            mTimeoutDialog = new TimeoutDialog(this, message, content);
            mTimeoutDialog.setDialogListener(this);
            mTimeoutDialog.setCanceledOnTouchOutside(false);
            mTimeoutDialog.setCancelable(false);
        }
        mTimeoutDialog.show();
    }

    /**
     * The back icon and the skip button share one exit path that depends on the caller. Video and
     * full-staff callers return -200 with "data" set to "action". The quiz returns
     * RESULT_CANCELED. Login and society callers reopen HomeActivity with CLEAR_TOP. Callers not
     * listed reach the final finish without setting a result.
     */
    @OnClick({R.id.iv_back, R.id.no_take_photo, R.id.take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.no_take_photo:
                if ("ChangeClassActivity".equals(from)) {
                    finish();
                    break;
                } else if (SANGANG_VIDEO_PLAY.equals(from) || STAFF_VIDEO_PLAY.equals(from)) {
                    Intent intent = getIntent();
                    intent.putExtra("data", "action");
                    setResult(-200, intent);
                    finish();
                    break;
                } else if ("SelectedClazzActivity".equals(from)) {
                    finish();
                    break;
                } else if ("LoginActivity".equals(from)) {
                    Intent intent = new Intent(TakePhotoActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (ONLINE_QUIZ.equals(from)) {
                    setResult(Activity.RESULT_CANCELED);
                } else if (FACE_TEACHING_SIGN_IN.equals(from) || QUANYUAN_SIGN_IN.equals(from)) {
                    // Returns without finishing, so the screen stays open while the sign-in exit
                    // confirmation dialog is shown.
                    FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance("是否退出签到/签退", true);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.add(dialog, dialog.getTag());
                    transaction.commitAllowingStateLoss();
                    return;
                } else if ("HumanSocietyFragment".equals(from)) {
                    Intent intent = new Intent(TakePhotoActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "HumanSocietyFragment");
                    startActivity(intent);
                } else if (NEW_FULL_STAFF_FRAGMENT.equals(from)) {
                    Intent intent = getIntent();
                    intent.putExtra("data", "action");
                    setResult(-200, intent);
                    finish();
                }
                finish();
                break;
            /*拍照*/
            case R.id.take_photo:
                // Goes through checkHasPhoto, so callers that need a reference-photo check ask the
                // presenter before the camera opens.
                checkHasPhoto();
                break;
        }
    }

    /**
     * 开始拍照，检查权限
     */
    public void takePhoto() {
        // The companion service is started before the camera launch. It is stopped again on
        // permission denial, on a missing camera, in onActivityResult and in onDestroy.
        showTakePhotoForegroundService();
        boolean hasSystemFeature = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        if (hasSystemFeature) {
            ApplyPermissions.getCameraPermission(this, new ApplyPermissions.HandlePermissionStatus() {
                @Override
                public void getSuccessPermission() {
                    String path = "";
                    // Path label by caller: video callers use the current milliseconds, also kept
                    // in timeMark; the others use fixed words.
                    if (SANGANG_VIDEO_PLAY.equals(from) || STAFF_VIDEO_PLAY.equals(from)) {
                        timeMark = System.currentTimeMillis();
                        path = timeMark + "";
                    } else if (ONLINE_QUIZ.equals(from)) {
                        path = "online";
                    } else if (FACE_TEACHING_SIGN_IN.equals(from) || QUANYUAN_SIGN_IN.equals(from)) {
                        path = "faceclass";
                    } else path = "login";
                    // Created only once, so the instance that launched the camera is the one
                    // onActivityResult reads.
                    if (selectPhotoUtils == null)
                        selectPhotoUtils = new SelectPhotoUtils(TakePhotoActivity.this);
                    selectPhotoUtils.takePhone(path, getActivity());

                }

                @Override
                public void getFailPermission() {
                    cancelTakePhotoForegroundService();
                }
            });
        } else {
            ToastUtils.show("请检查您的相机功能是否正常!");
            cancelTakePhotoForegroundService();
        }
    }

    /**
     * Stops the companion service for every result, then routes only a successful capture.
     * userBean is checked first, and the from-based routes only apply when it is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cancelTakePhotoForegroundService();
        // A cancelled or failed capture falls through with no upload and no message.
        if (requestCode == SelectPhotoUtils.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            if (selectPhotoUtils == null) {
                ToastUtils.show("拍照失败！");
                return;
            }
            if (selectPhotoUtils.imgFile == null) {
                ToastUtils.show("拍照获取图片失败！");
                return;
            }
            // Compresses the captured image. An empty returned path is treated as failure and asks
            // for another shot.
            String filePath = PhotoCompress.compressImage2(selectPhotoUtils.imgFile.getAbsolutePath());
            if (TextUtils.isEmpty(filePath)) {
                ToastUtils.show("请重新拍照！");
                return;
            }
            // Login route: if the user has a login photo it goes to upImage type 1; otherwise,
            // with face_switch off, it goes to faceSignIn type 4. The method returns either way.
            if (userBean != null) {
                if (userBean.isLoginFacePhoto || userBean.isLoginPhoto) {
                    upImage(filePath, 1);
                } else {
                    if (!face_switch) {
                        faceSignIn(filePath, 4);
                    }
                }
                return;
            }
            // Offline video captures return -200 without uploading. Online, a sangang capture with
            // a reference photo is compared at once; without one it goes through upImage type 2,
            // whose success callback then compares.
            if (SANGANG_VIDEO_PLAY.equals(from)) {
                if (NetworkUtil.isNetworkAvailable()) {
                    if (isLoginFacePhoto) {
                        postSangangVideoPhoto(filePath);
                    } else {
                        upImage(filePath, 2);
                    }
                } else {
                    setResult(-200);
                    finish();
                }
            } else if (STAFF_VIDEO_PLAY.equals(from)) {
                if (NetworkUtil.isNetworkAvailable()) {
                    // Without comparison the staff photo is sent as type "1". Its success callback
                    // then sets needFaceRecognition and re-posts the same path as type "2" with
                    // the lesson ids.
                    if (!needFaceRecognition) {
                        postFullFacePhoto(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "", "", "", "1");
                    } else {
                        postFullFacePhoto(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), stuHourDetailId, playSerialNo, photoPoint, "2");
                    }
                } else {
                    setResult(-200);
                    finish();
                }
            } else if (QUANYUAN_SIGN_IN.equals(from)) {
                if (NetworkUtil.isNetworkAvailable()) {
                    // Full-staff sign-in always uploads as type "6" with empty lesson ids.
                    quanYuanSign(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "", "", "", "6");
                } else {
                    setResult(-200);
                    finish();
                }
            } else if (ONLINE_QUIZ.equals(from)) {
                // Same two-step path as sangang, but with upImage type 1 and no network check
                // before the upload.
                if (isLoginFacePhoto) {
                    postOnlineQuizPhoto(filePath);
                } else {
                    upImage(filePath, 1);
                }
            } else if (FACE_TEACHING_SIGN_IN.equals(from)) {
                postOnlineQuizPhoto(filePath);
            } else if (NEW_FULL_STAFF_FRAGMENT.equals(from)) {
                postFullFacePhoto(filePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), "", "", "", "1");
            } else if (NEW_HOME_FRAGMENT.equals(from)) {
                mDialog.show();
                // Home study check: class-student id and type "1" only. The result arrives in
                // getResultStudyPhotoSuccess or getResultStudyPhotoError.
                getPresenter().postFaceRecognitionPhoto(NEW_HOME_FRAGMENT, filePath, LocalModle.getClassStuID(), "1", null, null, null, null, null);
            } else {
                // Any other caller uses faceSignIn when face_switch is off, or the older
                // elsePostPhoto route when it is on.
                if (!face_switch) {
                    faceSignIn(filePath, 4);
                } else {
                    elsePostPhoto(filePath);
                }
            }
        }
    }

    /**
     * 判断是否需要拍照
     */
    private void checkHasPhoto() {
        // Sangang and quiz callers ask unFullHasPhoto by class-student id, and the answer comes
        // back through getUnFullHasPhoto. Staff and full-staff callers ask getEmpIsTakePhoto by
        // dept employee id, answered in getEmpIsTakePhotoSuccess. A connectivity status of 0
        // counts as offline and stops with a toast.
        if (SANGANG_VIDEO_PLAY.equals(from) || ONLINE_QUIZ.equals(from)) {
            if (NetworkUtil.getConnectivityStatus(TakePhotoActivity.this) == 0) {
                Toast.makeText(TakePhotoActivity.this, "请检查网络状况", Toast.LENGTH_LONG).show();
                return;
            }
            getPresenter().unFullHasPhoto(LocalModle.getClassStuID());
        } else if (STAFF_VIDEO_PLAY.equals(from) || QUANYUAN_SIGN_IN.equals(from)) {
            if (NetworkUtil.getConnectivityStatus(TakePhotoActivity.this) == 0) {
                Toast.makeText(TakePhotoActivity.this, "请检查网络状况", Toast.LENGTH_LONG).show();
                return;
            }
            getPresenter().getEmpIsTakePhoto(LocalModle.getdeptEmpId());
        } else takePhoto();
    }

    /**
     * Quiz and sangang callers only record the status and open the camera, whatever its value. For
     * other callers, a false status shows IsTakePhotoDialog, whose confirm button logs the user
     * out.
     */
    @Override
    public void getUnFullHasPhoto(TakePhotoEntity msg) {
        if (ONLINE_QUIZ.equals(from) || SANGANG_VIDEO_PLAY.equals(from)) {
            isLoginFacePhoto = msg.status;
            takePhoto();
        } else {
            if (msg.status) {
                takePhoto();
            } else {
                IsTakePhotoDialog dialog = IsTakePhotoDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... valuese) {
                        Map<String, String> map = new HashMap<>();
                        map.put("memberId", LocalModle.getMemberId());
                        // The else belongs to the inner if, so online users get no "userName" key
                        // at all. Offline users get the member name, or an empty string when there
                        // is no local entity.
                        if (!LocalModle.isOnlineUser())
                            if (LocalModle.getLocalEntity() != null)
                                map.put("userName", LocalModle.getLocalEntity().memberName);
                            else
                                map.put("userName", "");

                        map.put("source", "1");
                        map.put("phoneModel", DeviceUtils.getManufacturer());
                        map.put("deviceModel", DeviceUtils.getModel());
                        map.put("phoneVersion", DeviceUtils.getSystemVersion());
                        if (NetworkUtil.isNetworkAvailable()) {

                            // The logout request is not awaited and its success body is ignored.
                            // The local logout below happens whether or not the network is up or
                            // the call succeeds.
                            RetrofitFactory.getInstance()
                                    .loginOut(map)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<String>() {
                                        @Override
                                        protected void onHandleSuccess(String integer) {
                                        }
                                    });
                        }
                        ToastUtils.show("退出成功");
                        LocalModle.LogOut();
                        // Closes every tracked activity before opening password login, so back
                        // cannot return into the session.
                        ActivityManager.getAppInstance().finishAllActivity();
                        startActivity(new Intent(TakePhotoActivity.this, PasswordLoginActivity.class));
                    }

                    @Override
                    public void onClickCancle(Object... valuese) {

                    }
                });
                // commitAllowingStateLoss lets the dialog be added even after instance state was
                // saved, where a normal commit would throw.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Both callers record the status in isLoginFacePhoto. Full-staff sign-in also copies it into
     * needFaceRecognition before the camera opens.
     */
    @Override
    public void getEmpIsTakePhotoSuccess(TakePhotoEntity takePhotoEntity) {
        isLoginFacePhoto = takePhotoEntity.status;
        if (QUANYUAN_SIGN_IN.equals(from)) {
            needFaceRecognition = takePhotoEntity.status;
        }
        takePhoto();
    }

    /*三岗做题 随机人脸识别*/
    private void postSangangVideoPhoto(final String filePath) {
        mDialog.show();
        // Sangang comparison is photo type "2". A null lesson id or serial is sent as an empty
        // string, along with the current time formatted as yyyy-MM-dd HH:mm:ss.
        getPresenter().postFaceRecognitionPhoto(SANGANG_VIDEO_PLAY, filePath, LocalModle.getClassStuID(), "2",
                Utils.isEmptyStr(stuHourDetailId) ? "" : stuHourDetailId,
                TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()),
                Utils.isEmptyStr(playSerialNo) ? "" : playSerialNo, photoPoint, "1");

    }

    /**
     * A pass clears this lesson point's failure count and returns RESULT_OK.
     */
    @Override
    public void getResultSangangVideoPhotoSuccess(String filePath, String msg) {
        Log.e("---ooo", "getResultSangangVideoPhotoSuccess：：file/uploadImg.do");
        if (mDialog != null)
            mDialog.dismiss();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        // The key is the lesson id, an underscore and photoPoint parsed as an int. Lesson "a" with
        // point "03" gives "a_3", the same key compareFailTip writes.
        VideoPlayerActivity.failuresNumMap.remove(stuHourDetailId + "_" + Integer.parseInt(photoPoint));
        setResult(RESULT_OK);
        // "VideoPlayer" is the value of SANGANG_VIDEO_PLAY, so the sangang caller finishes here
        // without the result dialog.
        if ("VideoPlayer".equals(from)) {
            finish();
            return;
        }
        FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /**
     * The temporary photo is deleted before the count check. A message containing "请重新进入学习" from a
     * video caller closes the video player and this screen instead of offering a retry.
     */
    @Override
    public void getResultSangangVideoPhotoFailure(String filePath, String msg) {
        mDialog.dismiss();
        setResult(-200);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        compareFailTip(new Runnable() {
            @Override
            public void run() {
                if (STAFF_VIDEO_PLAY.equals(from) || SANGANG_VIDEO_PLAY.equals(from)) {
                    if (!Utils.isEmptyStr(msg) && msg.contains("请重新进入学习")) {
                        Toast.makeText(TakePhotoActivity.this, "" + msg, Toast.LENGTH_LONG).show();
                        ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
                        finish();
                    } else {
                        showMessageDialog(msg, "");
                    }
                } else {
                    showMessageDialog(msg, "");
                }
            }
        });
    }

    /**
     * A comparison error without a server message shows a fixed retry text and counts as a failed
     * attempt, the same as a rejection.
     */
    @Override
    public void getResultSangangVideoPhotoError(String filePath) {
        mDialog.dismiss();
        setResult(-200);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        mDialog.dismiss();
        compareFailTip(new Runnable() {
            @Override
            public void run() {
                showMessageDialog("检测人脸失败,请重新拍摄", "'");
            }
        });
    }

    /*照片次数上传*/
    protected void upImage(String filePath, int photoType) {
        // Uploads through the POST_RECENT_PHOTO route, with photo type 1 for login and quiz and 2
        // for sangang.
        mDialog.show();
        getPresenter().postFaceRecognitionPhoto(POST_RECENT_PHOTO, filePath, LocalModle.getClassStuID(), photoType + "", null, null, null, null, "1");
    }

    /**
     * For quiz and sangang the file is kept and passed on, because the chained comparison upload
     * still needs it. Other callers delete it only when face_switch is on, since faceSignIn
     * uploads it again.
     */
    @Override
    public void getResultRecentPhotoSuccess(String filePath, String obj) {
        mDialog.dismiss();
        File file = new File(filePath);
        LocalModle.setLoginInfo2Sp(userBean);
        if (ONLINE_QUIZ.equals(from)) {
            postOnlineQuizPhoto(filePath);
            return;
        } else if (SANGANG_VIDEO_PLAY.equals(from)) { // 检测视频随机答题
            postSangangVideoPhoto(filePath);
            return;
        }
        if (!face_switch) {
            faceSignIn(filePath, 4);
        } else {
            if (file.exists()) {
                file.delete();
            }
            LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance("人脸比对成功", true);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Deletes the photo and shows the server message in a failed result dialog, without counting
     * an attempt.
     */
    @Override
    public void getResultRecentPhotoError(String filePath, String msg) {
        mDialog.dismiss();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(msg, false);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /*经济信息学系 随机人脸识别*/
    private void postOnlineQuizPhoto(final String filePath) {
        // Passes from as the route key, so the presenter can tell quiz and teaching sign-in apart.
        // The photo type is null.
        mDialog.show();
        getPresenter().postFaceRecognitionPhoto(from, filePath, LocalModle.getClassStuID(), null, stuHourDetailId,
                TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()),
                playSerialNo, photoPoint, "1");
    }

    /**
     * A quiz pass inserts a log row with updateStatus 0 before the file is deleted. A teaching
     * pass posts a FaceCheckEvent carrying msg as the compare result id, and the dialog then shows
     * fixed success text instead of that id.
     */
    @Override
    public void getResultOnlineQuizPhotoSuccess(String filePath, String msg) {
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
        FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(from.equals(FACE_TEACHING_SIGN_IN) ? "人脸比对成功" : msg, true);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Deletes the photo, then counts one failed attempt before showing the message.
     */
    @Override
    public void getResultOnlineQuizPhotoError(String filePath, String msg) {
        mDialog.dismiss();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        compareFailTip(new Runnable() {
            @Override
            public void run() {
                showMessageDialog(msg, "");
            }
        });
    }

    // 账号过期
    protected void faceSignIn(String filePath, int photoType) {
        // Uses the parsed user's class-student id when there is one, otherwise the locally stored
        // id.
        mDialog.show();
        getPresenter().postFaceRecognitionPhoto("classSignIn", filePath, userBean != null ? userBean.classStuId : LocalModle.getClassStuID()
                , photoType + "", null, TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), null, null, "1");
    }

    /**
     * Persists the parsed user only on success, so a failed check leaves local login data
     * unchanged.
     */
    @Override
    public void getResultClassSignInPhotoSuccess(String filePath, String msg) {
        mDialog.dismiss();
        if (userBean != null) {
            LocalModle.setLoginInfo2Sp(userBean);
        }
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance("人脸比对成功", true);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Like the recent-photo error path: the file is deleted and a failed result dialog is shown,
     * with no attempt counted.
     */
    @Override
    public void getResultClassSignInPhotoError(String filePath, String msg) {
        mDialog.dismiss();
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        LoginFaceCheckResultDialog dialog = LoginFaceCheckResultDialog.newInstance(msg, false);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        transaction.commitAllowingStateLoss();
    }

    /*整班整班 全员职工 三岗 快捷登录*/
    private void postFullFacePhoto(String filePath, String MemberID, String EmpID, String stuHourDetailId, String playSerialNo, String photoPoint, String PhotoType) {
        // Shows the spinner and sends the photo with member, employee and lesson ids. The result
        // arrives in getResultFullFacePhotoSuccess or getResultFullFacePhotoError.
        mDialog.show();
        getPresenter().postFullFacePhoto(filePath, MemberID, EmpID, stuHourDetailId, playSerialNo, photoPoint, PhotoType);
    }

    /*整班整班 全员到岗*/
    private void quanYuanSign(String filePath, String MemberID, String EmpID, String stuHourDetailId, String playSerialNo, String photoPoint, String PhotoType) {
        // The result comes back through the same full-face callbacks, where the full-staff sign-in
        // branch handles it.
        mDialog.show();
        getPresenter().quanYuanSign(filePath, MemberID, EmpID, stuHourDetailId, playSerialNo, photoPoint, PhotoType);
    }

    /**
     * For the staff video caller, the first pass is the type "1" upload. It sets
     * needFaceRecognition and re-posts the same path as type "2", and the second pass returns
     * RESULT_OK and finishes.
     */
    @Override
    public void getResultFullFacePhotoSuccess(String msg, String path) {
        mDialog.dismiss();
        if (NEW_FULL_STAFF_FRAGMENT.equals(from)) {
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        } else if (STAFF_VIDEO_PLAY.equals(from)) {
            if (!needFaceRecognition) {
                needFaceRecognition = true;
                postFullFacePhoto(path, LocalModle.getMemberId(), LocalModle.getdeptEmpId(), stuHourDetailId, playSerialNo, photoPoint, "2");
            } else {
                if (STAFF_VIDEO_PLAY.equals(from)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;
                }
                setResult(RESULT_OK);
                FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(msg, true);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }

        } else if (QUANYUAN_SIGN_IN.equals(from)) {
            // Full-staff sign-in posts a passing FaceCheckEvent with msg as the compare result id,
            // then closes.
            FaceCheckEvent event = new FaceCheckEvent();
            event.isPass = true;
            event.faceCompareResultId = msg;
            EventBus.getDefault().post(event);
            finish();
        }

    }

    /**
     * Returns -200 and counts a failed attempt. Only the full-staff home caller sees the server
     * message; the others get the fixed retry text.
     */
    @Override
    public void getResultFullFacePhotoError(String msg) {
        mDialog.dismiss();
        setResult(-200);
        compareFailTip(new Runnable() {
            @Override
            public void run() {
                if (NEW_FULL_STAFF_FRAGMENT.equals(from)) {
                    showMessageDialog(msg, "");
                } else {
                    showMessageDialog("检测人脸失败,请重新拍摄", "");
                }
            }
        });
    }

    /**
     * Clears the stored face-check flag before showing the success dialog. Other callers get only
     * the spinner dismissed.
     */
    @Override
    public void getResultStudyPhotoSuccess(String message, String filePath) {
        mDialog.dismiss();
        if (NEW_HOME_FRAGMENT.equals(from)) {
            LocalModle.setFaceCheck(false);
            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance(message, true);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(dialog, dialog.getTag());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns -200 and counts a failed attempt before showing the fixed retry text.
     */
    @Override
    public void getResultStudyPhotoError(String msg) {
        mDialog.dismiss();
        setResult(-200);
        compareFailTip(new Runnable() {
            @Override
            public void run() {
                showMessageDialog("检测人脸失败,请重新拍摄", "");
            }
        });
    }

    /**
     * 其他情况：老版人脸识别
     *
     * @param filePath
     */
    private void elsePostPhoto(String filePath) {
        // Sends no class-student id, only photo type "1", on the ELSE_POST_PHOTO route.
        mDialog.show();
        getPresenter().postFaceRecognitionPhoto(ELSE_POST_PHOTO, filePath, null, "1", null, null, null, null, "1");
    }

    /**
     * While canBack is set, the quiz returns RESULT_CANCELED and everyone else returns -200 with
     * "data" set to "action". super.onBackPressed still runs afterwards.
     */
    @Override
    public void onBackPressed() {
        if (canBack) {
            if (from.equalsIgnoreCase(ONLINE_QUIZ)) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                Intent intent = getIntent();
                intent.putExtra("data", "action");
                setResult(-200, intent);
                finish();
            }
        }
        super.onBackPressed();

    }

    @Override
    public void onRecollect() {
        // On retry the timer is cancelled and restarted from the remaining seconds, so it keeps
        // counting when no camera opens. A camera launch stops it, and the next resume restarts it.
        if (mTimeoutDialog != null) {
            // Dropping the dialog reference lets the next failure build a dialog with its own
            // message.
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        showTimer();
        // Retries through checkHasPhoto, so the reference-photo check runs again before the camera
        // opens.
        checkHasPhoto();
    }

    /**
     * When canBack is false the screen stays open, and only the countdown seconds are reset from
     * "eveFaceTime" for the next showTimer.
     */
    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }

        if (canBack) {
            if (from.equalsIgnoreCase(ONLINE_QUIZ)) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                Intent intent = getIntent();
                intent.putExtra("data", "action");
                setResult(-200, intent);
                finish();
            }
        } else {
            time = getIntent().getIntExtra("eveFaceTime", 300);
        }
    }

    /**
     * Staff callers identify the reference face by dept employee id, others by class-student id,
     * and the other id is sent empty.
     */
    @Override
    public void onLookFace() {
        if (STAFF_VIDEO_PLAY.equals(from) || NEW_FULL_STAFF_FRAGMENT.equals(from)) {
            startActivity(new Intent(this, LookFaceActivity.class)
                    .putExtra("classStuId", "")
                    .putExtra("deptEmpId", LocalModle.getdeptEmpId()));
        } else
            startActivity(new Intent(this, LookFaceActivity.class)
                    .putExtra("classStuId", LocalModle.getClassStuID())
                    .putExtra("deptEmpId", "")
            );
    }


    /***
     * 人脸核身识别不通过提示,随机人脸每次不同,次数可配置
     * @param runnable 识别规则不变的情况下运行
     */
    private void compareFailTip(Runnable runnable) {
        // Counts one failure. With 3 left the count goes to 2, sangang shows a toast and stores
        // it, and the runnable runs. The failure that brings it to 0 stops the timer, skips the
        // runnable and shows the limit dialog.
        failuresNum -= 1;
        if (failuresNum <= 0) {
            if (timer != null) {
                timer.cancel();
            }
            new SYDialog.Builder(getActivity())
                    .setContent("识别认证失败次数已超过限制次数，退出班级重新尝试。")
                    .setTitle("提示")
                    .setPositiveButton("确定", dialog1 -> {
                        dialog1.dismiss();
                        // Reports the exhausted attempts for this class and lesson. The
                        // presenter's reply lands in getFailFaceRecognition, which closes the
                        // video player.
                        getPresenter().postFailFaceRecognition(klassId, stuHourDetailId);
                    })
                    .show();
        } else {
            if (!Utils.isEmptyStr(from) && from.equals(SANGANG_VIDEO_PLAY)) {
                ToastUtils.show("剩余认证识别次数为" + failuresNum);
                // Stores the attempts left under the key that a sangang success removes in
                // getResultSangangVideoPhotoSuccess.
                VideoPlayerActivity.failuresNumMap.put(stuHourDetailId + "_" + Integer.parseInt(photoPoint), failuresNum);
            }
            runnable.run();
        }
    }

    /**
     * Called after the exhausted-attempt report, and closes both the video player activity and
     * this screen.
     */
    @Override
    public void getFailFaceRecognition() {
        ActivityManager.getAppInstance().finishActivity(VideoPlayerActivity.class);
        finish();
    }

    /**
     * 小米相机崩溃适配
     * <p>
     * 仅在Android 8.0或更高版本的系统上需要调用
     */
    private void showTakePhotoForegroundService() {
        // startForegroundService only exists from API 26. The explicit package limits the action
        // to this app, and any exception is swallowed so the camera launch still goes ahead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            Intent intent = new Intent("xm.camera.crash.compat");
            intent.setPackage(getPackageName());
            startForegroundService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 仅在Android 8.0或更高版本的系统上需要调用
     */
    private void cancelTakePhotoForegroundService() {
        // Mirrors the start call with the same action and package. It runs on every camera result
        // and in onDestroy, whether or not a start succeeded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            Intent intent = new Intent("xm.camera.crash.compat");
            intent.setPackage(getPackageName());
            stopService(intent);
        } catch (Exception ignore) {
        }
    }
}
