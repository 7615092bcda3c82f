/*
 * Shows the rules of an exam chapter from a JLRulesEntity: total question count, total score and
 * pass score. It has an image-button to cancel and one to confirm. The layout is inflated and the
 * views are bound in the constructor, so setData can be called before show. Both buttons dismiss
 * the dialog, but only confirm notifies the listener, which uses the no-argument interface nested
 * in this class.
 */
package com.talrodor.liangongbao.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.entity.JLRulesEntity;

public class ShanxiChapterDialog extends AlertDialog {

    private Context mContext;

    private View contentView;
    private TextView tv_total_num, tv_total_fenshu, tv_fenshu;
    private ImageView cancle, ok;

    /**
     * A null listener means confirm only closes the dialog.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ShanxiChapterDialog(Context context) {
        super(context);
        mContext = context;
        contentView = getLayoutInflater().inflate(R.layout.dialog_shanxi_chapter, null);
        setView(contentView);
        // The transparent window background lets the inflated layout draw its own shape without
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_total_num = contentView.findViewById(R.id.tv_total_num);
        tv_total_fenshu = contentView.findViewById(R.id.tv_total_fenshu);
        tv_fenshu = contentView.findViewById(R.id.tv_fenshu);
        cancle = contentView.findViewById(R.id.cancle);
        ok = contentView.findViewById(R.id.ok);


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback may open
                // another dialog without overlapping this one.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });

    }

    public void setData(JLRulesEntity jlRulesEntity) {
        // A null entity leaves whatever text the views already show.
        if (jlRulesEntity == null) {
            return;
        }
        // Concatenating with an empty string turns each value into text, whatever its field type.
        tv_total_num.setText("" + jlRulesEntity.totalQuesNum);
        tv_total_fenshu.setText("" + jlRulesEntity.totalScore);
        tv_fenshu.setText("" + jlRulesEntity.passScore);
    }

    public interface OnClickListener {
        public void onClick();

    }
}
