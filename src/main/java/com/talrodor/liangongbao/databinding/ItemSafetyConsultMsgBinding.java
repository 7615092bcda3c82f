/*
 * Binds the item_safety_consult_msg layout's views to typed final fields, with a RelativeLayout
 * root. inflate inflates the layout and hands its root to bind, and bind can also wrap an already
 * inflated view. bind looks up seven child IDs in a fixed order. It builds the binding only when
 * every one is found, and otherwise throws a NullPointerException naming the first missing ID.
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
public final class ItemSafetyConsultMsgBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind fills it by casting the passed view to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView readCount;

    @NonNull
    public final ImageView readStatus;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View, so the lookup accepts a view of any class that carries the view ID.
     */
    @NonNull
    public final View view;

    /**
     * Private; only bind constructs it, after checking every argument for null.
     */
    private ItemSafetyConsultMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
                                        @NonNull TextView readCount, @NonNull ImageView readStatus,
                                        @NonNull RelativeLayout rl, @NonNull TextView time,
                                        @NonNull TextView title, @NonNull View view) {
        this.rootView = rootView;
        this.img = img;
        this.readCount = readCount;
        this.readStatus = readStatus;
        this.rl = rl;
        this.time = time;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no container layout params.
     */
    @NonNull
    public static ItemSafetyConsultMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so root is the layout's own top view. It is added to parent by
     * addView only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemSafetyConsultMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_safety_consult_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSafetyConsultMsgBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a failure leaves it naming the missing view for the message
        // below.
        int id;
        // Any failed check exits this block via break missingId; all exits share the throw that
        // follows.
        missingId:
        {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img != null) {
                id = R.id.read_count;
                TextView readCount = rootView.findViewById(id);
                if (readCount != null) {
                    id = R.id.read_status;
                    ImageView readStatus = rootView.findViewById(id);
                    if (readStatus != null) {
                        id = R.id.rl;
                        RelativeLayout rl = rootView.findViewById(id);
                        if (rl != null) {
                            id = R.id.time;
                            TextView time = rootView.findViewById(id);
                            if (time != null) {
                                id = R.id.title;
                                TextView title = rootView.findViewById(id);
                                if (title != null) {
                                    id = R.id.view;
                                    // No cast is needed here: findViewById returns a View, which
                                    // the view field accepts as is.
                                    View view = rootView.findViewById(id);
                                    if (view != null) {
                                        // The cast of the root to RelativeLayout happens only
                                        // after all seven lookups passed.
                                        return new ItemSafetyConsultMsgBinding((RelativeLayout) rootView, img,
                                                readCount, readStatus, rl, time, title, view);
                                    }
                                    // Reached when the view ID is missing; id is R.id.view.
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
        // For example, a missing read_status leaves id at R.id.read_status, and the message ends
        // in its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
