/*
 * Collects the views of the fragment_handout layout: a LinearLayout root and seven children found
 * by id. The inflate overloads create the tree and pass its root to bind; bind looks up each
 * child, and it builds the object only when all seven exist, otherwise it throws with the name of
 * the first missing id. The fields are final, and callers read them directly.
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

public final class FragmentHandoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; bind casts the view it is given to that type, so any
   * other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutTopClassify;

  @NonNull
  public final LinearLayout noSub;

  @NonNull
  public final RecyclerView rvRecyleview;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLearnResource;

  @NonNull
  public final TextView tvLectures;

  /**
   * Reached only through bind, which passes views it has already checked, so the fields are never
   * null.
   */
  private FragmentHandoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layoutTopClassify, @NonNull LinearLayout noSub,
      @NonNull RecyclerView rvRecyleview, @NonNull TextView tvEmpty,
      @NonNull TextView tvLearnResource, @NonNull TextView tvLectures) {
    this.rootView = rootView;
    this.img = img;
    this.layoutTopClassify = layoutTopClassify;
    this.noSub = noSub;
    this.rvRecyleview = rvRecyleview;
    this.tvEmpty = tvEmpty;
    this.tvLearnResource = tvLearnResource;
    this.tvLectures = tvLectures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root; when attachToParent is
    // true the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_handout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // Order decides the message: if img is present but no_sub is absent, for example, the
      // exception names no_sub and the remaining ids are never looked up.
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_top_classify;
      LinearLayout layoutTopClassify = (LinearLayout) rootView.findViewById(id);
      if (layoutTopClassify == null) {
        break missingId;
      }

      id = R.id.no_sub;
      LinearLayout noSub = (LinearLayout) rootView.findViewById(id);
      if (noSub == null) {
        break missingId;
      }

      id = R.id.rv_recyleview;
      RecyclerView rvRecyleview = (RecyclerView) rootView.findViewById(id);
      if (rvRecyleview == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_learn_resource;
      TextView tvLearnResource = (TextView) rootView.findViewById(id);
      if (tvLearnResource == null) {
        break missingId;
      }

      id = R.id.tv_lectures;
      TextView tvLectures = (TextView) rootView.findViewById(id);
      if (tvLectures == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which, like the lookups, must stay in
      // step with the fields.
      return new FragmentHandoutBinding((LinearLayout) rootView, img, layoutTopClassify, noSub,
          rvRecyleview, tvEmpty, tvLearnResource, tvLectures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
