/*
 * Binds the moon_adapter layout: a LinearLayout root with two nested LinearLayouts and four
 * TextViews. It follows the same inflate-then-bind path as MonthAdapterBinding and shares the IDs
 * LLSpecial, Tv_Stuats, lljiexi and tv_Name with it. In place of Im_Ans and tv_Time it holds
 * tv_Ans and tv_socre, both as TextViews.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class MoonAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLSpecial;

  @NonNull
  public final TextView TvStuats;

  @NonNull
  public final LinearLayout lljiexi;

  @NonNull
  public final TextView tvAns;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSocre;

  /**
   * Several parameters share the TextView and LinearLayout types, so their order must match the
   * argument list in bind. A swap would compile silently.
   */
  private MoonAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLSpecial,
      @NonNull TextView TvStuats, @NonNull LinearLayout lljiexi, @NonNull TextView tvAns,
      @NonNull TextView tvName, @NonNull TextView tvSocre) {
    this.rootView = rootView;
    this.LLSpecial = LLSpecial;
    this.TvStuats = TvStuats;
    this.lljiexi = lljiexi;
    this.tvAns = tvAns;
    this.tvName = tvName;
    this.tvSocre = tvSocre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoonAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters from that parent type
    // while the returned view stays the new root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.moon_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoonAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it holding the first missing ID in the
    // order LLSpecial, Tv_Stuats, lljiexi, tv_Ans, tv_Name, tv_socre. Only that one is reported.
    missingId: {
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

      id = R.id.tv_Ans;
      TextView tvAns = rootView.findViewById(id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_socre;
      TextView tvSocre = rootView.findViewById(id);
      if (tvSocre == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new MoonAdapterBinding((LinearLayout) rootView, LLSpecial, TvStuats, lljiexi, tvAns,
          tvName, tvSocre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
