/*
 * Binds the exercise layout under a LinearLayout root: count and type labels, a CircleView, a
 * RecyclerView, an included title bar and one plain View. inflate creates the layout and calls
 * bind. bind checks nine ids in a fixed order and throws a NullPointerException naming the first
 * one that is absent. The included title bar is wrapped in its own binding, so callers reach its
 * views through titleLl.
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
import com.talrodor.liangongbao.questions.view.CircleView;

public final class ActivityExciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countCur;

  @NonNull
  public final TextView countTol;

  /**
   * Typed as the app's CircleView, so the layout must declare that class at progress_view or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleView progressView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subType;

  @NonNull
  public final TextView tips;

  /**
   * Here title is a TextView, while the title bar include sits under titleLl; in the exam result
   * binding the same name is an include binding, so check the type in each class.
   */
  @NonNull
  public final TextView title;

  /**
   * Wraps the included title bar layout found at title_ll.
   */
  @NonNull
  public final IncludeBaseTitlebarBinding titleLl;

  /**
   * Typed only as View, so callers needing a more specific widget must cast it themselves.
   */
  @NonNull
  public final View view;

  private ActivityExciseBinding(@NonNull LinearLayout rootView, @NonNull TextView countCur,
      @NonNull TextView countTol, @NonNull CircleView progressView, @NonNull RecyclerView rv,
      @NonNull TextView subType, @NonNull TextView tips, @NonNull TextView title,
      @NonNull IncludeBaseTitlebarBinding titleLl, @NonNull View view) {
    this.rootView = rootView;
    this.countCur = countCur;
    this.countTol = countTol;
    this.progressView = progressView;
    this.rv = rv;
    this.subType = subType;
    this.tips = tips;
    this.title = title;
    this.titleLl = titleLl;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExciseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only contributes layout params, and the root is
    // added to it below when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_excise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id on that view; count_cur is checked first and view last,
    // so the earliest missing one in this order is reported.
    missingId: {
      id = R.id.count_cur;
      TextView countCur = rootView.findViewById(id);
      if (countCur == null) {
        break missingId;
      }

      id = R.id.count_tol;
      TextView countTol = rootView.findViewById(id);
      if (countTol == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircleView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sub_type;
      TextView subType = rootView.findViewById(id);
      if (subType == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Found as a plain View because it is the root of an included layout.
      View titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }
      // The raw view is handed to IncludeBaseTitlebarBinding.bind, and only that binding is kept.
      IncludeBaseTitlebarBinding binding_titleLl = IncludeBaseTitlebarBinding.bind(titleLl);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached with all nine views present; the cast needs a LinearLayout root.
      return new ActivityExciseBinding((LinearLayout) rootView, countCur, countTol, progressView,
          rv, subType, tips, title, binding_titleLl, view);
    }
    // Gives the error message a qualified name such as com.talrodor.liangongbao:id/sub_type rather
    // than an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
