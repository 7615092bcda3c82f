/*
 * Binds the fragment_shanxi_chapter_exel_list layout, whose root is a RelativeLayout, not a
 * LinearLayout. It exposes an ImageView, a RelativeLayout named noSub and a RecyclerView. inflate
 * delegates to bind, which resolves them in order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * Chapter exercise list fragment binding.
 */
public final class FragmentShanxiChapterExelListBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot returns that type. bind's cast fails with
     * ClassCastException for any other root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RelativeLayout noSub;

    @NonNull
    public final RecyclerView recycle;

    /**
     * Private, so instances come only from bind after its null checks.
     */
    private FragmentShanxiChapterExelListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView img,
            @NonNull RelativeLayout noSub,
            @NonNull RecyclerView recycle) {
        this.rootView = rootView;
        this.img = img;
        this.noSub = noSub;
        this.recycle = recycle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShanxiChapterExelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShanxiChapterExelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is not attached here, so bind gets the layout root. When attachToParent is
        // true, parent must not be null, as addView is called on it.
        View root = inflater.inflate(R.layout.fragment_shanxi_chapter_exel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShanxiChapterExelListBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being looked up. A null result exits the block and that ID goes into the
        // message, so a missing no_sub is reported as no_sub even if recycle is also missing.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(R.id.img);
            if (img != null) {
                id = R.id.no_sub;
                RelativeLayout noSub = rootView.findViewById(R.id.no_sub);
                if (noSub != null) {
                    id = R.id.recycle;
                    RecyclerView recycle = rootView.findViewById(R.id.recycle);
                    if (recycle != null) {
                        // Reached only when img, noSub and recycle are all present.
                        return new FragmentShanxiChapterExelListBinding((RelativeLayout) rootView, img, noSub, recycle);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
