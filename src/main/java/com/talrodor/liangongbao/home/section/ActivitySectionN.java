/*
 * Binds a home-page block of up to three activity banner images and a "more" link to a list of
 * HomeActivityEntity items. Taps on a banner open a page chosen from that item's fields. The
 * constructor stores the views and the list, wires the click listeners and does the first render.
 * setData swaps the list and renders again, and the listeners read the list field at tap time, so
 * they act on the latest list. showGif and hideGif control a tip image over the banners, which
 * bounces and then hides itself.
 */
package com.talrodor.liangongbao.home.section;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.NetworkUtil;
import com.talrodor.liangongbao.home.entity.HomeActivityEntity;
import com.talrodor.liangongbao.home.presenters.NewHomeFragmentPresenter;
import com.talrodor.liangongbao.home.ui.CommonWebViewActivity;
import com.talrodor.liangongbao.home.ui.HotActActivity;
import com.talrodor.liangongbao.home.ui.ZhuAnShiActivity;

import java.io.Serializable;
import java.util.List;

public class ActivitySectionN {

    private Context mContext;
    private ImageView ac_one;
    private ImageView ac_two;
    private ImageView ac_three;
    private List<HomeActivityEntity> activityList;
    /**
     * Number of banner slots to fill, 1 to 3; it is fixed at construction, and any other value
     * leaves the images untouched.
     */
    private int showCount;
    private ImageView iv_one_tip;
    private TextView tv_game_more;

    public ActivitySectionN(Context mContext, TextView tv_more, ImageView ac_one, ImageView iv_one_tip, ImageView ac_two, ImageView ac_three, List<HomeActivityEntity> activityList, int showCount, NewHomeFragmentPresenter mPresenter) {
        this.mContext = mContext;
        this.activityList = activityList;
        this.tv_game_more = tv_more;
        this.showCount = showCount;
        this.ac_one = ac_one;
        this.ac_two = ac_two;
        this.ac_three = ac_three;
        this.iv_one_tip = iv_one_tip;
        // Runs last because it uses every field assigned above.
        initView();
    }

    public void setData(List<HomeActivityEntity> activityList) {
        this.activityList = activityList;
        data2View();
    }

