package com.talrodor.liangongbao.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar helpers.
 */
public class BarUtils {

    /**
     * Lays the content under the status bar, which becomes black at the given alpha (0: fully
     * transparent).
     */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        Window window = prepare(activity);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Colours the status bar, darkened by alpha (0: the colour as given). isDecor only chose where
     * the bar's stand-in view went on old platforms; the window colours the bar itself.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha, boolean isDecor) {
        float f = 1 - alpha / 255f;
        prepare(activity).setStatusBarColor(Color.rgb((int) (Color.red(color) * f),
                (int) (Color.green(color) * f), (int) (Color.blue(color) * f)));
    }

    public static void hideNavBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private static Window prepare(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }
}
