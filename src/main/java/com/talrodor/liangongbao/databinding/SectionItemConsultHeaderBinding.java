/*
 * Binds the section_item_consult_header layout. The LinearLayout root is exposed both through
 * getRoot and as newsContainer, alongside a RecyclerView and two TextViews. inflate builds the
 * tree and calls bind, which checks the three children in order and throws for the first absent
 * one.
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

public final class SectionItemConsultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView. bind assigns it directly, so it never goes through
   * findViewById.
   */
  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAcName;

  @NonNull
  public final TextView tvGameMore;

  private SectionItemConsultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newsContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAcName, @NonNull TextView tvGameMore) {
    this.rootView = rootView;
    this.newsContainer = newsContainer;
    this.recyclerView = recyclerView;
    this.tvAcName = tvAcName;
    this.tvGameMore = tvGameMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemConsultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemConsultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.section_item_consult_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemConsultHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException before any child is searched. The break below is only reachable
      // after id has been set.
      LinearLayout newsContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ac_name;
      TextView tvAcName = rootView.findViewById(id);
      if (tvAcName == null) {
        break missingId;
      }

      id = R.id.tv_game_more;
      TextView tvGameMore = rootView.findViewById(id);
      if (tvGameMore == null) {
        break missingId;
      }

      // By this point all three lookups have succeeded, and rootView fills both the rootView and
      // newsContainer parameters.
      return new SectionItemConsultHeaderBinding((LinearLayout) rootView, newsContainer,
          recyclerView, tvAcName, tvGameMore);
    }
    // Example: if tv_game_more is missing, recyclerView and tv_ac_name are found, so the message
    // ends with a name of the form package:id/tv_game_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
