/*
 * Gives typed access to the fragment_lesson_contents layout: a RelativeLayout root with twenty-two
 * required children. Among them are a CardView, a ProgressBar, a RecyclerView, many TextViews, and
 * an included layout that is wrapped in its own NoDateViewBinding. The inflate overloads produce
 * the tree and pass it to bind, which checks each id in declaration order and throws at the first
 * one that is missing. The nested binding is built partway through that sequence, so its own
 * checks run between the outer ones. Once created, the instance only hands out the views through
 * its final fields and getRoot.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class FragmentLessonContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout listtypeRootview;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Holds the NoDateViewBinding built from the view at no_date_view rather than that view itself.
   * The included layout's children are reached through this object.
   */
  @NonNull
  public final NoDateViewBinding noDateView;

  @NonNull
  public final RelativeLayout noSub;

  @NonNull
  public final ProgressBar progressHours;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvListall;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemaindays;

  @NonNull
  public final TextView tvShengyu1;

  @NonNull
  public final TextView tvShengyu2;

  @NonNull
  public final TextView videoListAll;

  @NonNull
  public final TextView videoListDone;

  @NonNull
  public final TextView videoListUndone;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * That is what lets each field keep its NonNull promise.
   */
  private FragmentLessonContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvProgress, @NonNull ImageView img, @NonNull ImageView ivDownload,
      @NonNull LinearLayout listtypeRootview, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llProgress, @NonNull NoDateViewBinding noDateView,
      @NonNull RelativeLayout noSub, @NonNull ProgressBar progressHours, @NonNull RecyclerView rv,
      @NonNull TextView tvDate, @NonNull TextView tvDownload, @NonNull TextView tvEndTime,
      @NonNull TextView tvError, @NonNull TextView tvListall, @NonNull TextView tvProgress,
      @NonNull TextView tvRemaindays, @NonNull TextView tvShengyu1, @NonNull TextView tvShengyu2,
      @NonNull TextView videoListAll, @NonNull TextView videoListDone,
      @NonNull TextView videoListUndone) {
    this.rootView = rootView;
    this.cvProgress = cvProgress;
    this.img = img;
    this.ivDownload = ivDownload;
    this.listtypeRootview = listtypeRootview;
    this.llAll = llAll;
    this.llProgress = llProgress;
    this.noDateView = noDateView;
    this.noSub = noSub;
    this.progressHours = progressHours;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvDownload = tvDownload;
    this.tvEndTime = tvEndTime;
    this.tvError = tvError;
    this.tvListall = tvListall;
    this.tvProgress = tvProgress;
    this.tvRemaindays = tvRemaindays;
    this.tvShengyu1 = tvShengyu1;
    this.tvShengyu2 = tvShengyu2;
    this.videoListAll = videoListAll;
    this.videoListDone = videoListDone;
    this.videoListUndone = videoListUndone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root, not the parent, which is
    // why bind can treat it as the layout's own root. The manual addView then attaches it when
    // asked. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_lesson_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this labeled block with id naming the view that was not
    // found. Code after the block runs only through such a break, because a full match returns
    // from inside it.
    missingId: {
      id = R.id.cv_progress;
      // findViewById returns the type the local asks for, so a view of another class at this id
      // throws ClassCastException at the assignment instead of breaking out.
      CardView cvProgress = rootView.findViewById(id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.listtype_rootview;
      LinearLayout listtypeRootview = rootView.findViewById(id);
      if (listtypeRootview == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.no_date_view;
      // This id is looked up as a plain View because it is only handed to NoDateViewBinding.bind,
      // which extracts its own children from it.
      View noDateView = rootView.findViewById(id);
      if (noDateView == null) {
        break missingId;
      }
      // Any exception from NoDateViewBinding.bind propagates from here, before no_sub and the
      // later ids are checked. So a problem inside the included layout is reported even if outer
      // views further down are also missing.
      NoDateViewBinding binding_noDateView = NoDateViewBinding.bind(noDateView);

      id = R.id.no_sub;
      RelativeLayout noSub = rootView.findViewById(id);
      if (noSub == null) {
        break missingId;
      }

      id = R.id.progress_hours;
      ProgressBar progressHours = rootView.findViewById(id);
      if (progressHours == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_listall;
      TextView tvListall = rootView.findViewById(id);
      if (tvListall == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_remaindays;
      TextView tvRemaindays = rootView.findViewById(id);
      if (tvRemaindays == null) {
        break missingId;
      }

      id = R.id.tv_shengyu1;
      TextView tvShengyu1 = rootView.findViewById(id);
      if (tvShengyu1 == null) {
        break missingId;
      }

      id = R.id.tv_shengyu2;
      TextView tvShengyu2 = rootView.findViewById(id);
      if (tvShengyu2 == null) {
        break missingId;
      }

      id = R.id.video_list_all;
      TextView videoListAll = rootView.findViewById(id);
      if (videoListAll == null) {
        break missingId;
      }

      id = R.id.video_list_done;
      TextView videoListDone = rootView.findViewById(id);
      if (videoListDone == null) {
        break missingId;
      }

      id = R.id.video_list_undone;
      TextView videoListUndone = rootView.findViewById(id);
      if (videoListUndone == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Because fourteen of them are
      // TextViews, swapping two would still compile and silently bind the wrong views to the
      // fields. The cast requires the root to be a RelativeLayout.
      return new FragmentLessonContentsBinding((RelativeLayout) rootView, cvProgress, img,
          ivDownload, listtypeRootview, llAll, llProgress, binding_noDateView, noSub, progressHours,
          rv, tvDate, tvDownload, tvEndTime, tvError, tvListall, tvProgress, tvRemaindays,
          tvShengyu1, tvShengyu2, videoListAll, videoListDone, videoListUndone);
    }
    // Only a break reaches this point, and id is the first view in the sequence that was not
    // found. For example, if everything up to tv_date exists but rv does not, the message names
    // rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
