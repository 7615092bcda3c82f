/*
 * Shows a modal dialog with a rule set's question count, total score and pass score. The confirm
 * button closes the dialog and then notifies an optional callback. The cancel button only closes
 * it.
 */
package com.talrodor.liangongbao.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.entity.JLRulesEntity;

public class ShanxiChapterDialog extends AlertDialog {

    private Context mContext;
    private View contentView; //填充view内容

    private TextView tv_total_num, tv_total_fenshu, tv_fenshu;
    private ImageView cancle, ok;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Optional. When it is null, confirm only dismisses the dialog.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick();
    }

    public ShanxiChapterDialog(Context context) {
        super(context);
        this.mContext = context;

        // The view is inflated before initView runs, because initView looks up every child inside
        // contentView.
        contentView = getLayoutInflater().inflate(R.layout.dialog_shanxi_chapter, null);
        setView(contentView);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initView();
    }

    private void initView() {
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
                // The dialog is dismissed before the callback runs, so the callback executes with
                // this dialog already closing.
                dismiss();
                if (null != onClickListener) {
                    onClickListener.onClick();
                }
            }
        });
    }

    public void setData(JLRulesEntity jlRulesEntity) {
        // A null entity leaves the previously shown values in place.
        if (null == jlRulesEntity) {
            return;
        }
        // The "" prefix turns each value into a String, so the CharSequence overload of setText is
        // used.
        tv_total_num.setText("" + jlRulesEntity.totalQuesNum);
        tv_total_fenshu.setText("" + jlRulesEntity.totalScore);
        tv_fenshu.setText("" + jlRulesEntity.passScore);
    }
}
