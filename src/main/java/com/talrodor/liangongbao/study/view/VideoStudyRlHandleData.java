/*
 * Turns a tap on the start-study control into one of several study entry paths, chosen by the
 * whichFragment tag that setData stores along with the activity and the learner flags. The "全员"
 * path opens either a jump intent or a dedicated activity. The other paths check the cheat flag,
 * debounce the tap, may require the video-playback policy to be accepted, and then chain network
 * calls. getBitRate saves the bitrate, then calls getConfigValue or getAuthentication, which open
 * the video player, the course picker through getCourses, or a GetVideoCategory flow. Separate
 * helpers test whether the current time falls inside a server-supplied study window and show
 * matching warnings.
 */
package com.talrodor.liangongbao.study.view;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.common.dialogFragment.CaveatCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.CaveatTimeCheckDialog;
import com.talrodor.liangongbao.common.dialogFragment.SilentFaceDialog;
import com.talrodor.liangongbao.common.entity.AuthenticationEntity;
import com.talrodor.liangongbao.common.entity.BitRateEntity;
import com.talrodor.liangongbao.common.entity.CheckStudyHourEntity;
import com.talrodor.liangongbao.common.entity.ConfigValueEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.GetVideoCategory;
import com.talrodor.liangongbao.study.entity.SelectCourseEntity;
import com.talrodor.liangongbao.study.ui.NewFulStufActivity;
import com.talrodor.liangongbao.study.ui.SelectCourseActivity;
import com.talrodor.liangongbao.videoplay.ui.VideoPlayerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds per-tap state for one activity; every field below is read later by asynchronous callbacks,
 * so the values in place when a request completes are the ones used, not those at tap time.
 */
