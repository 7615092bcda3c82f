/*
 * Base screen for answering one question at a time. It shows the numbered question title, an
 * option list, an analysis panel and previous/next buttons, and it embeds a Polyv video player for
 * questions that carry a video. The public methods initData, initRvData, setSingleToView,
 * setMultiToView, showAnalyze and initPicVideo each render one part of a question, and the shared
 * fields serialNo and totalNum drive setLastNextView. initViewAndData wires the player in a fixed
 * order: it looks up and links the views, registers listeners, then adds the retry and
 * network-change handlers, and creates the option adapter last. Playback goes through play, which
 * either stops at a mobile-data prompt or shows a preview view whose start button finally sets the
 * video path; many listeners share the videoUrl and fastForwardPos fields.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.player.PolyvPlayerAuxiliaryView;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerLogoView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaControllerNew;
import com.easefun.polyvsdk.player.PolyvPlayerPlayErrorView;
import com.easefun.polyvsdk.player.PolyvPlayerPreviewView;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.po.ppt.PolyvPptInfo;
import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.util.PolyvNetworkDetection;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoUtil;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPPTStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekStartListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayeErrorListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.easefun.polyvsdk.view.PolyvLoadingLayout;
import com.easefun.polyvsdk.view.PolyvNetworkPoorIndicateLayout;
import com.easefun.polyvsdk.view.PolyvTouchSpeedLayout;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.CustomProgress;
import com.talrodor.liangongbao.common.mvpbase.BasePresenter;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.AdConfigUtil;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.ExciseUtils;
import com.talrodor.liangongbao.common.utils.ImageGetterUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.MockExerciseAdapter;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.questions.view.ExamSettingView;
import com.talrodor.liangongbao.questions.view.FillBlankView;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * description： 答题基础界面
 */
