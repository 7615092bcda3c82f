/*
 * Drives the user-center screen, made up of a header with avatar and nickname plus a grid of
 * entries. Each onResume paints the header from the locally cached user and asks the presenter for
 * the user type by member id. The presenter's reply arrives in onGetUserType, which overwrites
 * both the nickname and the avatar. Clicks either open an activity directly or ask the presenter
 * first. The presenter answers through the view callbacks, which pass results on as JSON strings
 * built by GsonUtil. That exchange works only because initPresenter hands this fragment to
 * MineFragmentPresenter as its view.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseFragment;
import com.talrodor.liangongbao.contacts.MineFragmentContacts;
import com.talrodor.liangongbao.entity.ModifyUserInfoEntity;
import com.talrodor.liangongbao.entity.MyAllErrorEntity;
import com.talrodor.liangongbao.entity.NewTaskEntity;
import com.talrodor.liangongbao.entity.PortraitEntity;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.presenters.MineFragmentPresenter;
import com.talrodor.liangongbao.ui.activity.ChapterExeActivity;
import com.talrodor.liangongbao.ui.activity.ContactUsActivity;
import com.talrodor.liangongbao.ui.activity.FeedbackActivity;
import com.talrodor.liangongbao.ui.activity.ModifyUserInfoActivity;
import com.talrodor.liangongbao.ui.activity.MyCourseActivity;
import com.talrodor.liangongbao.ui.activity.MyDowloadActivity;
import com.talrodor.liangongbao.ui.activity.MyErrorSubsActivity;
import com.talrodor.liangongbao.ui.activity.MyIntegralActivity;
import com.talrodor.liangongbao.ui.activity.MyOrdersActivity;
import com.talrodor.liangongbao.ui.activity.MyScoreActivity;
import com.talrodor.liangongbao.ui.activity.SettingActivity;
import com.talrodor.liangongbao.ui.activity.SettingNickNameActivity;
import com.talrodor.liangongbao.utils.GsonUtil;

import java.util.List;

/**
 * 用户中心
 */
public class MineFragment extends BaseFragment<MineFragmentContacts.presenter> implements MineFragmentContacts.view {

    /**
     * Argument key written by newInstance and read in onViewCreated.
     */
    private static final String PARAM = "param";

    @BindView(R.id.mine_setting)
    ImageView mMineSetting;
    @BindView(R.id.user_avg)
    ImageView mUserAvg;
    @BindView(R.id.user_nick_name)
    TextView user_nick_name;

