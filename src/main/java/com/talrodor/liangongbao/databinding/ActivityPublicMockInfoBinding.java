/*
 * Binds the activity_public_mock_info layout: a LinearLayout root with an ImageView, a
 * RecyclerView and two TextViews. Both inflate methods inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind. bind finds the four views in a fixed order
 * and builds the binding only if none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityPublicMockInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView recharge;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvErrorCollect;

    @NonNull
    public final TextView tvGrade;

    /**
     * Private, so every instance comes from bind and holds four non-null views.
     */
    private ActivityPublicMockInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView recharge,
                                          @NonNull RecyclerView rv, @NonNull TextView tvErrorCollect,
                                          @NonNull TextView tvGrade) {
        this.rootView = rootView;
        this.recharge = recharge;
        this.rv = rv;
        this.tvErrorCollect = tvErrorCollect;
        this.tvGrade = tvGrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicMockInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicMockInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the root is never attached during inflation, bind searches this layout's own
        // root. When attachToParent is true, parent must be non-null, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_public_mock_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicMockInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order recharge, rv, tv_error_collect, tv_grade. The id variable
        // always holds the ID of the lookup in progress, so a failed lookup breaks out with that
        // ID ready for the error message.
        missingId:
        {
            id = R.id.recharge;
            ImageView recharge = rootView.findViewById(id);
            if (recharge == null) {
                break missingId;
            }

            // findViewById searches only below this binding's root, so this rv is found
            // independently of any other binding that uses the same ID.
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_error_collect;
            TextView tvErrorCollect = rootView.findViewById(id);
            if (tvErrorCollect == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = rootView.findViewById(id);
            if (tvGrade == null) {
                break missingId;
            }

            // The root cast happens only after all four views have been found.
            return new ActivityPublicMockInfoBinding((LinearLayout) rootView, recharge, rv, tvErrorCollect,
                    tvGrade);
        }
        // Worked case: recharge and rv are found but tv_error_collect is not. The message then
        // names tv_error_collect, and tv_grade is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
