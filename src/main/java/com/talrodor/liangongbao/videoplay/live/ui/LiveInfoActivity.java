/*
 * Shows the details of one live session passed in through the intent, then asks the presenter for
 * fresh data according to the session's live status. The presenter's callbacks (OnSuccess for a
 * single entity, OnLiveReplayInfoSuccess for a list) replace liveBroadcastEntity and call setData,
 * which chooses between two layouts. In the first, the session has not started and a button
 * toggles a reminder: an AlarmManager broadcast is scheduled or cancelled, and the choice is
 * stored per live id through SpUtils. In the second, duration, attendance and a replay icon are
 * shown; the icon requests a config, and ConfigSuccess then logs into the playback SDK and
 * launches the cloud-class playback screen. The button and ConfigSuccess both dereference
 * liveBroadcastEntity, so they rely on it having been set first.
 */
package com.talrodor.liangongbao.videoplay.live.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.config.PLVLiveScene;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.ConfigEntity;
import com.talrodor.liangongbao.common.entity.PortraitEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.common.utils.sp.SpUtils;
import com.talrodor.liangongbao.videoplay.live.bean.LiveBroadcastEntity;
import com.talrodor.liangongbao.videoplay.live.contacts.LiveInfoContact;
import com.talrodor.liangongbao.videoplay.live.presenter.LiveInfoPresenter;
import com.plv.foundationsdk.log.PLVCommonLog;
import com.plv.livescenes.config.PLVLiveChannelType;
import com.plv.livescenes.feature.login.IPLVSceneLoginManager;
import com.plv.livescenes.feature.login.PLVPlaybackLoginResult;
import com.plv.livescenes.feature.login.PLVSceneLoginManager;
import com.plv.livescenes.playback.video.PLVPlaybackListType;
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class LiveInfoActivity extends BaseActivity<LiveInfoPresenter> implements LiveInfoContact.view {
    /**
     * Comes from the intent; passed as the viewer id to launchPlayback and used as the nickname
     * suffix when no profile nickname exists.
     */
    private String memberId;
    public final static String INTENT_ALARM_LOG = "intent_alarm_log";
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_Cover)
    ImageView ivCover;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_qualification)
    TextView tvQualification;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_tip_time)
    TextView tvTipTime;
    @BindView(R.id.button)
    Button button;
    private LiveBroadcastEntity liveBroadcastEntity;
    /**
     * Mirrors the reminder flag stored under the live id; loaded in setData and flipped on each
     * button click.
     */
    private boolean isAlarmClock;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_tip_timeo)
    TextView tvTipTimeo;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_people)
    LinearLayout ll_people;
    @BindView(R.id.iv_back_play)
    ImageView iv_back_play;
    private String classStuId;
    /**
     * Created in initViewAndData and used only by ConfigSuccess for the playback login.
     */
    private IPLVSceneLoginManager loginManager;

    @Override
    public LiveInfoPresenter initPresenter() {
        return new LiveInfoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_live_info;
    }

    @Override
    protected void initViewAndData() {
        loginManager = new PLVSceneLoginManager();
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("直播详情");
        liveBroadcastEntity = getIntent().getParcelableExtra("liveBroadcastEntity");
        classStuId = getIntent().getStringExtra("classStuId");
        memberId = getIntent().getStringExtra("memberId");
        // Without an entity nothing is requested and setData never runs, so the bound views keep
        // their layout defaults.
        if (null == liveBroadcastEntity) {
            return;
        }
        // Status 0 fetches a single live record and status 2 fetches the replay list; any other
        // status requests nothing.
        if (liveBroadcastEntity.getLiveStatus() == 0) {
            getPresenter().getLiveInfo(liveBroadcastEntity.getId());
        } else if (liveBroadcastEntity.getLiveStatus() == 2) {
            getPresenter().getLiveReplayInfo(liveBroadcastEntity.getId());
        }
    }

    @Override
    public void OnSuccess(LiveBroadcastEntity liveBroadcastEntity) {
        // A null result keeps the entity from the intent, but the screen is still rendered from
        // it.
        if (liveBroadcastEntity != null) {
            this.liveBroadcastEntity = liveBroadcastEntity;
        }
        setData();
    }

    @OnClick({R.id.toolbar_back, R.id.button, R.id.iv_back_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_back_play:
                getPresenter().getConfig();
                break;
            case R.id.button:
                button.setEnabled(false);
                // The flip happens before changeButton, which reads isAlarmClock to decide whether
                // to schedule or cancel and then persists it.
                isAlarmClock = !isAlarmClock;
                changeButton();
                button.setEnabled(true);
                break;
        }
    }

    protected void changeButton() {
        if (!isAlarmClock) {
            button.setText("开播提醒");
            // The alarm that setAlarmClock scheduled for this session is cancelled.
            ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarmIntent());
        } else {
            button.setText("已设置");
            setAlarmClock();
        }
        // Stored under the live id so that setData restores the button label the next time this
        // session is opened.
        SpUtils.putUserInfo(liveBroadcastEntity.getId(), isAlarmClock);
    }

    protected void setData() {
        if (liveBroadcastEntity == null) {
            return;
        }
        // Falls back to false when nothing has been stored for this id yet.
        isAlarmClock = (boolean) SpUtils.getUserInfo(liveBroadcastEntity.getId(), false);
        if (!isAlarmClock) {
            button.setText("开播提醒");
        } else {
            button.setText("已设置");
        }
        Glide.with(this).load(liveBroadcastEntity.getCoverId()).into(ivCover);
        // Only status 0 gets the upcoming layout; every other status, including 2, gets the replay
        // layout with the replay icon visible.
        if (liveBroadcastEntity.getLiveStatus() == 0) {
            llTip.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            tvTipTimeo.setText(TimeUtils.millis2String("MM月dd日 HH:mm", liveBroadcastEntity.getLiveDate()));
            ll_duration.setVisibility(View.GONE);
            ll_people.setVisibility(View.GONE);
            tvTipTime.setText(TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveDate()) + "开播");
            iv_back_play.setVisibility(View.GONE);
        } else {
            llTip.setVisibility(View.GONE);
            ll_duration.setVisibility(View.VISIBLE);
            ll_people.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            // Truncating long division by 60, so a stored value of 5399 is shown as "89分钟".
            tvDuration.setText(liveBroadcastEntity.getLiveDuration() / 60L + "分钟");
            tvPeople.setText(liveBroadcastEntity.getLiveStuCount() + "人");
            iv_back_play.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(liveBroadcastEntity.getLiveName());
        tvTeacher.setText(liveBroadcastEntity.getTeacherName());
        tvQualification.setText(liveBroadcastEntity.getSkillName());
        tvTime.setText(TimeUtils.millis2String("yyyy.MM.dd HH:mm", liveBroadcastEntity.getLiveDate()));
        tvIntroduction.setText(liveBroadcastEntity.getLiveDesc());
    }

    @Override
    public void ConfigSuccess(ConfigEntity configEntity) {
        // A null config ends the replay attempt silently, with no toast.
        if (configEntity == null) {
            return;
        }
        String appId = configEntity.getAppId();
        String appSecret = configEntity.getAppSecret();
        String userId = configEntity.getUserId();
        // Channel and video id come from the entity currently displayed, so a replay launched here
        // plays this session.
        String channelId = liveBroadcastEntity.getChannelId();
        String vvid = liveBroadcastEntity.getVvid();
        PortraitEntity portraitEntity = LocalModle.getPortraitEntity();
        // Falls back to "学员" plus memberId; for example, memberId "42" gives "学员42", and a null
        // memberId gives "学员null" through string concatenation.
        String nickName = (portraitEntity == null || Utils.isEmptyStr(portraitEntity.nickName)) ? "学员" + memberId : portraitEntity.nickName;
        String portrait = (portraitEntity == null || Utils.isEmptyStr(portraitEntity.portrait)) ? "" : portraitEntity.portrait;
        loginManager.loginPlaybackNew(appId, appSecret, userId, channelId, vvid, new IPLVSceneLoginManager.OnLoginListener<PLVPlaybackLoginResult>() {
            @Override
            public void onLoginSuccess(PLVPlaybackLoginResult loginResult) {
                // Registers the same account with the SDK's channel config before the playback
                // screen is launched.
                PLVLiveChannelConfigFiller.setupAccount(userId, appId, appSecret);
                PLVLiveChannelType channelType = loginResult.getChannelTypeNew();
                String langType = loginResult.getLangType();
                PLVPlaybackListType playbackListType = PLVPlaybackListType.PLAYBACK;
                // When there is no video id and the login result reports a VOD-and-list channel,
                // the list type switches to VOD; otherwise it stays PLAYBACK.
                if (TextUtils.isEmpty(vvid) && playbackListType == PLVPlaybackListType.PLAYBACK && loginResult.isVodAndListType()) {
                    playbackListType = PLVPlaybackListType.VOD;
                }
                // Channel types the cloud-class scene cannot show produce only a toast, and no
                // screen is launched.
                if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                    PLVLaunchResult result = PLVLCCloudClassActivity.launchPlayback(LiveInfoActivity.this, channelId, channelType, vvid, null, memberId, nickName, portrait, playbackListType, langType);
                    // Launch failures are reported through the SDK's error message rather than an
                    // exception.
                    if (!result.isSuccess()) {
                        ToastUtils.showShort(result.getErrorMessage());
                    }
                } else {
                    ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                }
            }

            @Override
            public void onLoginFailed(String errorMessage, Throwable throwable) {
                ToastUtils.showShort(errorMessage);
                PLVCommonLog.e(TAG, "loginPlayback onLoginFailed:" + throwable.getMessage());
            }
        });
    }

    protected void setAlarmClock() {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP treats the live date as wall-clock milliseconds and wakes the device; a time
        // already in the past fires at once, and set() delivery may be inexact on newer Android
        // versions.
        am.set(AlarmManager.RTC_WAKEUP, liveBroadcastEntity.getLiveDate(), alarmIntent());
    }

    /** The broadcast of this session's alarm; one per live id. */
    private PendingIntent alarmIntent() {
        // The extras carry the title and id to the receiver, but they play no part in matching, so
        // cancel finds the alarm by action, component and request code alone.
        Intent intent = new Intent();
        intent.setAction(INTENT_ALARM_LOG);
        intent.putExtra("liveTitle", liveBroadcastEntity.getLiveName());
        intent.putExtra("liveId", liveBroadcastEntity.getId());
        // An explicit component delivers the broadcast straight to the receiver class, without
        // depending on intent-filter matching.
        intent.setComponent(new ComponentName("com.talrodor.liangongbao", "com.talrodor.liangongbao.common.service.receiver.AlarmManagerBroadcastReceiver"));
        // The request code is the hash of the id's string form, so setAlarmClock and the cancel in
        // changeButton build equal PendingIntents for the same live id, and alarms for different
        // sessions stay separate; from API 31 onward a mutability flag is required, so
        // FLAG_IMMUTABLE is passed there.
        return PendingIntent.getBroadcast(this, String.valueOf(liveBroadcastEntity.getId()).hashCode(), intent, Build.VERSION.SDK_INT > 30 ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    @Override
    public void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> liveBroadcastEntity) {
        // Only the first element is shown; a null or empty list leaves the screen as it was and
        // does not call setData.
        if (liveBroadcastEntity != null && liveBroadcastEntity.size() > 0) {
            this.liveBroadcastEntity = liveBroadcastEntity.get(0);
            setData();
        }
    }
}
