/*
 * Binds the department notice detail layout: five text views and two RecyclerViews under a
 * LinearLayout root. Inflation passes the root to bind, which resolves seven ids in a fixed order.
 * The first id that is absent ends the search and is named in a NullPointerException; otherwise
 * every field is filled in one constructor call.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityDeptNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView title;

  private ActivityDeptNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView date, @NonNull TextView faq,
      @NonNull TextView publisher, @NonNull RecyclerView rv, @NonNull RecyclerView rvSub,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.faq = faq;
    this.publisher = publisher;
    this.rv = rv;
    this.rvSub = rvSub;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeptNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeptNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so bind gets the layout root; when attachToParent is true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_dept_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeptNoticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup writes id before searching, so on a break id names the view that failed; for
    // example, if only rv_sub is missing, the six earlier lookups succeed and id equals
    // R.id.rv_sub.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv and rv_sub are separate ids, each required; finding one does not satisfy the other.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      RecyclerView rvSub = rootView.findViewById(id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.title;
      // A view found with this id but of another class raises ClassCastException at this
      // assignment instead of taking the null path.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise bind fails here even
      // though all seven views were found.
      return new ActivityDeptNoticeDetailBinding((LinearLayout) rootView, content, date, faq,
          publisher, rv, rvSub, title);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
