/*
 * Shows a picker sheet at the bottom of the screen where the user chooses one of four exercise
 * text sizes and either the day or the eye-protection reading mode. onViewCreated reads the
 * current size and mode from LocalModle, highlights the matching choices, then sets click
 * handlers. A mode click writes the new mode to LocalModle, passes the clicked view to the
 * registered listener and repaints both mode rows. A size click repaints the four size labels and
 * passes the clicked view on. The listener must be set before a click for it to be told, and the
 * dialog closes through the cancel view or a touch outside.
 */
package com.talrodor.liangongbao.questions.view;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.interfaces.onChangeFontSizeDialogCilckListener;

public class ChangeFontSizeDialog extends DialogFragment {

    /**
     * Optional; each handler null-checks it, so without it clicks only update this dialog's views
     * and, for modes, LocalModle.
     */
    private onChangeFontSizeDialogCilckListener mDialogCilckListener;
    /**
     * Size labels that map to codes 1 to 4 in initStandardView; inside this class a size click
     * only changes which label is highlighted.
     */
    private TextView textsize_standard, textsize_mild, textsize_large, textsize_largest;
    private View cancle_view;
    /**
     * Each row must hold an ImageView at child 0 and a TextView at child 1, which initProtectMode
     * casts without checking.
     */
    private LinearLayout llRijian, llHuyan;

    public ChangeFontSizeDialog() {

    }

    public void setDialogCilckListener(onChangeFontSizeDialogCilckListener mDialogCilckListener) {
        this.mDialogCilckListener = mDialogCilckListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_select_font_size, container, false);
        // The window is styled after inflation so the sheet sits at the bottom edge, spans the
        // full width and is only as tall as its content, with decor padding removed so no inset
        // shows around the transparent background.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = LayoutParams.MATCH_PARENT;
        wl.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Outside touches and back presses both close the dialog; the cancel view is the third way
        // out.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        // 标准
        textsize_standard = (TextView) view.findViewById(R.id.textsize_standard);
        // 适中
        textsize_mild = (TextView) view.findViewById(R.id.textsize_mild);
        // 较大
        textsize_large = (TextView) view.findViewById(R.id.textsize_large);
        // 特大
        textsize_largest = (TextView) view.findViewById(R.id.textsize_largest);
        cancle_view = view.findViewById(R.id.cancle_view);
        //日间
        llRijian = (LinearLayout) view.findViewById(R.id.ll_rijian);
        //护眼
        llHuyan = (LinearLayout) view.findViewById(R.id.ll_huyan);

        // Only codes 1 to 4 are matched; any other stored value leaves every size label in its
        // layout color with nothing highlighted.
        int tempInt = LocalModle.getExerciseTextsize();
        if (tempInt == 1) {
            initStandardView(1);
        } else if (tempInt == 2) {
            initStandardView(2);
        } else if (tempInt == 3) {
            initStandardView(3);
        } else if (tempInt == 4) {
            initStandardView(4);
        }
        // The two rows get opposite flags from the same stored boolean, so exactly one mode row is
        // highlighted.
        initProtectMode(llRijian, R.drawable.moshi_rijian, R.drawable.moshi_rijian_gray, !LocalModle.getProtectEyesMode());
        initProtectMode(llHuyan, R.drawable.moshi_huyan, R.drawable.moshi_huyan_gray, LocalModle.getProtectEyesMode());

        cancle_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        llRijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is stored before the listener runs, so a listener that reads LocalModle
                // already sees the new value; the rows are then repainted without reading it back.
                LocalModle.setProtectEyesMode(false);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
                initProtectMode(llRijian, R.drawable.moshi_rijian, R.drawable.moshi_rijian_gray, true);
                initProtectMode(llHuyan, R.drawable.moshi_huyan, R.drawable.moshi_huyan_gray, false);

            }
        });
        llHuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same order as the day row: store true, notify, then highlight this row and gray
                // out the other.
                LocalModle.setProtectEyesMode(true);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
                initProtectMode(llHuyan, R.drawable.moshi_huyan, R.drawable.moshi_huyan_gray, true);
                initProtectMode(llRijian, R.drawable.moshi_rijian, R.drawable.moshi_rijian_gray, false);
            }
        });
        textsize_standard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Highlights code 1; codes 2, 3 and 4 below follow the same pattern, and the
                // listener gets the clicked label, from which it must tell which size was picked.
                initStandardView(1);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
        textsize_mild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initStandardView(2);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
        textsize_large.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initStandardView(3);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
        textsize_largest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                initStandardView(4);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
    }

    /**
     * 初始化护眼模式
     */
    private void initProtectMode(LinearLayout view, int icon, int iconGray, boolean isDefault) {
        // isDefault selects the active look, with the colored icon and the highlight text color,
        // over the gray icon and the dark text color.
        if (isDefault) {
            ((ImageView) view.getChildAt(0)).setImageResource(icon);
            ((TextView) view.getChildAt(1)).setTextColor(Color.parseColor("#5177F3"));
        } else {
            ((ImageView) view.getChildAt(0)).setImageResource(iconGray);
            ((TextView) view.getChildAt(1)).setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Packs the two strings into the arguments Bundle under the keys contentString and
     * contentVersion; the framework keeps arguments across re-creation, while the listener is a
     * plain field and is not saved with them.
     */
    public static ChangeFontSizeDialog newInstance(String contentString, String contentVersion) {

        ChangeFontSizeDialog frag = new ChangeFontSizeDialog();
        Bundle args = new Bundle();
        args.putString("contentString", contentString);
        args.putString("contentVersion", contentVersion);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Colors all four labels on every call, so one code gives one highlighted label; for example
     * type 3 gives the large label the highlight color and the other three the dark color, and a
     * value outside 1 to 4 darkens all four.
     */
    private void initStandardView(int type) {

        textsize_standard.setTextColor(type == 1 ? Color.parseColor("#5177F3")
                : Color.parseColor("#333333"));
        textsize_mild.setTextColor(type == 2 ? Color.parseColor("#5177F3") : Color
                .parseColor("#333333"));
        textsize_large.setTextColor(type == 3 ? Color.parseColor("#5177F3") : Color
                .parseColor("#333333"));
        textsize_largest.setTextColor(type == 4 ? Color.parseColor("#5177F3")
                : Color.parseColor("#333333"));
    }
}
