/*
 * A dialog anchored to the bottom of the screen where the user picks one of four exercise text
 * sizes and turns eye-protection mode on or off. On open it reads the stored size code and
 * protection flag from LocalModle and highlights the matching icons. Each tap then swaps drawables
 * through the init helpers and passes the tapped view to an optional
 * onChangeFontSizeDialogCilckListener. Eye-protection taps also write the flag to LocalModle and
 * recolour the status bar, while size taps only change icons in this class. The finish icon and
 * cancle_view both close the dialog.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.interfc.onChangeFontSizeDialogCilckListener;
import com.talrodor.liangongbao.utils.BarUtils;

public class ChangeFontSizeDialog extends DialogFragment {

    /**
     * Selection is shown only by swapping each icon between its selected and plain drawable, not
     * by any checked view state.
     */
    private ImageView protect_eyes, no_protect_eyes, finish_change_size,
            textsize_standard, textsize_mild, textsize_large, textsize_largest;
    private View cancle_view;
    /**
     * Receives every size and eye-protection tap as the tapped view, so it tells them apart by
     * that view. It may stay null.
     */
    private onChangeFontSizeDialogCilckListener mDialogCilckListener;

    public void setDialogCilckListener(onChangeFontSizeDialogCilckListener pLayoutListener) {
        this.mDialogCilckListener = pLayoutListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_font_size, container, false);
        // Clearing the window background and decor padding lets the layout define the edges. With
        // full width and bottom gravity below, the dialog sits flush along the bottom of the
        // screen.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(lp);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //点击其它地方关闭
        getDialog().setCanceledOnTouchOutside(true);
        //点击返回键关闭
        getDialog().setCancelable(true);
        protect_eyes = (ImageView) view.findViewById(R.id.protect_eyes);
        finish_change_size = (ImageView) view.findViewById(R.id.finish_change_size);
        no_protect_eyes = (ImageView) view.findViewById(R.id.no_protect_eyes);
        textsize_standard = (ImageView) view.findViewById(R.id.textsize_standard);
        textsize_mild = (ImageView) view.findViewById(R.id.textsize_mild);
        textsize_large = (ImageView) view.findViewById(R.id.textsize_large);
        textsize_largest = (ImageView) view.findViewById(R.id.textsize_largest);
        cancle_view = view.findViewById(R.id.cancle_view);
        // Codes map 1 to standard, 2 to mild, 3 to large and 4 to largest. Any other value
        // highlights none, leaving the layout's own images.
        int textsize = LocalModle.getExerciseTextsize();
        if (textsize == 1) {
            initStandardView();
        } else if (textsize == 2) {
            initMildView();
        } else if (textsize == 3) {
            initLargeView();
        } else if (textsize == 4) {
            initLargestView();
        }
        // Runs once on open so the icons and status bar match the stored flag. The status bar is
        // therefore recoloured even if the user taps nothing.
        if (LocalModle.getProtectEyesMode()) {
            initProtectMode(true);
        } else {
            initProtectMode(false);
        }
        finish_change_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish and the cancel area only close the dialog. Each tap has already been
                // reported to the listener, so there is nothing to confirm.
                dismissAllowingStateLoss();
            }
        });
        cancle_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        protect_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the listener runs, so a listener that reads LocalModle sees the new
                // mode. The icons and status bar are updated last.
                LocalModle.setProtectEyesMode(true);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
                initProtectMode(true);
            }
        });
        no_protect_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalModle.setProtectEyesMode(false);
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
                initProtectMode(false);
            }
        });
        textsize_standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Size taps change the highlight first and then notify. This class itself does not
                // write the chosen size to LocalModle.
                initStandardView();
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
        textsize_mild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMildView();
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
        textsize_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLargeView();
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
        textsize_largest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLargestView();
                if (mDialogCilckListener != null) {
                    mDialogCilckListener.onCildViewCilck(v);
                }
            }
        });
    }

    /**
     * Keeps the two protection icons mutually exclusive and sets the status bar to main_color. The
     * off branch uses the BarUtils overload that takes an extra 0.
     */
    private void initProtectMode(boolean mode) {
        if (mode) {
            protect_eyes.setImageResource(R.drawable.protect_eyes_select);
            no_protect_eyes.setImageResource(R.drawable.no_protect_eyes_unselect);
            BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.main_color));
        } else {
            protect_eyes.setImageResource(R.drawable.protect_eyes_unselect);
            no_protect_eyes.setImageResource(R.drawable.no_protect_eyes_select);
            BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.main_color), 0);
        }
    }

    /**
     * Builds the dialog with two strings stored as arguments under "contentString" and
     * "contentVersion".
     */
    public static ChangeFontSizeDialog newInstance(String content, String tile) {
        ChangeFontSizeDialog simpleDialog = new ChangeFontSizeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentString", content);
        bundle.putString("contentVersion", tile);
        simpleDialog.setArguments(bundle);
        return simpleDialog;
    }

    /**
     * Each of the four helpers sets exactly one size icon to its selected drawable and the other
     * three to plain. Calling any one of them fully replaces the previous highlight.
     */
    private void initStandardView() {
        textsize_standard.setImageResource(R.drawable.textsize_standard_selected);
        textsize_mild.setImageResource(R.drawable.textsize_mild);
        textsize_large.setImageResource(R.drawable.textsize_large);
        textsize_largest.setImageResource(R.drawable.textsize_largest);
    }

    private void initMildView() {
        textsize_standard.setImageResource(R.drawable.textsize_standard);
        textsize_mild.setImageResource(R.drawable.textsize_mild_selected);
        textsize_large.setImageResource(R.drawable.textsize_large);
        textsize_largest.setImageResource(R.drawable.textsize_largest);
    }

    private void initLargeView() {
        textsize_standard.setImageResource(R.drawable.textsize_standard);
        textsize_mild.setImageResource(R.drawable.textsize_mild);
        textsize_large.setImageResource(R.drawable.textsize_large_selected);
        textsize_largest.setImageResource(R.drawable.textsize_largest);
    }

    private void initLargestView() {
        textsize_standard.setImageResource(R.drawable.textsize_standard);
        textsize_mild.setImageResource(R.drawable.textsize_mild);
        textsize_large.setImageResource(R.drawable.textsize_large);
        textsize_largest.setImageResource(R.drawable.textsize_largest_selected);
    }
}
