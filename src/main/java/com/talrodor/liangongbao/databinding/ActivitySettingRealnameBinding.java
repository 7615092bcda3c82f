/*
 * Binds the views of the activity_setting_realname layout to typed fields, so callers reach the
 * checkbox, the three text views and the included title bar without repeated lookups. Both inflate
 * overloads create the view tree and hand it to bind. bind resolves each child by ID in a fixed
 * order and only then builds the instance. Code that already holds an inflated tree can call bind
 * directly.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivitySettingRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final BaseActionbarBinding llTitlebar;

  @NonNull
  public final TextView tvCheckboxContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySettingRealnameBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheckbox, @NonNull BaseActionbarBinding llTitlebar,
      @NonNull TextView tvCheckboxContent, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.llTitlebar = llTitlebar;
    this.tvCheckboxContent = tvCheckboxContent;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand below. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_setting_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingRealnameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves the ID of the first missing view. Later IDs are not checked, so only that
    // one is reported.
    missingId: {
      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = rootView.findViewById(id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      View llTitlebar = rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }
      BaseActionbarBinding binding_llTitlebar = BaseActionbarBinding.bind(llTitlebar);

      id = R.id.tv_checkbox_content;
      TextView tvCheckboxContent = rootView.findViewById(id);
      if (tvCheckboxContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivitySettingRealnameBinding((LinearLayout) rootView, cbCheckbox,
          binding_llTitlebar, tvCheckboxContent, tvContent, tvSubmit);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tv_submit is
    // reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
