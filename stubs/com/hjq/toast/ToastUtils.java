/* Stand-in for the Toaster library's com.hjq.toast.ToastUtils (not served): shows the text as a platform Toast, from any thread. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the text (or the object's toString) briefly; null and empty text show nothing. */
    public static void show(Object text) {
        CharSequence message = text == null ? null : text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        Application app = currentApplication();
        if (message == null || message.length() == 0 || app == null) return;
        Runnable show = () -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
