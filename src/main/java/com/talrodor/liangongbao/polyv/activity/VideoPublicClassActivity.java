/*
 * Plays one public lesson and lists the lessons it was picked from. start packs the ids, player
 * type and lesson list into the intent. initViewAndData reads them and sets up the player, then
 * showLessons builds the title and two pages from the same list. Closing goes through finish
 * twice: the first call posts the watch point through the presenter and stays open, and
 * onPostVideoLog calls finish again, which now closes because logPosted is set.
 */
package com.talrodor.liangongbao.polyv.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.adapters.PublicCourseAdapter;
import com.talrodor.liangongbao.home.contacts.PublicLessonContract;
import com.talrodor.liangongbao.home.entity.PublicCourseEntity;
import com.talrodor.liangongbao.home.presenters.PublicLessonPresenter;
import com.talrodor.liangongbao.videoplay.view.player.AbstractPlayerFactory;
import com.talrodor.liangongbao.videoplay.view.player.IPlayerWrapper;
import com.talrodor.liangongbao.videoplay.view.player.OriginPlayerView;

import java.util.List;

/**
 * Public lesson player: one video, freely seekable. When the screen closes, the point reached is
 * posted as the lesson's video log (online/videoLog.do) and the screen closes once it is answered.
 * Below the player, as the course player has them, the tab strip (fl_tab) over the pages
 * (fl_viewpager): 介绍 and 目录, the public lessons of the list it was opened from; fl_top holds the
 * lesson's title.
 */
public class VideoPublicClassActivity extends BaseActivity<PublicLessonContract.p> implements PublicLessonContract.v {

    /**
     * Set in initViewAndData and used by the listener, by finish and by the lifecycle overrides.
     */
    private IPlayerWrapper player;
    private String detailId;
    private String videoId;
    /**
     * Turns true on the first finish that posts, so every later finish closes the screen.
     */
    private boolean logPosted;
    /**
     * elapsedRealtime of the last retry that was honoured; 0 means none since the last prepare.
     */
    private long lastRetry;

    /**
     * @param videoType 1 plays videoId with the CC player, anything else with the Polyv player
     * @param lessons   the public lessons the lesson was picked from, shown as its catalogue
     */
    public static void start(Context context, String videoId, String detailId, int videoType, List<PublicCourseEntity> lessons) {
        // The list travels as a JSON string and is parsed back in showLessons, so the entities
        // must survive that round trip.
        context.startActivity(new Intent(context, VideoPublicClassActivity.class)
                .putExtra("videoId", videoId)
                .putExtra("detailId", detailId)
                .putExtra("videoType", videoType)
                .putExtra("data_lesson_list", GsonUtil.parseTypeToString(lessons)));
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
        // A missing videoType reads as 0 and so picks Polyv.
        originPlayerView.initPlayer(getIntent().getIntExtra("videoType", 0) == 1
                ? AbstractPlayerFactory.PlayerCore.CCVOD : AbstractPlayerFactory.PlayerCore.POLYV);
        player = originPlayerView.getPlayer();
        // init comes before setSeekable and play, and takes the listener defined below.
        player.init(IPlayerWrapper.LessonType.PUBLIC, LocalModle.getUserId(), LocalModle.getApiKey(), listener);
        player.setSeekable(true);
        player.play(videoId, 0, true, false);
        showLessons();
    }

