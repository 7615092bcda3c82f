/*
 * Shows one live broadcast's details, starting from a parcelable entity in the intent and
 * refreshing it from the presenter. Status 0 requests live info and status 2 requests replay info;
 * both callbacks replace the entity and call setData to fill the views. The reminder button
 * toggles isAlarmClock, which is saved per live id through SpUtils and mirrored by scheduling or
 * cancelling an AlarmManager broadcast. The replay image first requests a config, whose app id and
 * secret set up the player SDK clients in ConfigSuccess before LivePlayerActivity starts.
 */
package com.talrodor.liangongbao.ui.activity.live;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyv.linkmic.PolyvLinkMicClient;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.LiveInfoContact;
import com.talrodor.liangongbao.entity.ConfigEntity;
import com.talrodor.liangongbao.entity.LiveBroadcastEntity;
import com.talrodor.liangongbao.presenters.LiveInfoPresenter;
import com.talrodor.liangongbao.utils.SpUtils;
import com.talrodor.liangongbao.utils.TimeUtils;

import java.util.List;

public class LiveInfoActivity extends BaseActivity<LiveInfoPresenter> implements LiveInfoContact.view {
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

    /**
     * 底部开播提醒
     */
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


    /**
     * Starts as the intent extra and may be replaced by presenter results. Every method after the
     * early return in initViewAndData reads it.
     */
    private LiveBroadcastEntity liveBroadcastEntity;


    /**
     * 闹钟提醒广播
     */
    public static final String INTENT_ALARM_LOG = "intent_alarm_log";
    /**
     * Passed on to LivePlayerActivity when replay starts.
     */
    private String classStuId;
    /**
     * 是否设置了闹钟
     */
    private boolean isAlarmClock;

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
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("直播详情");
        // getParcelableExtra returns null when absent; the return below then leaves the views as
        // laid out, with no request made.
        liveBroadcastEntity = getIntent().getParcelableExtra("liveBroadcastEntity");
        classStuId = getIntent().getStringExtra("classStuId");
        memberId = getIntent().getStringExtra("memberId");

        if (liveBroadcastEntity == null) return;

        //直播状态 0:待直播 1:直播中 2:已结束
        if (liveBroadcastEntity.getLiveStatus() == 0) {
            getPresenter().getLiveInfo(liveBroadcastEntity.getId());
        } else if (liveBroadcastEntity.getLiveStatus() == 2) {
            // Status 1 matches neither branch, so no request is sent.
            getPresenter().getLiveReplayInfo(liveBroadcastEntity.getId());
        }
    }

    @Override
    public void OnSuccess(LiveBroadcastEntity liveBroadcastEntity) {
        // A null result keeps the current entity, but setData still runs on it.
        if (liveBroadcastEntity != null) {
            this.liveBroadcastEntity = liveBroadcastEntity;
        }

        setData();

    }

    @OnClick({R.id.toolbar_back, R.id.button, R.id.iv_back_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_play:

                // Playback waits for the config; the activity is started from ConfigSuccess.
                getPresenter().getConfig();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.button:
                // Flipping the flag and calling changeButton updates the button text, the stored
                // flag and the alarm.
                button.setEnabled(false);
                isAlarmClock = !isAlarmClock;
                changeButton();
                button.setEnabled(true);
                break;
        }
    }

    /**
     * Cancelling works because buildAlarmIntent rebuilds a PendingIntent with the same action,
     * component and request code as the scheduled one. Intent matching ignores extras.
     */
    protected void changeButton() {

        if (isAlarmClock) {
            button.setText("已设置");
            setAlarmClock();
        } else {
            button.setText("开播提醒");
            AlarmManager mAlarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            mAlarmManager.cancel(buildAlarmIntent());
        }

        // Saved under the live id after the alarm change; setData reads the same key with default
        // false.
        SpUtils.putUserInfo(liveBroadcastEntity.getId(), isAlarmClock);
    }


    protected void setData() {
        if (liveBroadcastEntity == null) return;

        // getUserInfo returns an Object, so the stored value must be a Boolean or this cast
        // throws.
        isAlarmClock = (boolean) SpUtils.getUserInfo(liveBroadcastEntity.getId(), false);

        if (isAlarmClock) {
            button.setText("已设置");
        } else {
            button.setText("开播提醒");
        }

        Glide.with(this).load(liveBroadcastEntity.getCoverId()).into(ivCover);


        // Status 0 shows the start-time tip and reminder bar; any other status shows duration,
        // viewer count and the replay image instead.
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
            // Integer division drops the remainder, so 5430 gives "90分钟" and 5459 does too.
            tvDuration.setText(liveBroadcastEntity.getLiveDuration() / 60 + "分钟");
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
        // Without a config, replay does not start.
        if (configEntity == null) return;

        // All three SDK clients get the app id and secret before the player activity opens.
        PolyvLinkMicClient.getInstance().setAppIdSecret(configEntity.getAppId(), configEntity.getAppSecret());
        PolyvLiveSDKClient.getInstance().setAppIdSecret(configEntity.getAppId(), configEntity.getAppSecret());
        PolyvVodSDKClient.getInstance().initConfig(configEntity.getAppId(), configEntity.getAppSecret());// Polyv_VOD播放


        // The vvid and channel come from the entity, the user id from the config, and classStuId
        // and memberId from this screen's intent.
        LivePlayerActivity.startActivityForPlayBack(this,
                liveBroadcastEntity.getVvid(),
                liveBroadcastEntity.getChannelId(),
                configEntity.getUserId(),
                true, 0, classStuId, liveBroadcastEntity.getCoursewareId(), memberId, liveBroadcastEntity.getId());



    }


    /**
     * 设置开播提醒
     */
    protected void setAlarmClock() {
        AlarmManager mAlarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = buildAlarmIntent();
        // RTC_WAKEUP uses wall-clock millis, so getLiveDate is taken as an epoch time. set is
        // inexact from API 19, and a time already past fires at once.
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, liveBroadcastEntity.getLiveDate(), pendingIntent);
    }

    private PendingIntent buildAlarmIntent() {
        // The explicit component sends the broadcast to that receiver class by name, not to any
        // matching filter.
        Intent tailIntent = new Intent();
        tailIntent.setAction(INTENT_ALARM_LOG);
        tailIntent.putExtra("liveTitle", liveBroadcastEntity.getLiveName());
        tailIntent.putExtra("liveId", liveBroadcastEntity.getId());
        tailIntent.setComponent(new ComponentName("com.talrodor.liangongbao", "com.talrodor.liangongbao.receiver.AlarmManagerBroadcastReceiver"));
        // One request code per live id gives one alarm slot per broadcast. For id 42,
        // "42".hashCode() is 52*31+50 = 1662. FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing match.
        int requestCode = String.valueOf(liveBroadcastEntity.getId()).hashCode();
        return PendingIntent.getBroadcast(this, requestCode, tailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    private String memberId;

    @Override
    public void OnLiveReplayInfoSuccess(List<LiveBroadcastEntity> entities) {
        // Only the first entity is used; a null or empty list leaves the screen as it was.
        if (entities != null && entities.size() > 0) {
            liveBroadcastEntity = entities.get(0);
            setData();
        }
    }


}
