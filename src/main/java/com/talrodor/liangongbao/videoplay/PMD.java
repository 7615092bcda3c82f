/*
 * Shows one line of text as a marquee. The child TextView is measured and laid out at its full
 * text width, and the frame scrolls across it. start hides the text and posts a check that is
 * guarded by a counter token. If the text is wider than the frame, that check appends a spacer and
 * a second copy, then loops scrollTo from 0 to the original width plus the spacer width. stop
 * cancels the loop and restores a single copy, and attaching or detaching resumes or pauses the
 * animator.
 */
package com.talrodor.liangongbao.videoplay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PMD extends FrameLayout {

    private final TextView textView;
    /**
     * Every start and stop increments this. A posted check runs only if the value it captured is
     * still current, so a later start or stop voids any check still pending.
     */
    private int counter = 0;

    private ValueAnimator animator = null;
    private String text;
    private long duration;

    public PMD(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        addView(textView, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED width lets the TextView report its whole single-line width, which may
        // exceed this frame's own width.
        measureChild(textView, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The TextView is laid out from x=0 at its full measured width, so the overflow is clipped
        // and can only be reached through scrollTo.
        textView.layout(0, 0, textView.getMeasuredWidth(), bottom - top);
    }

    /**
     * duration is unboxed to a long, so it must not be null.
     */
    public void start(final Long duration) {
        this.duration = duration;

        // This cancels any running loop and restores the single copy of the text, so the width
        // checked later is that of the plain text.
        stop();

        // The text stays invisible until the posted check decides whether to scroll. Posting
        // defers the width reads until after this call returns.
        textView.setAlpha(0);

        final int mCounter = ++counter;
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (mCounter == counter) {
                    checkMoveStart(duration);
                }
            }
        });
    }

    public void setText(String text) {
        this.text = text;
        this.textView.setText(text);
    }

    public String getText(){
        return this.textView.getText().toString().trim();
    }

    public void setTextColor(int color){
        this.textView.setTextColor(color);
    }

    private void checkMoveStart(Long duration) {
        if (text == null || text.isEmpty()) {
            return;
        }
        textView.setAlpha(1);
        // Text that fits needs no marquee and stays at scroll 0.
        if (textView.getWidth() <= getWidth()) {
            scrollTo(0, 0);
            return;
        }

        // The width of one copy is read before appending, because the appended text makes the view
        // wider at its next layout.
        int textViewWidth = textView.getWidth();
        scrollTo(0, 0);
        //在文本后追加空白和一份相同文本，用于循环滚动
        int space = (int) textView.getPaint().measureText("                ");
        textView.append("                ");
        textView.append(text);


        // Scrolling by one copy plus the spacer lands the second copy where the first began, so
        // RESTART jumps back without a visible seam. For example, a 300 px text with a 40 px
        // spacer scrolls from 0 to 340 px over duration ms.
        animator = ValueAnimator.ofInt(0, textViewWidth + space);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop(){
        counter++;
        if(animator!=null){
            animator.cancel();
            animator=null;
        }
        // This resets the TextView to the stored single copy, dropping any appended spacer and
        // second copy.
        textView.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.pause();
        }
        super.onDetachedFromWindow();
    }

}