    /**
     * Fills fl_top, fl_tab and fl_viewpager, opening on 目录 as the course player does. A tap on
     * another lesson opens it and closes this one, which posts this lesson's point first.
     */
    private void showLessons() {
        List<PublicCourseEntity> lessons = GsonUtil.parseJsonArrayStringToList(getIntent().getStringExtra("data_lesson_list"), PublicCourseEntity.class);
        // Starts from an empty entity, so a detailId absent from the list still leaves something
        // to read; with duplicate detailIds the last match wins.
        PublicCourseEntity lesson = new PublicCourseEntity();
        for (PublicCourseEntity item : lessons) {
            if (TextUtils.equals(item.detailId, detailId)) {
                lesson = item;
            }
        }
        TextView title = new TextView(this);
        // Padding is in pixels and the text size in sp, as these TextView setters take them.
        title.setPadding(30, 20, 30, 20);
        title.setTextSize(17);
        title.setText(lesson.sectionContent);
        ((ViewGroup) findViewById(R.id.fl_top)).addView(title);
        TextView introduce = new TextView(this);
        introduce.setPadding(30, 20, 30, 20);
        // A lesson not found in the list shows the empty entity's field values here.
        introduce.setText("主讲：" + lesson.teacherName + "\n观看：" + lesson.watchCount + "次\n时长："
                + TimeUtils.secondToMin_Sec(lesson.videoTime));
        RecyclerView catalogue = new RecyclerView(this);
        // Two lessons per row.
        catalogue.setLayoutManager(new GridLayoutManager(this, 2));
        PublicCourseAdapter adapter = new PublicCourseAdapter(R.layout.item_public_course, lessons, false);
        // Tapping the lesson already playing does nothing. Another lesson starts a new screen with
        // the id and player type worked out from its vvid and ccid, passing the same list on.
        adapter.setOnItemClickListener((a, view, position) -> {
            PublicCourseEntity item = lessons.get(position);
            if (!TextUtils.equals(item.detailId, detailId)) {
                start(this, Utils.getFilteredVideoId(item.vvid, item.ccid), item.detailId,
                        Utils.getFilteredVideoSourceType(item.vvid, item.ccid), lessons);
                // This finish posts the current lesson's point first when there is one, so this
                // screen may stay behind the new one until the post is answered.
                finish();
            }
        });
        catalogue.setAdapter(adapter);
        // The pager reuses these two views, adding and removing the same instances. Index 0 is 介绍
        // and index 1 is 目录, matching titles.
        View[] pages = {introduce, catalogue};
        String[] titles = {"介绍", "目录"};
        // Both layouts are inflated into their frames first, because vp_player and tablayout exist
        // only inside them.
        LayoutInflater.from(this).inflate(R.layout.polyv_fragment_player_tab, findViewById(R.id.fl_tab));
        LayoutInflater.from(this).inflate(R.layout.polyv_fragment_player_viewpager, findViewById(R.id.fl_viewpager));
        ViewPager viewPager = findViewById(R.id.vp_player);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is the test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
        // Index 1 opens on the catalogue.
        viewPager.setCurrentItem(1);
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
            // elapsedRealtime does not jump with the wall clock. With a retry honoured at 5 000
            // ms, one at 12 000 ms is refused (a 7 s gap), and one at 16 000 ms goes through (11
            // s), because a refusal leaves lastRetry alone.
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
            // Restarts the same video with the same call used at start-up.
            player.play(videoId, 0, true, false);
        }

        @Override
        public void onAdClick(String urlId) {
        }

        @Override
        public void onPrepared() {
            // Cleared once the video is ready, so the next failure gets its retry straight away.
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
            // Matches setSeekable(true) in initViewAndData.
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
        // The position is divided by 1000 and truncated: 95 400 gives 95, and anything under 1 000
        // gives 0, which skips the post.
        int point = player == null ? 0 : (int) (player.getCurrentPosition() / 1000);
        // All four conditions must hold to post; otherwise, as on a second call, the screen closes
        // straight away.
        if (!logPosted && point > 0 && !TextUtils.isEmpty(detailId) && getPresenter() != null) {
            logPosted = true;
            getPresenter().postVideoLog(detailId, point);
            // Returning without super.finish keeps the screen open until onPostVideoLog calls
            // finish again.
            return;
        }
        super.finish();
    }

    @Override
    public void onPostVideoLog(String result) {
        // logPosted is already true, so this call reaches super.finish whatever result holds.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is forwarded to the player after the activity's own handling.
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
        // The player is torn down before the activity's own destroy runs.
        player.onActivityDestroy();
        super.onDestroy();
    }
}
