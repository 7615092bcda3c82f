/*
 * Binds the month_adapter layout: a LinearLayout root holding an ImageView, two nested
 * LinearLayouts and three TextViews. inflate creates the tree, optionally using a given parent for
 * layout parameters, and bind resolves the six child IDs in a fixed order. A returned object
 * therefore holds non-null view references that the caller can update directly.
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
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class MonthAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImAns;

  @NonNull
  public final LinearLayout LLSpecial;

  @NonNull
  public final TextView TvStuats;

  @NonNull
  public final LinearLayout lljiexi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Two LinearLayout and two TextView parameters share types, so their order must match the call
   * in bind. Swapping them would still compile.
   */
  private MonthAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImAns,
      @NonNull LinearLayout LLSpecial, @NonNull TextView TvStuats, @NonNull LinearLayout lljiexi,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ImAns = ImAns;
    this.LLSpecial = LLSpecial;
    this.TvStuats = TvStuats;
    this.lljiexi = lljiexi;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than parent. bind must
    // receive that root for its lookups and cast to work.
    View root = inflater.inflate(R.layout.month_adapter, parent, false);
    // Attaching is done here by hand after inflation. A true attachToParent with a null parent
    // throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the first missing view. For
    // example, if only tv_Time is absent, all five earlier lookups succeed and the message names
    // tv_Time.
    missingId: {
      id = R.id.Im_Ans;
      ImageView ImAns = rootView.findViewById(id);
      if (ImAns == null) {
        break missingId;
      }

      id = R.id.LLSpecial;
      LinearLayout LLSpecial = rootView.findViewById(id);
      if (LLSpecial == null) {
        break missingId;
      }

      id = R.id.Tv_Stuats;
      TextView TvStuats = rootView.findViewById(id);
      if (TvStuats == null) {
        break missingId;
      }

      id = R.id.lljiexi;
      LinearLayout lljiexi = rootView.findViewById(id);
      if (lljiexi == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new MonthAdapterBinding((LinearLayout) rootView, ImAns, LLSpecial, TvStuats, lljiexi,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
