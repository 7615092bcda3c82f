/*
 * A SurfaceView that the user can drag inside its parent and that, when a drag ends, bounces to
 * the nearer left or right edge. Two styled attributes read at construction turn dragging and
 * edge-snapping on or off. On ACTION_DOWN it caches the parent's size and its top in the window.
 * ACTION_MOVE uses these to drop out-of-bounds points and clamp the new position, and ACTION_UP
 * uses them to choose the edge. The first configuration change is ignored; each later one moves
 * the view back to the parent's bottom-right corner.
 */
package com.talrodor.liangongbao.common.facedetection;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import com.talrodor.liangongbao.R;

/**
 * 悬浮按钮
 */
public class MoveView extends SurfaceView {
    //自设置属性
    //是否贴边
    private boolean customIsAttach;
    //是否可拖动
    private boolean customIsDrag;

    private final String TAG = "AttachButton";
    //用户触摸时的坐标
    private float mLastRawX;
    /**
     * Last accepted raw screen point. Each move applies the offset from this point and then
     * overwrites it.
     */
    private float mLastRawY;
    //是否拖动状态
    private boolean isDrug = false;
    //根布局最大宽
    private int mRootMeasuredWidth = 0;
    //根布局最大高
    private int mRootMeasuredHeight = 0;
    //根布局在窗口中的顶部位置
    private int mRootTopY = 0;
    /**
     * Lets onConfigurationChanged skip repositioning once. Every constructor chains to the
     * three-argument one, which sets this to true.
     */
    private boolean isFirstOpen=true;

    public MoveView(Context context) {
        this(context, null);
    }

    public MoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        isFirstOpen = true;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // TypedArray indices 0 and 1 follow the order of the attributes in the AttachButton
        // styleable. Both flags default to true when the layout leaves them unset.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        customIsAttach = array.getBoolean(0, true);
        customIsDrag = array.getBoolean(1, true);
        // Returns the array to its pool, so it must not be read after this line.
        array.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reporting every event as consumed keeps the parent sending the rest of the gesture, so
        // MOVE and UP still reach onTouchEvent when it returns false for DOWN.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * Places the view 50 px in from the parent's right and bottom edges; for example, a 1080×1920
     * parent and a 200×200 view give x=830 and y=1670. Both orientation branches compute the same
     * position. The parent must be a ViewGroup that has already been measured, and the cached
     * parent size is refreshed on the way.
     */
    public void resetPosition(){
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup parent = (ViewGroup) getParent();
            mRootMeasuredHeight = parent.getMeasuredHeight();
            mRootMeasuredWidth = parent.getMeasuredWidth();
            int x = mRootMeasuredWidth - getMeasuredWidth() - 50;
            int y = mRootMeasuredHeight - getMeasuredHeight() - 50;
            setX(x);
            setY(y);
        } else {
            ViewGroup parent = (ViewGroup) getParent();
            mRootMeasuredHeight = parent.getMeasuredHeight();
            mRootMeasuredWidth = parent.getMeasuredWidth();
            int y = mRootMeasuredHeight - getMeasuredHeight() - 50;
            setX(mRootMeasuredWidth - getMeasuredWidth() - 50);
            setY(y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            //当前用户触摸时的坐标
            float currentRawX = event.getRawX();
            float currentRawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //初始化拖拽的状态
                    isDrug = false;
                    //记下本次按下状态的X，Y
                    mLastRawX = currentRawX;
                    mLastRawY = currentRawY;
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        mRootMeasuredHeight = parent.getMeasuredHeight();
                        mRootMeasuredWidth = parent.getMeasuredWidth();
                        //根布局在窗口中的顶部位置
                        mRootTopY = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Points outside the cached parent area are skipped without updating the last
                    // point, so the next accepted move applies the whole offset since the last
                    // accepted point.
                    if (currentRawX < 0 || currentRawX > mRootMeasuredWidth || currentRawY < mRootTopY || currentRawY > mRootTopY + mRootMeasuredHeight) {
                        break;
                    }
                    //移动过程中新的坐标的差值
                    float diffX = currentRawX - mLastRawX;
                    float diffY = currentRawY - mLastRawY;
                    if (!isDrug) {
                        // Once isDrug is set it stays true for the rest of the gesture. For
                        // example, a step of (1,1) gives a length of about 1.41 and is not yet a
                        // drag, while a step of (3,0) is.
                        double length = Math.sqrt(diffX * diffX + diffY * diffY);
                        //移动距离不小于2时视为拖动
                        isDrug = length < 2 ? false : true;
                    }

                    //当前View的坐标
                    float viewX = getX();
                    float viewY = getY();
                    //view新的位置的坐标，且通过边缘检测，保证button不能超出屏幕
                    float updateX = viewX + diffX;
                    float updateY = viewY + diffY;
                    float minX = 0;
                    // Keeps the view fully inside the parent; for example, a 1080-wide parent and
                    // a 200-wide view give maxX 880, so an updateX of 950 becomes 880.
                    float maxX = mRootMeasuredWidth - getWidth();
                    float minY = 0;
                    float maxY = mRootMeasuredHeight - getHeight();
                    if (updateX < minX) {
                        updateX = minX;
                    } else if (updateX > maxX) {
                        updateX = maxX;
                    }
                    if (updateY < minY) {
                        updateY = minY;
                    } else if (updateY > maxY) {
                        updateY = maxY;
                    }
                    setX(updateX);
                    setY(updateY);
                    mLastRawX = currentRawX;
                    mLastRawY = currentRawY;
                    break;
                case MotionEvent.ACTION_UP:
                    if (customIsAttach && isDrug) {
                        // This is integer division before the float conversion, so a width of 1081
                        // gives a middle of 540. The comparison uses the last raw screen X, so a
                        // release at raw X 540 or less snaps left.
                        float middle = mRootMeasuredWidth / 2;
                        //向左贴边
                        if (mLastRawX <= middle) {
                            animate().setInterpolator(new BounceInterpolator())
                                    //贴边的速度
                                    .setDuration(500)
                                    .x(0)
                                    .start();
                        } else {
                            //向右贴边
                            animate().setInterpolator(new BounceInterpolator())
                                    .setDuration(500)
                                    .x(mRootMeasuredWidth - getWidth())
                                    .start();
                        }
                    }
                    break;
            }
        }
        //如果在拖,就拦截touch事件不处理，否则还是需要处理。否则点击监听器不会生效
        return isDrug ? isDrug : super.onTouchEvent(event);
    }

    /**
     * 监听横竖屏切换
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Only configuration changes that reach this view pass through here. The isFirstOpen check
        // below decides whether the view is repositioned.
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "MoveView onConfigurationChanged");
        if(!isFirstOpen) {
            resetPosition();
        }else{
            isFirstOpen=false;
        }
    }
}
