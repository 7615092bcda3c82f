/*
 * Runs the sign-in/sign-out clock-in screen, which allows clocking only when the device is within
 * a set radius of a stored position. initViewAndData reads the entity from the "data" extra and
 * asks the presenter for today's records. onGetTodaySign then draws the button state, starts
 * location lookup and starts a day-change timer. Each location fix goes through analacyPosition
 * and then data2View, which enables the button when in range. A click opens the intent from
 * getJupIntent, and a FaceCheckEvent arriving over EventBus sends the sign request.
 * onActivitySigned then writes the returned time into todaySignEntity and redraws.
 */
package com.talrodor.liangongbao.study.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LogUtilSF;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.SignDialog;
import com.talrodor.liangongbao.common.entity.FaceCheckEvent;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.UtilSF;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.LocationUtils;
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

//签到打卡/签退打卡页面
public class CheckInClockInActivity extends BaseActivityNew<CheckInClockInContact.presenter> implements CheckInClockInContact.view {
    public static final String TAG = "CheckInClockInActivity";

    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.check_in)
    TextView tvCheckIn;
    @BindView(R.id.check_out)
    TextView tvCheckOut;

    @BindView(R.id.tv_clockin)
    TextView tvClockIn;

    @BindView(R.id.class_address_des_tv)
    TextView tvDistance;
    @BindView(R.id.vp)
    ViewPager2 viewPager;
    /**
     * Holds the stored position and the distance field, which is reused as a state: -1 means
     * location still pending, -2 means location unavailable, and any value of 0 or more is the
     * measured distance in metres.
     */
    private CheckInClockInEntity po;
    private FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
    /**
     * Only ever assigned 2, so setIntentActivity passes false to getJupIntent.
     */
    private int signWay;
    /**
     * Allowed radius in metres, taken from the incoming entity's distance, or 100 when that is 0
     * or negative.
     */
    private int signScope;
    private int mSignedType = 1;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Last valid device coordinates, sent with the sign request; they stay 0 until a valid fix
     * arrives.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Milliseconds at page load; the check timer tests it against the current day and closes the
     * page once it no longer counts as today.
     */
    private long loadTime = 0;
    /**
     * First of today's sign records, or null when there were none; it is also filled in locally
     * after a successful sign.
     */
    TodaySignEntity todaySignEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_check_in_clock_in;
    }

    @Override
    public String setTitle() {
        return "签到打卡";
    }

    @Override
    public CheckInClockInContact.presenter initPresenter() {
        return new CheckInClockInPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        EventBus.getDefault().register(this);
        String data = getIntent().getStringExtra("data");
        if (!Utils.isEmptyStr(data)) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            po = GsonUtil.parseJsonStringToType(data, CheckInClockInEntity.class);
            signWay = 2;
            // signScope must be read before distance is reset, because the same field then becomes
            // the location state; e.g. an incoming distance of 0 gives a scope of 100.
            signScope = po.distance > 0 ? po.distance : 100;
            po.distance = -1;
            loadTime = System.currentTimeMillis();
            // The initial label depends only on fine-location permission;
            // getLocationPositionNative may still request permission later and overwrite the -2.
            if (UtilSF.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                po.distance = -1;
                tvDistance.setText("正在获取当前位置...");
            } else {
                po.distance = -2;
                tvDistance.setText("定位服务未开启，无法计算距离");
            }
            // Location lookup starts only after this result arrives in onGetTodaySign, so the
            // buttons are drawn, disabled, before any distance is known.
            getPresenter().getTodaySign(LocalModle.getdeptEmpId());
        } else {
            // Without a "data" extra there is no position to measure against, so the page closes.
            finish();
        }
    }

    @Override
    public void onGetTodaySign(List<TodaySignEntity> todaySignEntityArr) {
        // Only the first record is used; null or empty input draws both rows as not clocked.
        if (todaySignEntityArr != null && todaySignEntityArr.size() > 0) {
            todaySignEntity = todaySignEntityArr.get(0);
            initClockInState(todaySignEntity, false);
        } else {
            initClockInState(null, false);
        }
        getLocationPositionNative();
        startCheckTimer();
    }

    /**
     * Picks the main button's art by progress: no sign-in time gives sign-in art, sign-in without
     * sign-out gives sign-out art, and both times give update art. The gray variant is used when
     * canClock is false, and the button's enabled state always follows canClock.
     */
    private void initClockInState(TodaySignEntity todayClock, boolean canClock) {
        if (todayClock == null) {
            tvCheckIn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCheckIn.setText("未打卡");
            tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCheckOut.setText("未打卡");
            tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_qiandao:R.drawable.clockin_qiandao_gray);
        } else {
            tvCheckIn.setText(Utils.isEmptyStr(todayClock.signInTime) ? "未打卡" : todayClock.signInTime + "已打卡");
            tvCheckOut.setText(Utils.isEmptyStr(todayClock.signOutTime) ? "未打卡" : todayClock.signOutTime + "已打卡");
            tvCheckIn.setCompoundDrawablesWithIntrinsicBounds(Utils.isEmptyStr(todayClock.signInTime) ? null : getResources().getDrawable(R.drawable.signin_clockin), null, null, null);
            tvCheckOut.setCompoundDrawablesWithIntrinsicBounds(Utils.isEmptyStr(todayClock.signOutTime) ? null : getResources().getDrawable(R.drawable.signin_clockin), null, null, null);

            if (Utils.isEmptyStr(todayClock.signInTime)) {
                tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_qiandao:R.drawable.clockin_qiandao_gray);
            } else {
                if (Utils.isEmptyStr(todayClock.signOutTime)) {
                    tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_qiantui:R.drawable.clockin_qiantui_gray);
                } else {
                    tvClockIn.setBackgroundResource(canClock ? R.drawable.clockin_update:R.drawable.clockin_update_gray);
                }
            }
        }
        tvClockIn.setEnabled(canClock);
    }

    /**
     * Asks for both location permissions, then tries the last known GPS fix, then the last known
     * network fix. If neither exists, it registers one listener on each enabled provider, with
     * updates at most every 10 s or 10 m.
     */
    private void getLocationPositionNative() {
        ApplyPermissions.getLocationPosition(getActivity(), new ApplyPermissions.GetPermissionStatus() {
            @Override
            public void getSuccessPermission() {
                // Returns without changing po.distance when neither permission is held, so the
                // label and click guard keep their earlier state.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(CheckInClockInActivity.this,"请打开定位权限",Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // With both providers off no fix is possible, so the state becomes -2 and the view
                // is redrawn.
                if (!isGpsEnabled && !isNetworkEnabled) {
                    po.distance = -2;
                    LocationUtils.showPositionTip(CheckInClockInActivity.this,false, null);
                    data2View();
                    return;
                }
                try {
                    Location location = null;
                    
                    if (isGpsEnabled) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                    
                    if (location == null && isNetworkEnabled) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        Log.e("ccc","纬度：" + latitude + "  经度：" + longitude);
                        analacyPosition(latitude, longitude);
                    } else {
                        // The same listener is registered on both providers; removeUpdates(this)
                        // drops it from both once a valid fix is seen. Otherwise it stays
                        // registered until onDestroy.
                        locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                double latitude = location.getLatitude();
                                double longitude = location.getLongitude();
                                Log.e("ccc",String.format("实时定位\n纬度：%.6f\n经度：%.6f", latitude, longitude));
                                analacyPosition(latitude, longitude);
                                
                                // An invalid fix does not unregister the listener, so later fixes
                                // can still replace the -2 that analacyPosition sets.
                                if (LocationUtils.isLocationAvalable(latitude, longitude)) {
                                    locationManager.removeUpdates(this);
                                }
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                            }
                        };
                        if (isGpsEnabled) {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, locationListener);
                        }
                        if (isNetworkEnabled) {
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 10, locationListener);
                        }
                        Toast.makeText(getActivity(),"正在获取实时位置...",Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception e) {
                    Toast.makeText(getActivity(),"定位失败：" + e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getFailPermission() {
                // Refused permission is shown as location unavailable.
                po.distance = -2;
                LocationUtils.showPositionTip(CheckInClockInActivity.this, false,null);
                data2View();
            }
        },Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Stores a valid fix and measures the straight-line distance from the stored position.
     * distanceTo returns metres as a float, and the cast truncates it, e.g. 87.9 becomes 87. An
     * invalid fix sets -2 and shows the position tip instead.
     */
    public void analacyPosition(double latitude, double longitude) {
        if (LocationUtils.isLocationAvalable(latitude, longitude)) {
            mLatitude = latitude;
            mLongitude = longitude;
            Log.e("ccc", "mLatitude=" + mLatitude + "  mLongitude=" + mLongitude);
            Location currentLocation = new Location("");
            currentLocation.setLatitude(po.latitude);
            currentLocation.setLongitude(po.longitude);
            Location targetLocation = new Location("");
            targetLocation.setLatitude(mLatitude);
            targetLocation.setLongitude(mLongitude);
            po.distance = (int) currentLocation.distanceTo(targetLocation);
            Log.e("aaa", "po.distance=" + po.distance);
            data2View();
        } else {
            po.distance = -2;
            LocationUtils.showPositionTip(this, false, null);
            data2View();
        }
    }

    /**
     * Renders the distance state. In range means distance is at most signScope: with a scope of
     * 100, 100 enables the button and 101 disables it. Either case redraws the buttons from
     * todaySignEntity.
     */
    private void data2View() {
        if (po.distance == -1) {
            tvDistance.setText("正在获取当前位置...");
        } else if (po.distance == -2) {
            tvDistance.setText("定位服务未开启，无法计算距离");
        } else {
            String distanceResult;
            if (po.distance > signScope) {
                distanceResult = "距离您" + po.distance + "米，不在考勤范围内，不能打卡";
                ivDistance.setImageResource(R.drawable.signin_dingweigray);
                initClockInState(todaySignEntity, false);
            } else {
                distanceResult = "距离您" + po.distance + "米，在考勤范围内，可以打卡";
                ivDistance.setImageResource(R.drawable.signin_dingwei);
                initClockInState(todaySignEntity, true);
            }
            SpannableString distanceSpannable = new SpannableString(distanceResult);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#05A0EE"));
            // Colours the text up to the first full-width comma, i.e. the part that gives the
            // distance in metres.
            distanceSpannable.setSpan(redSpan, 0, distanceResult.indexOf("，"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDistance.setText(distanceSpannable);
        }
    }

    @Override
    public void onActivitySigned(String signTwoDayTime) {
        LogUtilSF.e("onActivitySigned time=" + signTwoDayTime);
        // Clears the pass flag on the event held from the last face check.
        faceCheckEvent.isPass = false;
        po.signIn = 2;
        if (todaySignEntity != null) {
            if (Utils.isEmptyStr(todaySignEntity.signInTime)) {
                todaySignEntity.signInTime = signTwoDayTime;
                showSignedDialog();
            } else {
                todaySignEntity.signOutTime = signTwoDayTime;
            }
        } else {
            todaySignEntity = new TodaySignEntity();
            todaySignEntity.signInTime = signTwoDayTime;
            showSignedDialog();
        }
        // Redraws so the button moves on to its sign-out or update art.
        data2View();
    }

    @Override
    public void onActivitySignedFailure() {

    }

    public void showSignedDialog() {
        SignDialog signDialog = SignDialog.newInstance("别忘记签退", true);
        // commitAllowingStateLoss lets the dialog be added even if the activity state was already
        // saved, for example when the result arrives while the page is in the background.
        getSupportFragmentManager().beginTransaction().add(signDialog, "signin").commitAllowingStateLoss();
        signDialog.setOnClick(new SignDialog.SignDialogOnClick() {
            @Override
            public void onClickForRight() {
                signDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_clockin})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_clockin) {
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
        Intent jupIntent = getJupIntent(signWay == 3);
        // Tags the launched page so it can tell which screen opened it.
        jupIntent.putExtra("from","QuanyuanSignIn");
        startActivity(jupIntent);
    }

    private void sigedInOrOut(String resultId) {
        // Sends the last valid coordinates, an empty string and the truncated distance, together
        // with the face comparison result id.
        getPresenter().getSignInOut(mLatitude, mLongitude,"", po.distance, resultId);
    }

    /**
     * Delivered on the main thread. The event replaces the held one, and a sign request is sent
     * only when it carries a usable face comparison result id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaceCheckEvent faceCheckEvent) {
        this.faceCheckEvent = faceCheckEvent;
        if (StringUtilMy.stringAvalable(faceCheckEvent.faceCompareResultId)) {
            sigedInOrOut(this.faceCheckEvent.faceCompareResultId);
        } else {
            LogUtilSF.e("faceCompareResultId=null");
        }
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregistering from EventBus, cancelling the timer and removing the location listener
        // stop callbacks into this page after it is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopCheckTimer();
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    Timer timer;
    /**
     * Cancels any earlier timer first, so only one runs. The check runs first after 5 s and then
     * every second on the Timer thread; finish and the toast are posted to the UI thread.
     */
    private void startCheckTimer() {
        stopCheckTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                boolean isLoadToday = UtilSF.loadToday(loadTime);
                if (loadTime > 0 && !isLoadToday) {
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