    private void initView() {
        tv_game_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HotActActivity.class);
                // The whole current list goes to HotActActivity as one extra. The cast needs the
                // list object itself to be Serializable (an ArrayList is), or the tap throws.
                intent.putExtra("activityList", (Serializable) activityList);
                mContext.startActivity(intent);
            }
        });
        ac_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each banner maps to a fixed list index: 0, 1 and 2.
                checkSafeMonthVersion(0);
            }
        });
        ac_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSafeMonthVersion(1);
            }
        });
        ac_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSafeMonthVersion(2);
            }
        });
        data2View();
    }

    private void setTransAnim(ImageView iv, Runnable run) {
        // The offset goes from 0 to 50 pixels and, with REVERSE and a repeat count of 5, runs 6
        // passes of 800 ms each. That is about 4.8 s of bouncing before the end callback.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 50);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int mCurrentPosition = (int) animation.getAnimatedValue();
                iv.setTranslationY(mCurrentPosition);
                iv.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end always hides iv_one_tip rather than the iv argument, then runs the
                // callback if there is one.
                iv_one_tip.setVisibility(View.GONE);
                if (run != null) run.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(5);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(800);
        valueAnimator.start();
    }

    public void showGif(Runnable run) {
        // The tip is made visible before loading so the bounce can be seen.
        iv_one_tip.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(R.drawable.hotact_tip).into(iv_one_tip);
        setTransAnim(iv_one_tip, run);
    }

    public void hideGif() {
        // Clearing the Glide request stops the image load. The ValueAnimator is not stopped, so
        // its end callback still hides the tip and runs the callback later.
        Glide.with(mContext).clear(iv_one_tip);
        iv_one_tip.setVisibility(View.GONE);
    }

    private void data2View() {
        // A null or empty list returns early and leaves the previous images in place.
        if (Utils.isEmptyList(activityList)) return;
        // Each branch needs at least showCount items. For example, showCount 3 with a 2-item list
        // matches no branch, so visibility and images stay as they were. hot_stub serves as both
        // placeholder and error image.
        if (showCount == 1) {
            ac_three.setVisibility(View.GONE);
            ac_two.setVisibility(View.GONE);
            Glide.with(mContext).load(activityList.get(0).getActivityImg()).apply(new RequestOptions().placeholder(R.drawable.hot_stub).error(R.drawable.hot_stub)).into(ac_one);
        } else if (showCount == 2 && activityList.size() > 1) {
            ac_two.setVisibility(View.VISIBLE);
            ac_three.setVisibility(View.GONE);
            Glide.with(mContext).load(activityList.get(0).getActivityImg()).apply(new RequestOptions().placeholder(R.drawable.hot_stub).error(R.drawable.hot_stub)).into(ac_one);
            Glide.with(mContext).load(activityList.get(1).getActivityImg()).apply(new RequestOptions().placeholder(R.drawable.hot_stub).error(R.drawable.hot_stub)).into(ac_two);
        } else if (showCount == 3 && activityList.size() > 2) {
            ac_two.setVisibility(View.VISIBLE);
            ac_three.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(activityList.get(0).getActivityImg()).apply(new RequestOptions().placeholder(R.drawable.hot_stub).error(R.drawable.hot_stub)).into(ac_one);
            Glide.with(mContext).load(activityList.get(1).getActivityImg()).apply(new RequestOptions().placeholder(R.drawable.hot_stub).error(R.drawable.hot_stub)).into(ac_two);
            Glide.with(mContext).load(activityList.get(2).getActivityImg()).apply(new RequestOptions().placeholder(R.drawable.hot_stub).error(R.drawable.hot_stub)).into(ac_three);
        }

    }

    public void checkSafeMonthVersion(final int pos) {
        // Ignores taps when the list is empty or the index is past its end; for example, the third
        // banner does nothing with 2 items.
        if (Utils.isEmptyList(activityList) || pos >= activityList.size()) return;
        // Checks run in order: lateStatus 1 shows an ended toast, 2 shows a not-started toast,
        // then a non-empty tip is shown as a toast. The code navigates only when none of these
        // apply.
        if (activityList.get(pos).getLateStatus() == 1) {
            ToastUtils.show("该活动已结束");
        } else if (activityList.get(pos).getLateStatus() == 2) {
            ToastUtils.show("该活动未开始");
        } else if (!Utils.isEmptyStr(activityList.get(pos).tip)) {
            ToastUtils.show(activityList.get(pos).tip);
        } else {
            if (activityList.get(pos).needWechatLogin) {
                // The WeChat-login path needs mContext to be an Activity because of this cast.
                NetworkUtil mNetworld = new NetworkUtil((Activity) mContext, activityList.get(pos).getActivityUrl());
                mNetworld.checkWxLogin();
            } else {
                // flag 1 takes priority over name matching. Both the flag 1 case and the
                // name-keyword case below open ZhuAnShiActivity with mid, to and ev appended after
                // "?". Only the keyword case adds hotAct.
                if (activityList.get(pos).flag == 1) {
                    Intent intent = new Intent(mContext, ZhuAnShiActivity.class);
                    intent.putExtra("url", activityList.get(pos).getActivityUrl() + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                    mContext.startActivity(intent);
                } else if (activityList.get(pos).getActivityName().contains("注安师")) {
                    Intent intent = new Intent(mContext, ZhuAnShiActivity.class);
                    intent.putExtra("url", activityList.get(pos).getActivityUrl() + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                    intent.putExtra("hotAct", true);
                    mContext.startActivity(intent);
                } else if (activityList.get(pos).getActivityName().contains("硬件销售")) {
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    // The web-view branches append with "&", so the activity URL must already
                    // carry a query string. They also pass the mobile number and a from tag that
                    // tells the keyword case apart from all others.
                    intent.putExtra("url", activityList.get(pos).getActivityUrl() + "&memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&mobile=" + LocalModle.getMobile());
                    intent.putExtra("from", "硬件销售");
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("url", activityList.get(pos).getActivityUrl() + "&memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&mobile=" + LocalModle.getMobile());
                    intent.putExtra("from", "else");
                    mContext.startActivity(intent);
                }
            }
        }
    }

}
