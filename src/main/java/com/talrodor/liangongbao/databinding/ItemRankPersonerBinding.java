/*
 * Binds the item_rank_personer layout's views to typed final fields. inflate inflates the layout
 * and forwards its root to bind, and bind can also wrap an existing view. bind looks up six child
 * IDs in order, ending with ll_iv. After all are found, it casts the root to LinearLayout for both
 * rootView and llPersonalHead. The first ID that is not found is reported in a thrown
 * NullPointerException.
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
public final class ItemRankPersonerBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object as llPersonalHead.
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
    public final ImageView ivRank;

    /**
     * Unlike llPersonalHead, this is a child found by the ll_iv ID and typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llIv;

    /**
     * Not found by ID: bind stores the cast root view here.
     */
    @NonNull
    public final LinearLayout llPersonalHead;

    /**
     * Private; reached only from bind once all six lookups returned non-null.
     */
    private ItemRankPersonerBinding(@NonNull LinearLayout rootView, @NonNull TextView column1,
                                    @NonNull TextView column2, @NonNull TextView column3,
                                    @NonNull TextView column4, @NonNull ImageView ivRank,
                                    @NonNull RelativeLayout llIv, @NonNull LinearLayout llPersonalHead) {
        this.rootView = rootView;
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.ivRank = ivRank;
        this.llIv = llIv;
        this.llPersonalHead = llPersonalHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attaching, so the root carries no layout params from a
     * container.
     */
    @NonNull
    public static ItemRankPersonerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so root is the layout's own top view. Attaching happens
     * through addView only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ItemRankPersonerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rank_personer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankPersonerBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that a failure leaves it naming the missing view.
        int id;
        // Any failed check jumps out of this block with break missingId and lands on the shared
        // throw.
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
                            id = R.id.iv_rank;
                            ImageView ivRank = rootView.findViewById(id);
                            if (ivRank != null) {
                                id = R.id.ll_iv;
                                RelativeLayout llIv = rootView.findViewById(id);
                                if (llIv != null) {
                                    // Cast taken only after ll_iv was found, just before
                                    // construction.
                                    LinearLayout llPersonalHead = (LinearLayout) rootView;
                                    return new ItemRankPersonerBinding((LinearLayout) rootView, column1,
                                            column2, column3, column4, ivRank, llIv, llPersonalHead);
                                }
                                // Reached when ll_iv is absent; id is R.id.ll_iv.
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
        // For example, a missing iv_rank leaves id at R.id.iv_rank, and the message ends with its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
