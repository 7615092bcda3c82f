/*
 * Binds the activity_about_us layout into typed fields: two TextViews, an ImageView, five
 * RelativeLayouts and a nested binding for the title bar, all under a LinearLayout root. inflate
 * builds the tree and calls bind, which checks each view in the order the fields are declared and
 * stops at the first missing one with a NullPointerException naming it. The title bar is bound
 * last, by handing its root view to BaseToolbarWhiteBackHeiseaBinding.bind.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout geren;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rLFuWu;

  @NonNull
  public final RelativeLayout rLSave;

  @NonNull
  public final RelativeLayout rLtousu;

  @NonNull
  public final RelativeLayout sanfang;

  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVersion, @NonNull RelativeLayout geren, @NonNull ImageView logo,
      @NonNull RelativeLayout rLFuWu, @NonNull RelativeLayout rLSave,
      @NonNull RelativeLayout rLtousu, @NonNull RelativeLayout sanfang,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVersion = appVersion;
    this.geren = geren;
    this.logo = logo;
    this.rLFuWu = rLFuWu;
    this.rLSave = rLSave;
    this.rLtousu = rLtousu;
    this.sanfang = sanfang;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand after inflation, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.geren;
      RelativeLayout geren = rootView.findViewById(id);
      if (geren == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rLFuWu;
      RelativeLayout rLFuWu = rootView.findViewById(id);
      if (rLFuWu == null) {
        break missingId;
      }

      id = R.id.rLSave;
      RelativeLayout rLSave = rootView.findViewById(id);
      if (rLSave == null) {
        break missingId;
      }

      id = R.id.rLtousu;
      RelativeLayout rLtousu = rootView.findViewById(id);
      if (rLtousu == null) {
        break missingId;
      }

      id = R.id.sanfang;
      RelativeLayout sanfang = rootView.findViewById(id);
      if (sanfang == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Looked up as a plain View because it is the root of the nested title bar layout, whose own
      // widgets are bound separately.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own NullPointerException naming a
      // view inside the title bar, not R.id.titlebar.
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appName, appVersion, geren, logo,
          rLFuWu, rLSave, rLtousu, sanfang, binding_titlebar);
    }
    // Example: if logo is absent, id was last set to R.id.logo, so the message reads Missing
    // required view with ID: followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
