/*
 * Shows a dialog pinned to the bottom of the screen that lists the strings from its arguments and
 * highlights the row at currentItem. onCreateView first reshapes the dialog window, and then
 * onViewCreated builds the adapter. A row tap dismisses the dialog and reports the tapped string
 * and its position. Cancel only dismisses.
 */
package com.talrodor.liangongbao.study.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.liangongbao.R;

import java.util.ArrayList;

/**
 * Bottom list of strings with the current one selected. A tap hands the string and its index to
 * the CallbackListener and closes; cancel only closes.
 */
public class SelectRankTypeDialog extends DialogFragment {
    /**
     * While this is null, a row tap only dismisses the dialog.
     */
    private CallbackListener listener;

    public interface CallbackListener {
        void callbackData(String data, int index);
    }

    public void setCallbackListener(CallbackListener listener) {
        this.listener = listener;
    }

    /**
     * currentItem is compared with row positions, so a value outside 0..size-1 highlights no row.
     */
    public static SelectRankTypeDialog newInstance(ArrayList<String> list, int currentItem, String title) {
        SelectRankTypeDialog dialog = new SelectRankTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", list);
        bundle.putInt("currentItem", currentItem);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on getDialog() being non-null, which holds only while the fragment is shown as a
        // dialog.
        Window window = getDialog().getWindow();
        // A transparent background and zero decor padding let the layout reach the screen edges.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Places the window at the bottom, at full width and only as tall as its content.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        return inflater.inflate(R.layout.activity_select_rank_type_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ArrayList<String> list = args.getStringArrayList("list");
        // getInt returns 0 when the key is absent, so the first row is then highlighted.
        int currentItem = args.getInt("currentItem");
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_rank_type_dialog,
                list != null ? list : new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_org, item);
                // Rows are recycled, so each bind sets the selected state both ways and not only
                // to true.
                helper.getView(R.id.tv_org).setSelected(helper.getLayoutPosition() == currentItem);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            // Dismisses first. It then reports the string at the tapped position along with that
            // position.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.callbackData(adapter.getData().get(position), position);
            }
        });
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