    public static MineFragment newInstance(String param) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewAndData(View view) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * Arguments are read after the base class has finished its view setup; when there are no
     * arguments, mParam is left as it was.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getString(PARAM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs when the user returns from activities opened here, such as nickname
        // or profile editing, so the header is fetched again each time.
        getPresenter().getUserType(LocalModle.getMemberId());
        // The cached entity fills only the nickname for full staff and only the avatar for
        // everyone else; either way onGetUserType later sets both.
        if (LocalModle.isFullStaff()) {
            UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
            if (localEntity != null) {
                // A null or empty nickname shows the placeholder prompt, which is also the click
                // target for setting one.
                user_nick_name.setText(localEntity.nickName != null && !TextUtils.isEmpty(localEntity.nickName) ? localEntity.nickName : "设置昵称");
            }
        } else {
            UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
            if (localEntity != null) {
                // Glide decodes the image as a center-cropped Bitmap, and the target wraps it in a
                // circular RoundedBitmapDrawable, because a plain ImageView would show it square.
                Glide.with(this)
                        .asBitmap()
                        .load(localEntity.portrait)
                        .apply(new RequestOptions()
                                        .centerCrop()
                        )
                        .into(new SimpleTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                      RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                                      circularBitmapDrawable.setCircular(true);
                                      mUserAvg.setImageDrawable(circularBitmapDrawable);
                                  }
                              }
                        );
            }
        }



    }

    @Override
    public MineFragmentContacts.presenter initPresenter() {
        // Passing this makes the fragment the receiver of the presenter's callbacks below.
        return new MineFragmentPresenter(this);
    }


    @OnClick({R.id.feedback, R.id.im_buy, R.id.im_lixian, R.id.kefu, R.id.mine_chengji, R.id.mine_cuotishou, R.id.mine_orders,
            R.id.user_info_modify, R.id.mine_setting, R.id.my_safeCode, R.id.ruzhu, R.id.tv_myCounts, R.id.user_avg, R.id.user_nick_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.im_buy:
                startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.im_lixian:
                // Checks run in order: online users get a toast, full staff always reach
                // downloads, and everyone else is blocked only if a cached entity exists with
                // courseIsPass true. With no cached entity, downloads open.
                if (LocalModle.isOnlineUser()) {
                    ToastUtils.show("暂无下载");
                    return;
                }
                else if (LocalModle.isFullStaff()) {
                    startActivity(new Intent(getActivity(), MyDowloadActivity.class));
                    return;
                } else {

                    UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                    if (localEntity != null) {
                        if (localEntity.courseIsPass) { //为真为过期
                            ToastUtils.show("课程已过期!");
                            return;
                        }
                    }
                    startActivity(new Intent(getActivity(), MyDowloadActivity.class));
                }
                break;
            case R.id.kefu: {
                Intent intent = new Intent(getActivity(), ContactUsActivity.class);
                // The help page's address is passed as the "url" extra, and ContactUsActivity
                // reads it from there.
                intent.putExtra("url", "http://cdn.app.example/activity/acta_2006/custService/#/");
                startActivity(intent);
                break;
            }
            case R.id.mine_chengji:
                startActivity(new Intent(getActivity(), MyScoreActivity.class));
                break;
            case R.id.mine_cuotishou:
                startActivity(new Intent(getActivity(), MyErrorSubsActivity.class));
                break;
            case R.id.mine_orders:
                startActivity(new Intent(getActivity(), MyOrdersActivity.class));
                break;
            case R.id.user_info_modify:
                // Opens nothing directly: the presenter fetches the profile by class-student id,
                // and ongetUserInfo opens the editor.
                getPresenter().getUserInfo(LocalModle.getClassStuID());
                break;
            case R.id.mine_setting://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ruzhu: {
                Intent intent = new Intent(getActivity(), ContactUsActivity.class);
                // The member id is appended as a query value, so the page receives it without any
                // further request.
                intent.putExtra("url", "http://cdn.app.example/web/pro/mobile_app/archives/#/?memberId=" + LocalModle.getMemberId());
                startActivity(intent);
                break;
            }
            case R.id.tv_myCounts://我的积分
                // The integral screen opens only after the presenter returns task data to
                // onNewGetTask.
                getPresenter().getTask(LocalModle.getdeptEmpId());
                break;
            case R.id.user_nick_name: //设置昵称
                UserInfoEntity.UserBean localEntity = LocalModle.getLocalEntity();
                if (localEntity != null) {
                    // With no cached entity the click does nothing; request code 100 is the same
                    // one used by the profile editor.
                    if (localEntity.memberRole != 3) { //非体验用户可设置昵称
                        startActivityForResult(new Intent(getActivity(), SettingNickNameActivity.class), 100);
                    } else {
                        ToastUtils.show("该功能只对非体验用户开放");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from request code 100 are not read here; onResume refreshes the header after the
        // editor closes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取收藏列表成功
     */
    @Override
    public void onGetCollecttions(List<MyAllErrorEntity> list) {
        //跳转到列表
        if (list.size() == 0) {
            // An empty list stops here with a toast, so ChapterExeActivity is opened only when
            // there is at least one entry.
            ToastUtils.show("当前收藏为空");
            return;
        }
        Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
        // "from" tells ChapterExeActivity where it was opened from; the list itself travels as a
        // JSON string because Intent extras cannot carry the list type directly.
        intent.putExtra("from", "mine_collection");
        intent.putExtra("collections", GsonUtil.parseTypeToString(list));
        startActivity(intent);
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void ongetUserInfo(ModifyUserInfoEntity modifyUserInfoEntity) {
        Intent intent = new Intent(getActivity(), ModifyUserInfoActivity.class);
        // The fetched profile is sent as JSON under "data", and startActivityForResult is used
        // with request code 100.
        intent.putExtra("data", GsonUtil.parseTypeToString(modifyUserInfoEntity));
        startActivityForResult(intent, 100);
    }

    /**
     * 获取用户类型成功
     */
    @Override
    public void onGetUserType(PortraitEntity portraitEntity) {
        // The server result replaces whatever onResume drew from the cache, for both nickname and
        // avatar, whatever the user type; the same empty-nickname fallback applies.
        user_nick_name.setText(portraitEntity.nickName != null && !TextUtils.isEmpty(portraitEntity.nickName) ? portraitEntity.nickName : "设置昵称");
        Glide.with(this)
                .asBitmap()
                .load(portraitEntity.portrait)
                .apply(new RequestOptions()
                                .centerCrop()
                )
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                              RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                              circularBitmapDrawable.setCircular(true);
                              mUserAvg.setImageDrawable(circularBitmapDrawable);
                          }
                      }
                );
    }

    @Override
    public void onNewGetTask(NewTaskEntity data) {
        // The task entity is passed as a JSON string under "data" for MyIntegralActivity to parse.
        Intent intent = new Intent(getActivity(), MyIntegralActivity.class)
                .putExtra("data", GsonUtil.parseTypeToString(data));
        startActivity(intent);
    }


}
