/*
 * Wraps the four views of the activity_setting_nick_name layout in final typed fields. inflate
 * builds the tree and hands the root to bind, which finds clear, edt, number and save by id, in
 * that order. Only a complete set produces a holder; otherwise the first missing id is reported in
 * a NullPointerException.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivitySettingNickNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView clear;

    public final EditText edt;

    /**
     * Declared TextView, so the view under R.id.number must extend TextView.
     */
    public final TextView number;

    public final ImageView save;

    private ActivitySettingNickNameBinding(
            LinearLayout rootView,
            ImageView clear,
            EditText edt,
            TextView number,
            ImageView save) {
        this.rootView = rootView;
        this.clear = clear;
        this.edt = edt;
        this.number = number;
        this.save = save;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingNickNameBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingNickNameBinding inflate(
            LayoutInflater inflater,

            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false and attaches below; attachToParent true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_setting_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySettingNickNameBinding bind(
            View rootView
    ) {
        int id;
        missingId:
        {
            // id is set before each findViewById, so a break leaves it naming the missing view.
            id = R.id.clear;
            ImageView clear = rootView.findViewById(id);
            if (clear != null) {
                id = R.id.edt;
                EditText edt = rootView.findViewById(id);
                if (edt != null) {
                    id = R.id.number;
                    TextView number = rootView.findViewById(id);
                    if (number != null) {
                        id = R.id.save;
                        ImageView save = rootView.findViewById(id);
                        if (save != null) {
                            // The root cast throws ClassCastException unless the layout root is a
                            // LinearLayout.
                            return new ActivitySettingNickNameBinding((LinearLayout) rootView, clear, edt, number, save);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // If edt is missing, id still holds R.id.edt, number and save are not looked up, and the
        // message names the edt resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
