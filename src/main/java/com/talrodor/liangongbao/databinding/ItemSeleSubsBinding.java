/*
 * Binds the item_sele_subs layout's two child views, found by the iv_flag_xtsd and tv IDs,
 * together with its RelativeLayout root. inflate inflates the layout and passes its root to bind,
 * and bind may also be called on an existing view. The lookups run in a fixed order. The first one
 * that returns null makes bind throw with that ID's resource name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding that makes accessing views easier.
 */
public final class ItemSeleSubsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFlagXtsd;

    @NonNull
    public final TextView tv;

    /**
     * Private; reached only from bind after both lookups returned non-null.
     */
    private ItemSeleSubsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlagXtsd,
                                @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivFlagXtsd = ivFlagXtsd;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeleSubsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so root is the layout's own top view. It is added with addView
     * only when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ItemSeleSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sele_subs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeleSubsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a failure leaves it naming the missing view.
        int id;
        // A failed check falls through to the end of this block and reaches the throw below.
        missingId:
        {
            id = R.id.iv_flag_xtsd;
            ImageView ivFlagXtsd = rootView.findViewById(id);
            if (ivFlagXtsd != null) {
                id = R.id.tv;
                TextView tv = rootView.findViewById(id);
                if (tv != null) {
                    // The cast of the root to RelativeLayout happens only here, after both views
                    // were found.
                    return new ItemSeleSubsBinding((RelativeLayout) rootView, ivFlagXtsd, tv);
                }
            }
        }
        // For example, if iv_flag_xtsd is found but tv is not, id is R.id.tv and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
