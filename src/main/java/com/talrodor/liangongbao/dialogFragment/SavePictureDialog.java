/*
 * Callers build the dialog with newInstance, which stores the picture path in the fragment
 * arguments. They register the save action with onClickSaveImg before the dialog is shown.
 * onViewCreated reads the path back, loads it with Glide into the picture view, and wires the save
 * button. Tapping save runs the registered action, if any, and then dismisses the dialog.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talrodor.liangongbao.R;

/**
 * Shows a picture with a save button. Save runs the action the caller set, then closes.
 */
public class SavePictureDialog extends DialogFragment {
    /**
     * Set by onClickSaveImg. While it is null, tapping save only dismisses the dialog.
     */
    private SaveImgOnClick onClick;

    public interface SaveImgOnClick {
        void onSaveImg();
    }

    /**
     * The path goes under the "path" key, which onViewCreated reads back. A null or empty path
     * leaves the picture view without an image.
     */
    public static SavePictureDialog newInstance(String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        SavePictureDialog fragment = new SavePictureDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void onClickSaveImg(SaveImgOnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tapping outside the dialog closes it without running the save action.
        getDialog().setCanceledOnTouchOutside(true);
        return inflater.inflate(R.layout.dialog_save_picture, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was not built by newInstance, so the path falls
        // back to null and no image is loaded.
        String path = getArguments() != null ? getArguments().getString("path") : null;
        if (!TextUtils.isEmpty(path)) {
            Glide.with(getActivity()).load(path).into((ImageView) view.findViewById(R.id.picture_iv));
        }
        view.findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onSaveImg();
                }
                dismiss();
            }
        });
    }
}
