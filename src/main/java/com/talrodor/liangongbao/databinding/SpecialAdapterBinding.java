/*
 * Binds the special_adapter layout, a LinearLayout root, to six child fields whose names keep the
 * capitalisation of their ids, so Im_Ans becomes ImAns. inflate builds the tree and calls bind.
 * bind finds the children in field order and throws, naming the id, at the first one missing.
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

public final class SpecialAdapterBinding implements ViewBinding {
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

  private SpecialAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImAns,
      @NonNull LinearLayout LLSpecial, @NonNull TextView TvStuats,
      @NonNull LinearLayout lljiexi, @NonNull TextView tvName, @NonNull TextView tvTime) {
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
  public static SpecialAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching with attachToParent true is done manually and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.special_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialAdapterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.Im_Ans;
      ImageView ImAns = rootView.findViewById(R.id.Im_Ans);
      if (ImAns == null) {
        break missingId;
      }

      id = R.id.LLSpecial;
      // LLSpecial and lljiexi are separate LinearLayout children of the root, each with its own
      // required check.
      LinearLayout LLSpecial = rootView.findViewById(R.id.LLSpecial);
      if (LLSpecial == null) {
        break missingId;
      }

      id = R.id.Tv_Stuats;
      TextView TvStuats = rootView.findViewById(R.id.Tv_Stuats);
      if (TvStuats == null) {
        break missingId;
      }

      id = R.id.lljiexi;
      LinearLayout lljiexi = rootView.findViewById(R.id.lljiexi);
      if (lljiexi == null) {
        break missingId;
      }

      // Ids are case sensitive, so this matches tv_Name exactly; a view declared under a
      // differently cased id would not satisfy the lookup and would be reported missing.
      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = rootView.findViewById(R.id.tv_Time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException
      // after the lookups.
      return new SpecialAdapterBinding((LinearLayout) rootView, ImAns, LLSpecial, TvStuats, lljiexi,
          tvName, tvTime);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
