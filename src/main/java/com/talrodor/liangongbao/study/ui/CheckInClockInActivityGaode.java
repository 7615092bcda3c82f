/*
 * Shows today's check-in and check-out state with the distance to the attendance point, and
 * enables the clock-in button only once a distance within range is known. initViewAndData reads
 * the entity from the "data" extra, or finishes if it is missing, then asks the presenter for
 * today's record. onGetTodaySign draws the buttons disabled, starts the location step and starts a
 * timer. A click starts the activity from getJupIntent, and a later FaceCheckEvent with a result
 * id triggers the sign request. onActivitySigned then updates the local record and redraws. The
 * timer closes the screen once the day of loading has passed.
 */
package com.talrodor.liangongbao.study.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.SignDialog;
import com.talrodor.liangongbao.common.entity.FaceCheckEvent;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.UtilSF;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.contacts.CheckInClockInContact;
import com.talrodor.liangongbao.study.entity.CheckInClockInEntity;
import com.talrodor.liangongbao.study.entity.TodaySignEntity;
import com.talrodor.liangongbao.study.presenters.CheckInClockInPresenter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckInClockInActivityGaode extends BaseActivityNew<CheckInClockInContact.presenter> implements CheckInClockInContact.view {

    public static final String TAG = "CheckInClockInActivity";
    @BindView(R.id.class_address_des_tv)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.vp)
    ViewPager2 viewPager;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.check_in)
    TextView tvCheckIn;
    @BindView(R.id.check_out)
    TextView tvCheckOut;
    @BindView(R.id.tv_clockin)
    TextView tvClockIn;
    /**
     * po.distance doubles as the current measured distance: -1 means still locating, -2 means no
     * location permission, and any other value is metres.
     */
    private CheckInClockInEntity po;//当前数据
    private String mAddress;//位置信息
    private double mLatitude, mLongitude;
    private FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
    private int mSignedType = 1;
    private int signWay;
    private int signScope;
    Timer timer;

    @Override
    public CheckInClockInContact.presenter initPresenter() {
        return new CheckInClockInPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        EventBus.getDefault().register(this);
        String data = getIntent().getStringExtra("data");
        if (!Utils.isEmptyStr(data)) {
            po = GsonUtil.parseJsonStringToType(data, CheckInClockInEntity.class);
            signWay = 2;
            // The entity's own distance is the allowed radius, with 100 as the fallback when it is
            // 0 or negative, e.g. 250 stays 250 and 0 becomes 100. Only then is the field reused
            // for the measured distance.
            signScope = po.distance > 0 ? po.distance : 100;
            po.distance = -1;
            // The moment of loading is kept so the timer can tell when the calendar day has
            // changed.
            loadTime = System.currentTimeMillis();
            //定位距离
            if (UtilSF.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                po.distance = -1;
                tvDistance.setText("正在获取当前位置...");
            } else {
                po.distance = -2;
                tvDistance.setText("定位服务未开启，无法计算距离");
            }
            getPresenter().getTodaySign(LocalModle.getdeptEmpId());
        } else {
            finish();
        }
    }

    TodaySignEntity todaySignEntity;

    @Override
    public void onGetTodaySign(List<TodaySignEntity> entity) {
        // Only the first record in the list is used; an empty or null list renders the "未打卡"
        // state.
        if (entity != null && entity.size() > 0) {
            todaySignEntity = entity.get(0);
            // Clocking stays disabled until data2View has a distance within range.
            initClockInState(todaySignEntity, false);
        } else {
            initClockInState(null, false);
        }

        // Location lookup and the day-change timer start only after today's record has arrived, so
        // the first redraw already has todaySignEntity.
        getLocationPosition();
        startCheckTimer();
    }

    /**
     * 初始化签到控件状态
     *
     * @param todayClock 当天考勤状态
     * @param canClock   是否可以考勤
     */
    private void initClockInState(TodaySignEntity todayClock, boolean canClock) {

        // Without a record, both labels show "未打卡" and the button shows the sign-in image.
        if (todayClock == null) {
            tvCheckIn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCheckIn.setText("未打卡");

            tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCheckOut.setText("未打卡");

            tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_qiandao : R.drawable.clockin_qiandao_gray);
        } else {

            tvCheckIn.setText(Utils.isEmptyStr(todayClock.signInTime) ? "未打卡" : todayClock.signInTime + "已打卡");
            tvCheckOut.setText(Utils.isEmptyStr(todayClock.signOutTime) ? "未打卡" : todayClock.signOutTime + "已打卡");

            tvCheckIn.setCompoundDrawablesWithIntrinsicBounds(Utils.isEmptyStr(todayClock.signInTime) ? null : (getResources().getDrawable(R.drawable.signin_clockin)), null, null, null);
            tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(Utils.isEmptyStr(todayClock.signOutTime) ? null : (getResources().getDrawable(R.drawable.signin_clockin)), null, null, null);

            // The button image follows the next step: no sign-in time gives sign-in, sign-in
            // without sign-out gives sign-out, and both times give update. Each has a gray form
            // for when clocking is not allowed.
            if (Utils.isEmptyStr(todayClock.signInTime)) {//无签到时间
                tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_qiandao : R.drawable.clockin_qiandao_gray);//签到
            } else if (Utils.isEmptyStr(todayClock.signOutTime)) {//无签退时间
                tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_qiantui : R.drawable.clockin_qiantui_gray);//签退
            } else {//签退
                tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_update : R.drawable.clockin_update_gray);//修改
            }
        }

        // Enabled state and image are set together, so a gray image always means a disabled
        // button.
        tvClockIn.setEnabled(canClock);
    }

    /**
     * po数据转view
     */
    private void data2View() {
        if (po.distance == -1) {//未获取距离
            tvDistance.setText("正在获取当前位置...");
        } else if (po.distance == -2) {//未开启权限
            tvDistance.setText("定位服务未开启，无法计算距离");
        } else {//获取距离成功
            String str;
            // Only a distance strictly above the radius is out of range, so with a radius of 100,
            // a distance of 100 may still clock in. This matches the click check.
            if (po.distance > signScope) {
                str = "距离您" + po.distance + "米，不在考勤范围内，不能打卡";
                ivDistance.setImageResource(R.drawable.signin_dingweigray);
                initClockInState(todaySignEntity, false);
            } else {
                str = "距离您" + po.distance + "米，在考勤范围内，可以打卡";
                ivDistance.setImageResource(R.drawable.signin_dingwei);
                initClockInState(todaySignEntity, true);
            }
            SpannableString spanString = new SpannableString(str);

            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#05A0EE"));
            // Colors from the start up to the first full-width comma. For "距离您80米，…" indexOf gives
            // 6, so "距离您80米" is blue.
            spanString.setSpan(span1, 0, str.indexOf("，"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDistance.setText(spanString);
        }
    }


    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "签到打卡";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_check_in_clock_in;
    }


    @OnClick({R.id.tv_clockin})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_clockin) {//签到签退
            // The order matters: the sentinel values -1 and -2 are caught before the range test,
            // because both are below any positive radius and would otherwise pass it.
            if (-1 == po.distance) {
                ToastUtils.show("暂未获取到位置信息");
                return;
            }
            if (-2 == po.distance) {
                ToastUtils.show("未获取到位置权限");
                return;
            }
            if (signScope < po.distance) {
                ToastUtils.show("不在签到范围内");
                return;
            }
            mSignedType = 1;
            setIntentActivity();
        }
    }

    private void setIntentActivity() {
        // signWay is only ever set to 2 in this class, so false is passed here.
        Intent intent = getJupIntent(signWay == 3);
        intent.putExtra("from", "QuanyuanSignIn");
        startActivity(intent);
    }


    /**
     * 签到、签退、修改、补录为
     */
    private void sigedInOrOut(String faceCompareResultId) {
        // Sends the stored coordinates, address, the measured distance and the compare result id
        // to the presenter, whose reply arrives in onActivitySigned.
        getPresenter().getSignInOut(mLatitude, mLongitude, mAddress, po.distance, faceCompareResultId);
    }

    /**
     * 签到、签退、修改、补录结果
     *
     * @param time 时间
     */
    @Override
    public void onActivitySigned(String time) {
        LogUtilSF.e("onActivitySigned time=" + time);
        faceCheckEvent.isPass = false;
        po.signIn = 2;

        // With no sign-in time yet, this reply is the sign-in and the reminder dialog is shown.
        // Otherwise it sets, or on a repeat overwrites, the sign-out time.
        if (todaySignEntity != null) {
            if (Utils.isEmptyStr(todaySignEntity.signInTime)) {//更新签到
                todaySignEntity.signInTime = time;
                showSignedDialog();
            } else {//更新签退
                todaySignEntity.signOutTime = time;
            }
        } else {//无数据
            todaySignEntity = new TodaySignEntity();
            todaySignEntity.signInTime = time;
            showSignedDialog();
        }
        // The redraw moves the button to its next state, since todaySignEntity now holds the new
        // time.
        data2View();
    }

    @Override
    public void onActivitySignedFailure() {

    }

    /**
     * 签到成功后弹窗
     */
    public void showSignedDialog() {
        SignDialog signDialog = SignDialog.newInstance("别忘记签退", true);
        // commitAllowingStateLoss lets the dialog be added even if the activity has already saved
        // its state, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(signDialog, "signin").commitAllowingStateLoss();
        signDialog.setOnClick(new SignDialog.SignDialogOnClick() {
            @Override
            public void onClickForRight() {
                signDialog.dismiss();
            }
        });
    }

    /**
     * 0 means nothing is loaded yet, and the timer ignores that case.
     */
    private long loadTime = 0;

    private void getLocationPosition() {


    }

    /**
     * MAIN delivery keeps the presenter call and later UI updates on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaceCheckEvent event) {
        faceCheckEvent = event;
        // A sign request is sent only when the event carries a usable result id; otherwise the
        // event is just logged.
        if (StringUtilMy.stringAvalable(event.faceCompareResultId)) {
            sigedInOrOut(faceCheckEvent.faceCompareResultId);
        } else {
            LogUtilSF.e("faceCompareResultId=null");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the timer stops its task from calling finish on a destroyed activity.
        stopCheckTimer();
    }

    private void startCheckTimer() {
        // Any earlier timer is cancelled first, so a second onGetTodaySign never leaves two tasks
        // running.
        stopCheckTimer();
        timer = new Timer();
        // The first check runs after 5000 ms and then every 1000 ms on the Timer thread, which is
        // why the toast and finish are posted to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                boolean isToday = UtilSF.loadToday(loadTime);
                // The loadTime check skips the case where no data was loaded.
                if (loadTime > 0 && !isToday) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("签到时间已过，请重新签到");
                            finish();
                        }
                    });
                }
            }
        }, 5000, 1000);
    }

    private void stopCheckTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
