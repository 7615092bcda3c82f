/*
 * Binds the views of the dialog_message_check layout: inflate builds the layout from resources and
 * hands its root to bind, which finds a confirm button, a radio group, one radio button and an
 * info text view by id. bind wraps them with the LinearLayout root in a holder with final fields.
 * Callers either use inflate or call bind on a view tree they already inflated. Either way every
 * field is non-null once an instance exists, because bind throws before construction if any lookup
 * fails.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogMessageCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RadioGroup selectCompanyRg;

  @NonNull
  public final RadioButton selectNewRb;

  @NonNull
  public final TextView tvInfo;

  private DialogMessageCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull RadioGroup selectCompanyRg, @NonNull RadioButton selectNewRb,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.selectCompanyRg = selectCompanyRg;
    this.selectNewRb = selectNewRb;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false, so the parent only supplies layout params
    // here. Attaching is done by addView below, so attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.dialog_message_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it holds the first id not found. For
    // example, if btn_sure resolves but select_company_rg does not, the later lookups are skipped
    // and the message names package:id/select_company_rg.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.select_company_rg;
      RadioGroup selectCompanyRg = rootView.findViewById(id);
      if (selectCompanyRg == null) {
        break missingId;
      }

      id = R.id.select_new_rb;
      RadioButton selectNewRb = rootView.findViewById(id);
      if (selectNewRb == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMessageCheckBinding((LinearLayout) rootView, btnSure, selectCompanyRg,
          selectNewRb, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
