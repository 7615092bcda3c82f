/*
 * Binds the item_search_queslist layout's views to typed final fields, with a CardView root.
 * inflate inflates the layout and gives its root to bind, and bind can also be called alone on an
 * existing view. bind looks up eleven child IDs in a fixed order, from iv_collect through
 * tv_analyze. Among them is a RecyclerView stored in recycle. bind builds the binding only after
 * every lookup succeeds, and throws naming the first ID it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding that makes accessing views easier.
 */
public final class ItemSearchQueslistBinding implements ViewBinding {

    /**
     * Returned by getRoot; filled by casting the view passed to bind to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final LinearLayout layoutExpand;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView normalTitle;

    /**
     * Typed as RecyclerView, so the view with the recycle ID must be a RecyclerView; a view of
     * another class fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final TextView reportError;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvAnalyze;

    /**
     * Private; only bind constructs it, once all eleven lookups returned non-null.
     */
    private ItemSearchQueslistBinding(@NonNull CardView rootView, @NonNull ImageView ivCollect,
                                      @NonNull ImageView ivExpand, @NonNull LinearLayout layoutExpand,
                                      @NonNull LinearLayout ll, @NonNull TextView normalTitle,
                                      @NonNull RecyclerView recycle, @NonNull TextView reportError,
                                      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv6,
                                      @NonNull TextView tvAnalyze) {
        this.rootView = rootView;
        this.ivCollect = ivCollect;
        this.ivExpand = ivExpand;
        this.layoutExpand = layoutExpand;
        this.ll = ll;
        this.normalTitle = normalTitle;
        this.recycle = recycle;
        this.reportError = reportError;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv6 = tv6;
        this.tvAnalyze = tvAnalyze;
    }

    /**
     * Returns the CardView root that was passed to bind.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemSearchQueslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so root is the inflated layout's own top view. The root is
     * then added with addView only when attachToParent is true, which requires parent to be
     * non-null.
     */
    @NonNull
    public static ItemSearchQueslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_queslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchQueslistBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so that, when the chain stops, the throw can name exactly
        // which view was missing.
        int id;
        // The eleven checks are nested, and each failed check leaves this block through break
        // missingId. All of those exits reach the single throw after the block.
        missingId:
        {
            id = R.id.iv_collect;
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect != null) {
                id = R.id.iv_expand;
                ImageView ivExpand = rootView.findViewById(id);
                if (ivExpand != null) {
                    id = R.id.layout_expand;
                    LinearLayout layoutExpand = rootView.findViewById(id);
                    if (layoutExpand != null) {
                        id = R.id.ll;
                        LinearLayout ll = rootView.findViewById(id);
                        if (ll != null) {
                            id = R.id.normal_title;
                            TextView normalTitle = rootView.findViewById(id);
                            if (normalTitle != null) {
                                id = R.id.recycle;
                                // Assignment to the RecyclerView type casts the found view.
                                RecyclerView recycle = rootView.findViewById(id);
                                if (recycle != null) {
                                    id = R.id.report_error;
                                    TextView reportError = rootView.findViewById(id);
                                    if (reportError != null) {
                                        id = R.id.tv2;
                                        TextView tv2 = rootView.findViewById(id);
                                        if (tv2 != null) {
                                            id = R.id.tv3;
                                            TextView tv3 = rootView.findViewById(id);
                                            if (tv3 != null) {
                                                id = R.id.tv6;
                                                TextView tv6 = rootView.findViewById(id);
                                                if (tv6 != null) {
                                                    id = R.id.tv_analyze;
                                                    TextView tvAnalyze = rootView.findViewById(id);
                                                    if (tvAnalyze != null) {
                                                        // Reached only when all eleven views exist; the root
                                                        // is cast to CardView only at this point.
                                                        return new ItemSearchQueslistBinding((CardView) rootView, ivCollect,
                                                                ivExpand, layoutExpand, ll, normalTitle, recycle, reportError,
                                                                tv2, tv3, tv6, tvAnalyze);
                                                    }
                                                    // Reached when tv_analyze is missing; id is
                                                    // R.id.tv_analyze.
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
                            // Reached when normal_title is missing; id is R.id.normal_title, and
                            // none of the later IDs were looked up.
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
        // For example, if tv3 is absent, the lookups before it succeeded, the later ones never
        // ran, id is R.id.tv3, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
