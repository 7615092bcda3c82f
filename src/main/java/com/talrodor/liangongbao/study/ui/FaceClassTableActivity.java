/*
 * Shows the face-to-face class sign-in table, works out how far the device is from each course's
 * location, and lets the user sign in or out of a row when it is within range. initViewAndData
 * builds the list and asks the presenter for courses. onGetFaceCourseSignList stores the sign mode
 * and range, then starts locating. Location results go to analacyPosition, which writes a distance
 * into every row; a failure goes to getLocationFail, which marks every row with -2. Taps check the
 * row's distance and then either sign directly or open another screen. In that second case,
 * signing continues when a FaceCheckEvent arrives over EventBus.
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.dialog.SYDialog;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.dialogFragment.SignDialog;
import com.talrodor.liangongbao.common.entity.FaceCheckEvent;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.ApplyPermissions;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.LocationUtils;
import com.talrodor.liangongbao.study.adapters.FaceClassTableAdapter;
import com.talrodor.liangongbao.study.contacts.FaceClassTableContact;
import com.talrodor.liangongbao.study.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.study.presenters.FaceClassPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceClassTableActivity extends BaseActivityNew<FaceClassTableContact.presenter>
    implements FaceClassTableContact.view {

  public static final String TAG = "FaceClassTableActivity";
  @BindView(R.id.toolbar_back)
  ImageView mToolbarBack;

  @BindView(R.id.toolbar_title)
  TextView mToolbarTitle;

  @BindView(R.id.no_class_tv)
  TextView mNoClassTv;

  @BindView(R.id.face_class_rv)
  RecyclerView mFaceClassRv;
  private FaceClassTableAdapter adapter;

  private List<CheckOrOutEntity.ClassCourseDataBean> classList = new ArrayList<>();
  /**
   * Index of the row tapped most recently; setIntentActivity and onMessageEvent read it after the
   * user returns from the verification screen.
   */
  private int position;
  /**
   * Row the pending sign request belongs to; the presenter callbacks update this row.
   */
  private int mSignPosition;
  PrivacyWebViewDialog webviewDialog;

  /**
   * Replaced by each received event; isPass is set back to false after a successful sign-in or
   * sign-out.
   */
  private FaceCheckEvent faceCheckEvent = new FaceCheckEvent();

  /**
   * 1 requests a sign-in and 2 a sign-out; the tap sets it and sigedInOrOut passes it to the
   * presenter.
   */
  private int mSignedType = 1;

  /**
   * Block repeated taps while a request or dialog is pending; failure, success, onResume and
   * onActivityResult clear them.
   */
  private boolean hasSignInClick  = false;
  private boolean hasSignOutClick  = false;

  @Override
  public FaceClassTableContact.presenter initPresenter() {
    return new FaceClassPresenter(this);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_faceclass;
  }

  @Override
  public String setTitle() {
    return "面授签到表";
  }

  @Override
  public View replaceView() {
    return null;
  }

  @Override
  protected void initViewAndData() {
    // Must be set before anything calls getLocationPositionNative, which uses it without a null
    // check.
    locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
    // Subscribes to FaceCheckEvent; onDestroy undoes this.
    EventBus.getDefault().register(this);
    ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent).init();
    mToolbarBack.setImageResource(R.drawable.back_black);
    mToolbarTitle.setTextColor(Color.parseColor("#333333"));
    mFaceClassRv.setLayoutManager(new LinearLayoutManager(this));
    adapter = new FaceClassTableAdapter(R.layout.item_face_class_table);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Stored in a field because the verification flow and onMessageEvent need the row after
        // this callback returns.
        position = i;
        switch (view.getId()) {
          case R.id.ll_check_in://签到
            if (hasSignInClick) {
              Log.e("---fff","hasSignInClick");
              return;
            }
            hasSignInClick = true;
            // Distance holds -1 while locating and -2 after a location failure; any other value is
            // metres. Example: with signScope 100, a distance of 150 shows the out-of-range toast
            // and releases the lock.
            if (-1 == classList.get(position).getDistance() ) {
              ToastUtils.show("暂未获取到位置信息");
              hasSignInClick  = false;
              return;
            }
            if (-2 == classList.get(position).getDistance() ) {
              ToastUtils.show("未获取到位置权限");
              hasSignInClick  = false;
              return;
            }
            if (signScope < classList.get(position).getDistance()) {
              ToastUtils.show("不在签到范围内");
              hasSignInClick  = false;
              return;
            }
            mSignedType = 1 ;
            // A signWay above 1 sends the user to another screen, and signing happens later in
            // onMessageEvent; otherwise the sign-in is sent at once with an empty comparison id.
            if (signWay > 1) {
              setIntentActivity();
            } else {
              sigedInOrOut("",position);
            }
            break;
          case R.id.ll_check_out://签退
            if (hasSignOutClick){
              Log.e("---fff","hasSignOutClick");
              return;
            }
            hasSignOutClick = true;
            // 2 is the signed-in state that onActivitySignedIn sets, so sign-out is only offered
            // after a sign-in.
            if ( 2 == classList.get(position).getSignIn()) {
              if (-1 == classList.get(position).getDistance() ) {
                ToastUtils.show("暂未获取到位置信息");
                hasSignOutClick = false;
                return;
              }
              if (-2 == classList.get(position).getDistance() ) {
                ToastUtils.show("未获取到位置权限");
                hasSignOutClick = false;
                return;
              }
              if (signScope < classList.get(position).getDistance()) {
                ToastUtils.show("不在签退范围内");
                hasSignOutClick = false;
                return;
              }
              mSignedType = 2 ;
              if (signWay > 1) {
                setIntentActivity();
              } else {
                SignDialog signDialog = SignDialog.newInstance("确定签退?", false);
                signDialog.show(getSupportFragmentManager(), "signout");
                // Released as soon as the dialog shows so a cancelled dialog does not lock the
                // button; the confirm handler takes the lock again before sending.
                hasSignOutClick = false;
                signDialog.setOnClick(new SignDialog.SignDialogOnClick() {
                  @Override
                  public void onClickForRight() {
                    hasSignOutClick = true;
                    sigedInOrOut("",i);
                  }
                });
              }

            } else {
              ToastUtils.show("请先签到才能签退");
              hasSignOutClick = false;
            }
            break;
          case R.id.class_address_des_tv://点击用户位置刷新定位
            // Retries location only after a failure: the row goes back to -1 to show it is
            // locating, and then a new lookup starts.
            if (classList.get(position).getDistance() == -2) {
              classList.get(position).setDistance(-1);
              adapter.notifyItemChanged(position);
              getLocationPositionNative();
            }
            break;
        }
      }
    });
    mFaceClassRv.setAdapter(adapter);
    // The result arrives in onGetFaceCourseSignList.
    getPresenter().getFaceCourseSignList();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clears locks left set when the user comes back without a sign callback, for example by
    // leaving the verification screen.
    hasSignInClick = hasSignOutClick = false;
  }

  /**
   * Both come from the server response; signScope is compared with distances in metres.
   */
  private int signWay;
  private int signScope;
  @Override
  public void onGetFaceCourseSignList(CheckOrOutEntity data) {
    // With no data, only the empty-state text is shown and the previous state is left unchanged.
    if (data == null) {
      mNoClassTv.setVisibility(View.VISIBLE);
      mFaceClassRv.setVisibility(View.GONE);
      return;
    }
    //--签到方式start--
    signWay = data.getSignWay();
    // A zero or negative range falls back to 100; e.g. 0 gives 100 and 250 stays 250.
    signScope = data.getSignScope() > 0 ? data.getSignScope() : 100;
    adapter.setSignScope(signScope);
    //--签到方式end--
    classList.clear();
    if (!Utils.isEmptyList(data.getFaceCourseSignList())) {
      for (CheckOrOutEntity.ClassCourseDataBean bean : data.getFaceCourseSignList()) {
        // Every row starts at -1 so that no tap can pass the range check before a real distance
        // exists.
        bean.setDistance(-1);
      }
      classList.addAll(data.getFaceCourseSignList());
    }
    mNoClassTv.setVisibility(Utils.isEmptyList(classList) ? View.VISIBLE : View.GONE);
    mFaceClassRv.setVisibility(Utils.isEmptyList(classList) ? View.GONE : View.VISIBLE);
    adapter.setNewData(classList);
    // Location is requested only when there are courses whose distance can be measured.
    if (!Utils.isEmptyList(data.getFaceCourseSignList())) {
      getLocationPositionNative();
    }
  }


  private void getLocationPositionNative() {
      // Both location permissions are requested, and success or refusal comes back through this
      // callback.
      ApplyPermissions.getLocationPosition(getActivity(), new ApplyPermissions.GetPermissionStatus() {
        @Override
        public void getSuccessPermission() {
          // Either permission is enough; only when both are denied does the lookup fail and show
          // the settings prompt.
          if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
              ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getLocationFail();
            return;
          }

          boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
          boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

          // Without any enabled provider, no position can be obtained, so all rows become -2.
          if (!isGPSEnabled && !isNetworkEnabled) {
            getLocationFail();
            return;
          }

          Location location = null;

          // Tries the cached GPS fix first and then the cached network fix; live updates are
          // started only when neither exists.
          try {
            // 尝试从GPS获取最后已知位置
            if (isGPSEnabled) {
              location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }


            // 如果GPS没获取到，尝试从网络获取
            if (location == null && isNetworkEnabled) {
              location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            if (location != null) {
              double latitude = location.getLatitude();
              double longitude = location.getLongitude();
              Log.e("ccc","纬度：" + latitude + "  经度：" + longitude);
              analacyPosition(latitude, longitude);
            } else {
              // 请求实时位置更新
              if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
              }
              locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                  double latitude = location.getLatitude();
                  double longitude = location.getLongitude();
                  Log.e("ccc", String.format("实时定位\n纬度：%.6f\n经度：%.6f", latitude, longitude));
                  analacyPosition(latitude, longitude);
                  // The listener stays registered until a fix passes isLocationAvalable, and every
                  // update recomputes all distances.
                  if (LocationUtils.isLocationAvalable(latitude, longitude) ) {
                    locationManager.removeUpdates(this); // 实时定位成功后移除监听
                  }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {}

                @Override
                public void onProviderEnabled(String provider) {}

                @Override
                public void onProviderDisabled(String provider) {}
              };

              // 注册位置监听
              if (isGPSEnabled) {
                // Updates arrive at most every 10000 ms and only after a move of at least 10 m;
                // both providers may feed the same listener.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, locationListener);
              }
              if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 10, locationListener);
              }

              Toast.makeText(getActivity(), "正在获取实时位置...", Toast.LENGTH_SHORT).show();
            }
          } catch (Exception e) {
            // On an exception only a toast is shown, and the rows keep their current distance
            // values.
            Toast.makeText(getActivity(), "定位失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
          }
        }

        @Override
        public void getFailPermission() {
          getLocationFail();
        }
      },Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);

  }

  private LocationManager locationManager;
  private LocationListener locationListener;
  private double mLatitude;
  private double mLongitude;
  /**
   * A valid fix is stored in mLatitude and mLongitude, which sigedInOrOut later sends. Each row
   * gets its straight-line distance in metres, cut to an int; e.g. 87.9 m becomes 87. An invalid
   * fix is treated like a failed lookup.
   */
  public void analacyPosition(double latitude, double longitude) {
    if (LocationUtils.isLocationAvalable(latitude, longitude)) {
      mLatitude = latitude;
      mLongitude = longitude;

      Log.e("ccc","mLatitude=" + mLatitude + "  mLongitude=" + mLongitude);

      for (int i = 0; i < classList.size(); i++) {
        Location location = new Location("");
        location.setLatitude(classList.get(i).getLatitude());
        location.setLongitude(classList.get(i).getLongitude());
        Location classLocation = new Location("");
        classLocation.setLatitude(mLatitude);
        classLocation.setLongitude(mLongitude);

        int classDistance =(int) location.distanceTo(classLocation);
        classList.get(i).setDistance(classDistance);

      }
      adapter.notifyDataSetChanged();
    } else {
      getLocationFail();
    }
  }

  /**
   * Marks every row -2, which makes taps show the permission toast and lets the address text start
   * a retry, and then offers the settings dialog.
   */
  private void getLocationFail() { // 未获取到地理位置信息
    for (int i = 0; i < classList.size(); i++) {
      classList.get(i).setDistance(-2);
    }
    showPositionTip();
    adapter.notifyDataSetChanged();
  }



  /**
   * Sends the stored coordinates, the sign type and the row's measured distance; the face
   * comparison id is empty on the direct path.
   */
  private void sigedInOrOut(String faceCompareResultId, int position) {

    mSignPosition = position;
    getPresenter().getSignInOut(LocalModle.getClassStuID(), classList.get(position).getClassCourseId(), mLatitude, mLongitude, "", mSignedType, classList.get(position).getDistance(), "", faceCompareResultId);
  }

  @Override
  public void onActivitySignedIn(String result) {
    // The returned string becomes the sign-in time, and state 2 enables sign-out for this row.
    hasSignInClick = false;
    faceCheckEvent.isPass = false;
    classList.get(mSignPosition).setSignIn(2);
    classList.get(mSignPosition).setSignInTime(result);
    adapter.notifyItemChanged(mSignPosition);
    final SignDialog signDialog = SignDialog.newInstance("别忘记签退", true);

    // Added with commitAllowingStateLoss so that showing the reminder does not throw if the
    // activity state has already been saved.
    getSupportFragmentManager().beginTransaction().add(signDialog, "signin").commitAllowingStateLoss();
    signDialog.setOnClick(new SignDialog.SignDialogOnClick() {
      @Override
      public void onClickForRight() {
        signDialog.dismiss();
      }
    });
  }

  @Override
  public void onActivitySignedInFailure() {
    // Either request type can fail here, so both locks are released.
    hasSignInClick = false;
    hasSignOutClick = false;
  }

  @Override
  public void onActivitySignedOut(String result) {
    hasSignOutClick = false;
    faceCheckEvent.isPass = false;
    classList.get(mSignPosition).setSignOut(2);
    classList.get(mSignPosition).setSignOutTime(result);
    adapter.notifyItemChanged(mSignPosition);
  }

  private void setIntentActivity() {
    // The boolean passed is true only when signWay is 3.
    Intent intent = getJupIntent(signWay == 3);
    intent.putExtra("from", "FaceClassTableActivity");
    intent.putExtra("photoPoint", "0");
    intent.putExtra("serialno", "0");
    // examId carries the class course id of the tapped row.
    intent.putExtra("examId", classList.get(position).getClassCourseId());
    startActivity(intent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(FaceCheckEvent meg) {
    faceCheckEvent = meg;
    sigedInOrOut(meg.faceCompareResultId, position);
  }

  @Override
  protected void onDestroy() {
    // Dismisses the dialog, stops EventBus delivery and removes any live location listener so that
    // no callback reaches a destroyed activity.
    if (webviewDialog != null) {
      webviewDialog.dismissAllowingStateLoss();
    }
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (locationManager != null && locationListener != null) {
      locationManager.removeUpdates(locationListener);
    }
  }


  /**
   * Confirm opens the system location settings when GPS is off, or otherwise this app's details
   * page when fine location is not granted (API 23 and up only). Both use request code 1111.
   */
  private void showPositionTip() {
    new SYDialog.Builder(this)
        .setTitle("定位服务未开启")
        .setContent("请在系统设置中开启服务")
        .setPositiveButton("确定", dialog1 -> {
          dialog1.dismiss();
          if (!isLocationEnabled()) {
            // 跳转到位置设置界面
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1111);
          } else if (!isLocationPermissionGranted()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              Intent intent = new Intent();
              intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              Uri uri = Uri.fromParts("package", getPackageName(), null);
              intent.setData(uri);
              startActivityForResult(intent, 1111);
            }
          }
        })
        .setNegativeButton("取消", dialog1 -> {
          dialog1.dismiss();
        })
        .show();
  }

  //--通过点击按钮跳转系统位置设置界面--start
  private boolean isLocationEnabled() {
    // Checks only the GPS provider, so this counts as disabled even when network location is on.
    LocationManager locationManager =(LocationManager) getSystemService(Context.LOCATION_SERVICE);
    return locationManager != null &&
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  private boolean isLocationPermissionGranted() {
    return ContextCompat.checkSelfPermission(this,
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Runs for every request code and result: it releases the locks and locates again, so a change
    // made in settings takes effect at once.
    hasSignInClick  = hasSignOutClick = false;
    getLocationPositionNative();
  }
}
