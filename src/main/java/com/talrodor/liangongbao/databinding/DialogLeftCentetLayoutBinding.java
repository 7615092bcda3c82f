/*
 * Gives typed access to the dialog_left_centet_layout layout. Its RelativeLayout root holds four
 * TextViews, one ImageView and one nested RelativeLayout. inflate creates the tree and delegates
 * to bind, which resolves six ids in order and builds the binding through the private constructor.
 * If any view is absent, bind throws naming the first missing id, and no partial binding is
 * returned.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * dialog_left_centet_layout
 */
public final class DialogLeftCentetLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView noUpdate;

  /**
   * Despite its name, this field is an ImageView. The view under tv_title must be an ImageView, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView updateContent;

  /**
   * Found by id like the others. findViewById also checks rootView itself, so a root carrying the
   * update_v id would be returned here.
   */
  @NonNull
  public final RelativeLayout updateV;

  @NonNull
  public final TextView updateVersion;

  /**
   * Only bind calls this, and only after all six lookups succeeded, so none of the fields is ever
   * null.
   */
  private DialogLeftCentetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
      @NonNull TextView noUpdate, @NonNull ImageView tvTitle, @NonNull TextView updateContent,
      @NonNull RelativeLayout updateV, @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.noUpdate = noUpdate;
    this.tvTitle = tvTitle;
    this.updateContent = updateContent;
    this.updateV = updateV;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeftCentetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeftCentetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.dialog_left_centet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeftCentetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirm, no_update, tv_title, update_content, update_v,
    // update_version. A failure at update_content, for example, leaves id at R.id.update_content
    // and skips the last two.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.no_update;
      TextView noUpdate = rootView.findViewById(id);
      if (noUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = rootView.findViewById(id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_v;
      RelativeLayout updateV = rootView.findViewById(id);
      if (updateV == null) {
        break missingId;
      }

      id = R.id.update_version;
      TextView updateVersion = rootView.findViewById(id);
      if (updateVersion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the same type that getRoot declares.
      return new DialogLeftCentetLayoutBinding((RelativeLayout) rootView, confirm, noUpdate,
          tvTitle, updateContent, updateV, updateVersion);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
