/*
 * Binds the activity_real_name_info layout, a LinearLayout root holding six views found by id plus
 * an included titlebar. The titlebar is wrapped in BaseToolbarWhiteBackHeiseaBinding. inflate
 * builds the tree and calls bind. bind stops at the first id it cannot find and throws with that
 * id's resource name.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class ActivityRealNameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The bind lookups assign to these same declared types, so the view behind et_education must be
   * a TextView or subclass, and one of another class fails with ClassCastException there.
   */
  @NonNull
  public final TextView etEducation;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final TextView etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView jingao;

  @NonNull
  public final BaseToolbarWhiteBackHeiseaBinding titlebar;

  private ActivityRealNameInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull TextView etEducation, @NonNull EditText etIdcard, @NonNull TextView etIdentity,
      @NonNull EditText etName, @NonNull TextView jingao,
      @NonNull BaseToolbarWhiteBackHeiseaBinding titlebar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEducation = etEducation;
    this.etIdcard = etIdcard;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.jingao = jingao;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params; a true
   * attachToParent then calls addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id holds the id of the current lookup, so after a break it is the one reported; if et_name
    // is absent, id equals R.id.et_name at the throw.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_education;
      TextView etEducation = rootView.findViewById(id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_identity;
      TextView etIdentity = rootView.findViewById(id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.jingao;
      TextView jingao = rootView.findViewById(id);
      if (jingao == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The included section is passed to that binding's own bind, and only the resulting binding
      // is stored in titlebar.
      BaseToolbarWhiteBackHeiseaBinding binding_titlebar = BaseToolbarWhiteBackHeiseaBinding.bind(titlebar);

      // Reached only when all seven lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new ActivityRealNameInfoBinding((LinearLayout) rootView, btnNext, etEducation, etIdcard,
          etIdentity, etName, jingao, binding_titlebar);
    }
    // Turns the numeric id into its full resource name so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
