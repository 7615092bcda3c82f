/*
 * Shows a notice dialog with a message, a countdown from five that ticks once a second, and a
 * confirm text. showView inflates the layout, resets the count and starts a Timer whose task posts
 * message 0 to a main-looper Handler. The handler updates the count and, at zero, stops the timer,
 * dismisses and calls onDismiss. The close icon and the confirm text also stop the timer and
 * dismiss, calling onDismiss or onSure. Each path calls stopTimer before dismiss so no later tick
 * can reach the handler again.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

import java.util.Timer;
import java.util.TimerTask;

public class NoticeDialog {
    private Context context;
    DialogWeightNocancle myMainDialog;
    Timer timer;
    /**
     * Bound to the main looper because the TimerTask runs on the Timer's own thread, while the
     * text and visibility changes below must run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Example: starting from 5, five ticks one second apart bring the count to 0, so
                // the dialog closes itself about five seconds after it is shown.
                timeDelay -= 1;
                tv_time.setText("" + timeDelay);
                if (timeDelay <= 0) {
                    tv_time.setVisibility(View.GONE);
                    im_close.setVisibility(View.VISIBLE);
                    // Stopping here makes this branch run once per showing, so onDismiss is not
                    // called again on later ticks.
                    stopTimer();
                    dismiss();
                    if (callbackListener != null) {
                        callbackListener.onDismiss();
                    }
                }
            }
        }
    };
    /**
     * Reset by showView, so every showing on the same instance counts down from the start.
     */
    private int timeDelay = 5;
    TextView tv_time;
    ImageView im_close;
    Callback callbackListener;

    public NoticeDialog(Context context) {
        this.context = context;
    }

    public void setCallbackListener(Callback callbackListener) {
        this.callbackListener = callbackListener;
    }


    /**
     * Cancelling any previous timer first keeps two tasks from ticking the same counter; the first
     * tick comes after one second, then one every second.
     */
    public void startTimer() {
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendMessage(handler.obtainMessage(0));
            }
        }, 1000, 1000);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Clearing the field makes a second call do nothing, which matters because the countdown and
     * both click handlers call it.
     */
    public void dismiss() {
        if (myMainDialog != null) {
            myMainDialog.dismiss();
            myMainDialog = null;
        }
    }

    public void showView(String desc) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
            tv_time = view.findViewById(R.id.tv_time);
            im_close = view.findViewById(R.id.im_close);
            // Reset on every showing so the countdown is visible and the close icon hidden until
            // the handler or a later showing changes them.
            tv_time.setVisibility(View.VISIBLE);
            timeDelay = 5;
            tv_time.setText("" + timeDelay);
            im_close.setVisibility(View.GONE);
            startTimer();
            im_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopTimer();
                    dismiss();
                    if (callbackListener != null) {
                        callbackListener.onDismiss();
                    }
                }
            });
            TextView tv_messege = view.findViewById(R.id.tv_messege);
            tv_messege.setText("" + desc);
            TextView tv_know = view.findViewById(R.id.tv_know);
            tv_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopTimer();
                    dismiss();
                    if (callbackListener != null) {
                        callbackListener.onSure();
                    }
                }
            });
            myMainDialog = new DialogWeightNocancle(context, view);
            myMainDialog.show();
        } catch (Exception e) {
            // If inflating or showing throws, the timer already started above is cancelled so its
            // ticks do not keep reaching the handler.
            stopTimer();
            e.printStackTrace();
        }
    }

    /**
     * onSure comes from the confirm text; onDismiss comes from the close icon or from the
     * countdown reaching zero.
     */
    public interface Callback {
        void onSure();

        void onDismiss();
    }
}
