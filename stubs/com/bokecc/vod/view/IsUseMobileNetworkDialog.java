/* Stand-in for the CC VOD demo's IsUseMobileNetworkDialog (not served by any registry): asks whether to go on playing over mobile data. */
package com.bokecc.vod.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bokecc.vod.inter.IsUseMobieNetwork;

public class IsUseMobileNetworkDialog extends Dialog {
    public IsUseMobileNetworkDialog(Context context, final IsUseMobieNetwork listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView message = new TextView(context);
        message.setText("当前为移动网络，继续播放将消耗流量");
        root.addView(message);
        root.addView(button("继续播放", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.continuePlay();
            }
        }));
        root.addView(button("退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.exit();
            }
        }));
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener l) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setPadding(0, 24, 0, 0);
        b.setOnClickListener(l);
        return b;
    }
}
