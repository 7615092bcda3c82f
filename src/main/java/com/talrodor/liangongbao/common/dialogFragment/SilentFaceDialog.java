/*
 * Shows a dialog that cannot be cancelled, whose text and buttons depend on an integer mode passed
 * in the fragment arguments, and forwards button taps to a listener set by the caller. A factory
 * packs the message and mode into a Bundle. onCreateView inflates the layout and caches the views,
 * and onViewCreated then reads the arguments back and configures those views, so the arguments
 * must be set before the view is created. The left view reports a cancel and the right view a
 * confirm; with no listener set, taps do nothing.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

public class SilentFaceDialog extends DialogFragment {

    /**
     * Receiver of button taps; it may stay null, and then clicks are ignored.
     */
    private DialogfragmentClickListener mListener;
    private TextView left;
    private TextView right;
    private TextView tv_name;
    private TextView tv_tv_content_two;
    private String content;
    private String tv_content_two;
    private int type;

    public void setListener(DialogfragmentClickListener listener) {
        mListener = listener;
    }

    /**
     * Stores the message under "content" and the mode under "type" so they survive fragment
     * re-creation; onViewCreated reads these same keys.
     */
    public static SilentFaceDialog newInstance(String tv_content, int type) {
        SilentFaceDialog dialog = new SilentFaceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", tv_content);
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_silent_face, container, false);
        left = view.findViewById(R.id.left);
        right = view.findViewById(R.id.right);
        tv_name = view.findViewById(R.id.tv_name);
        tv_tv_content_two = view.findViewById(R.id.tv_content_two);
        return view;
    }


    /**
     * Sets an empty Bundle, so onViewCreated reads a null message and mode 0, the defaults of
     * getString and getInt for missing keys.
     */
    public static SilentFaceDialog newInstance() {
        SilentFaceDialog dialog = new SilentFaceDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A back press or an outside tap does not close the dialog.
        setCancelable(false);
        if (getArguments() != null) {
            content = getArguments().getString("content");
            type = getArguments().getInt("type");
        }
        // Modes 0 and 2 show only the left button and hide the second text line. Mode 1 shows both
        // buttons and the second line, and relabels the left button with a fixed text. Any other
        // value leaves the inflated layout unchanged and sets no message.
        switch (type){
            case 0:
                tv_name.setText(content);
                tv_tv_content_two.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
                break;
            case 1:
                tv_name.setText(content);
                tv_tv_content_two.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                left.setText("继续学习");
                break;
            case 2:
                tv_name.setText(content);
                tv_tv_content_two.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
                break;
        }
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickCancle();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the window background so only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
