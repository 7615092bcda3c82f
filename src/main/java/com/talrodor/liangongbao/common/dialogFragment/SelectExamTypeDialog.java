/*
 * Bottom-sheet picker. onCreateView pins the dialog window to the bottom edge at full width with a
 * transparent background, and onViewCreated fills a non-cyclic WheelView from the "list" argument.
 * The currentItem field starts from the argument clamped into the list's range, follows every
 * wheel selection, and is the index that confirm reports. Confirm dismisses first and then calls
 * the listener, but only when the list is not empty.
 */
package com.talrodor.liangongbao.common.dialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.talrodor.liangongbao.R;

import java.util.ArrayList;

/**
 * Bottom dialog with one wheel of strings. Confirm hands the chosen string and its index to the
 * CallbackListener; cancel only closes.
 */
public class SelectExamTypeDialog extends DialogFragment {
    private CallbackListener listener;
    /**
     * The index the wheel shows. It is clamped once in onViewCreated, and after that it only takes
     * indices that the wheel reports.
     */
    private int currentItem;

    public interface CallbackListener {
        void callbackData(String data, int index);
    }

    public void setCallbackListener(CallbackListener listener) {
        this.listener = listener;
    }

    public static SelectExamTypeDialog newInstance(ArrayList<String> list, int currentItem, String title) {
        SelectExamTypeDialog dialog = new SelectExamTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", list);
        bundle.putInt("currentItem", currentItem);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: the fragment is shown through show(), so that getDialog() is non-null at
        // this point.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        return inflater.inflate(R.layout.activity_select_exam_type_type_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ArrayList<String> list = args.getStringArrayList("list");
        final ArrayList<String> items = list != null ? list : new ArrayList<>();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("title"));
        // Clamps the index into 0..size-1. With 5 items, 7 becomes 4 and -2 becomes 0. With an
        // empty list, min gives -1 and max raises it to 0, an index that confirm never reads
        // because it checks isEmpty.
        currentItem = Math.max(0, Math.min(args.getInt("currentItem"), items.size() - 1));
        WheelView wheelView = view.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public Object getItem(int index) {
                // An index outside the list gives an empty string instead of throwing.
                return index >= 0 && index < items.size() ? items.get(index) : "";
            }

            @Override
            public int indexOf(Object o) {
                return items.indexOf(o);
            }
        });
        wheelView.setCurrentItem(currentItem);
        // Every wheel change is stored here, so confirm reports the last selection without asking
        // the wheel again.
        wheelView.setOnItemSelectedListener(index -> currentItem = index);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Dismissal comes before the callback. The lambda has already captured items and
            // currentItem, so the listener still receives them.
            dismissAllowingStateLoss();
            if (listener != null && !items.isEmpty()) {
                listener.callbackData(items.get(currentItem), currentItem);
            }
        });
    }
}
