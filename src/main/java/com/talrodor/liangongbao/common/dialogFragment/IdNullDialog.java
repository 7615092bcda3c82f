/*
 * A two-button dialog whose title text can be replaced by a "content" argument. The right button
 * runs the IdNullOnClick callback and then closes; the left button only closes. Outside taps and
 * the back key also close it, because onViewCreated turns cancelling back on after onCreateView
 * turned it off.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrodor.liangongbao.R;

public class IdNullDialog extends DialogFragment {
    public TextView infoTitleTv;
    private String mContent;
    private IdNullOnClick onClick;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View v = inflater.inflate(R.layout.dialog_id_null, container, false);
        // This is overridden by setCancelable(true) in onViewCreated, which runs later, so the
        // dialog ends up cancelable.
        this.setCancelable(false);
        return v;
    }

    public interface IdNullOnClick {
        void onClickForRight();
    }

    public void setOnClick(IdNullOnClick onClick){

        this.onClick = onClick;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        infoTitleTv = (TextView) view.findViewById(R.id.info_title_tv);
        this.setCancelable(true);
        if (getArguments() != null) {
            mContent = getArguments().getString("content");
            // Null or empty content keeps the layout's own title text.
            if (!TextUtils.isEmpty(mContent)) {
                infoTitleTv.setText(mContent);
            }

        }

        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is held only in a field, so it is null after a system recreation
                // and the button then just dismisses.
                if (onClick != null){
                    onClick.onClickForRight();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Sets no arguments, so the layout's title is kept.
     */
    public static IdNullDialog newInstance() {

        return new IdNullDialog();
    }


    /**
     * The content travels in the arguments and is applied in onViewCreated.
     */
    public static IdNullDialog newInstance(String content) {

        Bundle args = new Bundle();
        args.putString("content", content);
        IdNullDialog fragment = new IdNullDialog();
        fragment.setArguments(args);
        return fragment;
    }

}
