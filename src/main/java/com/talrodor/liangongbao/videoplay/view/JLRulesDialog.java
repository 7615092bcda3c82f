/*
 * Dialog fragment that shows a test's question count, total score and pass score, with each number
 * coloured in the text, plus confirm and cancel buttons reported to a DialogfragmentClickListener.
 * newInstance packs the three numbers into arguments, and onCreateView reads them back, builds the
 * spanned text and wires the buttons. Back and outside taps cannot close the dialog, so one of the
 * two buttons must be used.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

public class JLRulesDialog extends DialogFragment {

    private int totalNum;//总题数
    private int totalCount;//总分
    private int passCount;//及格分

    private TextView    mTitle_1;
    private TextView    mTitle_2;
    private ImageView   mCancle;
    private ImageView   mOk;

    private DialogfragmentClickListener mListener;

    public JLRulesDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A transparent window background and zero decor padding let the layout draw its own
        // edges; the window wraps its content and is centred.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width=  ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        View view = inflater.inflate(R.layout.dialog_jl_rules, container, false);

        mTitle_1 = (TextView) view.findViewById(R.id.title_1);
        mTitle_2 = (TextView) view.findViewById(R.id.title_2);
        mCancle  = (ImageView)view.findViewById(R.id.cancle);
        mOk      = (ImageView)view.findViewById(R.id.ok);

        // Without arguments, all three counts stay 0 and are shown as 0.
        if (getArguments()!=null){
            totalNum   = getArguments().getInt("totalNum");
            totalCount = getArguments().getInt("totalCount");
            passCount  = getArguments().getInt("passCount");
        }
        String totalNumStr1 = totalNum+"个";
        String str = "总题数： "+totalNumStr1;
        SpannableStringBuilder builder1 = new SpannableStringBuilder(str);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan totalNumSpan = new ForegroundColorSpan(Color.parseColor("#05a0ee"));

        // This span covers the number and the unit after it. With totalNum 20 the text is 总题数：
        // 20个, the prefix is 5 chars, so chars 5 to 8 (20个) are coloured.
        int totalNumStart = "总题数： ".length();
        int totalNumEnd = "总题数： ".length()+totalNumStr1.length();
        // SPAN_EXCLUSIVE_INCLUSIVE would extend the colour to text inserted at the span's end;
        // this text is set once, so only the range matters.
        builder1.setSpan(totalNumSpan, totalNumStart, totalNumEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTitle_1.setText(builder1);

        String totalCountStr1 = totalCount+"";
        String passCountStr1  = passCount+"";
        String str2 = "总分： "+totalCountStr1+"分"+" 及格分： "+passCountStr1+"分";
        SpannableStringBuilder builder2 = new SpannableStringBuilder(str2);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan totalCountSpan = new ForegroundColorSpan(Color.parseColor("#05a0ee"));
        // Only the digits are coloured here, not the 分 unit: with totalCount 100 the span covers
        // chars 4 to 7 of 总分： 100分 及格分： 60分.
        int totalCountStart = "总分： ".length();
        int totalCountEnd = "总分： ".length()+totalCountStr1.length();
        builder2.setSpan(totalCountSpan, totalCountStart, totalCountEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan passCountSpan = new ForegroundColorSpan(Color.parseColor("#05a0ee"));
        // The pass score starts at the length of all text before it, 14 for total 100, and its end
        // adds the digit count, giving 14 to 16 for pass score 60.
        int passCountStart = ("总分： "+totalCountStr1+"分"+" 及格分： ").length();
        int passCountEnd = ("总分： "+totalCountStr1+"分"+" 及格分： "+passCountStr1).length();
        builder2.setSpan(passCountSpan, passCountStart, passCountEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTitle_2.setText(builder2);

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onClickConfirm();
                }
                // On confirm the listener runs first and then the dialog is dismissed, with state
                // loss allowed.
                dismissAllowingStateLoss();
            }
        });

        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel works in the reverse order: the dialog is dismissed before onClickCancle
                // runs.
                dismissAllowingStateLoss();
                if (mListener!=null){
                    mListener.onClickCancle();
                }
            }
        });

        return view;
    }

    /**
     * Keys written here must match those read in onCreateView.
     */
    public static JLRulesDialog newInstance(int totalNum, int totalCount, int passCount){
        JLRulesDialog jLRulesDialog = new JLRulesDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("totalNum"  , totalNum  );
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("passCount" , passCount );
        jLRulesDialog.setArguments(bundle);
        return jLRulesDialog;
    }

    /**
     * The listener may be left null; both buttons check it and still dismiss.
     */
    public void setListener(DialogfragmentClickListener listener) {
        this.mListener = listener;
    }

}
