/*
 * Presents a two-choice dialog fragment without a title, built from dialog_facedig, and forwards
 * taps on its left and right views to a caller-supplied listener. onCreate sets the style,
 * onCreateView finds the two views and onViewCreated attaches their click handlers, so the
 * listener only has to be set before a tap. Either tap dismisses the fragment, even when no
 * listener is set.
 */
package com.talrodor.liangongbao.videoplay.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;

public class ScreenHotDialog extends DialogFragment {

    private  TextView right;
    private  TextView left;
    private LeftDialogOnClick onClick;

    public interface LeftDialogOnClick{
        void onClickForLeft();
        void onClickForRight();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two views are kept in fields because onViewCreated, which runs after this method
        // returns, attaches their listeners.
        View view = inflater.inflate(R.layout.dialog_facedig, container, false);
        left = view.findViewById(R.id.left);
        right = view.findViewById(R.id.right);
        return view;
    }

    /**
     * Held only in a field, so a fragment recreated by the system starts with no listener and its
     * taps just dismiss it.
     */
    public void setOnClick(LeftDialogOnClick onClick){
        this.onClick = onClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClick!=null){
                    onClick.onClickForRight();
                }
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClick!=null){
                    onClick.onClickForLeft();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static ScreenHotDialog newInstance() {
        Bundle args = new Bundle();
        ScreenHotDialog fragment = new ScreenHotDialog();
        fragment.setArguments(args);
        return fragment;
    }


}
