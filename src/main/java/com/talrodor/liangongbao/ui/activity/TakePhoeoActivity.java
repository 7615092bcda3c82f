/*
 * Takes a photo with the device camera and sends it to the server as a multipart form, with the
 * "from" intent extra choosing the form fields, the upload route and what happens afterwards.
 * initViewAndData copies the intent extras into fields, and the take-photo button either asks the
 * presenter whether capture is allowed or goes straight to takePhoto. takePhoto requests the
 * permissions and opens the camera, and onActivityResult compresses the image and passes it to one
 * of the upload methods or to the presenter, or saves a local row when there is no network. Upload
 * results come back through the progress dialog, result dialogs and the TakePhotoContract.View2
 * callbacks. In the video modes a five-minute countdown runs, and a TimeoutDialog offers retry,
 * give up or look-face actions.
 */
package com.talrodor.liangongbao.ui.activity;

import com.talrodor.liangongbao.common.changeclazz.ChangeClassActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.login.ui.PasswordLoginActivity;
import com.talrodor.liangongbao.study.ui.FaceClassTableActivity;

import android.Manifest;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.ui.widget.TimeoutDialog;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.ActivityManager;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.takephoto.TackePhotoContract;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntity;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.common.dialogFragment.FaceInteractResultDialog;
import com.talrodor.liangongbao.common.dialogFragment.IsTakePhotoDialog;
import com.talrodor.liangongbao.common.dialogFragment.LoginFaceCheckResultDialog;
import com.talrodor.liangongbao.common.dialogFragment.PhotoExplainDialog;
import com.talrodor.liangongbao.common.facerecognitionbaidu.dialog.onLineExamResultDialog;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.FaceCheckEvent;
import com.talrodor.liangongbao.common.entity.TakePhotoEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.facerecognitionbaidu.LookFaceActivity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.takephoto.TakePhotoPresenter;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.LogUtils;
import com.talrodor.liangongbao.common.utils.networkutils.NetworkUtil;
import com.talrodor.liangongbao.common.utils.PhotoCompress;
import com.talrodor.liangongbao.common.utils.SelectPhotoUtils;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's View2 callbacks, which report capture permission and upload results,
 * and the TimeoutDialog click callbacks onRecollect, onReturn and onLookFace. All of these read
 * the same mode fields filled in initViewAndData.
 */
public class TakePhoeoActivity extends BaseActivity<TakePhotoPresenter> implements TackePhotoContract.View2,TimeoutDialog.OnTimeoutDialogClickListener {


    /**
     * Shows the countdown as minutes and seconds. It is written on each tick of the timer built in
     * onResume.
     */
    @BindView(R.id.time)
    TextView mTime;
    /**
     * Its label depends on the mode, and it is hidden unless canBack is true, which only the two
     * video modes can set.
     */
    @BindView(R.id.no_take_photo)
    TextView mNoTakePhoto;
    @BindView(R.id.take_photo)
    ImageView mTakePhoto;

    /**
     * Mode key read from the intent, and nearly every branch in the class compares against it.
     * onResume and the switch in initViewAndData dereference it directly, so every caller has to
     * supply it.
     */
    private String from;
    /**
     * Null means no countdown exists. onStop and onDestroy cancel it and null it, so the next
     * onResume builds a new one from the remaining time.
     */
    private CountDownTimer timer;
    /**
     * Remaining countdown seconds, overwritten on every tick so a rebuilt timer resumes where the
     * old one stopped. For example, a timer stopped at 120 becomes a new 120000 ms timer.
     * onRecollect and onReturn reset it to 300.
     */
    private long time = 300; //拍照倒计时（秒）
    /**
     * Created lazily in takePhoto and kept, because onActivityResult later reads its imgFile to
     * find the captured image.
     */
    private SelectPhotoUtils selectPhotoUtils;

    /**
     * Local store for photo records: offline rows with online "0" and rows for successful uploads
     * with online "1".
     */
    private InteractPhotoLogEntityDao mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();

    /**
     * Parsed from the "bean" extra only in the login, class-selection, change-class and
     * human-society modes. When it is non-null, onActivityResult takes the login upload path
     * before checking the mode.
     */
    private UserInfoEntity.UserBean userBean;

