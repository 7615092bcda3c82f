/*
 * Animates a progress bar and percentage label from 0 up to the "percent" passed in the intent,
 * and shows the reward count from "count". A background thread sends message 1 to the main-thread
 * handler every 20 ms while issend is true. Each message raises mPercent by one and calls
 * updatePercent until the value passes the target; at that point issend is cleared and the
 * thread's loop stops. A target of 75 takes about 75 messages, roughly 1.5 seconds. onDestroy
 * clears issend and drops queued messages.
 */
package com.talrodor.liangongbao.questions.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityMvc;
import com.talrodor.liangongbao.common.utils.BarUtils;

import java.util.Locale;

public class KungFuActivity extends BaseActivityMvc {


    /**
     * 加操的来源
     */
    private String mFrom;
    @BindView(R.id.p_bot_iv)
    ImageView mPBotIv;
    @BindView(R.id.p_cover_iv)
    ImageView mProgressIv;
    @BindView(R.id.percent_tv)
    TextView mPercentTv;
    @BindView(R.id.kung_fu_count)
    TextView mKungFuCount;

    /**
     * mPercent is the value shown so far; mPercentReal is the target from the intent.
     */
    int mPercent = 0;
    int mPercentReal = 0;
    int count = 0;

    /**
     * Written on the main thread and read by the background loop, which runs while this is true.
     */
    private boolean issend = true;
    /**
     * Created on the main thread, so handleMessage runs there and can change views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mPercent++;
                // With a target of 0, the first message already gives 1 > 0, so the bar is never
                // updated.
                if (mPercent > mPercentReal) {
                    issend = false;
                    mHandler.removeCallbacks(mRunnable);
                    return;
                }
                if (issend) {
                    updatePercent(mPercent);
                }
            }
        }
    };

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Each pass sleeps 20 ms and then queues one tick; the loop exits once issend turns
            // false.
            while (issend) {
                try {
                    Thread.sleep(20);
                    android.os.Message message = android.os.Message.obtain();
                    message.what = 1;//消息(一个整型值)
                    mHandler.sendMessage(message);// 每隔0.02秒发送一条消息
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_kung_fu;
    }

    @Override
    protected void initViewAndData() {
        BarUtils.setStatusBarAlpha(this, 0);

        count = getIntent().getIntExtra("count", 0);
        mPercentReal = getIntent().getIntExtra("percent", 0);
        mFrom = getIntent().getStringExtra("from");
        mKungFuCount.setText("已累计奖励" + count + "次");

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The loop runs on its own thread because it sleeps between ticks.
        Thread thread = new Thread(mRunnable);
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the loop and removes ticks that are already queued.
        issend = false;
        mHandler.removeMessages(1);
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Only when the activity was opened from "home" does it exit with the custom out
        // animation.
        if ("home".equals(mFrom)) {
            overridePendingTransition(0, R.anim.out);
        }
    }

    public void updatePercent(int percent) {
        mPercent = percent;
        // "%2d" pads single digits to two characters, so 5 shows as " 5%".
        mPercentTv.setText(String.format(Locale.CHINA, "%2d%%", mPercent));
        float percentReal = (float) mPercent / 100.0f;
        int totalWidth = mPBotIv.getWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProgressIv.getLayoutParams();
        // Cover width is the bottom image width times the fraction: a width of 600 at 50 percent
        // gives 300.
        params.width = (int) (totalWidth * percentReal);
        mProgressIv.setLayoutParams(params);
        mProgressIv.postInvalidate();
        //设置文字进度
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mPercentTv.getLayoutParams();
        // Centres the label on the right edge of the cover, using the cover's currently laid-out
        // width.
        params1.leftMargin = mProgressIv.getWidth() - mPercentTv.getWidth() / 2;
        mPercentTv.setLayoutParams(params1);
        mPercentTv.postInvalidate();
    }
}
