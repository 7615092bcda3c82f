/*
 * Binds the views of the fragment_collection_error layout, whose root is a ScrollView, to typed
 * final fields. inflate builds the layout and passes its root to bind. bind finds 14 child views
 * by id in a fixed order. It either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentCollectionErrorBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to ScrollView; it is never looked up by id, so getRoot
   * returns exactly that object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Assigned once from a lookup in bind that already passed a null check. This field is itself a
   * ConstraintLayout found by id inside the ScrollView root, and the same holds for every field
   * below.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ImageView ivAnli;

  @NonNull
  public final ImageView ivMulti;

  @NonNull
  public final ImageView ivPanduan;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final TextView tvAnliCount;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvDanxuanCount;

  @NonNull
  public final TextView tvDao;

  @NonNull
  public final TextView tvDuoxuanCount;

  @NonNull
  public final TextView tvPanduanCount;

  @NonNull
  public final TextView tvPracticeAll;

  @NonNull
  public final TextView tvShouca;

  /**
   * Private, so only bind creates instances, after every view has been found; the constructor only
   * stores references.
   */
  private FragmentCollectionErrorBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout con, @NonNull ImageView ivAnli, @NonNull ImageView ivMulti,
      @NonNull ImageView ivPanduan, @NonNull ImageView ivSingle, @NonNull TextView tvAnliCount,
      @NonNull TextView tvCollection, @NonNull TextView tvCounts, @NonNull TextView tvDanxuanCount,
      @NonNull TextView tvDao, @NonNull TextView tvDuoxuanCount, @NonNull TextView tvPanduanCount,
      @NonNull TextView tvPracticeAll, @NonNull TextView tvShouca) {
    this.rootView = rootView;
    this.con = con;
    this.ivAnli = ivAnli;
    this.ivMulti = ivMulti;
    this.ivPanduan = ivPanduan;
    this.ivSingle = ivSingle;
    this.tvAnliCount = tvAnliCount;
    this.tvCollection = tvCollection;
    this.tvCounts = tvCounts;
    this.tvDanxuanCount = tvDanxuanCount;
    this.tvDao = tvDao;
    this.tvDuoxuanCount = tvDuoxuanCount;
    this.tvPanduanCount = tvPanduanCount;
    this.tvPracticeAll = tvPracticeAll;
    this.tvShouca = tvShouca;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false yields layout params for that container without
    // attaching. attachToParent then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_collection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById's generic result is cast to each local's type, so a view of the wrong class under
   * a listed id throws ClassCastException.
   */
  @NonNull
  public static FragmentCollectionErrorBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view. For
    // example, if con and iv_anli are found but iv_multi is not, the throw below reports iv_multi
    // and the remaining lookups never run.
    missingId: {
      id = R.id.con;
      ConstraintLayout con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.iv_anli;
      ImageView ivAnli = rootView.findViewById(id);
      if (ivAnli == null) {
        break missingId;
      }

      id = R.id.iv_multi;
      ImageView ivMulti = rootView.findViewById(id);
      if (ivMulti == null) {
        break missingId;
      }

      id = R.id.iv_panduan;
      ImageView ivPanduan = rootView.findViewById(id);
      if (ivPanduan == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = rootView.findViewById(id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.tv_anli_count;
      TextView tvAnliCount = rootView.findViewById(id);
      if (tvAnliCount == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = rootView.findViewById(id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_danxuan_count;
      TextView tvDanxuanCount = rootView.findViewById(id);
      if (tvDanxuanCount == null) {
        break missingId;
      }

      id = R.id.tv_dao;
      TextView tvDao = rootView.findViewById(id);
      if (tvDao == null) {
        break missingId;
      }

      id = R.id.tv_duoxuan_count;
      TextView tvDuoxuanCount = rootView.findViewById(id);
      if (tvDuoxuanCount == null) {
        break missingId;
      }

      id = R.id.tv_panduan_count;
      TextView tvPanduanCount = rootView.findViewById(id);
      if (tvPanduanCount == null) {
        break missingId;
      }

      id = R.id.tv_PracticeAll;
      TextView tvPracticeAll = rootView.findViewById(id);
      if (tvPracticeAll == null) {
        break missingId;
      }

      id = R.id.tv_shouca;
      TextView tvShouca = rootView.findViewById(id);
      if (tvShouca == null) {
        break missingId;
      }

      // Runs only after all 14 lookups succeed; the root passed to bind must itself be a
      // ScrollView, or this cast throws ClassCastException.
      return new FragmentCollectionErrorBinding((ScrollView) rootView, con, ivAnli, ivMulti,
          ivPanduan, ivSingle, tvAnliCount, tvCollection, tvCounts, tvDanxuanCount, tvDao,
          tvDuoxuanCount, tvPanduanCount, tvPracticeAll, tvShouca);
    }
    // Reached only via a break; getResourceName converts the failing numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