public class VideoStudyRlHandleData {
    /**
     * Null until setData runs, so setData must be called before clickEvent or any request method,
     * since all of them dereference it.
     */
    private BaseActivity activity;
    private String StrStudyHour;
    private boolean isCheckStudyHour;
    private boolean isTakePhoto;
    private boolean isHavePhoto = true;
    private boolean isDetectLive;
    private String whichFragment;
    /**
     * Starts as "0" and is replaced by the server's paramValue only when getBitRate succeeds;
     * getAuthentication and getConfigValue forward whatever value is current at that moment.
     */
    private String bitRate = "0";
    private boolean needFaceRecognition;
    /**
     * Only copies its arguments; it starts no request and shows nothing, so it can be called again
     * to retarget the handler before the next tap.
     */
    public void setData( BaseActivity activity, boolean isHavePhoto, boolean needFaceRecognition, boolean isCheckStudyHour, String StrStudyHour, boolean isTakePhoto, boolean isDetectLive, String whichFragment) {
        this.activity = activity;
        this.isCheckStudyHour = isCheckStudyHour;
        this.StrStudyHour = StrStudyHour;
        this.isTakePhoto = isTakePhoto;
        this.isDetectLive = isDetectLive;
        this.whichFragment = whichFragment;
        this.isHavePhoto = isHavePhoto;
        this.needFaceRecognition = needFaceRecognition;
    }
    /**
     * Dispatches on whichFragment: "全员" skips the cheat and double-tap checks entirely, "人社"
     * always goes through policy acceptance and then the bitrate request, and any other value,
     * including null or empty, takes the general branch with its photo and study-hour options.
     */
    public void clickEvent() {
        //开始学习
        Log.e("-->>点培训", "needFaceRecognition=" + needFaceRecognition +
                "isDetectLive=" + isDetectLive);
        // Utils.isEmptyStr guards the equals call so a null tag falls through to the general
        // branch instead of throwing.
        if (!Utils.isEmptyStr(whichFragment) && (whichFragment.equals("全员"))) {//全员 走新的全员培训
            if (!needFaceRecognition) { //true:走新的全员培训,false:原三岗逻辑
                // When face recognition is off, the jump intent is tagged as coming from
                // NewFullStaffFragment and started for result with request code 410, so the
                // outcome returns to the activity's result handler; when it is on, the dedicated
                // activity is started with the photo flag.
                Intent jupIntent = activity.getJupIntent(isDetectLive);
                activity.startActivityForResult(jupIntent.putExtra("from", "NewFullStaffFragment").putExtra("needFaceRecognition", needFaceRecognition), 410);
            } else {
                NewFulStufActivity.start(activity, isHavePhoto);
            }
        } else if (!Utils.isEmptyStr(whichFragment) && (whichFragment.equals("人社"))) {
            // A user flagged as cheating only gets the warning dialog; the return stops the
            // debounce and any request from running.
            if (LocalModle.getUserBean().isCheat) {
                caveatCheckDialog();
                return;
            }
            // 1.1 防止快速点击
            if (BaseFragment.isFastDoubleClick()) {
                return;
            }
            // Until the policy has been accepted once, the web dialog is shown first; only the
            // right button stores acceptance and continues, while the left button just dismisses
            // any loading dialog and the flow ends.
            if (!LocalModle.hasReadPolyvPolicy()) {
                activity.showWebviewDialog("https://cdn.vendor.example/eula/video_play.html", new DialogClickListenerOKandCancel() {
                    @Override
                    public void onClickForRight() {
                        LocalModle.setHasReadPolyvPolicy(true);
                        getCheckFaceHours(LocalModle.getClassStuID());
                    }

                    @Override
                    public void onClickForLeft() {
                        activity.dismissLoadingDialog();
                    }
                });
            } else {
                getCheckFaceHours(LocalModle.getClassStuID());
            }
        } else {
            UserInfoEntity.UserBean userBean = LocalModle.getUserBean();
            if (userBean.isCheat) {
                caveatCheckDialog();
                return;
            }

            // 1.1 防止快速点击
            if (BaseFragment.isFastDoubleClick()) {
                return;
            }
            // With isTakePhoto set, the jump intent carries the user bean serialized to JSON and
            // is started without a result code; no bitrate or playback request follows from this
            // tap.
            if (isTakePhoto) {
                Intent jupIntent = activity.getJupIntent(isDetectLive);
                jupIntent.putExtra("from", "LoginActivity");
                jupIntent.putExtra("bean", GsonUtil.parseTypeToString(userBean));
                activity.startActivity(jupIntent);
            } else {
                // A study-hour limit only shows the hours dialog; playback is not started from
                // here in that case.
                if (isCheckStudyHour) {
                    ShowHoursDialog();
                } else {
                    if (!LocalModle.hasReadPolyvPolicy()) {
                        activity.showWebviewDialog("https://cdn.vendor.example/eula/video_play.html", new DialogClickListenerOKandCancel() {
                            @Override
                            public void onClickForRight() {
                                LocalModle.setHasReadPolyvPolicy(true);
                                getBitRate("", LocalModle.getClassStuID());
                            }

                            @Override
                            public void onClickForLeft() {
                                activity.dismissLoadingDialog();
                            }
                        });
                    } else {
                        getBitRate("", LocalModle.getClassStuID());
                    }

                }

            }
        }

    }

