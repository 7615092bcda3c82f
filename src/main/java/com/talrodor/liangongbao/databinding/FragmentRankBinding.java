/*
 * Binds the fragment_rank layout, exposing two LinearLayout header rows and a RecyclerView.
 * inflate creates the tree and calls bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first one not found. It throws a ClassCastException if the root
 * is not a LinearLayout.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * Ranking fragment binding.
 */
public final class FragmentRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDepartmentHead;

    @NonNull
    public final LinearLayout llPersonalHead;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private, so every instance comes from bind with all three children already checked.
     */
    private FragmentRankBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDepartmentHead,
            @NonNull LinearLayout llPersonalHead,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.llDepartmentHead = llDepartmentHead;
        this.llPersonalHead = llPersonalHead;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred to addView, so bind sees the layout root. parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup under way. If ll_personal_head is missing, control leaves the block
        // with id set to it, and the exception names ll_personal_head.
        missingId: {
            id = R.id.ll_department_head;
            LinearLayout llDepartmentHead = rootView.findViewById(R.id.ll_department_head);
            if (llDepartmentHead != null) {
                id = R.id.ll_personal_head;
                LinearLayout llPersonalHead = rootView.findViewById(R.id.ll_personal_head);
                if (llPersonalHead != null) {
                    id = R.id.rv;
                    RecyclerView rv = rootView.findViewById(R.id.rv);
                    if (rv != null) {
                        // Reached only after all three lookups return non-null.
                        return new FragmentRankBinding((LinearLayout) rootView, llDepartmentHead, llPersonalHead, rv);
                    }
                }
            }
        }
        // The message carries the resource name of the ID left in id, not its numeric value.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