public abstract class BaseAnswerQuestionActivity<T extends BaseQuickAdapter,P extends BasePresenter> extends BaseActivityNew<P> {
    /**
     * hide2LandScape hides this toolbar and show2Portrait shows it again.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound by ButterKnife together with the other annotated views below. The player views further
     * down are looked up by hand in findIdAndNew instead.
     */
    @BindView(R.id.fillBlankView)
    public FillBlankView fillBlankView;
    @BindView(R.id.report_error)
    public TextView report_error;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.iv_tip)
    public ImageView iv_tip;
    @BindView(R.id.container)
    public RelativeLayout container;
    /**
     * Assigned at the end of initViewAndData. setMultiToView, setSingleToView and the font-size
     * dialog all work on this instance, so they can only be used after initViewAndData has run.
     */
    public MockExerciseAdapter adapter;
    /**
     * showNewFlag sets this to INVISIBLE rather than GONE when it is off, so the layout keeps its
     * space.
     */
    @BindView(R.id.iv_flag_xtsd)
    ImageView iv_flag_xtsd;

    @BindView(R.id.rl_img_cha)
    public ImageView rl_img_cha;
    /* 题目内容*/
    @BindView(R.id.normal_title)
    public TextView normal_title;
    /**
     * Shown in place of normal_title while the question has a video. hide2LandScape and
     * show2Portrait also toggle it.
     */
    @BindView(R.id.test_title)
    public TextView test_title;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv7)
    public ImageView iv7;
    @BindView(R.id.ll_count)
    public LinearLayout llCount;
    @BindView(R.id.img)
    public ImageView mImg;
    @BindView(R.id.test_img)
    public ImageView test_img;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv4)
    public TextView tv4;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.tv6)
    public TextView tv6;
    @BindView(R.id.img_count_time)
    public ImageView img_count_time;
    @BindView(R.id.tv_analyze)
    public TextView tv_analyze;

    @BindView(R.id.test_title_type)
    public TextView test_title_type;

    @BindView(R.id.framelayout)
    public FrameLayout framelayout;
    /* RecyclerView Item底部按钮 */
    @BindView(R.id.rl_tv_abandon)
    public TextView tvAbandon;
    @BindView(R.id.tv_answer)
    public TextView tv_answer;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_practice)
    public TextView tvPractice;
    @BindView(R.id.tv_collection)
    public TextView tvCollection;
    @BindView(R.id.next)
    public TextView mNext;//下一题
    @BindView(R.id.last)
    public TextView mLast;//上一题
    @BindView(R.id.end_test)
    public TextView mEndTest;
    @BindView(R.id.toolbar_title)
    public TextView mTimeTitle;
    @BindView(R.id.re)
    public RelativeLayout mRelaAnalysis;
    @BindView(R.id.cuurent_pos_tip)
    public TextView mRlTvCurrent;
    @BindView(R.id.all_exe_num)
    public TextView mRlTvAll;
    @BindView(R.id.xiegang)
    public TextView mRlTvXiegan;
    @BindView(R.id.rl_tv_cha)
    public TextView mRlTvCha;
    @BindView(R.id.rl_tv_right)
    public TextView mRlTvRight;
    /**
     * Hidden in landscape and shown in portrait by the two helpers at the end of the class.
     */
    @BindView(R.id.select_pos)
    public RelativeLayout mSelectPos;

    @BindView(R.id.rl_other_paper)
    public TextView rl_other_paper;
    @BindView(R.id.rl_delete)
    public TextView rl_delete;

    @BindView(R.id.toolbar_back)
    public ImageView mBack;
    @BindView(R.id.ll_paixu)
    public LinearLayout llpaixu;
    @BindView(R.id.progress_hours)
    public CustomProgress customProgress;
    /**
     * Bound to the toolbar's right icon. initViewAndData turns it into the settings button, and
     * onViewClicked handles its taps.
     */
    @BindView(R.id.iv_right)
    public ImageView select_font_size;
    /**
     * One-based position of the current question. Together with totalNum it decides which of mLast
     * and mNext setLastNextView shows.
     */
    public int serialNo = 1;
    public int totalNum;
    /**
     * initData only overwrites this when it gets a non-empty id, so an empty id keeps the previous
     * question's id. play also writes it to the log.
     */
    public String mQuesId;
    /**
     * Option rows for the question. The adapter is built on this list, and initRvData clears and
     * refills it in place.
     */
    public List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * Created in initViewAndData. It applies the stored text size at start-up and opens the
     * font-size selection from onViewClicked.
     */
    public ExamSettingView examSettingView;


    /** 自定义的布局。播放器视图、skin、弹幕及其它自定义视图都可添加入此布局中 */
    public RelativeLayout viewLayout = null;
    /** 视频播放器 */
    public PolyvVideoView videoView = null;
    /** MediaController 媒体控制器 */
    private PolyvPlayerMediaControllerNew mediaController = null;
    /** 加载视为缓慢指示器 */
    private PolyvNetworkPoorIndicateLayout networkPoorIndicateLayout = null;
    /** 字幕控件 */
    private TextView srtTextView = null;
    /**
     * Top-positioned subtitle line. onVideoSRT fills it from items flagged as top-centre, while
     * srtTextView takes the bottom-centre ones.
     */
    private TextView topSrtTextView = null;
    /** 辅助播放器 */
    private PolyvAuxiliaryVideoView auxiliaryVideoView = null;
    /**
     * Given to the auxiliary video view as its buffering indicator in findIdAndNew. play hides it
     * before each new video.
     */
    private ProgressBar auxiliaryLoadingProgress = null;
    /** 辅助视频播放视图 */
    private PolyvPlayerAuxiliaryView auxiliaryView = null;
    /** 广告倒计时的控件 */
    private TextView advertCountDown = null;
    /** 视频未开始播放时显示的预览图组件 */
    private PolyvPlayerPreviewView firstStartView = null;
    /** 手势调节亮度的控件 */
    private PolyvPlayerLightView lightView = null;
    /** 手势调节音量的控件 */
    private PolyvPlayerVolumeView volumeView = null;
    /** 手势调节进度的控件 */
    private PolyvPlayerProgressView progressView = null;
    /** 触摸时看加速的控件 */
    private PolyvTouchSpeedLayout touchSpeedLayout = null;
    /** 加载视为缓慢的显示的界面 */
    private PolyvLoadingLayout loadingLayout = null;
    /** logo布局控件 */
    private PolyvPlayerLogoView logoView = null;
    /** 播放时自定义错误提示布局控件 */
    private PolyvPlayerPlayErrorView playErrorView = null;



    /** 开流量播放布局 */
    private LinearLayout flowPlayLayout;
    /** 开播按钮 */
    private TextView flowPlayButton;
    /** 取消按钮 */
    private TextView cancelFlowPlayButton;
    /** 检测网络变化 */
    private PolyvNetworkDetection networkDetection;
    /** 视频播放源 */
    private String videoUrl;
    /** 流量点击播放监听 */
    private View.OnClickListener flowButtonOnClickListener = null;
    /**
     * Accumulated seek target in milliseconds, shared by both swipe listeners. A value of 0 means
     * no swipe is in progress, so the next swipe callback reloads it from the current playback
     * position. Each applied seek resets it to 0.
     */
    private int fastForwardPos = 0;


    @Override
    protected void onResume() {
        // The controller and video view are looked up in initViewAndData, so these lifecycle
        // callbacks rely on it having run first.
        super.onResume();
        mediaController.resume();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The player is paused and told the activity stopped, but it is not released. Releasing is
        // left to onDestroy, or to initPicVideo when the question changes.
        mediaController.pause();
        videoView.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the player pieces and stops network detection so no listener fires after the
        // screen is gone.
        videoView.destroy();
        networkPoorIndicateLayout.destroy();
        auxiliaryView.hide();
        firstStartView.hide();
        mediaController.disable();
        networkDetection.destroy();
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_answer_question_multi;
    }

    /**
     * The order matters. findIdAndNew must fill the player fields before initView registers
     * listeners on them. initPlayErrorView and initNetworkDetection then use the same fields and
     * the flow-play buttons.
     */
    @Override
    protected void initViewAndData() {
        findIdAndNew();
        initView();
        initPlayErrorView();
        // fileType 0 is passed straight on to the media controller together with the flow-play
        // views.
        initNetworkDetection(0);
        select_font_size.setVisibility(View.VISIBLE);
        select_font_size.setImageResource(R.drawable.mine_setting);
        examSettingView = new ExamSettingView();
        // Eye-protection mode is reset to off every time this screen is built, before the stored
        // exercise text size is applied to the container.
        LocalModle.setProtectEyesMode(false);
        examSettingView.changeTextSize(this, LocalModle.getExerciseTextsize(), container, adapter);//初始化
        mRecycle.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The adapter uses the item_question_mock row layout and the shared mData list.
        adapter = new MockExerciseAdapter(R.layout.item_question_mock, mData);
        mRecycle.setAdapter(adapter);
    }

    /**
     * 设置前后置状态
     */
    public void setLastNextView() {
        // Exactly one question hides both arrows. With more than one, the first hides only "last",
        // the final one hides only "next", and a middle one shows both. Example: totalNum 5 with
        // serialNo 5 shows only mLast. A totalNum of 0 or less leaves both as they were.
        if (totalNum == 1) {
            mLast.setVisibility(View.GONE);
            mNext.setVisibility(View.GONE);
        } else if (totalNum > 1) {
            if (serialNo <= 1) {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.GONE);
            } else if (serialNo >= totalNum) {
                mNext.setVisibility(View.GONE);
                mLast.setVisibility(View.VISIBLE);
            } else {
                mNext.setVisibility(View.VISIBLE);
                mLast.setVisibility(View.VISIBLE);

            }
        }
    }


    /** 初始化数据 */
    public void initData(String quesId, int serialNo, int totalNum, String quesSubject, int quesType, String quesPicture,boolean isFavorite) {
        // The counters show serialNo and totalNum. The title is the serial number, a Chinese comma
        // and the subject text, parsed as HTML. isFavorite chooses between the collected and
        // not-collected star icons on tvCollection.
        if (!Utils.isEmptyStr(quesId)) {
            mQuesId = quesId;
        }
        mRlTvCurrent.setText(String.valueOf(serialNo));
        mRlTvAll.setText(String.valueOf(totalNum));
        //初始化标题
        String text = "&nbsp" + " &nbsp  " + serialNo + "、" + quesSubject;
        // The title is HTML. The leading &nbsp entities indent it, and images are loaded by the
        // image getter, sized to the device width minus 22dp.
        Spanned spanned = Html.fromHtml(text, new ImageGetterUtils.MyImageGetter(this, normal_title,2,  AdConfigUtil.deviceWidth -Dp2pxUtil.dp2px(22),true), null);
        // ExciseUtils.getSpanString receives quesType together with the parsed title and produces
        // the final text shown in normal_title.
        normal_title.setText(ExciseUtils.getSpanString(spanned, quesType));
        if (isFavorite) {
            tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.yishoucang), null, null, null);
        } else {
            tvCollection.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shoucang), null, null, null);
        }
    }

    /** 新题 */
    public void showNewFlag(boolean newFlag) {
        // true shows the new-question marker; false makes it invisible but keeps its space.
        if (newFlag) {
            iv_flag_xtsd.setVisibility(View.VISIBLE);
        } else {
            iv_flag_xtsd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For a video question, videoUrl becomes the public server URL followed by quesVideo. The
     * previous playback is stopped and released before play starts the new one, so two videos
     * never overlap. A question without a video releases the player and collapses viewLayout.
     */
    public void initPicVideo(String quesPic,String quesVideo) {
        //初始化图片、视频
        if (!Utils.isEmptyStr(quesVideo)) {
            test_title.setVisibility(View.VISIBLE);
            normal_title.setVisibility(View.GONE);
            // videoUrl is the field reused later by the retry view, the flow-play button and the
            // network-change listener, so they all replay this question's video.
            videoUrl=LocalModle.getPublicUrl()+quesVideo;//视频播放接口加上服务器地址外网访问
            viewLayout.setVisibility(View.VISIBLE);
            videoView.onActivityStop();
            videoView.release();
            // Any error overlay left from the previous question is hidden on both branches.
            playErrorView.hide();
            play(videoUrl);
        } else {
            playErrorView.hide();
            test_title.setVisibility(View.GONE);
            normal_title.setVisibility(View.VISIBLE);
            videoView.onActivityStop();
            videoView.release();
            viewLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces the option rows with one ExamItemEntity per string. A null or empty list leaves
     * mData empty. The adapter itself is not notified here.
     */
    public void initRvData(List<String> questList) {
        mData.clear();
        if (!Utils.isEmptyList(questList)) {
            for (String string:questList) {
                ExamItemEntity examItemEntity=new ExamItemEntity(string);
                mData.add(examItemEntity);
            }
        }
    }

    /** 处理多选的Adapter  */
    public void setMultiToView(boolean isExamineMode,List<Integer> chooseNum, List<Integer> ansList) {
        // Switches the adapter to multiple choice, sets the examine-mode flag, and passes the
        // chosen indexes and the standard answer indexes as lists.
        adapter.setMultiChance(true);
        adapter.setMcoExam(isExamineMode);
        adapter.setMultichance(chooseNum);
        adapter.setMultichance_standerd(ansList);
    }

    /**
     *  处理单选、判断的Adapter
     */
    public void setSingleToView(boolean isExamineMode, int currentPost, int ansPost) {
        // Switches the adapter to single choice. ansPost is stored as the standard answer position
        // and currentPost as the preselected one.
        adapter.setMultiChance(false);
        adapter.setMcoExam(isExamineMode);
        adapter.setSingleStandardPos(ansPost);
        adapter.setDafaultAns(currentPost);
    }


    @OnClick({R.id.iv_right})
    public void onViewClicked(View view) {
        // The only handled id is the settings icon. It opens the text-size and night-mode
        // selection over framelayout.
        int i = view.getId();
        if (i == R.id.iv_right) {
            //字体 夜间模式 修改
            examSettingView.initSelectedTextsize(this, framelayout, adapter, container);

        }
    }

    /**
     *  展示解析的View
     */
    public void showAnalyze(String currentPost,String ansPost,String quesAnalysis,int quesType ) {
        // The answer panel is filled from the two answer strings. Example: currentPost "AB" and
        // ansPost "AB" show the right-answer icon in iv7 with tv5 in the blue colour; currentPost
        // "A" shows the error icon and red text. An empty currentPost hides iv7 and makes tv5 read
        // "未选择".
        mRelaAnalysis.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(currentPost)) {
            iv7.setVisibility(View.GONE);
        } else {
            iv7.setVisibility(View.VISIBLE);
            iv7.setImageResource(currentPost.equals(ansPost) ? R.drawable.jiexi_right : R.drawable.jiexi_error);
        }
        tv3.setText(ansPost);
        tv5.setText(Utils.isEmptyStr(currentPost)?"未选择":currentPost);
        // TextUtils.equals accepts nulls, so a missing current answer against a present standard
        // answer is coloured as a mismatch.
        tv5.setTextColor(TextUtils.equals(currentPost, ansPost) ? getResources().getColor(R.color.co_1E5ADC) : getResources().getColor(R.color.co_ff4445));
        if (TextUtils.isEmpty(quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            ((LinearLayout) tv6.getParent()).getChildAt(0).setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            ((LinearLayout) tv6.getParent()).getChildAt(0).setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(quesAnalysis);
        }
        // For quesType 3 or 4, the user's answer row (tv4, tv5) and the result icon are hidden.
        // Only the standard answer and the analysis stay visible.
        if (quesType == 3 || quesType == 4) {
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
            iv7.setVisibility(View.GONE);
        } else {
            tv4.setVisibility(View.VISIBLE);
            tv5.setVisibility(View.VISIBLE);

        }
    }

    public void hideAnalyze() {
        // Only the panel's visibility changes; its texts and icons stay as showAnalyze left them.
        mRelaAnalysis.setVisibility(View.GONE);
    }

    /**
     * 播放视频
     */
    public void play(final String videoUrl) {
        // An empty URL is ignored. Otherwise the method either shows the mobile-data prompt and
        // returns, or resets every overlay and arms the preview view. Playback does not begin
        // here: it starts when the preview's start button calls setVideoPath.
        Log.e("eeee",videoUrl+"-----"+mQuesId);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        // getNum of the automatic bit rate decides which local-cache check runs below.
        int currentPlaymodel = PolyvBitRate.ziDong.getNum(); // 这里获取播放器的码率，0一直是自动码率
        //非wifi网络时要检测是否有离线视频缓存
        if (networkDetection.isMobileType() && !networkDetection.isAllowMobile() &&
                (currentPlaymodel != 0 && !PolyvVideoUtil.validateLocalVideo(videoUrl, currentPlaymodel).hasLocalVideo() ||
                        currentPlaymodel == 0 && !PolyvVideoUtil.validateLocalVideo(videoUrl).hasLocalVideo())) {
            // The stored handler is attached again because the flow layout is shared with the
            // media controller, which also wires these buttons through setPolyvNetworkDetetion.
            flowPlayButton.setOnClickListener(flowButtonOnClickListener);
            flowPlayLayout.setVisibility(View.VISIBLE);
            // Only the "play with mobile data" button is offered here; the cancel button stays
            // hidden.
            cancelFlowPlayButton.setVisibility(View.GONE);
            return;
        }

        // The old video is released before the overlays are reset, so none of the following hides
        // races with a still-running stream.
        videoView.release();

        // 隐藏各种播放视图
        srtTextView.setVisibility(View.GONE);
        topSrtTextView.setVisibility(View.GONE);
        mediaController.hide();
        mediaController.resetView();
        loadingLayout.setVisibility(View.GONE);
        auxiliaryVideoView.hide();
        auxiliaryLoadingProgress.setVisibility(View.GONE);
        auxiliaryView.hide();
        advertCountDown.setVisibility(View.GONE);
        firstStartView.hide();
        // The gesture progress view loses its old maximum. onPrepared sets the new duration once
        // the next video is ready.
        progressView.resetMaxValue();
        logoView.removeAllLogo();
        videoView.setPriorityMode("video");

        // 设置第一次播放视频开始按钮的点击事件，调用该方法开始播放
        firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
            @Override
            public void onClickStart() {
                // The URL is captured from the play argument, not read from the field, so each
                // preview starts the URL it was armed with.
                videoView.setVideoPath(videoUrl);
            }

        });
        firstStartView.show(videoUrl);

    }


    /**
     * Looks up the player widgets and links them. The video view gets the media controller, the
     * auxiliary (ad/teaser) player and the loading layout as buffering indicator, and the loading
     * layout is bound back to the video view.
     */
    private void findIdAndNew(){
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        mediaController = (PolyvPlayerMediaControllerNew) findViewById(R.id.polyv_player_media_controller);
        networkPoorIndicateLayout = (PolyvNetworkPoorIndicateLayout) findViewById(R.id.polyv_network_poor_indicate_layout);
        srtTextView = (TextView) findViewById(R.id.srt);
        topSrtTextView = (TextView) findViewById(R.id.top_srt);
        auxiliaryVideoView = (PolyvAuxiliaryVideoView) findViewById(R.id.polyv_auxiliary_video_view);
        auxiliaryLoadingProgress = (ProgressBar) findViewById(R.id.auxiliary_loading_progress);
        auxiliaryView = (PolyvPlayerAuxiliaryView) findViewById(R.id.polyv_player_auxiliary_view);
        advertCountDown = (TextView) findViewById(R.id.count_down);
        firstStartView = (PolyvPlayerPreviewView) findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        touchSpeedLayout = (PolyvTouchSpeedLayout) findViewById(R.id.polyv_player_touch_speed_layout);
        loadingLayout = (PolyvLoadingLayout) findViewById(R.id.loading_layout);
        logoView = (PolyvPlayerLogoView) findViewById(R.id.logo_layout);
        playErrorView = (PolyvPlayerPlayErrorView) findViewById(R.id.polyv_player_play_error_view);
        flowPlayLayout = (LinearLayout) findViewById(R.id.flow_play_layout);
        flowPlayButton = (TextView) findViewById(R.id.flow_play_button);
        cancelFlowPlayButton = (TextView) findViewById(R.id.cancel_flow_play_button);

        // MediaController
        // 初始化配置
        mediaController.initConfig(viewLayout);

        // 设置播放器
        auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryLoadingProgress);
        auxiliaryView.setPolyvVideoView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        videoView.setPlayerBufferingIndicator(loadingLayout);
        loadingLayout.bindVideoView(videoView);// 缓冲提示绑定播放器
    }

    /**
     * Sets the player options and registers every player callback. It must run after findIdAndNew,
     * because each listener uses fields that method fills.
     */
    private void initView() {
        // set view
        videoView.setOpenAd(true);// 开启广告功能
        videoView.setOpenTeaser(true);// 开启片头功能
        videoView.setOpenTeaserWhenLocalPlay(true);// 本地播放时也开启片头功能
        videoView.setOpenQuestion(true);// 开启插入问答功能
        videoView.setOpenSRT(true);// 开启字幕功能
        videoView.setOpenPreload(true, 2); // 开启预加载下一集功能
        videoView.setOpenMarquee(true); // 开启跑马灯
        videoView.setAutoContinue(true); // 开启自动续播功能
        videoView.setShouldPlayAdBeforeContinue(false);// 设置是否片尾自动续播下一集时播放广告，true为播放，false为不播放
        videoView.setNeedGestureDetector(true); // 开启手势
        videoView.setSeekType(0);// 设置拖动模式
        videoView.setAudioSeekType(0);// 设置音频进度条拖动模式
        videoView.setLoadTimeoutSecond(false, 60); // 设置视频加载超时时间，第一个参数是否启用自定义超时时间
        videoView.setBufferTimeoutSecond(false, 30);  //设置无缓冲超时时间
        videoView.disableScreenCAP(this, false);
        // 设置视频准备完成监听器
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            // Once a video is ready, the slow-network indicator is cleared, the controller
            // refreshes its view, and the gesture progress view gets the video's duration as its
            // maximum.
            @Override
            public void onPrepared() {
                if (networkPoorIndicateLayout != null) {
                    networkPoorIndicateLayout.reset();
                }
                mediaController.preparedView("");
                progressView.setViewMaxValue(videoView.getDuration());
            }
        });
        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
            }
        });

        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                // Buffering start and end update the touch-speed layout and the slow-network
                // indicator. Every info code, handled or not, returns true.
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        touchSpeedLayout.updateStatus(true);
                        networkPoorIndicateLayout.notifyBufferingStart();
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        videoView.isPausState();
                        touchSpeedLayout.updateStatus(false);
                        networkPoorIndicateLayout.notifyBufferingEnd();
                        break;
                }
                return true;
            }
        });
        // Play, pause and completion swap the picture-in-picture action between the pause icon
        // ("start") and the play icon ("pause").
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPlay() {
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_pause_port, "start", 2, 2);
            }

            @Override
            public void onCompletion() {
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_play_port, "pause", 1, 1);
            }

            @Override
            public void onPause() {
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_play_port, "pause", 1, 1);
            }
        });
        // 音频焦点变化时暂停或恢复播放
        videoView.setOnAudioFocusChangeListener(new PolyvVideoView.OnAudioFocusChangeListener() {
            // True while playback is paused because audio focus was lost.
            private boolean pausedByFocusLoss = false;

            @Override
            public void onAudioFocusChange(IPolyvVideoView videoView, int focusChange) {
                // Only full and transient loss pause playback. Ducking loss falls through and
                // keeps playing. Regaining focus starts playback again only if the loss paused it.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        if (videoView.isPlaying()) {
                            videoView.pause(false, false);
                            pausedByFocusLoss = true;
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        if (pausedByFocusLoss && !videoView.isPlaying()) {
                            videoView.start();
                        }
                        pausedByFocusLoss = false;
                }
            }
        });

        // 设置播放模式监听
        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String newMode) {
            }
        });
        // 设置播放器超时提示
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            // A buffer timeout only shows a long toast advising lower definition or a better
            // network; playback is not changed.
            @Override
            public void onBufferTimeout(int timeout, int times) {
                Toast.makeText(BaseAnswerQuestionActivity.this, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        // 设置播放器状态监听
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status values below 60 are shown as a short toast with the raw status number;
                // higher values are ignored.
                if (status < 60) {
                    Toast.makeText(BaseAnswerQuestionActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 设置播放器播放错误监听
        videoView.setOnVideoPlayerErrorListener(new IPolyvOnVideoPlayeErrorListener() {
            @Override
            public void onVideoPlayError(String errorMsgZhCn, String errorMsgEn, String code) {
                // The string-based error callback shows the Chinese message and code in the custom
                // error view. The reason-based callback below shows the same view by reason code
                // and returns true.
                playErrorView.show(errorMsgZhCn, code, videoView);
            }
        });
        // 设置播放器播放错误监听2
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2(){
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int reason) {
                playErrorView.show(reason, videoView);
                return true;
            }
        });
        // 广告start
        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            // Advertisement material is shown in the auxiliary view, and the countdown listener
            // hides that view again when the ad ends.
            @Override
            public void onOut(PolyvADMatterVO polyvADMatterVO) {
                auxiliaryView.show(polyvADMatterVO);
            }
        });
        videoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int time) {
                // The countdown text is rebuilt on each tick with the remaining seconds, for
                // example "广告也精彩：5秒".
                advertCountDown.setText("广告也精彩：" + time + "秒");
                advertCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd() {
                advertCountDown.setVisibility(View.GONE);
                auxiliaryView.hide();
            }
        });
        videoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {
            @Override
            public void onShow(PolyvADMatterVO polyvADMatterVO) {
            }

            @Override
            public void onClick(PolyvADMatterVO polyvADMatterVO) {
                // A click opens the ad address in an external viewer only if java.net.URL can
                // parse it. An empty or malformed address does nothing.
                String url = polyvADMatterVO.getAddrUrl();
                if (!TextUtils.isEmpty(url)) {
                    try {// 只允许合法的URL地址
                        new URL(url);
                    } catch (MalformedURLException e) {
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(polyvADMatterVO.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });
        // 广告end

        // ppt start
        videoView.setOnPPTStatusListener(new IPolyvOnPPTStatusListener() {
            @Override
            public void onPPTCallback(String vid, boolean openPPT, PolyvPptInfo share) {
                videoView.isPPTEnabled();
            }
        });
        // ppt end

        // teaser start
        videoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(String id) {
                // A teaser reuses the auxiliary view by id and is hidden when its countdown ends,
                // the same way as ads.
                auxiliaryView.show(id);
            }
        });
        videoView.setOnTeaserCountDownListener(new IPolyvOnTeaserCountDownListener() {
            @Override
            public void onEnd() {
                auxiliaryView.hide();
            }
        });
        // teaser end

        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {

            }
        });
        // subtitle start
        videoView.setOnVideoSRTPreparedListener(new IPolyvOnVideoSRTPreparedListener() {
            @Override
            public void onVideoSRTPrepared() {
                mediaController.preparedSRT(videoView);
            }
        });
        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(List<PolyvSRTItemVO> dataList) {
                // Both subtitle lines are cleared first so a callback with no matching item
                // removes the previous text. Items that are neither bottom-centre nor top-centre
                // are skipped, and a later item of the same position replaces an earlier one.
                srtTextView.setText("");
                topSrtTextView.setText("");
                if (dataList != null) {
                    for (PolyvSRTItemVO polyvSRTItemVO : dataList) {
                        if (polyvSRTItemVO.isBottomCenterSubTitle()) {
                            srtTextView.setText(polyvSRTItemVO.getSubTitle());
                        } else if (polyvSRTItemVO.isTopCenterSubTitle()) {
                            topSrtTextView.setText(polyvSRTItemVO.getSubTitle());
                        }
                    }
                }
                // Both lines are made visible even when empty, undoing the GONE that play set.
                srtTextView.setVisibility(View.VISIBLE);
                topSrtTextView.setVisibility(View.VISIBLE);
            }
        });
        // subtitle end

        // gesture start
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean isTrackingTouch) {
                // A locked controller ignores the gesture. Each left-side up step adds 5 to
                // brightness, capped at 100; for example 98 becomes 100.
                if (mediaController.isLocked()) {
                    return;
                }
                int targetBrightness = videoView.getBrightness(BaseAnswerQuestionActivity.this) + 5;
                if (targetBrightness > 100) {
                    targetBrightness = 100;
                }
                videoView.setBrightness(BaseAnswerQuestionActivity.this, targetBrightness);
                lightView.setViewLightValue(targetBrightness, isTrackingTouch);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean isTrackingTouch) {
                if (mediaController.isLocked()) {
                    return;
                }
                // Each down step subtracts 5 with a floor of 0, so 3 becomes 0.
                int targetBrightness = videoView.getBrightness(BaseAnswerQuestionActivity.this) - 5;
                if (targetBrightness < 0) {
                    targetBrightness = 0;
                }
                videoView.setBrightness(BaseAnswerQuestionActivity.this, targetBrightness);
                lightView.setViewLightValue(targetBrightness, isTrackingTouch);
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean start, boolean isTrackingTouch) {
                if (mediaController.isLocked()) {
                    return;
                }
                // Volume moves by 10 per step, capped at 100 on the way up (95 becomes 100) and at
                // 0 on the way down (4 becomes 0).
                int targetVolume = videoView.getVolume() + 10;
                if (targetVolume > 100) {
                    targetVolume = 100;
                }
                videoView.setVolume(targetVolume);
                volumeView.setViewVolumeValue(targetVolume, isTrackingTouch);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean start, boolean isTrackingTouch) {
                if (mediaController.isLocked()) {
                    return;
                }
                int targetVolume = videoView.getVolume() - 10;
                if (targetVolume < 0) {
                    targetVolume = 0;
                }
                videoView.setVolume(targetVolume);
                volumeView.setViewVolumeValue(targetVolume, isTrackingTouch);
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, int seekPosition, boolean isTrackingTouch) {
                if (mediaController.isLocked()) {
                    return;
                }
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                // When isTrackingTouch is true, the accumulated target is applied: a negative
                // value is clamped to 0, the controller's drag policy is checked, and a completed
                // video is restarted after seeking. The target then resets to 0.
                if (isTrackingTouch) {
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) { // 同步状态防止播放完成再拖动不能播放
                            videoView.start();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    // Each step moves the target back by seekPosition seconds. Starting at 10000
                    // ms with seekPosition 3, it goes to 7000, 4000, 1000, then -2000.
                    fastForwardPos -= seekPosition * 1000;
                    if (fastForwardPos <= 0) {
                        // Storing -1 instead of 0 keeps the value away from the "no swipe"
                        // sentinel, so the next callback does not reload the current position. The
                        // commit branch turns -1 into 0.
                        fastForwardPos = -1;
                    }
                }
                // The progress view is updated on every callback, with false marking a backward
                // seek.
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isTrackingTouch, false);
            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean start, int seekPosition, boolean isTrackingTouch) {
                if (mediaController.isLocked()) {
                    return;
                }
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (isTrackingTouch) {
                    // The target is clamped to the duration before the drag policy check.
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        if (!videoView.isCompletedState()) {
                            videoView.seekTo(fastForwardPos);
                        } else if (videoView.isCompletedState() && fastForwardPos != videoView.getDuration()) {
                            videoView.seekTo(fastForwardPos);
                            videoView.start();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    // Forward steps add seekPosition seconds and stop at the duration. For
                    // example, 50000 ms plus 5 s with a 52000 ms video gives 52000.
                    fastForwardPos += seekPosition * 1000;
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isTrackingTouch, true);
            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean start, boolean isShowSoftKey) {
                // A tap toggles the controller only while the video is in a playback state or
                // ended by an exception. Other states ignore it.
                if ((videoView.isInPlaybackState() || videoView.isExceptionCompleted()) && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
        videoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                // A double tap toggles play/pause under the same state condition, unless the
                // controller is locked.
                if ((videoView.isInPlaybackState() || videoView.isExceptionCompleted()) && mediaController != null) {
                    if (!mediaController.isLocked()) {
                        mediaController.playOrPause();
                    }
                }
            }
        });
        // gesture end

        videoView.setOnSeekStartListener(new IPolyvOnSeekStartListener() {
            @Override
            public void onSeekStart(long from) {
                // Seeks are reported to the slow-network indicator so it can track buffering
                // caused by the seek.
                if(networkPoorIndicateLayout != null) {
                    networkPoorIndicateLayout.notifySeek();
                }
            }
        });
        // 开流量播放
        flowPlayButton.setOnClickListener(flowButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission for mobile data is recorded before play runs again, so the check in
                // play lets the video through this time.
                networkDetection.allowMobile();
                flowPlayLayout.setVisibility(View.GONE);
                play(videoUrl);
            }
        });
        // 取消开流量播放
        cancelFlowPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling hides the prompt and calls start on the current video view directly,
                // without going through play.
                flowPlayLayout.setVisibility(View.GONE);
                videoView.start();
            }
        });
        //禁止拖动进度时的提示
        mediaController.setOnDragSeekListener(new PolyvPlayerMediaControllerNew.OnDragSeekListener() {
            @Override
            public void onDragSeekBan(int strategy) {
                // Strategy 2 means only already-played positions may be reached and strategy 1
                // bans dragging on first play, as the toast texts say. Other values show nothing.
                if(strategy == 2){
                    Toast.makeText(BaseAnswerQuestionActivity.this, "只能拖拽到已播放过的进度", Toast.LENGTH_SHORT).show();
                }else if(strategy == 1){
                    Toast.makeText(BaseAnswerQuestionActivity.this, "首次播放不能拖动!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDragSeekSuccess(int lastPosition, int position) {
            }
        });
        networkPoorIndicateLayout.setOnViewActionListener(new PolyvNetworkPoorIndicateLayout.OnViewActionListener() {
            @Override
            public int getLowerBitrate() {
                // Returns one step below the current bit rate as the fallback. When the video view
                // is null it returns -1. changeBitrate hands the chosen rate straight to the video
                // view.
                if (videoView == null) {
                    return -1;
                }
                return videoView.getBitRate() - 1;
            }

            @Override
            public boolean changeBitrate(int bitRate) {
                return videoView.changeBitRate(bitRate);
            }
        });
    }
    private void initPlayErrorView() {
        // A retry replays whatever videoUrl currently holds, which is the URL of the last video
        // question.
        playErrorView.setRetryPlayListener(new PolyvPlayerPlayErrorView.IRetryPlayListener() {
            @Override
            public void onRetry() {
                play(videoUrl);
            }
        });
    }
    /**
     * 初始化检测网络变化
     */
    private void initNetworkDetection(final int fileType) {
        // A single detector is shared by this activity and the media controller, so both see the
        // same mobile-data permission.
        networkDetection = new PolyvNetworkDetection(this);

        // media controller 和 FlowPlayerView都使用该对象来检测网络状态
        mediaController.setPolyvNetworkDetetion(networkDetection, flowPlayLayout, flowPlayButton, cancelFlowPlayButton, fileType);

        networkDetection.setOnNetworkChangedListener(new PolyvNetworkDetection.IOnNetworkChangedListener() {
            @Override
            public void onChanged(int state) {
                // 本地视频时，网络变化不受任何影响
                if (videoView.isLocalPlay()) {
                    // Local playback is never interrupted by network changes.
                    return;
                }
                // 网络变化为mobile
                if (networkDetection.isMobileType()) {
                    // Switching to mobile data without permission pauses a playing video and shows
                    // the prompt with only the "play" button.
                    if (!networkDetection.isAllowMobile() &&  videoView.isPlaying()) { // 提示开流量播放
                        videoView.pause(true);
                        flowPlayLayout.setVisibility(View.VISIBLE);
                        cancelFlowPlayButton.setVisibility(View.GONE);
                    }
                }
                // 网络变化为wifi
                else if (networkDetection.isWifiType()) {
                    // On Wi-Fi, a visible prompt is dismissed and playback resumes. start is used
                    // if the video is already prepared, otherwise play rebuilds it from videoUrl.
                    if (flowPlayLayout.getVisibility() == View.VISIBLE) {
                        // 自动开播
                        flowPlayLayout.setVisibility(View.GONE);
                        if (videoView.isInPlaybackState()) { // start在prepare后才能调
                            videoView.start();
                        } else {
                            play(videoUrl);
                        }
                    }
                }
            }
        });
    }


    /**
     * 将文字转成URL可用的字符串
     */
    public String toUrlEncoded(String input)
    {
        // Encodes the text as UTF-8 form data; for example "a b&c" becomes "a+b%26c". If the
        // encoding throws, the stack trace is printed and null is returned.
        String result = null;
        try
        {
            result = URLEncoder.encode(input, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        return result;
    }

    //隐藏界面元素
    public  void hide2LandScape(){
        // Hides the toolbar, the video title and the position selector, giving the player the
        // whole screen. show2Portrait restores the same three views.
        toolbar.setVisibility(View.GONE);
        test_title.setVisibility(View.GONE);
        mSelectPos.setVisibility(View.GONE);
    }

    //显示界面元素
    public  void show2Portrait(){
        toolbar.setVisibility(View.VISIBLE);
        test_title.setVisibility(View.VISIBLE);
        mSelectPos.setVisibility(View.VISIBLE);

    }


}