    /**
     * Attaches the cheat warning through the platform fragment manager; commitAllowingStateLoss
     * lets the commit go through even after the activity has saved its state, at the cost that the
     * dialog may not be restored afterwards.
     */
    private void caveatCheckDialog() {
        CaveatCheckDialog caveatCheckDialog = new CaveatCheckDialog();
        activity.getApplicationContext();
        android.app.FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.add(caveatCheckDialog, caveatCheckDialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shows the study-hour message through the support fragment manager; cancel dismisses the
     * dialog and confirm deliberately does nothing, so neither button leads to playback.
     */
    private void ShowHoursDialog() {
        SilentFaceDialog dialog = SilentFaceDialog.newInstance(StrStudyHour, 2);

        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickCancle(Object... valuese) {
                dialog.dismiss();
            }

            @Override
            public void onClickConfirm(Object... valuese) {
            }

        });
        androidx.fragment.app.FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, dialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * 获取清晰度(比特率)
     *
     * @param deptEmpId 学员id
     */
    private void getBitRate(String deptEmpId, String classStuid) {
        RetrofitFactory.getInstance()
                .getBitRate(deptEmpId, classStuid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BitRateEntity>() {
                    @Override
                    protected void onHandleSuccess(BitRateEntity entity) {
                        bitRate = entity.paramValue;
                        LocalModle.setBitRate(entity.paramValue);
                        LocalModle.setOpenBitRateView(entity.bitrate);
                        LocalModle.setOpenDownLoadView(entity.downLoad);
                        if (!Utils.isEmptyStr(whichFragment) && (whichFragment.equals("全员"))) {//全员

                            // For "全员" the next step is the configuration request; every other tag
                            // goes to the identity check.
                            getConfigValue(LocalModle.getdeptEmpId());
                        } else {
                            //判断当前是否存在视频ID  不存在-去验证身份证接口
                            getAuthentication(LocalModle.getMemberId());
                        }


                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * 验证身份证号码
     */
    private void getAuthentication(String memberId) {
        RetrofitFactory.getInstance()
                .findUser(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthenticationEntity>() {
                    @Override
                    protected void onHandleSuccess(AuthenticationEntity msgEntities) {

                        // The branch uses the locally stored user bean rather than the response:
                        // jobType true leads to course selection, false goes straight to video
                        // category loading.
                        UserInfoEntity.UserBean userBean = LocalModle.getUserBean();
                        LogUtilSF.e("学习jobType=" + userBean.jobType);
                        if (userBean.jobType) {/*true就选择课程*/

                            getCourses(LocalModle.getClassStuID());
                        } else {
                            //直接播放视频
                            UserInfoEntity.UserBean local = LocalModle.getLocalEntity();
                            // The sixth argument is true only for "三岗"; the seventh passes
                            // isJiLinHumanSociety only for "人社" and false otherwise; monitor and
                            // drag-switch values come from the local entity, not the user bean.
                            new GetVideoCategory(activity,
                                    "HomeFragment",
                                    1,
                                    userBean.lastStuHoursDetailId,
                                    bitRate,
                                    local.isMoniter,
                                    !Utils.isEmptyStr(whichFragment) && (whichFragment.equals("三岗")),
                                    //人社(可选课,isJiLinHumanSociety==false:全封面,isJiLinHumanSociety==true:非封面)
                                    !Utils.isEmptyStr(whichFragment) && (whichFragment.equals("人社")) ? userBean.isJiLinHumanSociety : false,
                                    local.course_drag_switch
                            );


                        }


                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * 获取所选课程
     *
     * @param classStuId 学员id
     */
    private void getCourses(String classStuId) {
        RetrofitFactory.getInstance()
                .getCourses(classStuId, LocalModle.getMemberId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.showLoadingDialog("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SelectCourseEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<SelectCourseEntity> list) {
                        Intent intent = new Intent(activity, SelectCourseActivity.class);
                        intent.putExtra("json", GsonUtil.parseTypeToString(list));
                        activity.startActivityForResult(intent, 110);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissLoadingDialog();
                    }
                });
    }



    /**
     * 获取配置
     */
    public void getConfigValue(String deptEmpId) {
        RetrofitFactory.getInstance()
                .getConfigValue(deptEmpId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfigValueEntity>() {
                    @Override
                    protected void onHandleSuccess(ConfigValueEntity configValueEntity) {
                        UserInfoEntity.UserBean userBean = LocalModle.getUserBean();
                        Intent intent = new Intent(activity, VideoPlayerActivity.class);
                        intent.putExtra("classStuType", 2);
                        intent.putExtra("lastStuHoursDetailId", userBean.lastStuHoursDetailId);
                        intent.putExtra("from", "HomeFragment");
                        intent.putExtra("bitRate", bitRate);
                        // isJiLinHumanSociety is only added for "人社"; for other tags the extra is
                        // absent and the player falls back to its own default.
                        if (!Utils.isEmptyStr(whichFragment) && (whichFragment.equals("人社"))) {
                            intent.putExtra("isJiLinHumanSociety", userBean.isJiLinHumanSociety);
                        }
                        intent.putExtra("isMoniter", userBean.isMoniter);
                        intent.putExtra("configValue", configValueEntity.configValue);
                        intent.putExtra("bitRate", bitRate);
                        intent.putExtra("isDetectLive", isDetectLive);
                        intent.putExtra("needFaceRecognition", needFaceRecognition);//判断是否走新的全员培训逻辑
                        boolean isOpen;
                        // The extra flag passed to the launcher is true only for a monitored user
                        // who has not yet accepted the face-info policy; for example isMoniter
                        // true with the policy unread gives true, while either an unmonitored user
                        // or an accepted policy gives false.
                        if (userBean.isMoniter && !LocalModle.hasReadFaceInfoPolicy())
                            isOpen = true;
                        else
                            isOpen = false;
                        activity.startVidepPlayerActivityForResult(intent, 110, isOpen);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();

                    }
                });
    }
    /**
     * Despite taking a student id, it ignores the argument and starts the bitrate request with the
     * locally stored class student id, so the "人社" path reaches playback through getBitRate.
     */
    public void getCheckFaceHours(String classStuId) {
        getBitRate("", LocalModle.getClassStuID());
    }
    /**
     * Stays null until something assigns it; the time-window check treats null as not allowed to
     * play.
     */
    CheckStudyHourEntity checkStudyHourEntity;

    /**
     * 判断是否能播放,非教师
     */
    private boolean canStudyTimeForHeiLongJiang() {
        if (checkStudyHourEntity == null) {
            return false;
        }
        // 1.判断是否能访问服务器
        if (checkStudyHourEntity.isOverTime) {
            return false;
        }
        // 2.能访问服务器，判断是否开启
        if (!checkStudyHourEntity.opening) {
            // 2.1 未开启
            if (checkStudyHourEntity != null && checkStudyHourEntity.msg != null) {
                ToastUtils.show(checkStudyHourEntity.msg);
                return false;
            }
        }
        // 2.2 开启，直接判断当前时间是否可以播放
        int curTime = TimeUtils.getHMSTime2SS(TimeUtils.getCurrHHMMSS());// 秒
        boolean isGreaterendTime = checkStudyHourEntity.endTime != null & (curTime + currPlayTimeToday) > TimeUtils.getHMSTime2SS(checkStudyHourEntity.endTime);
        if (isGreaterendTime) {
            // 大于晚上可学习时间
            showTomastForHLJ();
            return false;
        }
        // Same comparison against the start bound: 06:00:00 gives 21600, which is below a start
        // time of 07:00:00 (25200), so playback is refused.
        boolean isLessstartTime = checkStudyHourEntity.startTime != null & (curTime + currPlayTimeToday) < TimeUtils.getHMSTime2SS(checkStudyHourEntity.startTime);
        if (isLessstartTime) {
            // 小于早晨可学习时间
            showTomastForHLJ();
            return false;
        }
        return true;
    }
    CaveatTimeCheckDialog timecheckdialog;

    /**
     * Keeps the created dialog in timecheckdialog so it can be reached later, and logs the stored
     * caveat-time value after committing it.
     */
    private void isTimeCaveatDialog() {
        timecheckdialog = new CaveatTimeCheckDialog();
        android.app.FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.add(timecheckdialog, timecheckdialog.getTag());
        fragmentTransaction.commitAllowingStateLoss();
        Log.i("isCaveatDialog:", "" + LocalModle.getisCaveatDialogTime());
    }

    /**
     * An area code starting with "23" selects the message variant that names a region; both
     * variants quote the end and start times from checkStudyHourEntity, which must therefore be
     * non-null here.
     */
    private void showTomastForHLJ() {
        if (LocalModle.getDeptAreaCode().startsWith("23")) {
            Toast.makeText(activity, "应机构要求，黑龙江地区晚" + checkStudyHourEntity.endTime + "次日" + checkStudyHourEntity.startTime + "无法学习", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(activity, "应机构要求，晚" + checkStudyHourEntity.endTime + "次日" + checkStudyHourEntity.startTime + "无法学习", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Starts at 0 and is added to the current time of day in the window check, so a nonzero value
     * moves the checked moment later.
     */
    int currPlayTimeToday =0;
}