    /**
     * Filled from "examId" in the Online and FaceClassTableActivity modes, and from
     * "stuHourDetailId" in the video modes. It is sent as the stuHourDetailId form field and
     * stored in local rows.
     */
    private String stuHourDetailId;
    private String playSerialNo,photoPoint;
    private ProgressDialog mDialog;
    /**
     * Static, so its value outlives this instance. It holds the capture time used as the photo tag
     * in the video modes.
     */
    private static long timeMark;
    /**
     * Counts granted permissions in one takePhoto request, and the camera opens when it reaches 2.
     */
    private int count;
    /**
     * Defaults to true. When it is false, a login-mode photo goes through faceSignIn with type 4.
     */
    private boolean face_switch;
    private PhotoExplainDialog photoExplainDialog;
    /**
     * Only the video modes read it, with a default of true. Every other mode leaves it false,
     * which hides the skip button and makes onReturn keep the activity open.
     */
    private boolean canBack;
    /**
     * Reused while it exists. onRecollect and onReturn null it so that the next showMessageDialog
     * builds a dialog with the new texts.
     */
    private TimeoutDialog mTimeoutDialog;
    private boolean needFaceRecognition;
    /**
     * Set from the server's status in getTakePhotoSuccess and getEmpIsTakePhotoSuccess, and set to
     * true in postTakePhotoSuccess. It chooses between the direct interact upload and the two-step
     * path.
     */
    private boolean isLoginFacePhoto;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_take_phoeo;
    }

    @Override
    protected void initViewAndData() {
        // A missing extra counts as true, so faceSignIn is used only when a caller passes false
        // explicitly.
        face_switch = getIntent().getBooleanExtra("face_switch", true);
        from = getIntent().getStringExtra("from");
        // Each case sets the skip-button label and copies the extras that later form fields need.
        // A mode not listed here leaves all of those fields at their defaults.
        switch (from) {
            case "NewHomeFragment":
                mNoTakePhoto.setText("返回");
                // Defaults to false here, while the video modes default to true.
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition",false);
                break;
            case "NewFullStaffFragment":
                //人脸识别拍照
                mNoTakePhoto.setText("返回");
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition",false);
                break;
            case "LoginActivity":
            case "SelectedClazzActivity":
                mNoTakePhoto.setText("暂不拍照");
                //登录流程
                userBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("bean"), UserInfoEntity.UserBean.class);
                LocalModle.setLoginInfo2Sp(userBean);
                break;
            case "ChangeClassActivity":
            case "HumanSocietyFragment":
                mNoTakePhoto.setText("返回");
                userBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("bean"), UserInfoEntity.UserBean.class);
                break;
            case "Online":
                mNoTakePhoto.setText("暂不拍照");
                //线上考试
                stuHourDetailId = getIntent().getStringExtra("examId");
                playSerialNo = getIntent().getStringExtra("serialno");
                photoPoint = getIntent().getStringExtra("photoPoint");
                break;
            case "VideoPlayer":
                mNoTakePhoto.setText("暂时不想拍照,返回继续观看");
                //视频抓拍
                stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
                playSerialNo = getIntent().getStringExtra("playSerialNo");
                photoPoint = getIntent().getStringExtra("photoPoint");
                // In the video modes face recognition defaults to on, and postTakePhoto2 for
                // VideoPlayerAll sends "2" with the lesson ids when it is on.
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition",true);
                canBack = getIntent().getBooleanExtra("canBack",true);
                break;
            case "VideoPlayerAll":
                mNoTakePhoto.setText("暂时不想拍照,返回继续观看");
                stuHourDetailId = getIntent().getStringExtra("stuHourDetailId");
                playSerialNo = getIntent().getStringExtra("playSerialNo");
                photoPoint = getIntent().getStringExtra("photoPoint");
                needFaceRecognition = getIntent().getBooleanExtra("needFaceRecognition",true);
                canBack = getIntent().getBooleanExtra("canBack",true);
                break;
            case "FaceClassTableActivity":
                mNoTakePhoto.setText("暂不拍照");
                stuHourDetailId = getIntent().getStringExtra("examId");
                playSerialNo = getIntent().getStringExtra("serialno");
                photoPoint = getIntent().getStringExtra("photoPoint");
                break;

        }
        // canBack stays false outside the video modes, so the skip button is hidden in all other
        // modes.
        if (!canBack){
            mNoTakePhoto.setVisibility(View.GONE);
        }
        // The progress dialog must exist before any upload, because each upload's onSubscribe
        // calls mDialog.show().
        initDialog();
        if (userBean != null){
            // The photo explanation appears only for modes that carry a userBean, and then when
            // the bean is flagged for a login or face photo or when needFaceRecognition is false.
            if (userBean.isLoginPhoto == true || userBean.isLoginFacePhoto == true || needFaceRecognition == false){
                showPhotoExplain();
            }
        }
    }

    /*
    * 照片上传进度Dialog
    * */
    private void initDialog() {
        // A single non-cancelable spinner shared by all uploads: shown in onSubscribe and
        // dismissed in onNext or onError.
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("照片上传中,请稍等...");
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }


    @Override
    protected void onDestroy() {
        // Same cancellation as onStop, so a running countdown never outlives the activity.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    public TakePhotoPresenter initPresenter() {
        return new TakePhotoPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the two video modes get a countdown. The timer == null check keeps a second resume
        // from starting a duplicate.
        if (from.equals("VideoPlayer") || from.equals("VideoPlayerAll")) {
            if (timer == null) {
                // Total duration is time seconds in milliseconds with one-second ticks. For
                // example, time 300 gives 300000 ms and about 300 ticks.
                timer = new CountDownTimer(time * 1000, 1 * 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Saves the remaining whole seconds back into time, so 299500 ms becomes
                        // 299. A rebuilt timer then starts from 299 s.
                        time = millisUntilFinished / 1000;
                        mTime.setText(TimeUtils.secondToMin_Sec((int) time));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown runs out, the timeout dialog opens, and its buttons
                        // lead to onRecollect, onReturn or onLookFace.
                        showMessageDialog("操作超时", "正对手机，更容易成功");
                    }
                };
                timer.start();
            }
        }
    }

    /**
     * The skip button ends the screen in different ways by mode. The take button may ask the
     * server before opening the camera.
     */
    @OnClick({R.id.no_take_photo, R.id.take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_take_photo:
                // ChangeClassActivity skips every branch and only finishes. SelectedClazzActivity
                // likewise has an empty branch and just finishes.
                if (!"ChangeClassActivity".equals(from)) {
                    if (!"VideoPlayer".equals(from) && !"VideoPlayerAll".equals(from)) {
                        if ("SelectedClazzActivity".equals(from)) {

                        } else if ("LoginActivity".equals(from)) {
                            Intent intent = new Intent(this, HomeActivity.class);
                            // CLEAR_TOP brings an existing HomeActivity forward and removes the
                            // activities above it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }else if ("Online".equals(from)){
                            // Online and FaceClassTableActivity only show a confirmation dialog
                            // and return early, so the activity stays open until that dialog acts.
                            onLineExamResultDialog dialog = onLineExamResultDialog.newInstance("是否退出考试", false);
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.add(dialog, dialog.getTag());
                            transaction.commitAllowingStateLoss();
                            return;
                        }else if ("FaceClassTableActivity".equals(from)){
                            FaceInteractResultDialog dialog = FaceInteractResultDialog.newInstance("是否退出签到/签退",true);
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            transaction.add(dialog, dialog.getTag());
                            transaction.commitAllowingStateLoss();
                            return;
                        }else if ("HumanSocietyFragment".equals(from)){
                            Intent intent = new Intent(this, HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("from","HumanSocietyFragment");
                            startActivity(intent);
                        }
                    } else {
                        // The video modes hand back result code -200 with the extra data=action to
                        // the calling activity, then finish below.
                        Intent intent = getIntent();
                        intent.putExtra("data", "action");
                        setResult(-200, intent);
                    }
                }
                finish();
                break;
            case R.id.take_photo:
                // VideoPlayer and Online ask the presenter first, and the answer comes back in
                // getTakePhotoSuccess. VideoPlayerAll uses getEmpIsTakePhoto, whose answer comes
                // back in getEmpIsTakePhotoSuccess. Both callbacks then call takePhoto.
                if ("VideoPlayer".equals(from) || "Online".equals(from)) {
                    //判断是在线考试和视频考试 去请求是否拍照接口 然后在信息合集中去做判断
                    getPresenter().postTakePhoto(LocalModle.getClassStuID());
                } else if ("VideoPlayerAll".equals(from)) {
                    getPresenter().getEmpIsTakePhoto(LocalModle.getdeptEmpId());
                } else {
                    // All other modes open the camera with no server check.
                    takePhoto();
                }
                break;
        }
    }


    /**
     * Checks for a camera, then requests CAMERA and WRITE_EXTERNAL_STORAGE with requestEach, which
     * emits one Permission per request. The camera opens only after two granted emissions. A
     * denial is only logged, so the user sees no prompt to try again.
     */
    public void takePhoto() {
        PackageManager pm = this.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Resetting before the request stops a grant left over from an earlier, half-denied
            // attempt from counting toward this one.
            count = 0;
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.requestEach(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // `permission.name` is granted !
                                // 两个权限都授予后才拍照
                                count++;
                                // Reaching 2 means both permissions were granted in this request.
                                // The counter is cleared again before the camera opens.
                                if (count == 2) {
                                    count = 0;
                                    String photoTag;
                                    if ("VideoPlayer".equals(from) || "VideoPlayerAll".equals(from)) {
                                        // Video modes tag the photo with the current epoch
                                        // milliseconds and keep the value in the static timeMark.
                                        timeMark = System.currentTimeMillis();
                                        photoTag = "" + timeMark;
                                    } else if ("Online".equals(from)) {
                                        photoTag = "online";
                                    } else if ("FaceClassTableActivity".equals(from)){
                                        photoTag = "faceclass";
                                    } else {
                                        photoTag = "login";
                                    }
                                    // Created once and reused, because onActivityResult needs the
                                    // same instance's imgFile.
                                    if (selectPhotoUtils == null) {
                                        selectPhotoUtils = new SelectPhotoUtils(TakePhoeoActivity.this);
                                    }
                                    selectPhotoUtils.takePhone(photoTag);
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                Log.e(TAG, permission.name + " is denied. More info should be provided.");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                Log.e(TAG, permission.name + " is denied.");
                            }
                        }
                    });
        } else {
            ToastUtils.show("请检查您的相机功能是否正常!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with RESULT_OK is handled. A cancelled capture or any other request
        // falls through with no action.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                //压缩照片
                String path = PhotoCompress.compressImage2(selectPhotoUtils.imgFile.getAbsolutePath());
                if (TextUtils.isEmpty(path)){
                    ToastUtils.show("请重新拍照！");
                    return;
                }
                if (TextUtils.isEmpty(path)){
                    ToastUtils.show("请重新拍照！");
                    return;
                }
                // A non-null userBean takes precedence over the mode. If neither login flag is set
                // and face_switch is true, nothing is uploaded.
                if (userBean != null){
                    if (userBean.isLoginFacePhoto == true || userBean.isLoginPhoto == true){
                        upImage(path,1);
                    }else {
                        if (face_switch == false){
                            faceSignIn(path,4);
                        }
                    }
                }else if ("VideoPlayer".equals(from)) {
                    if (NetworkUtil.isNetworkAvailable()) {
                        if (isLoginFacePhoto){
                            upLoadByInteract(path);
                        }else {
                            upImage(path,1);
                        }
                    } else {
                        //没网络 照片存库
                        InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                        interactPhotoLogEntity.id = null;
                        interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                        interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                        interactPhotoLogEntity.Serialno = playSerialNo;
                        interactPhotoLogEntity.PhotoPoint = photoPoint;
                        interactPhotoLogEntity.InteractPhotoPath = path;
                        interactPhotoLogEntity.PhotoName = "";
                        interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                        interactPhotoLogEntity.online = "0";
                        interactPhotoLogEntity.updateStatus = 0;
                        mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if ("VideoPlayerAll".equals(from)){
                    if (NetworkUtil.isNetworkAvailable()) {
                        // Self-study sends "1" with empty lesson fields, while video study sends
                        // "2" with stuHourDetailId, serial number and photo point. The presenter's
                        // answer arrives in postTakePhotoSuccess or postTakePhotoError.
                        if (needFaceRecognition == false){
                            //自主学习
                            getPresenter().postTakePhoto2(path, LocalModle.getMemberId(), LocalModle.getdeptEmpId(),"","","","1");
                        }else {
                            //视频学习
                            getPresenter().postTakePhoto2(path, LocalModle.getMemberId(), LocalModle.getdeptEmpId(),stuHourDetailId,playSerialNo,photoPoint,"2");
                        }
                    }else {
                        // Same offline record as the VideoPlayer branch, so both video modes queue
                        // photos the same way when there is no network.
                        InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                        interactPhotoLogEntity.id = null;
                        interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                        interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                        interactPhotoLogEntity.Serialno = playSerialNo;
                        interactPhotoLogEntity.PhotoPoint = photoPoint;
                        interactPhotoLogEntity.InteractPhotoPath = path;
                        interactPhotoLogEntity.PhotoName = "";
                        interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                        interactPhotoLogEntity.online = "0";
                        interactPhotoLogEntity.updateStatus = 0;
                        mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if ("Online".equals(from)) {
                    // Online uses the same two routes as VideoPlayer, but it has no offline
                    // fallback, so with no network the upload simply fails into onError.
                    if (isLoginFacePhoto){
                        upLoadByInteractOnline(path);
                    }else {
                        upImage(path,1);
                    }
                } else if ("FaceClassTableActivity".equals(from)){
                    // Face class sign-in uploads straight away, with photoType 4 added inside
                    // upLoadByInteractOnline.
                    upLoadByInteractOnline(path);
                }else if ("NewFullStaffFragment".equals(from)){
                    //人脸考勤
                    getPresenter().postTakePhoto2(path, LocalModle.getMemberId(), LocalModle.getdeptEmpId(),"","","","1");
                }else if ("NewHomeFragment".equals(from)){
                    //上传照片
                    getPresenter().uploadPic(path, LocalModle.getMemberId(), LocalModle.getClassStuID(), "","", "", "", "1");
                }else {
                    //登录照片上传
                   upLoadByLogin(path);
                }
            }
        }
    }

    /**
     * Uploads a photo for the Online or FaceClassTableActivity modes. If the file is missing it
     * returns silently, with no dialog or result.
     */
    private void upLoadByInteractOnline(String path) {
        File file = new File(path);
        if (file.exists()) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", LocalModle.getClassStuID())
                    .addFormDataPart("imgName", file.getName())
                    .addFormDataPart("stuHourDetailId", stuHourDetailId)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("serialno", playSerialNo)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId",LocalModle.getMemberId());
            // photoType is 4 for face class and 3 for online exam. Any other mode would send no
            // photoType field.
            if ("FaceClassTableActivity".equals(from)){
                builder.addFormDataPart("photoType","4");
            }else if ("Online".equals(from)){
                builder.addFormDataPart("photoType","3");
            }
            // The compressed file goes in as the interactPhoto part, with its own name used both
            // as the part filename and as the imgName field.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), requestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            // The network work runs on the io scheduler and the callbacks run on the main thread,
            // which the dialog and UI calls below need.
            RetrofitFactory.getInstance().uploadPic(parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseEntity<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDialog.show();
                        }

                        @Override
                        public void onNext(BaseEntity<String> stringBaseEntity) {
                            mDialog.dismiss();
                            // Status 20000 takes the success path. Any other status deletes the
                            // file and shows the server's message in the timeout dialog, from
                            // which the user can retry.
                            if (stringBaseEntity.status == 20000) {

                                // Only the online exam keeps a local record of a successful
                                // upload, marked online "1".
                                if ("Online".equals(from)) {
                                    //存库
                                    InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                                    interactPhotoLogEntity.id = null;
                                    interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                                    interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                                    interactPhotoLogEntity.Serialno = playSerialNo;
                                    interactPhotoLogEntity.PhotoPoint = photoPoint;
                                    interactPhotoLogEntity.InteractPhotoPath = path;
                                    interactPhotoLogEntity.PhotoName = "";
                                    interactPhotoLogEntity.online = "1";
                                    interactPhotoLogEntity.updateStatus = 0;
                                    interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                                    mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                                }
                                setResult(RESULT_OK);

                                // The compressed file is deleted once the row has been inserted,
                                // whatever the mode.
                                file.delete();
                                LogUtils.e("PostDataUtils","删除file："+file.getAbsolutePath());
                                // Face class sign-in announces a passed check over EventBus to any
                                // subscriber of FaceCheckEvent.
                                if ("FaceClassTableActivity".equals(from)){
                                    FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
                                    faceCheckEvent.isPass = true;
                                    EventBus.getDefault().post(faceCheckEvent);
                                }

                                // The server's data string becomes the text of the success dialog.
                                FaceInteractResultDialog faceInteractResultDialog = FaceInteractResultDialog.newInstance(stringBaseEntity.data,true);
                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                transaction.add(faceInteractResultDialog, faceInteractResultDialog.getTag());
                                transaction.commitAllowingStateLoss();
                            } else {
                                file.delete();
                                showMessageDialog(stringBaseEntity.message, "");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network or parse error the file is deleted if it still exists,
                            // the spinner is closed and a generic retake message is shown.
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

    /**
     * VideoPlayer upload with photoType 2. Unlike the online variant it stores a local online "1"
     * row on every success.
     */
    private void upLoadByInteract(String path) {
        File file = new File(path);
        if (file.exists()) {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", LocalModle.getClassStuID())
                    .addFormDataPart("photoType", "2")
                    .addFormDataPart("imgName", file.getName())
                    .addFormDataPart("stuHourDetailId", stuHourDetailId)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("serialno", playSerialNo)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId",LocalModle.getMemberId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), requestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            RetrofitFactory.getInstance().uploadPic(parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseEntity<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDialog.show();
                        }

                        @Override
                        public void onNext(BaseEntity<String> stringBaseEntity) {
                            mDialog.dismiss();
                            if (stringBaseEntity.status == 20000) {

                                //存库
                                InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                                interactPhotoLogEntity.id = null;
                                interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                                interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                                interactPhotoLogEntity.Serialno = playSerialNo;
                                interactPhotoLogEntity.PhotoPoint = photoPoint;
                                interactPhotoLogEntity.InteractPhotoPath = path;
                                interactPhotoLogEntity.PhotoName = "";
                                interactPhotoLogEntity.online = "1";
                                interactPhotoLogEntity.updateStatus = 0;
                                interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                                mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                                setResult(RESULT_OK);
                                file.delete();
                                LogUtils.e("PostDataUtils","删除file："+file.getAbsolutePath());
                                FaceInteractResultDialog faceInteractResultDialog = FaceInteractResultDialog.newInstance(stringBaseEntity.data,true);
                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                transaction.add(faceInteractResultDialog, faceInteractResultDialog.getTag());
                                transaction.commitAllowingStateLoss();

                            } else {
                                file.delete();
                                showMessageDialog(stringBaseEntity.message, "");
                            }

                        }


                        @Override
                        public void onError(Throwable e) {
                            if (file.exists()) {
                                file.delete();
                            }
                            mDialog.dismiss();
                            // The timeout dialog receives a single quote as its second text.
                            showMessageDialog("检测人脸失败,请重新拍摄", "'");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    /**
     * Plain login photo upload: only memberId, photoType 1, imgName and online. The outcome
     * appears in LoginFaceCheckResultDialog, marked true or false.
     */
    private void upLoadByLogin(String path) {
        File file = new File(path);
        if (file.exists()) {
            String memberId = LocalModle.getMemberId();
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("memberId", memberId)
                    .addFormDataPart("photoType", "1")
                    .addFormDataPart("imgName", file.getName())
                    .addFormDataPart("online", "1");
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("interactPhoto", file.getName(), requestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            RetrofitFactory.getInstance().uploadPic(parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseEntity<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDialog.show();
                        }

                        @Override
                        public void onNext(BaseEntity<String> stringBaseEntity) {
                            mDialog.dismiss();
                            if (stringBaseEntity.status == 20000) {
                                // Stores the login bean locally on success, the same as
                                // initViewAndData does for the login modes.
                                LocalModle.setLoginInfo2Sp(userBean);
                                file.delete();

                                LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance(stringBaseEntity.data,true);
                                FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                                transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                                transaction.commitAllowingStateLoss();
                            } else {
                                file.delete();
                                // A rejected upload shows the server's message with false. A
                                // thrown error shows a fixed retake message instead.
                                LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance(stringBaseEntity.message,false);
                                FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                                transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                                transaction.commitAllowingStateLoss();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (file.exists()) {
                                file.delete();
                            }
                            mDialog.dismiss();
                            LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance("检测人脸失败,请重新拍摄",false);
                            FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                            transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                            transaction.commitAllowingStateLoss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }

    /**
     * 人脸签到/登录照片上传
     */
    protected void upImage(final String path, int type) {
        final File file = new File(path);
        // A missing file ends the call with no feedback and no dialog.
        if (!file.exists()) {
            return;
        }
        // Posts the photo with the given type, 1 at every call site here. On success it may chain
        // into a second upload of the same file, so the file is deleted only on paths that end
        // here.
        String memberId = LocalModle.getMemberId();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("classStuId", LocalModle.getClassStuID())
                .addFormDataPart("memberId",memberId)
                .addFormDataPart("photoType",""+type)
                .addFormDataPart("imgName", file.getName())
                .addFormDataPart("online","1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("interactPhoto", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitFactory.getInstance().uploadPic(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDialog.show();
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        mDialog.dismiss();

                        if (stringBaseEntity.status == 20000) {
                            LocalModle.setLoginInfo2Sp(userBean);
                            // Online and VideoPlayer continue into their interact uploads, which
                            // need the file, so it is not deleted here.
                            if ("Online".equals(from)){
                                upLoadByInteractOnline(path);
                            }else if ("VideoPlayer".equals(from)){
                                upLoadByInteract(path);
                            }
                            else {
                                // In other modes, face_switch false sends the same file again
                                // through faceSignIn with type 4. Otherwise the file is deleted
                                // and the result dialog is shown.
                                if (!face_switch){
                                    faceSignIn(path, 4);
                                }else {
                                    file.delete();
                                    LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance(stringBaseEntity.data,true);
                                    FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                                    transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                                    transaction.commitAllowingStateLoss();
                                }
                            }
                        }else {
                            file.delete();
                            LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance(stringBaseEntity.message,false);
                            FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                            transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                            transaction.commitAllowingStateLoss();
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        if (file.exists()) {
                            file.delete();
                        }
                        mDialog.dismiss();

                        LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance("检测人脸失败,请重新拍摄",false);
                        FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                        transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                        transaction.commitAllowingStateLoss();

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
/**
     * 人脸签到照片上传
     */
    protected void faceSignIn(final String path, int type) {
        // Uploads a face sign-in photo. classStuId comes from userBean when there is one and from
        // local storage otherwise, and photoTime is the upload moment.
        final File file = new File(path);
        if (!file.exists()) {
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("classStuId", userBean !=null ? userBean.classStuId : LocalModle.getClassStuID())
                .addFormDataPart("photoType",""+type)
                .addFormDataPart("imgName", file.getName())
                .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                .addFormDataPart("online","1")
                .addFormDataPart("memberId",LocalModle.getMemberId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("interactPhoto", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        RetrofitFactory.getInstance().uploadPic(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDialog.show();
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        mDialog.dismiss();
                        if (stringBaseEntity.status == 20000) {
                            // A successful sign-in saves the login bean locally, then deletes the
                            // file and shows the server's data text.
                            LocalModle.setLoginInfo2Sp(userBean);
                            file.delete();

                            LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance(stringBaseEntity.data,true);
                            FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                            transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                            transaction.commitAllowingStateLoss();


                        } else {
                            file.delete();

                            LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance(stringBaseEntity.message,false);
                            FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                            transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                            transaction.commitAllowingStateLoss();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (file.exists()) {
                            file.delete();
                        }
                        mDialog.dismiss();

                        LoginFaceCheckResultDialog loginFaceCheckResultDialog = LoginFaceCheckResultDialog.newInstance("检测人脸失败,请重新拍摄",false);
                        FragmentTransaction transaction =  getFragmentManager().beginTransaction();
                        transaction.add(loginFaceCheckResultDialog, loginFaceCheckResultDialog.getTag());
                        transaction.commitAllowingStateLoss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void postTakePhotoSuccess(String message,String voicePath) {
        if ("NewFullStaffFragment".equals(from)){
            //人脸考勤
            FaceInteractResultDialog faceInteractResultDialog = FaceInteractResultDialog.newInstance(message,true);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(faceInteractResultDialog, faceInteractResultDialog.getTag());
            transaction.commitAllowingStateLoss();

        }else if ("Online".equals(from) || "VideoPlayerAll".equals(from)){
            //在线考试、视频播放器人脸识别
            if (isLoginFacePhoto == false){
                isLoginFacePhoto = true;
                getPresenter().postTakePhoto2(voicePath, LocalModle.getMemberId(), LocalModle.getdeptEmpId(),stuHourDetailId,playSerialNo,photoPoint,"2");
            }else {
                // Second success: a local row with online "1" is stored, RESULT_OK is set and the
                // result dialog opens with the message.
                InteractPhotoLogEntity interactPhotoLogEntity = new InteractPhotoLogEntity();
                interactPhotoLogEntity.id = null;
                interactPhotoLogEntity.ClassStuId = LocalModle.getClassStuID();
                interactPhotoLogEntity.StuHourDetailId = stuHourDetailId;
                interactPhotoLogEntity.Serialno = playSerialNo;
                interactPhotoLogEntity.PhotoPoint = photoPoint;
                interactPhotoLogEntity.InteractPhotoPath = "path";
                interactPhotoLogEntity.PhotoName = "";
                interactPhotoLogEntity.online = "1";
                interactPhotoLogEntity.updateStatus = 0;
                interactPhotoLogEntity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                mInteractPhotoLogEntityDao.insert(interactPhotoLogEntity);
                setResult(RESULT_OK);
                if ("FaceClassTableActivity".equals(from)){
                    FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
                    faceCheckEvent.isPass = true;
                    EventBus.getDefault().post(faceCheckEvent);
                }
                FaceInteractResultDialog faceInteractResultDialog = FaceInteractResultDialog.newInstance(message,true);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(faceInteractResultDialog, faceInteractResultDialog.getTag());
                transaction.commitAllowingStateLoss();
            }
        }else if ("NewHomeFragment".equals(from)){
            //上传照片
            LocalModle.setFaceCheck(false);
            FaceInteractResultDialog faceInteractResultDialog = FaceInteractResultDialog.newInstance(message,true);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(faceInteractResultDialog, faceInteractResultDialog.getTag());
            transaction.commitAllowingStateLoss();
        }

    }

    @Override
    public void postTakePhotoError(String message) {
        if ("NewFullStaffFragment".equals(from)){
            //人脸考勤
            showMessageDialog(message, "");
        }else {
            showMessageDialog("检测人脸失败,请重新拍摄", "");
        }
    }

    @Override
    public void getTakePhotoSuccess(TakePhotoEntity takePhotoEntity) {
        if ("Online".equals(from) || "VideoPlayer".equals(from)) {
            isLoginFacePhoto = takePhotoEntity.status;
            takePhoto();
        } else {
            if (takePhotoEntity.status == true) {
                takePhoto();
            } else {

                //不能拍照时提示,确认后退出登录跳转到登录页面
                IsTakePhotoDialog dialog = IsTakePhotoDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... params) {
                        //确定退出
                        Map<String, String> map = new HashMap<>();
                        String memberId = LocalModle.getMemberId();
                        map.put("memberId", memberId);
                        if (!LocalModle.isOnlineUser()) {
                            if (LocalModle.getLocalEntity() != null) {
                                map.put("userName", LocalModle.getLocalEntity().memberName);
                            } else {
                                map.put("userName", "");
                            }
                        }
                        map.put("source", "1");
                        String phoneModel = DeviceUtils.getManufacturer();
                        map.put("phoneModel", phoneModel);
                        String deviceModel = DeviceUtils.getModel();
                        map.put("deviceModel", deviceModel);
                        String version = DeviceUtils.getSystemVersion();
                        map.put("phoneVersion", version);
                        // The server logout is sent only when the network is up and its result is
                        // ignored. The local logout below runs in both cases.
                        if (NetworkUtil.isNetworkAvailable()) {
                            RetrofitFactory.getInstance()
                                    .loginOut(map)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<Integer>() {
                                        @Override
                                        protected void onHandleSuccess(Integer doubleBaseEntity) {

                                        }
                                    });
                        }
                        ToastUtils.show("退出成功");
                        // Clears local login data, finishes every tracked activity, then opens the
                        // password login screen.
                        LocalModle.LoginOut();
                        ActivityManager.getAppInstance().finishAllActivity();
                        startActivity(new Intent(TakePhoeoActivity.this, PasswordLoginActivity.class));
                    }

                    @Override
                    public void onClickCancle(Object... params) {

                    }
                });
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(dialog, dialog.getTag());
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void getEmpIsTakePhotoSuccess(TakePhotoEntity takePhotoEntity) {
        isLoginFacePhoto = takePhotoEntity.status;
        takePhoto();
    }

    /**
     * Builds the dialog only when none exists, so if one is already there its original texts stay.
     * For example, a countdown timeout while an upload error dialog is up re-shows the error text.
     */
    private void showMessageDialog(String title, String message) {
        if (mTimeoutDialog == null){
            mTimeoutDialog = new TimeoutDialog(this,title,message);
            mTimeoutDialog.setDialogListener(this);
            mTimeoutDialog.setCanceledOnTouchOutside(false);
            mTimeoutDialog.setCancelable(false);
        }
        mTimeoutDialog.show();

    }

    /**
     * The back key is swallowed, so the screen is left only through its buttons, its dialogs or a
     * finished upload.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onRecollect() {
        //重新采集
        if (mTimeoutDialog != null){
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
        time = 300;
        // Same routing as the take-photo button, so a retry repeats the server check in the modes
        // that need it.
        if ("VideoPlayer".equals(from) || "Online".equals(from)) {
            getPresenter().postTakePhoto(LocalModle.getClassStuID());
        } else if ("VideoPlayerAll".equals(from)) {
            getPresenter().getEmpIsTakePhoto(LocalModle.getdeptEmpId());
        } else {
            takePhoto();
        }
    }

    @Override
    public void onReturn() {
        //放弃采集
        if (mTimeoutDialog != null){
            mTimeoutDialog.dismiss();
            mTimeoutDialog = null;
        }
        if (canBack){
            Intent intent = getIntent();
            intent.putExtra("data", "action");
            setResult(-200, intent);
            finish();
        }else {
            time = 300;
        }
    }

    @Override
    public void onLookFace() {
        if ("VideoPlayerAll".equals(from) || "NewFullStaffFragment".equals(from)){
            startActivity(new Intent(this, LookFaceActivity.class).putExtra("classStuId","").putExtra("deptEmpId", LocalModle.getdeptEmpId()));
        }else {
            startActivity(new Intent(this, LookFaceActivity.class).putExtra("classStuId",LocalModle.getClassStuID()).putExtra("deptEmpId",""));
        }

    }

    //拍照说明
    protected void showPhotoExplain() {
        // The dialog is built once and reused. Agreeing only dismisses it, while disagreeing also
        // finishes the activity with no result set.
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
