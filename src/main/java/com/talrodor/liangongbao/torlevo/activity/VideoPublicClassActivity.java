package com.talrodor.liangongbao.torlevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.contacts.PublicLessonContract;
import com.talrodor.liangongbao.home.presenters.PublicLessonPresenter;
import com.talrodor.liangongbao.videoplay.view.player.AbstractPlayerFactory;
import com.talrodor.liangongbao.videoplay.view.player.IPlayerWrapper;
import com.talrodor.liangongbao.videoplay.view.player.OriginPlayerView;

/**
 * Public lesson player: one video, freely seekable. When the screen closes, the point reached is
 * posted as the lesson's video log (online/videoLog.do) and the screen closes once it is answered.
 */
public class VideoPublicClassActivity extends BaseActivity<PublicLessonContract.p> implements PublicLessonContract.v {

    private IPlayerWrapper player;
    private String detailId;
    private String videoId;
    private boolean logPosted;
    private long lastRetry;

    /**
     * @param videoType 1 plays videoId with the CC player, anything else with the Polyv player
     */
    public static void start(Context context, String videoId, String detailId, int videoType) {
        context.startActivity(new Intent(context, VideoPublicClassActivity.class)
                .putExtra("videoId", videoId)
                .putExtra("detailId", detailId)
                .putExtra("videoType", videoType));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_public_class;
    }

    @Override
    public PublicLessonContract.p initPresenter() {
        return new PublicLessonPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        videoId = getIntent().getStringExtra("videoId");
        detailId = getIntent().getStringExtra("detailId");
        OriginPlayerView originPlayerView = findViewById(R.id.origin_player_view);
        originPlayerView.initPlayer(getIntent().getIntExtra("videoType", 0) == 1
                ? AbstractPlayerFactory.PlayerCore.CCVOD : AbstractPlayerFactory.PlayerCore.TORLEVO);
        player = originPlayerView.getPlayer();
        player.init(IPlayerWrapper.LessonType.PUBLIC, LocalModle.getUserId(), LocalModle.getApiKey(), listener);
        player.setSeekable(true);
        player.play(videoId, 0, true, false);
    }

    private final IPlayerWrapper.IPlayerWrapperListener listener = new IPlayerWrapper.IPlayerWrapperListener() {
        @Override
        public void onClickStart() {
        }

        @Override
        public void onClickPause() {
        }

        /**
         * Honoured once in 10 s, so a load error that asks for a retry cannot loop.
         */
        @Override
        public void onRetry() {
            long now = SystemClock.elapsedRealtime();
            if (lastRetry != 0 && now - lastRetry < 10000) {
                ToastUtils.show("视频加载失败，请稍后重试");
                return;
            }
            lastRetry = now;
            player.play(videoId, 0, true, false);
        }

        @Override
        public void onFlowPlayClick() {
            player.play(videoId, 0, true, false);
        }

        @Override
        public void onAdClick(String urlId) {
        }

        @Override
        public void onPrepared() {
            lastRetry = 0;
        }

        @Override
        public void onSeekStart() {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public String onGetSectionTitle() {
            return "";
        }

        @Override
        public void onVideoPlayError(int errorCode, String isLocalFile) {
        }

        @Override
        public boolean onGetAllowSeek() {
            return true;
        }

        @Override
        public void onPlay() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onWifiChangeToPause() {
        }

        @Override
        public void onSeekSuccess(int currentPosition, int seekPosition) {
        }

        @Override
        public void onGestureSwipe(boolean volumeControl, boolean up, long change) {
        }
    };

    /**
     * The first close posts the point reached (when the video played at all); a second one, e.g.
     * after the post failed, closes at once.
     */
    @Override
    public void finish() {
        int point = player == null ? 0 : (int) (player.getCurrentPosition() / 1000);
        if (!logPosted && point > 0 && !TextUtils.isEmpty(detailId) && getPresenter() != null) {
            logPosted = true;
            getPresenter().postVideoLog(detailId, point);
            return;
        }
        super.finish();
    }

    @Override
    public void onPostVideoLog(String result) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onActivityPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        player.onActivityDestroy();
        super.onDestroy();
    }
}
