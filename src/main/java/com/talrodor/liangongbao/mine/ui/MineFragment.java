/*
 * Shows a member's profile page with nickname, avatar, purchased-course count, offline download
 * count and a real-name badge, and sends taps on its entries to other screens. onResume redraws
 * everything from locally stored member data and then asks the presenter for the user type.
 * onGetUserType takes that result and redraws the name and avatar. Taps go through onViewClicked,
 * which first checks for a member id and, when there is none, shows the login dialog for most
 * entries. Some taps need a server round trip first: the avatar and profile entries call
 * getUserInfo and continue in ongetUserInfo, the manual continues in onGetPDF, and customer
 * service continues in onGetCustomerService.
 */
package com.talrodor.liangongbao.mine.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.common.signature.GridPaintActi;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.SharedPreferencesUtil;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.webview.WebviewActivity;
import com.talrodor.liangongbao.dao.VideoDownloadEntityDao;
import com.talrodor.liangongbao.home.hot_act.ui.ServiceWebViewActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.talrodor.liangongbao.mine.contacts.MineFragmentContacts;
import com.talrodor.liangongbao.mine.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.mine.presenters.MineFragmentPresenter;
import com.talrodor.liangongbao.mine.setting.ui.SettingActivity;
import com.talrodor.liangongbao.study.entity.NewTaskEntity;
import com.talrodor.liangongbao.videoplay.ui.MyDownloadActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MineFragment_ViewBinding fills in the view fields below. They hold views only between binding
 * and unbind, so every handler that touches them assumes a bound layout.
 */
public class MineFragment extends BaseFragment<MineFragmentContacts.presenter> implements MineFragmentContacts.view {
    @BindView(R.id.user_avg)
    ImageView mUserAvg;
    @BindView(R.id.mine_setting)
    ImageView mMineSetting;
    @BindView(R.id.iv_lixian_count)
    TextView ivLixianCount;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    /**
     * Real-name badge. onResume and onHiddenChanged set its text and background, and it is hidden
     * while no member is signed in.
     */
    @BindView(R.id.tv_shiming)
    TextView tvShiming;
    @BindView(R.id.user_nick_name)
    TextView user_nick_name;

    /**
     * Left empty because onResume fills all view state, which also refreshes the page each time it
     * comes back.
     */
    @Override
    protected void initViewAndData(View rootView) {

    }

    @Override
    public MineFragmentContacts.presenter initPresenter() {
        return new MineFragmentPresenter(this);
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * When the fragment is shown again after being hidden, this only upgrades the badge to
     * verified. It never sets the unverified state, which onResume handles. Any one of the three
     * status sources equal to 1 is enough.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (SharedPreferencesUtil.getCommonInt("authenticateStatus") == 1 || LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 1 || LocalModle.hasCommonAuthenticateStatus() == 1) {
                tvShiming.setText("已实名");
                tvShiming.setBackgroundResource(R.drawable.shape_solid_95b6ff_2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty member id means no one is signed in. The page resets to a login prompt, the
        // default avatar and zero downloads, and the badge is hidden.
        if (Utils.isEmptyStr(LocalModle.getMemberId())) {
            user_nick_name.setText("请登录");
            mUserAvg.setImageResource(R.drawable.head_img);
            ivLixianCount.setText("已下载0节课程");
            tvShiming.setVisibility(View.GONE);
        } else {
            // The cached portrait is drawn first so the header is filled while getUserType is
            // pending. A null cache leaves the previous name and avatar in place.
            PortraitEntity entity = LocalModle.getPortraitEntity();
            if (entity != null)
                setPortraitName(entity.nickName, entity.portrait, entity.buyCount);
            //查询用户类型
            getPresenter().getUserType(LocalModle.getMemberId());

            // Counts finished downloads (DownStatus "1") for the current learner. For user type 2,
            // ClassStuId is matched against getdeptEmpId(); for any other type it is matched
            // against getClassStuID(). Sorting by name does not change the count: three matching
            // rows give "已下载3节课程".
            VideoDownloadEntityDao videoDownloadEntityDao = App.getDaoSession().getVideoDownloadEntityDao();
            List list = new ArrayList<>();
            //拿到当前登录用户的已下载的课程
            if (LocalModle.getUserType() == 2) {
                list = videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.DownStatus.eq("1"), VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getdeptEmpId())).orderAsc(VideoDownloadEntityDao.Properties.VideoName).build().list();
            }else{
                list = videoDownloadEntityDao.queryBuilder().where(VideoDownloadEntityDao.Properties.DownStatus.eq("1"), VideoDownloadEntityDao.Properties.ClassStuId.eq(LocalModle.getClassStuID())).orderAsc(VideoDownloadEntityDao.Properties.VideoName).build().list();
            }
            if (!Utils.isEmptyList(list)) {
                ivLixianCount.setText("已下载" + list.size() + "节课程");
            } else {
                ivLixianCount.setText("已下载0节课程");
            }
            tvShiming.setVisibility(View.VISIBLE);
        }
        // The order matters here. A stored authenticateStatus of 0 first sets the grey unverified
        // label, and then any source equal to 1 overrides it with the blue verified label. For
        // example, a stored 0 with getHumanSocietyShaoXingAuthenticateStatus() at 1 ends as
        // verified. A stored value other than 0 or 1, with no source at 1, leaves the badge text
        // unchanged.
        if (SharedPreferencesUtil.getCommonInt("authenticateStatus") == 0) {
            tvShiming.setText("未实名");
            tvShiming.setBackgroundResource(R.drawable.shape_solid_cccccc_2);
        }
        if (SharedPreferencesUtil.getCommonInt("authenticateStatus") == 1 || LocalModle.getHumanSocietyShaoXingAuthenticateStatus() == 1 || LocalModle.hasCommonAuthenticateStatus() == 1) {
            tvShiming.setText("已实名");
            tvShiming.setBackgroundResource(R.drawable.shape_solid_95b6ff_2);
        }
    }

