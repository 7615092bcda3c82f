/*
 * Binds the section_item_pulic layout, a ConstraintLayout root with five TextViews and one
 * ImageView, to public final fields. inflate builds the tree and delegates to bind. bind finds
 * each child by id in field order and builds the binding only when every one resolves. A missing
 * child ends the lookup at once and is reported by resource name in a NullPointerException.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class SectionItemPulicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numagem;

  @NonNull
  public final TextView pulicContent;

  @NonNull
  public final TextView pulicCount;

  @NonNull
  public final ImageView pulicImg;

  @NonNull
  public final TextView pulicTime;

  @NonNull
  public final TextView pulicTitle;

  private SectionItemPulicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numagem,
      @NonNull TextView pulicContent, @NonNull TextView pulicCount, @NonNull ImageView pulicImg,
      @NonNull TextView pulicTime, @NonNull TextView pulicTitle) {
    this.rootView = rootView;
    this.numagem = numagem;
    this.pulicContent = pulicContent;
    this.pulicCount = pulicCount;
    this.pulicImg = pulicImg;
    this.pulicTime = pulicTime;
    this.pulicTitle = pulicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemPulicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemPulicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the manual addView that follows requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.section_item_pulic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemPulicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Reaching the end of this block means all six views exist. Every break skips the constructor
    // and falls through to the throw with id still holding the failed lookup; for example, it
    // holds pulic_img when only that view is absent.
    missingId: {
      id = R.id.numagem;
      TextView numagem = rootView.findViewById(R.id.numagem);
      if (numagem == null) {
        break missingId;
      }

      id = R.id.pulic_content;
      TextView pulicContent = rootView.findViewById(R.id.pulic_content);
      if (pulicContent == null) {
        break missingId;
      }

      id = R.id.pulic_count;
      TextView pulicCount = rootView.findViewById(R.id.pulic_count);
      if (pulicCount == null) {
        break missingId;
      }

      id = R.id.pulic_img;
      // findViewById's result is cast on assignment, so a view with this id that is not an
      // ImageView throws ClassCastException instead of the missing-view message.
      ImageView pulicImg = rootView.findViewById(R.id.pulic_img);
      if (pulicImg == null) {
        break missingId;
      }

      id = R.id.pulic_time;
      TextView pulicTime = rootView.findViewById(R.id.pulic_time);
      if (pulicTime == null) {
        break missingId;
      }

      id = R.id.pulic_title;
      TextView pulicTitle = rootView.findViewById(R.id.pulic_title);
      if (pulicTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new SectionItemPulicBinding((ConstraintLayout) rootView, numagem, pulicContent,
          pulicCount, pulicImg, pulicTime, pulicTitle);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
