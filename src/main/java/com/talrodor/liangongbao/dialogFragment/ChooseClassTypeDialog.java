/*
 * A dialog that lets the user pick one PersonType from a spinner and confirm with a button.
 * getInstance puts the list in the arguments and onViewCreated hands it to a ChooseTypeAdapter.
 * The spinner's selection listener records the index, and the button passes that index to a
 * SureOnClick before dismissing. It is built on the androidx DialogFragment.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.ChooseTypeAdapter;
import com.talrodor.liangongbao.common.entity.PersonType;
import com.talrodor.liangongbao.common.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassTypeDialog extends DialogFragment {

    Spinner chooseClassSn;
    TextView chooseClassBtn;

    private SureOnClick onClick;

    /**
     * Last selected spinner index. It stays 0, the first row, until a selection event arrives.
     */
    private int postion;
    private ChooseTypeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window width is 75% of the screen, truncated by the int cast: a 1080 px wide screen
        // gives 810. Height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = DeviceUtils.getScreenWidthPixels(getActivity());
        params.width = (int) (width * 0.75);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return inflater.inflate(R.layout.dialog_choose_class_type, container, false);
    }

    public void setOnClick(SureOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chooseClassSn = (Spinner) view.findViewById(R.id.choose_class_sn);
        chooseClassBtn = (TextView) view.findViewById(R.id.choose_class_btn);

        // Without arguments or a "types" list the spinner gets no adapter, yet the button would
        // still report index 0.
        if (getArguments() != null && getArguments().getParcelableArrayList("types") != null) {
            adapter = new ChooseTypeAdapter(getContext(), getArguments().getParcelableArrayList("types"));
            chooseClassSn.setAdapter(adapter);
        }
        chooseClassSn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                postion = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        chooseClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button does nothing, not even close the dialog.
                // Dismissal only follows a reported choice.
                if (onClick != null) {
                    onClick.onClick(postion);
                    dismiss();
                }
            }
        });
    }

    public static ChooseClassTypeDialog getInstance(List<PersonType> typeList) {
        ChooseClassTypeDialog dialog = new ChooseClassTypeDialog();
        Bundle bundle = new Bundle();
        // The cast requires callers to pass an ArrayList. Any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList("types", (ArrayList<? extends Parcelable>) typeList);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface SureOnClick {
        /**
         * Receives the index of the spinner row that was last selected.
         */
        void onClick(int position);
    }
}
