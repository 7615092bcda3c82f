/*
 * Shows news channels as swipeable tabs and lets the user pick a city, filled in from the device
 * location when that succeeds. On startup it asks the presenter for the member's channels; the
 * callback onGetChannel builds one ConsultingSerFragment and one tab per channel label. A second
 * later it requests location permission and starts an AMap location client. Location results go
 * into city, cityCode and province and appear in the right toolbar text, and the city picker reads
 * them when it asks to locate. The client stops in onStop and is destroyed in onDestroy, while the
 * picker theme survives recreation through the saved-state bundle.
 */
package com.talrodor.liangongbao.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.mine.adapters.ViewpagerAdapter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ConsultingSerContact;
import com.talrodor.liangongbao.entity.ChannelEntity;
import com.talrodor.liangongbao.presenters.ConsultingSerPresenter;
import com.talrodor.liangongbao.ui.fragment.ConsultingSerFragment;
import com.talrodor.liangongbao.utils.PermissionUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯页
 */
public class ConsultingSerActivity extends BaseActivity<ConsultingSerContact.presenter> implements ConsultingSerContact.view {
    @BindView(R.id.xTablayout)
    XTabLayout xTabLayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.im_caidan)
    ImageView im_caidan;
    @BindView(R.id.view_0dp)
    View view_0dp;
    @BindView(R.id.toolbar_right_2)
    TextView toolbar_right_2;
    private ViewpagerAdapter adapter;
    /**
     * Created only once location permission is granted, so it stays null if permission is refused
     * or the delayed request has not yet run; the lifecycle methods check for that.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationListener mLocationListener = null;
    private List<ChannelEntity.StuNewsLabelListBean> stuNewsLabelListBeans;
    /**
     * Last successful location; city, cityCode and province all stay null until a fix with error
     * code 0 arrives.
     */
    private String city;
    private String cityCode;
    private String province;
    private List<HotCity> hotCities;
    /**
     * Bundle key under which the picker theme is saved and restored across recreation.
     */
    private static final String KEY = "current_theme";
    private int theme;
    private int anim;
    private boolean enable;
    private ConsultingSerFragment consultingSerFragment;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_consulting;
    }

    @Override
    public ConsultingSerContact.presenter initPresenter() {
        return new ConsultingSerPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViewAndData() {
        setBarColorView(view_0dp);
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("资讯");
        getPresenter().getChannel(LocalModle.getMemberId());
        anim = R.style.DefaultCityPickerAnimation;
        // Location is requested after a 1000 ms delay; the Handler is created on the main thread,
        // so the permission request runs there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                getLocationPosition();
            }
        }, 1000);

    }

    private void getLocationPosition() {
        PermissionUtils.getLocationPosition(getActivity(), new PermissionUtils.GetPermissionStatus() {
                    @Override
                    public void getSuccessPermission() {
                        // The client is built inside the grant callback, so nothing is created
                        // when permission is denied.
                        mLocationClient = new AMapLocationClient(ConsultingSerActivity.this);
                        //声明mLocationOption对象
                        mLocationOption = new AMapLocationClientOption();
                        //定位结果回调
                        mLocationListener = new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation amapLocation) {
                                // A null result is ignored; a non-zero error code shows a toast
                                // and leaves the previous city fields unchanged.
                                if (amapLocation != null) {
                                    if (amapLocation.getErrorCode() == 0) {
                                        //定位成功回调信息，设置相关消息
                                        city = amapLocation.getCity();
                                        cityCode = amapLocation.getCityCode();
                                        province = amapLocation.getProvince();
                                        toolbar_right_2.setText(city);
                                    } else {
                                        ToastUtils.show("请在设置中打开位置权限");
                                    }
                                }
                            }

                        };
                        //关闭缓存机制
                        mLocationOption.setLocationCacheEnable(false);
                        //定位场景设为签到
                        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                        //设置定位回调监听
                        mLocationClient.setLocationListener(mLocationListener);
                        //给定位客户端对象设置定位参数
                        if (null != mLocationClient) {
                            // The options (cache off, sign-in purpose) are applied before
                            // startLocation, so the first fix already uses them.
                            mLocationClient.setLocationOption(mLocationOption);
                            //启动定位
                            mLocationClient.startLocation();
                        }
                    }

                    @Override
                    public void getFailPermission() {
                        ToastUtils.show("请在设置中打开位置权限");
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity has a bundle; a saved theme of zero or less falls back to the
        // default picker theme. Theme is assigned only here, so on a first launch it stays 0 and
        // setTheme is not called.
        if (savedInstanceState != null) {
            theme = savedInstanceState.getInt(KEY);
            int style = theme <= 0 ? R.style.DefaultCityPickerTheme : theme;
            setTheme(style);
        }
    }

    /**
     * Filled by onGetChannel in label order and not cleared there, so each index pairs a tab title
     * with its fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * 获取资讯频道
     */
    @Override
    public void onGetChannel(ChannelEntity channelEntity) {
        stuNewsLabelListBeans = channelEntity.getStuNewsLabelList();
        // Throws if the entity's label list is null; an empty list builds no pages or tabs.
        for (int i = 0; i < stuNewsLabelListBeans.size(); i++) {
            titleList.add(stuNewsLabelListBeans.get(i).getLabelName());
            fragments.add(ConsultingSerFragment.newInstance(stuNewsLabelListBeans.get(i).getLabelId()));
        }
        adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        // Keeps every channel page alive, e.g. 5 labels give a limit of 5; ViewPager raises values
        // below 1 to 1.
        mVp.setOffscreenPageLimit(titleList.size());
        mVp.setAdapter(adapter);
        xTabLayout.setupWithViewPager(mVp);
        // Tabs added by setupWithViewPager are removed and rebuilt from titleList, so each tab
        // shows its label name in the same order as the fragments.
        this.xTabLayout.removeAllTabs();
        for (int i = 0; i < titleList.size(); i++) {
            xTabLayout.addTab(xTabLayout.newTab().setText(titleList.get(i)));
        }
    }

    /**
     * 工具栏点击事件
     *
     * @param view
     */
    @OnClick({R.id.toolbar_back, R.id.im_caidan, R.id.toolbar_right_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //频道管理
            case R.id.im_caidan:
                // Opens channel management and finishes this screen, so it is not left on the back
                // stack underneath.
                Intent intent = new Intent(getActivity(), ChannelManagerActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right_2:
                // The hot-city list is rebuilt on every click; each entry holds a name, a province
                // and a code string passed to the picker as-is.
                hotCities = new ArrayList<>();
                hotCities.add(new HotCity("北京", "北京", "101010100"));
                hotCities.add(new HotCity("上海", "上海", "101020100"));
                hotCities.add(new HotCity("广州", "广东", "101280101"));
                hotCities.add(new HotCity("深圳", "广东", "101280601"));
                hotCities.add(new HotCity("杭州", "浙江", "101210101"));
                CityPicker.from(ConsultingSerActivity.this) //activity或者fragment
                        .enableAnimation(enable)	//启用动画效果
                        .setAnimationStyle(anim)	//自定义动画
                        .setLocatedCity(null)
                        .setHotCities(hotCities)	//指定热门城市
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // Only the toolbar text changes; city, cityCode and province keep
                                // the values from the last location fix.
                                toolbar_right_2.setText(String.format(data.getName()));
                            }

                            @Override
                            public void onCancel() {
                                Toast.makeText(getApplicationContext(), "取消选择", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onLocate() {
                                //开始定位，这里模拟一下定位
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After 3000 ms the picker is given the stored city,
                                        // province and code, which are still null if no location
                                        // fix has succeeded.
                                        CityPicker.from(ConsultingSerActivity.this)
                                                .locateComplete(new LocatedCity(city, province, cityCode), 132);
                                    }
                                }, 3000);
                            }
                        })
                        .show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves theme so onCreate can restore it when the activity is recreated.
        outState.putInt(KEY, theme);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when permission was never granted, since the client is created only in the
        // permission callback.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            // Stops only a running client; onResume does not restart it, so location updates end
            // once the screen is hidden.
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
        }

    }
}
