/*
 * Full-screen popup, shown at the bottom, that lays out exam questions as a six-column grid of
 * numbered cells coloured by each item's quesType. The popup owns mdata, which the adapter
 * displays directly. Callers add items through setData, change their state with dataChange or by
 * editing the list from getMdata, and then call refreshData. Tapping a cell reports its 1-based
 * position to the answer listener. The submit button forwards to the select listener without
 * closing, and the close button dismisses the popup.
 */
package com.talrodor.liangongbao.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.questions.entity.ExamItemEntity;
import com.talrodor.liangongbao.common.interfaces.OnGetSubjectAnswerListener;
import com.talrodor.liangongbao.questions.interfaces.onSelectSubjectListener;

import java.util.ArrayList;
import java.util.List;

public class ShowAllSubjectsPopup extends PopupWindow {
    private Context mContext;
    private View contentView;
    private TextView pop_submit, pop_close;
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list by reference. Replacing the list object instead of mutating
     * it would detach the grid from it.
     */
    private List<ExamItemEntity> mdata = new ArrayList<>();
    private SelectSubsAdapter selectSubsAdapter;

    public void setOnGetSubjectAnswerListener(OnGetSubjectAnswerListener onGetSubjectAnswerListener) {
        this.onGetSubjectAnswerListener = onGetSubjectAnswerListener;
    }

    private OnGetSubjectAnswerListener onGetSubjectAnswerListener;

    @SuppressLint("WrongConstant")
    public ShowAllSubjectsPopup(Context mContext) {
        this.mContext = mContext;

        // Match-parent size together with outside touch and focus lets the popup cover the screen
        // and receive touch and back-key input.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);

        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null, false);
        setContentView(contentView);

        pop_submit = contentView.findViewById(R.id.pop_submit);
        pop_close = contentView.findViewById(R.id.pop_close);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6, GridLayoutManager.VERTICAL, false));
        selectSubsAdapter = new SelectSubsAdapter(R.layout.item_sele_subs, mdata);
        recyclerView.setAdapter(selectSubsAdapter);

        pop_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectSubjectListener != null) {
                    onSelectSubjectListener.onSelectSubject();
                }
            }
        });
        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Optional. When it is null, the submit button does nothing.
     */
    private onSelectSubjectListener onSelectSubjectListener;

    public void setOnSelectSubjectListener(onSelectSubjectListener onSelectSubjectListener) {
        this.onSelectSubjectListener = onSelectSubjectListener;
    }

    /**
     * true makes the submit button visible; false removes it from the layout.
     */
    public void setSubmitGone(boolean bl) {
        if (bl) {
            pop_submit.setVisibility(View.VISIBLE);
        } else {
            pop_submit.setVisibility(View.GONE);
        }
    }

    public List<ExamItemEntity> getMdata() {
        return mdata;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each item twice.
     * A null list is ignored.
     */
    public void setData(List<ExamItemEntity> data) {
        if (data == null) {
            return;
        }
        mdata.addAll(data);
        if (selectSubsAdapter == null) {
            selectSubsAdapter = new SelectSubsAdapter(R.layout.item_sele_subs, mdata);
            recyclerView.setAdapter(selectSubsAdapter);
        }
        selectSubsAdapter.notifyDataSetChanged();
    }

    /**
     * position is 1-based, matching what cell taps report, because index is incremented before the
     * comparison. Position 1 marks the first item as quesType 1 and every other item as 2,
     * overwriting any 0, 3 or 4 state. With position 0, or one beyond the list size, every item
     * becomes 2.
     */
    public void dataChange(int position) {
        int index = 0;
        for (ExamItemEntity exam : mdata) {
            index++;
            if (index == position) {
                exam.quesType = 1;
            } else {
                exam.quesType = 2;
            }
        }
        selectSubsAdapter.notifyDataSetChanged();
    }

    public void refreshData() {
        if (selectSubsAdapter != null) {
            selectSubsAdapter.notifyDataSetChanged();
        }
    }

    public void showPop() {
        showAtLocation(findAnchor(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity and anchors to that Activity's
     * decor view. If the chain ends without one, the popup's own content view is used as the
     * anchor.
     */
    private View findAnchor() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return contentView;
    }

    class SelectSubsAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {

        public SelectSubsAdapter(@LayoutRes int layoutResId, @Nullable List<ExamItemEntity> data) {
            super(layoutResId, data);
        }

        /**
         * quesType 0, 1, 3 and 4 give white text on the drawables named done, doing, right and
         * error. quesType 2 gives gray text on the undo drawable. Any other value leaves the
         * cell's existing background and colour untouched.
         */
        @Override
        protected void convert(BaseViewHolder helper, ExamItemEntity item) {
            TextView tv = helper.getView(R.id.tv);
            if (item.quesType == 0) {
                tv.setBackgroundResource(R.drawable.bg_sele_sub_done);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (item.quesType == 1) {
                tv.setBackgroundResource(R.drawable.bg_sele_sub_doing);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (item.quesType == 3) {
                tv.setBackgroundResource(R.drawable.bg_sele_sub_right);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (item.quesType == 4) {
                tv.setBackgroundResource(R.drawable.bg_sele_sub_error);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (item.quesType == 2) {
                tv.setBackgroundResource(R.drawable.bg_sele_sub_undo);
                tv.setTextColor(mContext.getResources().getColor(R.color.main_gray_999999));
            }

            tv.setText("" + item.quesId);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGetSubjectAnswerListener != null) {
                        // getAdapterPosition is 0-based, so the first cell reports 1. The second
                        // argument passed here is always 1.
                        onGetSubjectAnswerListener.onGetAnswer(helper.getAdapterPosition() + 1, 1);
                    }
                }
            });
        }
    }
}
