/*
 * Shows the face-to-face course sessions and lets the user sign in to or out of each one. The
 * presenter's list callback stores the sign mode and the allowed radius, resets every row's
 * distance to -1 and fills the adapter. A row tap checks the row's distance against the radius,
 * then either sends the sign request at once or opens a face-check screen, whose result returns as
 * a FaceCheckEvent over EventBus. The presenter's success callbacks update the row saved in
 * mSignPosition. hasSignInClick and hasSignOutClick block repeat taps while a request or screen is
 * pending, and the failure callback, onResume and onActivityResult clear them.
 */
package com.talrodor.liangongbao.study.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.adapters.FaceClassTableAdapter;
import com.talrodor.liangongbao.study.contacts.FaceClassTableContact;
import com.talrodor.liangongbao.study.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.study.presenters.FaceClassPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceClassTableActivityGaode extends BaseActivityNew<FaceClassTableContact.presenter> implements FaceClassTableContact.view {

    public static final String TAG = "FaceClassTableActivity";
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.face_class_rv)
    RecyclerView mFaceClassRv;
    private FaceClassTableAdapter adapter;
    private List<CheckOrOutEntity.ClassCourseDataBean> classList = new ArrayList<>();
    /**
     * Row of the last tapped child view. setIntentActivity reads it for the course id, and
     * onMessageEvent reads it to choose the row to sign.
     */
    private int position;
    /**
     * Row of the last request sent, saved by sigedInOrOut. Both success callbacks update this row,
     * so a tap on another row while a request is pending does not move the update.
     */
    private int mSignPosition;
    /**
     * Largest distance at which signing is allowed. A row is rejected only when its distance is
     * strictly greater, so with a scope of 100 a distance of 100 passes and 120 fails.
     */
    private int signScope;
    /**
     * A value above 1 sends the user to the face-check screen before the request. A value of 3
     * also passes true to getJupIntent.
     */
    private int signWay;
    /**
     * Keeps the last event received. isPass is set back to false after each successful sign in or
     * sign out.
     */
    private FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
    /**
     * Set just before each request, so a request sent later from onMessageEvent still carries the
     * kind that matches the tapped button.
     */
    private int mSignedType = 1;//1：签到，2：签退
    PrivacyWebViewDialog webviewDialog;
    /**
     * Tap guards. Each one stays true from the tap until a callback, onResume or onActivityResult
     * clears it, or until a check rejects the tap.
     */
    private boolean hasSignInClick = false ;
    private boolean hasSignOutClick = false ;
    @BindView(R.id.no_class_tv)
    TextView mNoClassTv;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_faceclass;
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "面授签到表";
    }

    @Override
    public FaceClassTableContact.presenter initPresenter() {
        return new FaceClassPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // Needed so that onMessageEvent receives the face-check result. onDestroy unregisters.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .init();
        mToolbarBack.setImageResource(R.drawable.back_black);
        mToolbarTitle.setTextColor(Color.parseColor("#333333"));
        mFaceClassRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FaceClassTableAdapter(R.layout.item_face_class_table);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in the field because the face-check event finds its row through it. The
                // sign callbacks use the row that the request was sent for.
                FaceClassTableActivityGaode.this.position = position;
                switch (view.getId()) {
                    case R.id.ll_check_in:
                        // A second sign-in tap is ignored while the first is still pending.
                        if(hasSignInClick){
                            Log.e("---fff","hasSignInClick");
                            return;
                        }

                        hasSignInClick = true;

                        // As the toasts show, -1 means no location yet and -2 means no location
                        // permission. Each early return clears the guard so the user can tap
                        // again.
                        if (-1 == (classList.get(position).getDistance())) {
                            ToastUtils.show("暂未获取到位置信息");
                            hasSignInClick = false;
                            return;
                        }
                        if (-2 == (classList.get(position).getDistance())) {
                            ToastUtils.show("未获取到位置权限");
                            hasSignInClick = false;
                            return;
                        }
                        if (signScope < classList.get(position).getDistance()) {
                            ToastUtils.show("不在签到范围内");
                            hasSignInClick = false;
                            return;
                        }
                        mSignedType = 1;
                        // Face-check path. The guard stays set until the user returns and onResume
                        // runs, or until the event's request completes.
                        if (signWay > 1) {
                            setIntentActivity();
                        } else {
                            // Direct sign-in, with no face comparison data.
                            sigedInOrOut("", position);
                        }
                        break;
                    case R.id.ll_check_out:
                        if(hasSignOutClick){
                            Log.e("---fff","hasSignOutClick");
                            return;
                        }

                        hasSignOutClick = true;

                        // A sign-in value of 2 is what onActivitySignedIn stores, so sign-out is
                        // allowed only after a sign-in.
                        if (classList.get(position).getSignIn() == 2) {
                            if (-1 == (classList.get(position).getDistance())) {
                                ToastUtils.show("暂未获取到位置信息");
                                hasSignOutClick = false;
                                return;
                            }
                            if (-2 == (classList.get(position).getDistance())) {
                                ToastUtils.show("未获取到位置权限");
                                hasSignOutClick = false;
                                return;
                            }
                            if (signScope < classList.get(position).getDistance()) {
                                ToastUtils.show("不在签退范围内");
                                hasSignOutClick = false;
                                return;
                            }
                            mSignedType = 2;
                            if (signWay > 1) {
                                setIntentActivity();
                            } else {
                                SignDialog signDialog = SignDialog.newInstance("确定签退?", false);
                                signDialog.show(getSupportFragmentManager(), "signout");
                                // The guard is cleared once the dialog is shown, so cancelling
                                // does not lock the button. A confirm sets it again before the
                                // request.
                                hasSignOutClick = false;
                                signDialog.setOnClick(new SignDialog.SignDialogOnClick() {

                                    @Override
                                    public void onClickForRight() {//签退
                                        hasSignOutClick = true;
                                        sigedInOrOut("", position);
                                    }
                                });
                            }

                        } else {
                            ToastUtils.show("请先签到才能签退");
                            hasSignOutClick = false;
                        }
                        break;
                    case R.id.class_address_des_tv:
                        // Only a row marked -2 (no permission) reacts to this tap. It is reset to
                        // -1, redrawn and a location lookup is requested again.
                        if(classList.get(position).getDistance() == -2){
                            classList.get(position).setDistance(-1);
                            adapter.notifyItemChanged(position);
                            getLocationPosition();
                        }


                        break;
                }
            }
        });
        mFaceClassRv.setAdapter(adapter);
        // The list arrives in onGetFaceCourseSignList.
        getPresenter().getFaceCourseSignList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears both guards, so returning from the face-check screen or from settings enables the
        // buttons again even if no event arrived.
        hasSignOutClick = false;
        hasSignInClick = false  ;

    }

    @Override
    public void onGetFaceCourseSignList(CheckOrOutEntity checkOrOutEntity) {
        // A null response shows the empty-list text, hides the list and leaves signWay and
        // signScope as they were.
        if (checkOrOutEntity == null) {
            mNoClassTv.setVisibility(View.VISIBLE);
            mFaceClassRv.setVisibility(View.GONE);
            return;
        }
        signWay = checkOrOutEntity.getSignWay();
        // A scope of 0 or less falls back to 100. For example, 0 becomes 100 and 250 stays 250.
        signScope = checkOrOutEntity.getSignScope() > 0 ? checkOrOutEntity.getSignScope() : 100;
        adapter.setSignScope(signScope);
        classList.clear();
        if (!Utils.isEmptyList(checkOrOutEntity.getFaceCourseSignList())) {
            // Every row starts at -1, so the -1 check blocks signing until a real distance is set.
            for(CheckOrOutEntity.ClassCourseDataBean bean : checkOrOutEntity.getFaceCourseSignList()) {
                // -1: location not yet obtained
                bean.setDistance(-1);
            }
            classList.addAll(checkOrOutEntity.getFaceCourseSignList());
        }
        mNoClassTv.setVisibility(Utils.isEmptyList(classList) ? View.VISIBLE : View.GONE);
        mFaceClassRv.setVisibility(Utils.isEmptyList(classList) ? View.GONE : View.VISIBLE);
        adapter.setNewData(classList);
        // A location lookup is requested only when there are rows to measure.
        if (!Utils.isEmptyList(checkOrOutEntity.getFaceCourseSignList())) {
            getLocationPosition();
        }

    }

    private double mLatitude;
    private double mLongitude;
    private String mAddress;

    /**
     * Saves the row before the request so that the callbacks know which row to update. It sends
     * the stored coordinates and address, mSignedType, the row's distance and the face comparison
     * data, which is empty on the direct path.
     */
    private void sigedInOrOut(String faceCompareData, int position) {
        mSignPosition = position;
        getPresenter().getSignInOut(LocalModle.getClassStuID(), classList.get(position).getClassCourseId(), mLatitude,
                mLongitude, mAddress,
                mSignedType, classList.get(position).getDistance(),
                "", faceCompareData);
    }

    @Override
    public void onActivitySignedIn(String signedTime) {
        hasSignInClick = false ;
        faceCheckEvent.isPass = false;
        classList.get(mSignPosition).setSignIn(2);
        classList.get(mSignPosition).setSignInTime(signedTime);
        adapter.notifyItemChanged(mSignPosition);
        SignDialog signDialog = SignDialog.newInstance("别忘记签退", true);
        // commitAllowingStateLoss lets the dialog be added even if the callback arrives after the
        // activity state was saved, where a plain commit would throw.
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
        hasSignInClick = false ;
        hasSignOutClick = false;
    }

    @Override
    public void onActivitySignedOut(String signedTime) {
        hasSignOutClick =false;
        faceCheckEvent.isPass = false;
        classList.get(mSignPosition).setSignOut(2);
        classList.get(mSignPosition).setSignOutTime(signedTime);
        adapter.notifyItemChanged(mSignPosition);
    }

    private void setIntentActivity() {
        // Only signWay 3 gives true. Any other value above 1 gives false.
        boolean state = false;
        if (signWay == 3) {
            state = true;
        }
        Intent jupIntent = getJupIntent(state);
        jupIntent.putExtra("from", "FaceClassTableActivity");
        jupIntent.putExtra("photoPoint", "0");
        jupIntent.putExtra("serialno", "0");
        // The course id of the tapped row goes under the "examId" key. The other extras are fixed
        // values.
        jupIntent.putExtra("examId", classList.get(position).getClassCourseId());
        startActivity(jupIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onMessageEvent(FaceCheckEvent event) {
        faceCheckEvent = event;
        sigedInOrOut(event.faceCompareResultId, position);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy. EventBus is unregistered after it.
        if (null != webviewDialog) {
            webviewDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showPositionTip() {
        new SYDialog.Builder(this)
                .setTitle("定位服务未开启")
                .setContent("请在系统设置中开启服务")
                .setPositiveButton("确定", dialog1 -> {
                    dialog1.dismiss();
                    // Checks the GPS service first. App permission is checked only when GPS is on,
                    // and the app-details screen opens only on API 23 and above.
                    if (!isLocationEnabled()) {
                        // 定位服务未启用，通知用户
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1111);
                    } else if (!isLocationPermissionGranted()) {
                        // 应用程序没有授予定位权限
                        // 提示用户应用程序需要定位权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent,1111);
                        }
                    }
                })
                .setNegativeButton("取消", dialog1 -> {
                    dialog1.dismiss();
                }).show();
    }


    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. A null manager counts as disabled.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isLocationPermissionGranted() {
        // Only fine location counts as granted.
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result, whatever the request code, clears both guards and requests the location
        // again.
        super.onActivityResult(requestCode, resultCode, data);
        hasSignOutClick = false;
        hasSignInClick = false  ;
        getLocationPosition();
    }

    private void getLocationPosition(){

    }
}
