/*
 * A bottom-sheet list dialog whose list content is filled by the caller. onViewCreated gives the
 * inflated pop_list view to the onSelectSubjectListener's handleListView, then shows or hides the
 * submit button and wires submit and close. Callers must set the listener before the view is
 * created, and may call setSubmitGone beforehand to hide submit. Submit reports through
 * onSelectSubject and leaves the dialog open, while the close button or a back press dismisses it.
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
import android.widget.TextView;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.interfc.onSelectSubjectListener;

/**
 * 列表dialog layout自定义  需要在handleListView中设置
 */
public class ShowAllSubjectsDialog extends DialogFragment {

    public ShowAllSubjectsDialog() {}
    private TextView pop_close,pop_submit;
    /**
     * Defaults to showing the submit button.
     */
    private boolean  submitVisable = true;

    private onSelectSubjectListener mListener;

    public void setListener(onSelectSubjectListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_list, container, false);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        pop_submit=view.findViewById(R.id.pop_submit);
        pop_close=view.findViewById(R.id.pop_close);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Only takes effect if called before the view is created, since onViewCreated reads the flag
     * once; calling it later changes nothing on screen.
     */
    public void setSubmitGone(){
        submitVisable = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);

        // The listener is required here. It fills the list inside pop_list; if it is missing, as
        // after the system recreates the dialog, the dialog closes. Set it before showing.
        if (mListener == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Runs before the submit button's visibility is set and before the click handlers are
        // wired, so the listener sees the freshly inflated view.
        mListener.handleListView(view);

        if(submitVisable){
            pop_submit.setVisibility(View.VISIBLE);
        }else{
            pop_submit.setVisibility(View.GONE);
        }

        pop_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does not dismiss the dialog itself.
                if (mListener != null) {
                    mListener.onSelectSubject();
                }
            }
        });

        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Wraps contentString in the arguments. The list still comes from the listener, so setListener
     * is needed as well.
     */
    public static ShowAllSubjectsDialog newInstance(String contentString) {
        ShowAllSubjectsDialog showAllSubjectsDialog = new ShowAllSubjectsDialog();
        Bundle args = new Bundle();
        args.putString("contentString", contentString);
        showAllSubjectsDialog.setArguments(args);
        return showAllSubjectsDialog;
    }
}
