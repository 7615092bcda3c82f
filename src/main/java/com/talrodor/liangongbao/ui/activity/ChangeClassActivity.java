package com.talrodor.liangongbao.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ChangeClassAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ChangeClassContact;
import com.talrodor.liangongbao.entity.FaceSiginResultEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.presenters.ChangeClassPresenter;
import com.talrodor.liangongbao.ui.activity.live.LiveBroadcastListActivity;
import com.talrodor.liangongbao.utils.GsonUtil;
import com.talrodor.liangongbao.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the classes the user can switch to and applies the chosen one, acting as the view for
 * ChangeClassPresenter.
 */
public class ChangeClassActivity extends BaseActivity<ChangeClassContact.presenter> implements ChangeClassContact.view {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ChangeClassAdapter adpter;
    /**
     * Holds the subset of the fetched classes that matches this screen's intent flags. It is
     * cleared and refilled on every onGetMyClazz.
     */
    private List<UserInfoEntity.UserBean> mBeanListIsHuman = new ArrayList<>();
    private boolean isHuman;
    protected boolean isZhujian;
    private String isFrom;
    protected boolean isLive;
    private List<UserInfoEntity.UserBean> myClazzEntities = new ArrayList<>();
    /**
     * changClass stores the tapped class here so that onFaceSiginResult, which arrives later,
     * knows which class to use.
     */
    private UserInfoEntity.UserBean selectUserBean;
    @BindView(R.id.no_date_view)
    RelativeLayout no_date_view;
    @BindView(R.id.nodata_img)
    ImageView nodata_img;
    protected boolean isShanXiHumanSociety;
    protected boolean isHeNanHumanSociety;
    protected boolean isJiLinHumanSociety;

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        // All flags are read once from the launching intent. Only "PublicHomeFragment" as the
        // "from" value selects the first title; every other value, including null, gets the
        // second.
        isFrom = mIntent.getStringExtra("from");
        isHuman = mIntent.getBooleanExtra("isHuman", false);
        isZhujian = mIntent.getBooleanExtra("isZhujian", false);
        isLive = mIntent.getBooleanExtra("isLive", false);
        isShanXiHumanSociety = mIntent.getBooleanExtra("isShanXiHumanSociety", false);
        isHeNanHumanSociety = mIntent.getBooleanExtra("isHeNanHumanSociety", false);
        isJiLinHumanSociety = mIntent.getBooleanExtra("isJiLinHumanSociety", false);
        if ("PublicHomeFragment".equals(isFrom))
            mToolbarTitle.setText("选择班级");
        else
            mToolbarTitle.setText("切换班级");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than in initViewAndData means the list is requested again
        // each time the activity returns to the foreground.
        initRecycleView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_class;
    }

    @Override
    public ChangeClassContact.presenter initPresenter() {
        return new ChangeClassPresenter(this);
    }


    private void initRecycleView() {
        if (NetworkUtil.isNetworkAvailable()) {
            no_date_view.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
            // Each of the three regional flags sends the stored area code with the mobile number;
            // otherwise an empty area code is sent.
            if (isShanXiHumanSociety) {
                getPresenter().getMyClazz(LocalModle.getMobile(), LocalModle.getAreaCode());
            } else if (isHeNanHumanSociety) {
                getPresenter().getMyClazz(LocalModle.getMobile(), LocalModle.getAreaCode());
            } else if (isJiLinHumanSociety) {
                getPresenter().getMyClazz(LocalModle.getMobile(), LocalModle.getAreaCode());
            } else {
                getPresenter().getMyClazz(LocalModle.getMobile(), "");
            }
        } else {
            no_date_view.setVisibility(View.VISIBLE);
            // When offline, tapping the no-data image retries the whole load, including the
            // network check.
            nodata_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initRecycleView();
                }
            });
        }

    }

    @Override
    public void onSaveClassSuccess(String s) {

    }


    //返回键
    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onGetMyClazz(List<UserInfoEntity.UserBean> classEntities) {
        myClazzEntities = classEntities;
        // The filtered list is emptied and the current adapter notified before a new adapter
        // replaces it.
        if (mBeanListIsHuman != null)
            mBeanListIsHuman.clear();
        if (adpter != null) {
            adpter.notifyDataSetChanged();
        }
        // The flags are tested in a fixed order and only the first true one filters. For example,
        // if both isHeNanHumanSociety and isHuman are set, only the Henan test is applied.
        if (isShanXiHumanSociety) {
            for (UserInfoEntity.UserBean entity : myClazzEntities) {
                if (entity.isShanXiHumanSociety) {
                    mBeanListIsHuman.add(entity);
                }
            }
        } else if (isHeNanHumanSociety) {
            for (UserInfoEntity.UserBean entity : myClazzEntities) {
                if (entity.isHeNanHumanSociety) {
                    mBeanListIsHuman.add(entity);
                }
            }
        } else if (isJiLinHumanSociety) {
            for (UserInfoEntity.UserBean entity : myClazzEntities) {
                if (entity.isJiLinHumanSociety) {
                    mBeanListIsHuman.add(entity);
                }
            }
        } else if (isHuman) {
            for (UserInfoEntity.UserBean entity : myClazzEntities) {
                // isHuman keeps entries whose isHumanSociety is "1" and excludes those flagged
                // isShanXiHumanSociety or isHeNanHumanSociety.
                if (entity.isHumanSociety.equals("1") && !entity.isShanXiHumanSociety && !entity.isHeNanHumanSociety) {
                    mBeanListIsHuman.add(entity);
                }
            }
        } else if (isZhujian) {
            for (UserInfoEntity.UserBean entity : myClazzEntities) {
                // isZhujian keeps only entries whose isZhuJian equals 3.
                if (3 == entity.isZhuJian) {
                    mBeanListIsHuman.add(entity);
                }
            }
        } else {
            for (UserInfoEntity.UserBean entity : myClazzEntities) {
                // With no flag set, an entry is kept only if isHumanSociety is "0", neither
                // regional flag checked here is set, and isZhuJian is not 3.
                if (entity.isHumanSociety.equals("0") && !entity.isShanXiHumanSociety && !entity.isHeNanHumanSociety && 3 != entity.isZhuJian) {
                    mBeanListIsHuman.add(entity);
                }
            }
        }
        // When a "mime" extra is present or the caller is MyScoreActivity, the adapter shows the
        // unfiltered list; otherwise it shows the filtered one.
        if (getIntent().getStringExtra("mime") != null || "MyScoreActivity".equals(isFrom)) {
            adpter = new ChangeClassAdapter(R.layout.item_change_class, mBeanListIsHuman);
            mRecyclerView.setAdapter(adpter);
            adpter.setNewData(myClazzEntities);
        } else {
            adpter = new ChangeClassAdapter(R.layout.item_change_class, mBeanListIsHuman);
            mRecyclerView.setAdapter(adpter);
            adpter.setNewData(mBeanListIsHuman);
        }

        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // From MyScoreActivity, the tapped class is read from the unfiltered list. It is
                // round-tripped through JSON, stored, and the screen finishes without a login
                // step.
                if ("MyScoreActivity".equals(isFrom)) {
                    UserInfoEntity.UserBean userBean = GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(classEntities.get(position)), UserInfoEntity.UserBean.class);
                    LocalModle.setLoginInfo2Sp(userBean);
                    //不用跳登录页面
                    finish();
                } else if (getIntent().getStringExtra("mime") != null) {
                    // Under "mime" the unfiltered list is on screen, so the position indexes that
                    // list.
                    changClass(position, classEntities);
                } else {
                    changClass(position, mBeanListIsHuman);
                }
            }
        });
    }

    private void changClass(int position, List<UserInfoEntity.UserBean> beans) {
        selectUserBean = beans.get(position);
        // The face-sign check takes precedence over the login-photo step. The presenter's reply
        // continues the flow in onFaceSiginResult.
        if (selectUserBean.isDetectLive || 1 == selectUserBean.isFaceSign) {
            Log.i("21212", "fdffdf");
            getPresenter().getFaceSiginResult(selectUserBean.classStuId);
        } else if (selectUserBean.isLoginPhoto) {
            Log.i("21212", "fdffdf2");
            // The photo screen receives the selected class as JSON and "ChangeClassActivity" as
            // its origin.
            Intent jupIntent = getJupIntent(selectUserBean.isDetectLive);
            jupIntent.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));
            jupIntent.putExtra("from", "ChangeClassActivity");
            startActivity(jupIntent);
        } else {
            // With no face or photo step, the class is stored and the user type is set to 0. The
            // screen then opens the live-broadcast list when isLive was passed, and the home
            // screen otherwise.
            if (isLive) {
                LocalModle.setUserType(0);
                finish();
                UserInfoEntity.UserBean userBean = GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(selectUserBean), UserInfoEntity.UserBean.class);
                LocalModle.setLoginInfo2Sp(userBean);
                startActivity(new Intent(getActivity(), LiveBroadcastListActivity.class).putExtra("classStuId", LocalModle.getClassStuID()));
            } else {
                LocalModle.setUserType(0);
                finish();
                UserInfoEntity.UserBean userBean = GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(selectUserBean), UserInfoEntity.UserBean.class);
                LocalModle.setLoginInfo2Sp(userBean);
                startActivity(new Intent(this, HomeActivity.class).putExtra("from", "ChangeClassActivity").putExtra("isHuman", isHuman));
            }

        }
    }

    @Override
    public void onFaceSiginResult(FaceSiginResultEntity faceSiginResultEntity) {
        Log.i("isDetectLive3", "" + faceSiginResultEntity.isDetectLive);
        Log.i("isDetectLive4", "" + faceSiginResultEntity.isFaceSign);
        Log.i("isDetectLive5", "" + faceSiginResultEntity.face_switch);
        // When face_switch is on, a class with isLoginFacePhoto goes to the photo screen and any
        // other class is applied directly with a jump home. When it is off, getJupIntent2 chooses
        // the next screen from both flags, and face_switch is forwarded too.
        if (faceSiginResultEntity.face_switch) {
            if (selectUserBean != null && selectUserBean.isLoginFacePhoto) {
                Intent jupIntent = getJupIntent(faceSiginResultEntity.isDetectLive);
                jupIntent.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));
                jupIntent.putExtra("from", "ChangeClassActivity");
                startActivity(jupIntent);
            } else {
                LocalModle.setUserType(0);
                finish();
                UserInfoEntity.UserBean userBean = GsonUtil.parseJsonStringToType(GsonUtil.parseTypeToString(selectUserBean), UserInfoEntity.UserBean.class);
                LocalModle.setLoginInfo2Sp(userBean);
                startActivity(new Intent(this, HomeActivity.class).putExtra("from", "ChangeClassActivity").putExtra("isHuman", isHuman));
            }
        } else {
            Intent jupIntent2 = getJupIntent2(faceSiginResultEntity.isDetectLive, faceSiginResultEntity.isFaceSign);
            jupIntent2.putExtra("bean", GsonUtil.parseTypeToString(selectUserBean));
            jupIntent2.putExtra("from", "ChangeClassActivity");
            jupIntent2.putExtra("face_switch", faceSiginResultEntity.face_switch);
            startActivity(jupIntent2);
        }

    }
}
