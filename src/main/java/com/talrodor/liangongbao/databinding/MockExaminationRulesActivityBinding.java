/*
 * Binds the mock_examination_rules_activity layout, whose top element is a FrameLayout. It exposes
 * a NestedScrollView, a FrameLayout, a LinearLayout, fourteen TextViews and a nested binding for
 * the element with ID title. inflate creates the view tree, and bind resolves each ID in turn; the
 * title view is passed to BaseActionbarDeepBinding.bind, so callers reach what it wraps through
 * the title field. Any missing view stops binding with a NullPointerException that names the
 * resource, so a constructed object has every view field set.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class MockExaminationRulesActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * title holds a BaseActionbarDeepBinding rather than a View. The element with this ID is handed
   * to that class's bind instead of being stored directly.
   */
  @NonNull
  public final BaseActionbarDeepBinding title;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvDanxuan;

  @NonNull
  public final TextView tvDuoxuan;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvJianda;

  @NonNull
  public final TextView tvJige;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvPanduan;

  @NonNull
  public final TextView tvQuesCount;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTiankong;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The constructor is private, so bind is the only way to get an instance. The order of its many
   * TextView parameters must match the argument list built there: swapping two of them would still
   * compile and would attach the wrong widget to a field.
   */
  private MockExaminationRulesActivityBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView container, @NonNull FrameLayout framelayout,
      @NonNull LinearLayout llContainer, @NonNull BaseActionbarDeepBinding title,
      @NonNull TextView tvAllScore, @NonNull TextView tvDanxuan, @NonNull TextView tvDuoxuan,
      @NonNull TextView tvDuration, @NonNull TextView tvJianda, @NonNull TextView tvJige,
      @NonNull TextView tvNum, @NonNull TextView tvPaixu, @NonNull TextView tvPanduan,
      @NonNull TextView tvQuesCount, @NonNull TextView tvShuoming, @NonNull TextView tvStart,
      @NonNull TextView tvTiankong, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.container = container;
    this.framelayout = framelayout;
    this.llContainer = llContainer;
    this.title = title;
    this.tvAllScore = tvAllScore;
    this.tvDanxuan = tvDanxuan;
    this.tvDuoxuan = tvDuoxuan;
    this.tvDuration = tvDuration;
    this.tvJianda = tvJianda;
    this.tvJige = tvJige;
    this.tvNum = tvNum;
    this.tvPaixu = tvPaixu;
    this.tvPanduan = tvPanduan;
    this.tvQuesCount = tvQuesCount;
    this.tvShuoming = tvShuoming;
    this.tvStart = tvStart;
    this.tvTiankong = tvTiankong;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockExaminationRulesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockExaminationRulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's type produce layout parameters,
    // while the returned view stays the new root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.mock_examination_rules_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockExaminationRulesActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching. A break therefore leaves id naming the first
    // view, in this order, that findViewById could not find in rootView or its descendants.
    missingId: {
      id = R.id.container;
      NestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup is typed as plain View because the element is not stored as it is. It is passed
      // unchanged to BaseActionbarDeepBinding.bind on the next step.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it raises propagates
      // ahead of the checks for tv_all_score and every view after it.
      BaseActionbarDeepBinding titleBinding = BaseActionbarDeepBinding.bind(title);

      id = R.id.tv_all_score;
      TextView tvAllScore = rootView.findViewById(id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tv_danxuan;
      TextView tvDanxuan = rootView.findViewById(id);
      if (tvDanxuan == null) {
        break missingId;
      }

      id = R.id.tv_duoxuan;
      TextView tvDuoxuan = rootView.findViewById(id);
      if (tvDuoxuan == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_jianda;
      TextView tvJianda = rootView.findViewById(id);
      if (tvJianda == null) {
        break missingId;
      }

      id = R.id.tv_jige;
      TextView tvJige = rootView.findViewById(id);
      if (tvJige == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      TextView tvPaixu = rootView.findViewById(id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_panduan;
      TextView tvPanduan = rootView.findViewById(id);
      if (tvPanduan == null) {
        break missingId;
      }

      id = R.id.tv_ques_count;
      TextView tvQuesCount = rootView.findViewById(id);
      if (tvQuesCount == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tiankong;
      TextView tvTiankong = rootView.findViewById(id);
      if (tvTiankong == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Otherwise a
      // ClassCastException is thrown here, after every lookup has succeeded.
      return new MockExaminationRulesActivityBinding((FrameLayout) rootView, container, framelayout,
          llContainer, titleBinding, tvAllScore, tvDanxuan, tvDuoxuan, tvDuration, tvJianda,
          tvJige, tvNum, tvPaixu, tvPanduan, tvQuesCount, tvShuoming, tvStart, tvTiankong,
          tvTitle2);
    }
    // Example: if tv_start were absent, the checks would stop there with id equal to
    // R.id.tv_start. The message would then end with its resolved name, "id/tv_start", and the
    // later tv_tiankong and tv_title2 lookups would never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
