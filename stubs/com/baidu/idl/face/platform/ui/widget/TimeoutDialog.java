/* Stand-in for the Baidu face liveness ui module's TimeoutDialog (not served by any registry): a tip with "collect again", "look at the face" and "back" buttons. */
package com.baidu.idl.face.platform.ui.widget;

import android.app.AlertDialog;
import android.content.Context;

public class TimeoutDialog extends AlertDialog {
    private OnTimeoutDialogClickListener listener;

    public TimeoutDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "重新采集", (d, which) -> { if (listener != null) listener.onRecollect(); });
        setButton(BUTTON_NEGATIVE, "返回", (d, which) -> { if (listener != null) listener.onReturn(); });
        setButton(BUTTON_NEUTRAL, "查看人脸", (d, which) -> { if (listener != null) listener.onLookFace(); });
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) { this.listener = listener; }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();

        void onLookFace();
    }
}