    /**
     * One handler serves every tappable entry. The same ids are wired to it in
     * MineFragment_ViewBinding.
     */
    @OnClick({R.id.tv_myCounts, R.id.my_safeCode, R.id.user_nick_name, R.id.user_avg, R.id.mine_orders, R.id.mine_chengji, R.id.mine_cuotishou, R.id.shouce, R.id.im_buy, R.id.feedback, R.id.ruzhu, R.id.mine_coupon, R.id.kefu, R.id.im_lixian, R.id.user_info_modify, R.id.mine_setting, R.id.chengnuo})
    public void onViewClicked(View view) {
        // Signed-out branch. Most entries open the login dialog, while settings and the manual
        // work without an account, and an id with no case here does nothing. The return keeps the
        // signed-in switch from running.
        if (TextUtils.isEmpty(LocalModle.getMemberId())) {
            switch (view.getId()) {
                case R.id.user_nick_name:
                case R.id.user_avg:
                case R.id.user_info_modify:
                case R.id.tv_myCounts:
                case R.id.mine_chengji:
                case R.id.mine_cuotishou:
                case R.id.im_buy:
                case R.id.im_lixian:
                case R.id.ruzhu:
                case R.id.mine_coupon:
                case R.id.mine_orders:
                case R.id.feedback:
                case R.id.kefu:
                case R.id.chengnuo:
                    ((HomeActivity) getActivity()).showLoginDialog();
                    break;
                case R.id.mine_setting:
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                case R.id.shouce:
                    if (getPresenter() != null)
                        getPresenter().getPDF();
                    break;
            }
            return;
        }
        switch (view.getId()) {
            case R.id.user_nick_name:
                //判断获取到的用户类型
                UserInfoEntity.UserBean userBean = LocalModle.getLocalEntity();
                if (userBean != null) {
                    if (userBean.memberRole != 3) {
                        startActivityForResult(new Intent(getActivity(), SettingNickNameActivity.class), 100);
                    } else {
                        ToastUtils.show("该功能只对非体验用户开放");
                    }
                }
                break;
            //点击头像
            case R.id.user_avg:
            // The avatar and the profile entry share one path: the profile is fetched by class
            // student id, and ongetUserInfo then opens the editor.
            case R.id.user_info_modify://修改个人资料
                getPresenter().getUserInfo(LocalModle.getClassStuID());
                break;
            case R.id.mine_chengji:
                MyGradesActivity.start(getActivity());
                break;
            case R.id.mine_cuotishou:
                MyErrorSubsActivity.start(getActivity(), "mine");
                break;
            case R.id.im_lixian:
                // Download list gate. Online users get a toast and no screen. When getQuanyuan()
                // is true, the list always opens. For other users, the list is blocked only when
                // the local user's courseIsPass flag is set.
                if (LocalModle.isOnlineUser()) {
                    ToastUtils.show("暂无下载");
                    return;
                }
                if (LocalModle.getQuanyuan()) {
                    startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                } else {
                    UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                    if (localEntity != null && localEntity.courseIsPass) {
                        ToastUtils.show("课程已过期!");
                    } else {
                        startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                    }
                }
                break;
            case R.id.im_buy:
                startActivity(new Intent(getActivity(), PurchasedCoursesActivity.class));
                break;
            case R.id.mine_coupon:
                startActivity(new Intent(getActivity(), MyCouponActivity.class));
                break;
            case R.id.mine_orders:
                startActivity(new Intent(getActivity(), MyOrdersActivity.class));
                break;
            case R.id.mine_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ruzhu:
                // Opens ContactUsActivity on a web page whose query string carries the current
                // token, the member id and a fixed sysCode.
                Intent intents = new Intent(getActivity(), ContactUsActivity.class);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("https://cdn.training.example/activity/acta_2006/userProfile/");
                stringBuilder.append("?token=");
                stringBuilder.append(LocalModle.getToken());
                stringBuilder.append("&memberId=");
                stringBuilder.append(LocalModle.getMemberId());
                stringBuilder.append("&sysCode=LGB");
                intents.putExtra("url", (Serializable) stringBuilder);
                startActivity(intents);
                break;
            case R.id.shouce:
                if (getPresenter() != null)
                    getPresenter().getPDF();
                break;
            case R.id.kefu:
                if (getPresenter() != null)
                    getPresenter().getCustomerService();
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.chengnuo:
                MineSignatureActivity.start(getActivity(), "mine");
                break;
        }
    }

