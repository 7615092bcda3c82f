/*
 * Binds the views of an inflated video_download_manager_adapter_item layout, whose root is a
 * LinearLayout containing a nested RecyclerView named rv. inflate creates the view tree, and bind
 * checks seven child ids in turn. It throws a NullPointerException naming the first missing one,
 * or else builds the holder. Unlike VideoDownloadLevelOnenewBinding, ckChpter is an ImageView
 * here, and this layout adds llTitle and rv but looks up no id named view.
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

public final class VideoDownloadManagerAdapterItemBinding implements ViewBinding {
  /**
   * This is the same object as tvLevelOneNew, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterHours;

  @NonNull
  public final ImageView chapterImg;

  @NonNull
  public final TextView chapterTitle;

  /**
   * Typed ImageView, so a view of another type under ck_chpter makes the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ckChpter;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This holder only hands out the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout tvLevelOneNew;

  private VideoDownloadManagerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterHours, @NonNull ImageView chapterImg,
      @NonNull TextView chapterTitle, @NonNull ImageView ckChpter,
      @NonNull LinearLayout llCheckbox, @NonNull LinearLayout llTitle, @NonNull RecyclerView rv,
      @NonNull LinearLayout tvLevelOneNew) {
    this.rootView = rootView;
    this.chapterHours = chapterHours;
    this.chapterImg = chapterImg;
    this.chapterTitle = chapterTitle;
    this.ckChpter = ckChpter;
    this.llCheckbox = llCheckbox;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvLevelOneNew = tvLevelOneNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownloadManagerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadManagerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_download_manager_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadManagerAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block to the throw after it, so the holder is built
    // only when all seven lookups succeed.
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
      ImageView ckChpter = rootView.findViewById(id);
      if (ckChpter == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // This is the last step before construction and cannot report a missing id. It fails only
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout tvLevelOneNew = (LinearLayout) rootView;

      return new VideoDownloadManagerAdapterItemBinding((LinearLayout) rootView, chapterHours,
          chapterImg, chapterTitle, ckChpter, llCheckbox, llTitle, rv, tvLevelOneNew);
    }
    // id still names the lookup that returned null, because each step assigns it just before
    // searching. getResourceName turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
