/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager taken from the
 * application-wide App.mContext, and estimates whether the keyboard is open from the window's
 * visible frame. No state is kept between calls, and each method fetches the manager afresh, so UI
 * code can call them in any order.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talrodor.liangongbao.App;

/**
 * 软键盘管理类
 */
public class KeyboardUtils {

    /**
     * 显示EditText软键盘
     */
    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) App.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is enabled and requested before showSoftInput, because the manager shows the
        // keyboard for the view that holds input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        if (imm != null)
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏指定view键盘
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) App.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow targets the window by the view's token, so any view in the same
        // window can be passed.
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Window window) {
        InputMethodManager imm = (InputMethodManager) App.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(),
                    0);
    }

    /**
     * 开关输入法
     */
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) App.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isSoftShowing(Window window) {
        //获取当前屏幕的大小
        int screenHeight = window.getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Multiplying before dividing keeps integer precision. Example: decor height 1920 gives a
        // threshold of 1280. With the keyboard up and a visible bottom of 1100, 1280 > 1100
        // returns true; with no keyboard the bottom is near 1920 and it returns false.
        return screenHeight * 2 / 3 > rect.bottom;
    }
}