    /**
     * Opens GridPaintActi with a white background, no cropping and PNG output. fontSize and
     * lineLength are passed as given.
     */
    public void openGrid() {
        Intent intent = new Intent(getActivity(), GridPaintActi.class);
        intent.putExtra("background", Color.WHITE);
        intent.putExtra("crop", false);
        intent.putExtra("fontSize", 50);
        intent.putExtra("format", "PNG");
        intent.putExtra("lineLength", 6);
        startActivity(intent);
    }

    /**
     * New-task pushes cause no change on this page.
     */
    @Override
    public void onNewGetTask(NewTaskEntity newPush) {
    }

    /**
     * Passes the fetched profile to the editor as a JSON string under "data". It uses request code
     * 100, the same code as the nickname editor.
     */
    @Override
    public void ongetUserInfo(ModifyUserInfoEntity modify) {
        Intent intent = new Intent(getActivity(), ModifyUserInfoActivity.class);
        intent.putExtra("data", GsonUtil.parseTypeToString(modify));
        startActivityForResult(intent, 100);

    }

    /**
     * Opens the manual URL in the shared web view, tagged with a from value of customBanner_pdf
     * and given a fixed title.
     */
    @Override
    public void onGetPDF(String PDF) {
        startActivity(new Intent(getActivity(), WebviewActivity.class)
                .putExtra("url", PDF)
                .putExtra("from", "customBanner_pdf")
                .putExtra("title", "使用手册"));
    }

    /**
     * Customer service opens in its own web view with clearCache set to false.
     */
    @Override
    public void onGetCustomerService(String serviceurl) {
        Intent intentService = new Intent(getActivity(), ServiceWebViewActivity.class);
        intentService.putExtra("url", serviceurl);
        intentService.putExtra("clearCache", false);
        getActivity().startActivity(intentService);
    }

    @Override
    public void onGetUserType(PortraitEntity entity) {
        // Uses the same redraw as the cached portrait in onResume, so the fetched values replace
        // the cached ones on screen.
        setPortraitName(entity.nickName, entity.portrait, entity.buyCount);
    }

    /**
     * Fills the header. An empty nickname shows a prompt to set one, and the course count is built
     * from buyCount, so 2 gives "已购买2个课程".
     */
    private void setPortraitName(String nickName, String portrait, int buyCount) {
        //显示用户昵称和头像
        user_nick_name.setText(Utils.isEmptyStr(nickName) ? "设置昵称" : nickName);
        tvBuyCount.setText("已购买" + buyCount + "个课程");
        if (!Utils.isEmptyStr(portrait)) {
            // Loads the avatar as a center-cropped bitmap and then wraps it in a circular
            // RoundedBitmapDrawable, so the rounding happens here rather than in a Glide
            // transform. Until the load finishes, the previous image stays. An empty URL falls
            // back to the default head image.
            Glide.with(this).asBitmap().load(portrait).apply(new RequestOptions().centerCrop()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(MineFragment.this.getResources(), resource);
                    roundedBitmapDrawable.setCircular(true);
                    mUserAvg.setImageDrawable(roundedBitmapDrawable);
                }
            });
        } else {
            mUserAvg.setImageResource(R.drawable.head_img);
        }
    }
}
