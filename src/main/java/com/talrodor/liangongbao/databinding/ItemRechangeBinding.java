/*
 * Binds the item_rechange layout's views to typed final fields. The root of the layout is a
 * CardView, and a separate child RelativeLayout with the root_view ID sits under it. inflate
 * inflates the layout and passes the root to bind, and bind can also be used directly on an
 * existing view. bind checks eight child IDs in a fixed order. It builds the binding only if all
 * are found, and otherwise throws naming the first missing ID.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding that makes accessing views easier.
 */
public final class ItemRechangeBinding implements ViewBinding {

    /**
     * The layout's top view, returned by getRoot; bind fills it by casting the passed view to
     * CardView.
     */
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView onlyNowPrice;

    @NonNull
    public final TextView rechangeNowPrice;

    @NonNull
    public final TextView rechangeOldPrice;

    @NonNull
    public final TextView rechangeTitle;

    @NonNull
    public final RelativeLayout rlTwoPrice;

    /**
     * Despite its name, this is not the root: it is the child RelativeLayout found by
     * R.id.root_view. getRoot returns rootCard instead.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Private; bind calls it only after every lookup succeeds, so no field is null.
     */
    private ItemRechangeBinding(@NonNull CardView rootCard, @NonNull LinearLayout ll,
                                @NonNull TextView onlyNowPrice, @NonNull TextView rechangeNowPrice,
                                @NonNull TextView rechangeOldPrice, @NonNull TextView rechangeTitle,
                                @NonNull RelativeLayout rlTwoPrice, @NonNull RelativeLayout rootView, @NonNull TextView tvSubtitle) {
        this.rootCard = rootCard;
        this.ll = ll;
        this.onlyNowPrice = onlyNowPrice;
        this.rechangeNowPrice = rechangeNowPrice;
        this.rechangeOldPrice = rechangeOldPrice;
        this.rechangeTitle = rechangeTitle;
        this.rlTwoPrice = rlTwoPrice;
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Returns rootCard, the view passed to bind, not the rootView field.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no container layout params.
     */
    @NonNull
    public static ItemRechangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only so the inflater can give the root suitable layout params, with
     * attachToRoot false. When attachToParent is set, the root is added by addView, which needs
     * parent to be non-null.
     */
    @NonNull
    public static ItemRechangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rechange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechangeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the error after the block can name the one that failed.
        int id;
        // Each failed null check leaves the block through break missingId; all exits lead to the
        // same throw.
        missingId:
        {
            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll != null) {
                id = R.id.only_now_price;
                TextView onlyNowPrice = rootView.findViewById(id);
                if (onlyNowPrice != null) {
                    id = R.id.rechange_now_price;
                    TextView rechangeNowPrice = rootView.findViewById(id);
                    if (rechangeNowPrice != null) {
                        id = R.id.rechange_old_price;
                        TextView rechangeOldPrice = rootView.findViewById(id);
                        if (rechangeOldPrice != null) {
                            id = R.id.rechange_title;
                            TextView rechangeTitle = rootView.findViewById(id);
                            if (rechangeTitle != null) {
                                id = R.id.rl_two_price;
                                RelativeLayout rlTwoPrice = rootView.findViewById(id);
                                if (rlTwoPrice != null) {
                                    id = R.id.root_view;
                                    // Named rootViewRl because the method parameter already uses
                                    // the name rootView; this is the child stored in the rootView
                                    // field.
                                    RelativeLayout rootViewRl = rootView.findViewById(id);
                                    if (rootViewRl != null) {
                                        id = R.id.tv_subtitle;
                                        TextView tvSubtitle = rootView.findViewById(id);
                                        if (tvSubtitle != null) {
                                            // The CardView cast happens only here, after all eight
                                            // lookups passed.
                                            return new ItemRechangeBinding((CardView) rootView, ll, onlyNowPrice,
                                                    rechangeNowPrice, rechangeOldPrice, rechangeTitle, rlTwoPrice,
                                                    rootViewRl, tvSubtitle);
                                        }
                                        // Reached when tv_subtitle is missing; id is
                                        // R.id.tv_subtitle.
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
            break missingId;
        }
        // For example, if rl_two_price is absent, id is R.id.rl_two_price and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
