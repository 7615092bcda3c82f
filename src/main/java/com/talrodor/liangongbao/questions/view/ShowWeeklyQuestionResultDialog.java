/*
 * Shows weekly quiz results: right and wrong counts out of the total, a correct-rate percentage
 * and the points gained. newInstance packs the five values into arguments, onViewCreated reads
 * them back and formats the bound TextViews, and both buttons dismiss the dialog, with reset_exe
 * first notifying the listener. The ButterKnife binding made in onCreateView is released in
 * onDestroyView.
 */
package com.talrodor.liangongbao.questions.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;

public class ShowWeeklyQuestionResultDialog extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.right_count)
    TextView mRightCount;
    @BindView(R.id.error_count)
    TextView mErrorCount;

    @BindView(R.id.right_rate)
    TextView mRightRate;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    /**
     * These fields copy the arguments and stay zero when no arguments were set.
     */
    private int right, error, total,weekQuestionCorrect;
    private double integrate;
    private DialogfragmentClickListener mListener;

    /**
     * The rate is not computed from right and total; the caller passes weekQuestionCorrect as a
     * ready percentage.
     */
    public static ShowWeeklyQuestionResultDialog newInstance(int right, int error, int total,double integrate,int weekQuestionCorrect) {
        ShowWeeklyQuestionResultDialog fragment = new ShowWeeklyQuestionResultDialog();
        Bundle arg = new Bundle();
        arg.putInt("right", right);
        arg.putInt("error", error);
        arg.putInt("total", total);
        arg.putInt("weekQuestionCorrect",weekQuestionCorrect);
        arg.putDouble("integrate",integrate);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(true);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_weekly_question_result, container, false);
        // Binding has to happen here, before onViewCreated writes to the bound fields, and the
        // Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            right = getArguments().getInt("right");
            error = getArguments().getInt("error");
            total = getArguments().getInt("total");
            weekQuestionCorrect = getArguments().getInt("weekQuestionCorrect");
            integrate = getArguments().getDouble("integrate");
        }
        // For integrate 5.0, right 8, error 2, total 10 and weekQuestionCorrect 80, the texts are
        // "+5.0", "8/10", "2/10" and "80%".
        tv_jifen.setText("+"+integrate);
        mRightCount.setText(right + "/" + total);
        mErrorCount.setText(error + "/" + total);
        mRightRate.setText(weekQuestionCorrect+"%");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound view fields, so they no longer point at the
        // destroyed view.
        unbinder.unbind();
    }

    /**
     * dismissAllowingStateLoss dismisses even after state has been saved, where a plain dismiss
     * would throw. The listener runs before the dismiss, while the fragment is still attached.
     */
    @OnClick({R.id.close, R.id.reset_exe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.reset_exe:
                if (mListener != null) {
                    mListener.onClickConfirm();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setListener(DialogfragmentClickListener mListener) {
        this.mListener = mListener;
    }
}
