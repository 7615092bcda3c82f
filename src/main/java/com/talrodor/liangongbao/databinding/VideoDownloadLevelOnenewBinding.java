/*
 * Wraps an inflated video_download_level_onenew layout and holds typed references to its child
 * views, so callers read fields instead of repeating lookups. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind checks six child ids in a fixed order and
 * builds the holder, or it throws a NullPointerException naming the first id it could not find.
 * The root must be a LinearLayout, because bind casts it and also stores it a second time as
 * tvLevelOneNew.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class VideoDownloadLevelOnenewBinding implements ViewBinding {
  /**
   * This is returned by getRoot and is the same object as tvLevelOneNew.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterHours;

  @NonNull
  public final ImageView chapterImg;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final Button ckChpter;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout tvLevelOneNew;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child view
   * is non-null.
   */
  private VideoDownloadLevelOnenewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterHours, @NonNull ImageView chapterImg,
      @NonNull TextView chapterTitle, @NonNull Button ckChpter, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout tvLevelOneNew, @NonNull View view) {
    this.rootView = rootView;
    this.chapterHours = chapterHours;
    this.chapterImg = chapterImg;
    this.chapterTitle = chapterTitle;
    this.ckChpter = ckChpter;
    this.llCheckbox = llCheckbox;
    this.tvLevelOneNew = tvLevelOneNew;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static VideoDownloadLevelOnenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadLevelOnenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. The add happens just below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_download_level_onenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadLevelOnenewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below and skips construction.
    // Reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.chapter_hours;
      TextView chapterHours = rootView.findViewById(id);
      if (chapterHours == null) {
        break missingId;
      }

      id = R.id.chapter_img;
      ImageView chapterImg = rootView.findViewById(id);
      if (chapterImg == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = rootView.findViewById(id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.ck_chpter;
      Button ckChpter = rootView.findViewById(id);
      if (ckChpter == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      // There is no lookup here. The root itself fills this field, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout tvLevelOneNew = (LinearLayout) rootView;

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new VideoDownloadLevelOnenewBinding((LinearLayout) rootView, chapterHours, chapterImg,
          chapterTitle, ckChpter, llCheckbox, tvLevelOneNew, view);
    }
    // The name takes the form "com.talrodor.liangongbao:id/chapter_hours".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
