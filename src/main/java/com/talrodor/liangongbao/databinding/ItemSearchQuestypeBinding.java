/*
 * Binds the one child TextView of the item_search_questype layout, found by the tv_type_all ID,
 * together with its LinearLayout root. inflate inflates the layout and passes the root to bind,
 * and bind can also wrap an existing view. When tv_type_all is not found, bind throws with that
 * ID's resource name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding that makes accessing views easier.
 */
public final class ItemSearchQuestypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTypeAll;

    /**
     * Private; only bind calls it, after tv_type_all was found.
     */
    private ItemSearchQuestypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeAll) {
        this.rootView = rootView;
        this.tvTypeAll = tvTypeAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchQuestypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false; the root is added to parent with addView only when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ItemSearchQuestypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_questype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchQuestypeBinding bind(@NonNull View rootView) {
        // Holds R.id.tv_type_all once the block runs, so a failed lookup reports that ID.
        int id;
        // When the single check fails, control falls out of this labeled block to the throw.
        missingId:
        {
            id = R.id.tv_type_all;
            TextView tvTypeAll = rootView.findViewById(id);
            if (tvTypeAll != null) {
                // The root is cast to LinearLayout only after the lookup succeeds.
                return new ItemSearchQuestypeBinding((LinearLayout) rootView, tvTypeAll);
            }
        }
        // Reached only when tv_type_all is missing, so the message always ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
