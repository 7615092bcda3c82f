/*
 * Binds the activity_public_class layout: a LinearLayout root holding three FrameLayout
 * containers, a RelativeLayout and an OriginPlayerView, each found by ID. Both inflate methods
 * build the tree and hand its root to bind. bind returns an instance only when all five views are
 * present, and otherwise throws with the resource name of the first one that is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.videoplay.view.player.OriginPlayerView;

public final class ActivityPublicClassBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts the supplied view to that class, so a tree with a
     * different root class fails when the binding is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTab;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final FrameLayout flViewpager;

    /**
     * Resolved the same way as the layout views. If the view carrying this ID is of another class,
     * the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final OriginPlayerView originPlayerView;

    @NonNull
    public final RelativeLayout viewLayout;

    /**
     * Reached only from bind, after all five lookups have returned non-null views.
     */
    private ActivityPublicClassBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab,
                                       @NonNull FrameLayout flTop, @NonNull FrameLayout flViewpager,
                                       @NonNull OriginPlayerView originPlayerView, @NonNull RelativeLayout viewLayout) {
        this.rootView = rootView;
        this.flTab = flTab;
        this.flTop = flTop;
        this.flViewpager = flViewpager;
        this.originPlayerView = originPlayerView;
        this.viewLayout = viewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicClassBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, so bind always receives this layout's root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_public_class, parent, false);
        // A null parent is allowed only when attachToParent is false, because addView is called on
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicClassBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run from fl_tab to view_layout. The first absent view stops the search, and
        // its ID is the one named in the exception.
        missingId:
        {
            id = R.id.fl_tab;
            FrameLayout flTab = rootView.findViewById(id);
            if (flTab == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = rootView.findViewById(id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.fl_viewpager;
            FrameLayout flViewpager = rootView.findViewById(id);
            if (flViewpager == null) {
                break missingId;
            }

            id = R.id.origin_player_view;
            OriginPlayerView originPlayerView = rootView.findViewById(id);
            if (originPlayerView == null) {
                break missingId;
            }

            id = R.id.view_layout;
            RelativeLayout viewLayout = rootView.findViewById(id);
            if (viewLayout == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup has succeeded.
            return new ActivityPublicClassBinding((LinearLayout) rootView, flTab, flTop, flViewpager,
                    originPlayerView, viewLayout);
        }
        // Worked case: fl_tab and fl_top are found but fl_viewpager is not. The id variable still
        // holds R.id.fl_viewpager, so the message names that entry, and origin_player_view is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
