/*
 * Consent dialog that shows an explanation text with agree and disagree buttons, and it cannot be
 * dismissed with back or an outside touch. Each constructor inflates the same layout, styles part
 * of the text and builds a three-second CountDownTimer. show starts the timer: its ticks count
 * down on the agree button, and its finish recolours and enables both buttons. Button presses go
 * to the OnClickListener set through setOnClickListener, and dismiss cancels and drops the timer.
 * The second constructor takes its own text and title and makes part of the text a link to a web
 * page.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.webview.WebviewActivity;

public class PhotoExplainDialog extends AlertDialog {
    private Context context;
    private View contentView;
    private Button btn_agree,btn_disagree;
    private TextView tvContent,tv_title;
    /**
     * Countdown length in ms; with a 1000 ms interval, the agree button shows whole seconds left.
     */
    private long millisIn = 3000;
    /**
     * Receives agree and disagree presses; it is null until setOnClickListener, and presses before
     * then are ignored.
     */
    private OnClickListener onClickListener;
    private CountDownTimer countDownTimer;
    /**
     * Default text, used only by the one-argument constructor.
     */
    private String content = "为保障线上学习的真实性和有效性，按照当地相关监管政策要求，平台采用了实名制登录、第一次学习防拖动、人脸识别、不定时答题等多种技术手段防止挂机、刷学时等作弊行为。平台所采集的您的个人信息（包括脸部照片），仅用于档案留存和培训痕迹追溯使用。不挪作他用、不向第三方泄露。";
    private String title;
    private SpannableStringBuilder spannableBuilder;

    public PhotoExplainDialog(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_explain, null);
        setView(contentView);
        // Not cancelable, so the user must choose a button.
        setCancelable(false);
        btn_agree = (Button) contentView.findViewById(R.id.btn_agree);
        btn_disagree = (Button) contentView.findViewById(R.id.btn_disagree);
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        // Always null for a new instance, so the builder is made once per dialog; characters 8 to
        // 15 (end exclusive) are coloured.
        if(spannableBuilder==null){
            spannableBuilder = new SpannableStringBuilder(content);
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#5177F3")), 8, 15, 33);
        }
        tvContent.setText(spannableBuilder);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onAgreeClick();
                }

            }
        });

        btn_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onDisAgreeClick();
                }
            }
        });
        if(countDownTimer==null){
            // Created now but started only in show, so the countdown begins when the dialog
            // appears.
            countDownTimer = new CountDownTimer(millisIn,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction: 2500 ms left shows 2.
                    btn_agree.setText("同意（"+millisUntilFinished/1000+"s)");
                }

                @Override
                public void onFinish() {
                    // Recolours both buttons, resets the label and enables both buttons once the
                    // countdown ends.
                    btn_agree.setBackgroundColor(context.getResources().getColor(R.color.center_view_color_blue));
                    btn_disagree.setBackgroundColor(context.getResources().getColor(R.color.white));
                    btn_agree.setText("同意");
                    btn_agree.setEnabled(true);
                    btn_disagree.setEnabled(true);

                }
            };
        }

    }

    /**
     * Same layout and timer as the first constructor, but with the caller's text and an optional
     * title; a null or empty title keeps the layout's own text. The content parameter hides the
     * field of the same name.
     */
    public PhotoExplainDialog(Context context, String content, String title) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_explain, null);
        setView(contentView);
        setCancelable(false);
        tv_title = (TextView) contentView.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        btn_agree = (Button) contentView.findViewById(R.id.btn_agree);
        btn_disagree = (Button) contentView.findViewById(R.id.btn_disagree);
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        SpannableString spannableString = new SpannableString(content);
        // Colours characters 5 to 15 (end exclusive) and makes them clickable; the text must be at
        // least 15 characters long, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.coloryinsi)), 5, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // faceinfo is a field initializer, so it is already assigned before this constructor body
        // runs.
        spannableString.setSpan(faceinfo, 5, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannableString);
        // LinkMovementMethod routes taps on the ClickableSpan to its onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onAgreeClick();
                }

            }
        });

        btn_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onDisAgreeClick();
                }
            }
        });
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisIn, 1000) {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onTick(long millisUntilFinished) {
                    btn_agree.setText("同意（" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    btn_agree.setBackgroundColor(context.getResources().getColor(R.color.center_view_color_blue));
                    btn_disagree.setBackgroundColor(context.getResources().getColor(R.color.white));
                    btn_agree.setText("同意");
                    btn_agree.setEnabled(true);
                    btn_disagree.setEnabled(true);

                }
            };
        }
    }

    /**
     * Opens WebviewActivity with a fixed page URL and title, using the context kept by the
     * constructor.
     */
    ClickableSpan faceinfo = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("url", "https://cdn.training-portal.example/eula/face_policy.html");
            intent.putExtra("title","用户协议");
            context.startActivity(intent);
        }
    };



    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onAgreeClick();
        void onDisAgreeClick();
    }

    @Override
    public void show() {
        super.show();
        // The timer starts only after the window is shown.
        if(countDownTimer!=null){
            countDownTimer.start();
        }
    }

    @Override
    public void dismiss() {
        // Cancels and clears the timer; since only the constructors create it, showing this
        // instance again runs no countdown.
        super.dismiss();
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        countDownTimer=null;
    }
}
