/*
 * Shows a dialog with no title bar. Its text joins the title, the exam name and an optional lesson
 * name on separate lines, and it has a cancel button and an enter button. The strings travel in
 * the fragment's argument Bundle. The SureOnClick callback is a plain field that the caller sets,
 * and it is not part of those arguments.
 */
package com.talrodor.liangongbao.study.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;

/**
 * 在线考试说明: says whom the exam entrance is for; confirming closes it and calls SureOnClick.
 */
public class OnlineExamTipsDialog extends DialogFragment {
    /**
     * While this is null, confirming only dismisses the dialog.
     */
    private SureOnClick sureOnClick;

    public interface SureOnClick {
        void onClick();
    }

    public void setOnClick(SureOnClick sureOnClick) {
        this.sureOnClick = sureOnClick;
    }

    /**
     * title introduces the two groups; an empty lessonName leaves the second line out.
     */
    public static OnlineExamTipsDialog newInstance(String title, String examName, String lessonName) {
        OnlineExamTipsDialog dialog = new OnlineExamTipsDialog();
        // The values go into the arguments and not into fields, so they are available again when
        // the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("examName", examName);
        bundle.putString("lessonName", lessonName);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog itself is created, so the no-title style applies to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_online_exam, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments count as empty. Example: title "A", examName "B" and lessonName ""
        // give "A\nB". With lessonName "C" the text is "A\nB\nC". A null title or examName becomes
        // "" through the default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String text = args.getString("title", "") + "\n" + args.getString("examName", "");
        if (!TextUtils.isEmpty(args.getString("lessonName"))) {
            text += "\n" + args.getString("lessonName");
        }
        ((TextView) view.findViewById(R.id.content)).setText(text);
        TextView left = view.findViewById(R.id.left);
        TextView right = view.findViewById(R.id.right);
        left.setText(R.string.study_cancel);
        right.setText(R.string.study_exam_enter);
        left.setOnClickListener(v -> dismissAllowingStateLoss());
        right.setOnClickListener(v -> {
            // Dismisses before the callback runs. dismissAllowingStateLoss does not throw if the
            // state has already been saved.
            dismissAllowingStateLoss();
            if (sureOnClick != null) {
                sureOnClick.onClick();
            }
        });
    }
}
