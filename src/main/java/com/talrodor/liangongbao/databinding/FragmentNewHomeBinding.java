/*
 * Gives typed access to the views of the fragment_new_home layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind can also be called on a tree inflated elsewhere.
 * It looks up eight child views by ID and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding never holds a null field. The root must be a LinearLayout
 * because bind casts it.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Home fragment binding.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
    /**
     * The layout's outermost view, exposed only through getRoot as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imMes;

    @NonNull
    public final ImageView imMesTip;

    @NonNull
    public final NestedScrollView nestedSv;

    @NonNull
    public final ImageView newlogo;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentNewHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull ImageView imMes,
            @NonNull ImageView imMesTip,
            @NonNull NestedScrollView nestedSv,
            @NonNull ImageView newlogo,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvCity,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.container = container;
        this.imMes = imMes;
        this.imMesTip = imMesTip;
        this.nestedSv = nestedSv;
        this.newlogo = newlogo;
        this.refreshLayout = refreshLayout;
        this.tvCity = tvCity;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters derived from a parent, and the
        // caller must add getRoot() to its own container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout parameters. Attaching is
        // left to addView below, so bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so it always names the lookup in progress. A null result
        // skips the remaining nesting and leaves this block, and the code after it reports that
        // ID. The order is fixed: if both tv_city and view_top are absent, only tv_city is named.
        missingId: {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(R.id.container);
            if (container != null) {
                id = R.id.im_mes;
                ImageView imMes = rootView.findViewById(R.id.im_mes);
                if (imMes != null) {
                    id = R.id.im_mes_tip;
                    ImageView imMesTip = rootView.findViewById(R.id.im_mes_tip);
                    if (imMesTip != null) {
                        id = R.id.nestedSv;
                        NestedScrollView nestedSv = rootView.findViewById(R.id.nestedSv);
                        if (nestedSv != null) {
                            id = R.id.newlogo;
                            ImageView newlogo = rootView.findViewById(R.id.newlogo);
                            if (newlogo != null) {
                                id = R.id.refreshLayout;
                                SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    id = R.id.tv_city;
                                    TextView tvCity = rootView.findViewById(R.id.tv_city);
                                    if (tvCity != null) {
                                        id = R.id.view_top;
                                        View viewTop = rootView.findViewById(R.id.view_top);
                                        if (viewTop != null) {
                                            // Reached only when all eight lookups return non-null.
                                            // The cast throws ClassCastException if the root is
                                            // not a LinearLayout.
                                            return new FragmentNewHomeBinding((LinearLayout) rootView, container, imMes,
                                                    imMesTip, nestedSv, newlogo, refreshLayout, tvCity, viewTop);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in id into its resource name for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
