/*
 * Shows a list of face-to-face class sessions and lets the user sign in or out of the selected one
 * after checking the device location against the session's coordinates. The selected row comes
 * from the position delivered to onGetFaceClass. Location callbacks write into that row either a
 * distance or a sentinel: -1 means still locating, -2 means location or permission failed.
 * signedIn and signedOut refuse to continue unless the distance is from 0 to 300. When the face
 * recognition switch is on and no face check has passed, a face-check screen is opened and its
 * FaceCheckEvent, received over EventBus, triggers the submission. Otherwise the presenter is
 * called directly.
 */
package com.talrodor.liangongbao.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.FaceClassTableAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.FaceClassTableContact;
import com.talrodor.liangongbao.dialogFragment.SignDialog;
import com.talrodor.liangongbao.entity.CheckOrOutEntity;
import com.talrodor.liangongbao.entity.FaceCheckEvent;
import com.talrodor.liangongbao.presenters.FaceClassPresenter;
import com.talrodor.liangongbao.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
  面授签到表
 */

public class FaceClassTableActivity extends BaseActivity<FaceClassTableContact.presenter> implements FaceClassTableContact.view, FaceClassTableAdapter.SignedListener {
    public static final String TAG = "FaceClassTableActivity";
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.face_class_rv)
    RecyclerView mFaceClassRv;
    @BindView(R.id.no_class_tv)
    TextView mNoClassTv;

    /**
     * Backing list handed to the adapter by setNewData; it is cleared and refilled on every
     * onGetFaceClass, and every row update below indexes into it with position.
     */
    private List<CheckOrOutEntity.ClassCourseDataBean> classList = new ArrayList<>();
    //记录当前操作行
    private int position;
    private CheckOrOutEntity mCheckOrOutEntity;
    private FaceClassTableAdapter adapter;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明定位回调监听器
    private AMapLocationListener mLocationListener;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    //纬度
    private double mLatitude;
    //经度
    private double mLongitude;
    /**
     * Last address from a successful fix; an empty address stops the distance from being computed.
     */
    private String mAddress;
    /**
     * Holds isPass for the current action; onMessageEvent replaces it with the received event and
     * each successful sign-in or sign-out sets isPass back to false, so every new action needs a
     * fresh face check while the switch is on.
     */
    private FaceCheckEvent faceCheckEvent = new FaceCheckEvent();
    /**
     * Set just before either submitting or opening the face check, so the submission made later
     * from onMessageEvent sends the action the user chose.
     */
    private int mSignedType = 1;//1:签到；2：签退

    @Override
    protected int getContentViewId() {
        return R.layout.activity_faceclass;
    }


    @Override
    public FaceClassTableContact.presenter initPresenter() {
        return new FaceClassPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // Registered here and unregistered in onDestroy, so FaceCheckEvent posts reach
        // onMessageEvent only while this screen exists.
        EventBus.getDefault().register(this);
        useWhiteStatusBar();
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("面授签到表");
        mFaceClassRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FaceClassTableAdapter(R.layout.item_face_class_table, this);
        mFaceClassRv.setAdapter(adapter);
        // A status of 0 or a null or empty course list shows the empty-state text and skips the
        // presenter call entirely.
        mCheckOrOutEntity = getIntent().getParcelableExtra("CheckOrOutEntity");
        if (mCheckOrOutEntity.getClassCourseStatus() == 0 || mCheckOrOutEntity.getClassCourseData() == null || mCheckOrOutEntity.getClassCourseData().size() == 0) {
            mNoClassTv.setVisibility(View.VISIBLE);
            mFaceClassRv.setVisibility(View.GONE);
        } else {
            getPresenter().getFaceClass(mCheckOrOutEntity);
        }

    }

    @Override
    public void onGetFaceClass(CheckOrOutEntity checkOrOutEntity, int position) {
        // The list is cleared first; if the new data is null or empty it stays empty, and position
        // and view visibility are left as they were.
        classList.clear();
        if (null != checkOrOutEntity.getClassCourseData() && 0 < checkOrOutEntity.getClassCourseData().size()) {
            // position selects the row that every later location and sign action reads and writes;
            // -1 means no row is selected, so no location request starts.
            this.position = position;
            classList.addAll(checkOrOutEntity.getClassCourseData());
            mNoClassTv.setVisibility(View.GONE);
            mFaceClassRv.setVisibility(View.VISIBLE);
            adapter.setNewData(classList);
            if (-1 != this.position) {
                getLocationPosition();
            }
        }
    }

    @Override
    public void onActivitySignedIn(String s) {
        // Only the exact reply SUCCESS updates the row; an empty or different reply leaves it
        // untouched.
        if (TextUtils.isEmpty(s) || !s.equals("SUCCESS")) return;
        faceCheckEvent.isPass = false;
        // Sign type 1 marks the row as signed in, which is what signedOut checks before allowing a
        // sign-out.
        classList.get(position).setSignType(1);
        adapter.notifyItemChanged(position);
        final SignDialog signDialog = SignDialog.newInstance("别忘记签退", true);
        // commitAllowingStateLoss lets the reminder dialog be added even if this runs after the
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
    public void onActivitySignedOut(String s) {
        if (TextUtils.isEmpty(s) || !s.equals("SUCCESS")) return;
        faceCheckEvent.isPass = false;
        // Sign type 2 marks the row as signed out; because signedOut requires type 1, a later
        // sign-out attempt gets the sign-in-first message.
        classList.get(position).setSignType(2);
        adapter.notifyItemChanged(position);
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                this.finish();
                break;
        }
    }

    @Override
    public void getLocalPosition() {
        //获取定位
        classList.get(position).setDistance(-1);
        adapter.notifyItemChanged(position);
        getLocationPosition();
    }

    @Override
    public void signedIn() {
        // Checks run in order: -1, then -2, then range. A distance of 250 passes, 301 is rejected
        // as out of range, and 300 itself still passes.
        if (-1 == classList.get(position).getDistance()) {
            ToastUtils.show("暂未获取到位置信息");
            return;
        } else if (-2 == classList.get(position).getDistance()) {
            ToastUtils.show("未获取到位置权限");
            return;
        } else if (300 < classList.get(position).getDistance()) {
            ToastUtils.show("不在签到范围内");
            return;
        }
        mSignedType = 1;
        // With the switch on and no passed check, the face-check screen opens and submission waits
        // for onMessageEvent; otherwise it is sent now.
        if (LocalModle.getLocalEntity().faceRecognitionAreaSwitch && !faceCheckEvent.isPass) {
            setIntentActivity();
        } else {
            sigedInOrOut();
        }
    }


    @Override
    public void signedOut() {
        // Sign-out is allowed only from sign type 1; any other value gets the sign-in-first
        // message.
        if (classList.get(position).getSignType() == 1) {
            if (-1 == classList.get(position).getDistance()) {
                ToastUtils.show("暂未获取到位置信息");
                return;
            } else if (-2 == classList.get(position).getDistance()) {
                ToastUtils.show("未获取到位置权限");
                return;
            } else if (300 < classList.get(position).getDistance()) {
                ToastUtils.show("不在签退范围内");
                return;
            }
            mSignedType = 2;
            // Unlike sign-in, the direct path asks for confirmation and submits only from the
            // dialog's right button; the face-check path skips the dialog.
            if (LocalModle.getLocalEntity().faceRecognitionAreaSwitch && !faceCheckEvent.isPass) {
                setIntentActivity();
            } else {
                final SignDialog dialog = SignDialog.newInstance("确定签退?", false);
                dialog.show(getSupportFragmentManager(), "signout");
                dialog.setOnClick(new SignDialog.SignDialogOnClick() {
                    @Override
                    public void onClickForRight() {
                       sigedInOrOut();
                    }
                });
            }
        } else {
            ToastUtils.show("请先签到才能签退");
        }
    }

    /*
    面授签到签退
     */

    private void sigedInOrOut() {
        // Uses the latitude, longitude and address stored by the last location callback, the
        // selected row's course ID and mSignedType.
        getPresenter().activitySigned(LocalModle.getClassStuID(),
                classList.get(position).getClassCourseId(),
                mLatitude, mLongitude, mAddress, mSignedType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaceCheckEvent faceCheckEvent) {
        // The stored event is replaced, so its isPass decides whether the next action needs
        // another face check; submission uses the mSignedType set before the face-check screen
        // opened.
        this.faceCheckEvent = faceCheckEvent;
        sigedInOrOut();
    }

    private void setIntentActivity() {
        // getJupIntent picks the target by the isDetectLive flag; the selected row's course ID
        // goes under examId, with photoPoint and serialno fixed at 0.
        Intent intent = getJupIntent(LocalModle.getLocalEntity().isDetectLive);
        intent.putExtra("from", "FaceClassTableActivity");
        intent.putExtra("photoPoint", "0");
        intent.putExtra("serialno", "0");
        intent.putExtra("examId", classList.get(position).getClassCourseId());
        startActivity(intent);
    }

    /*
       获取定位
     */
    private void getLocationPosition() {
        PermissionUtils.getLocationPosition(getActivity(), new PermissionUtils.GetPermissionStatus() {
            @Override
            public void getSuccessPermission() {
                //初始化定位
                if (null != mLocationClient) {
                    // Any earlier client is stopped and destroyed first so only one listener keeps
                    // writing distances into the row.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
                mLocationClient = new AMapLocationClient(FaceClassTableActivity.this);
                //初始化AMapLocationClientOption 对象
                mLocationOption = new AMapLocationClientOption();

                //声明定位回调监听器
                mLocationListener = new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        if (aMapLocation != null) {
                            if (aMapLocation.getErrorCode() == 0) {
                                // 获取经纬度定位的纬度
                                mLatitude = aMapLocation.getLatitude();
                                // 获取经纬度定位的经度
                                mLongitude = aMapLocation.getLongitude();
                                // 获取地址
                                mAddress = aMapLocation.getAddress();
                                // A fix with zero latitude or longitude or an empty address is
                                // ignored, leaving the distance as it was, for example still -1
                                // after getLocalPosition.
                                if (mLatitude == 0 || mLongitude == 0 || TextUtils.isEmpty(mAddress)) return;
                                DPoint dPoint1 = new DPoint(classList.get(position).getLatitude(), classList.get(position).getLongitude());
                                DPoint dPoint2 = new DPoint(mLatitude, mLongitude);
                                // The straight-line distance is truncated to an int, so 300.9
                                // becomes 300 and still passes the range check.
                                classList.get(position).setDistance((int) CoordinateConverter.calculateLineDistance(dPoint1, dPoint2));
                                adapter.notifyItemChanged(position);
                            } else {
                                // A non-zero error code is treated like a refused permission: -2
                                // blocks signing until a later fix succeeds.
                                classList.get(position).setDistance(-2);
                                ToastUtils.show("请在设置中打开位置权限");
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                };
                //关闭定位缓存
                mLocationOption.setLocationCacheEnable(false);
                // Caching is disabled above so each request yields a fresh fix; SignIn is the
                // library's preset purpose for sign-in use.
                mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                //设置定位监听
                mLocationClient.setLocationListener(mLocationListener);
                // 判断 mLocationClient 是否为空
                if (null != mLocationClient) {
                    //设置定位参数
                    mLocationClient.setLocationOption(mLocationOption);
                    // 开始定位
                    mLocationClient.startLocation();
                }

            }

            @Override
            public void getFailPermission() {
                // Refusing either location permission marks the row -2, which signedIn and
                // signedOut report as missing permission.
                classList.get(position).setDistance(-2);
                ToastUtils.show("请在设置中打开位置权限");
                adapter.notifyItemChanged(position);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is destroyed too, so its callbacks stop touching classList and the
        // adapter.
        EventBus.getDefault().unregister(this);
        //销毁定位客户端
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止定位
        if (null != mLocationClient && mLocationClient.isStarted()) {
            // Updates stop when the screen is hidden and restart only through another
            // getLocationPosition call, such as from getLocalPosition.
            mLocationClient.stopLocation();
        }
    }
}
