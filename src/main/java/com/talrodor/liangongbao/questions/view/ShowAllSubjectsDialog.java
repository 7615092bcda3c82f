/*
 * Shows a full-width sheet at the bottom of the screen; the caller's onSelectSubjectListener fills
 * its list, and its one submit button takes one of three looks. setSubmitGone and setPracticeAgain
 * only set flags that onViewCreated reads once, so they must be called before the dialog is shown.
 * The list is filled in onViewCreated, and each tap on the button goes to the same listener.
 */
package com.talrodor.liangongbao.questions.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;

public class ShowAllSubjectsDialog extends DialogFragment {
    private onSelectSubjectListener mListener;
    private TextView pop_submit;
    /**
     * By default the button is visible and keeps its text from the layout.
     */
    private boolean submitVisable = true;
    private boolean practiceAgain = false;

    public void setListener(onSelectSubjectListener mListenr) {
        this.mListener = mListenr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setSubmitGone() {
        this.submitVisable = false;
    }

    /**
     * This flag takes priority over setSubmitGone: the button becomes visible again with a
     * different text and icon.
     */
    public void setPracticeAgain() {
        this.practiceAgain = true;
    }

    public static ShowAllSubjectsDialog newInstance(String contentString) {
        ShowAllSubjectsDialog oneDataChooseDialogFragment = new ShowAllSubjectsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("contentString", contentString);
        oneDataChooseDialogFragment.setArguments(bundle);
        return oneDataChooseDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_list, container, false);
        // The window comes from getDialog(), so this works only while the fragment is shown as a
        // dialog. A transparent background and zero decor padding let the layout reach the screen
        // edges, and bottom gravity with MATCH_PARENT width anchors the sheet at the bottom.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        pop_submit = view.findViewById(R.id.pop_submit);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        // The listener gets the root view and finds and fills the list itself; with no listener,
        // the list stays as inflated.
        if (mListener != null) {
            mListener.handleListView(view);
        }
        // Final states: no flags means visible with the layout text; setSubmitGone alone means
        // gone; setPracticeAgain, with or without setSubmitGone, means visible with the "重新练题"
        // text, gray colour and datika_again icon on the left.
        if (submitVisable) {
            pop_submit.setVisibility(View.VISIBLE);

        } else {
            pop_submit.setVisibility(View.GONE);
        }
        if (practiceAgain) {
            pop_submit.setVisibility(View.VISIBLE);
            pop_submit.setText("重新练题");
            pop_submit.setTextColor(Color.parseColor("#999999"));
            pop_submit.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.datika_again), null, null, null);
        } else {
            if (!submitVisable) {
                pop_submit.setVisibility(View.GONE);
            }
        }
        // Both button looks report through onSelectSubject, so the listener must tell them apart
        // from its own state.
        pop_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSelectSubject();
                }
            }
        });
    }


}
