/*
 * Binds the item_rank_dept layout's views to typed final fields. inflate inflates the layout and
 * passes its root to bind, and bind may also be called alone on an existing view. bind checks
 * seven child IDs in a fixed order. It takes the root itself, cast to LinearLayout, as
 * llPersonalHead, and builds the binding only when every check passes. Otherwise it throws with
 * the name of the first ID that was not found.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding that makes accessing views easier.
 */
public final class ItemRankDeptBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object is stored in llPersonalHead.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView column1;

    @NonNull
    public final TextView column2;

    @NonNull
    public final TextView column3;

    @NonNull
    public final TextView column4;

    @NonNull
    public final TextView column5;

    @NonNull
    public final ImageView ivRank;

    /**
     * Filled by casting the root view in bind, not by an ID lookup, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout llPersonalHead;

    @NonNull
    public final RelativeLayout rlIv;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private ItemRankDeptBinding(@NonNull LinearLayout rootView, @NonNull TextView column1,
                                @NonNull TextView column2, @NonNull TextView column3,
                                @NonNull TextView column4, @NonNull TextView column5,
                                @NonNull ImageView ivRank, @NonNull LinearLayout llPersonalHead,
                                @NonNull RelativeLayout rlIv) {
        this.rootView = rootView;
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.ivRank = ivRank;
        this.llPersonalHead = llPersonalHead;
        this.rlIv = rlIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the root gets no container layout params.
     */
    @NonNull
    public static ItemRankDeptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the root view, not the parent, is returned. It then adds
     * the root to parent itself when attachToParent is set, which needs a non-null parent.
     */
    @NonNull
    public static ItemRankDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rank_dept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankDeptBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the throw below can report which view was
        // missing.
        int id;
        // Every failed check leaves this block with break missingId, and all of those exits share
        // the throw after it.
        missingId:
        {
            id = R.id.column1;
            TextView column1 = rootView.findViewById(id);
            if (column1 != null) {
                id = R.id.column2;
                TextView column2 = rootView.findViewById(id);
                if (column2 != null) {
                    id = R.id.column3;
                    TextView column3 = rootView.findViewById(id);
                    if (column3 != null) {
                        id = R.id.column4;
                        TextView column4 = rootView.findViewById(id);
                        if (column4 != null) {
                            id = R.id.column5;
                            TextView column5 = rootView.findViewById(id);
                            if (column5 != null) {
                                id = R.id.iv_rank;
                                ImageView ivRank = rootView.findViewById(id);
                                if (ivRank != null) {
                                    // Runs only after column1 through column5 and iv_rank were
                                    // found. The lookup of rl_iv comes after it.
                                    LinearLayout llPersonalHead = (LinearLayout) rootView;
                                    id = R.id.rl_iv;
                                    RelativeLayout rlIv = rootView.findViewById(id);
                                    if (rlIv != null) {
                                        return new ItemRankDeptBinding((LinearLayout) rootView, column1,
                                                column2, column3, column4, column5, ivRank, llPersonalHead, rlIv);
                                    }
                                    // Reached when rl_iv is missing; id is still R.id.rl_iv here.
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // For example, if column3 is absent, id holds R.id.column3 and the exception message ends
        // in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
