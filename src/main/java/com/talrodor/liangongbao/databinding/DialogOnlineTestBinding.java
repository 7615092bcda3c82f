/*
 * Binds the dialog_online_test layout, a LinearLayout with three text views for tv_go_chanel,
 * tv_go_test and tv_online_test. inflate builds the view tree from resources and hands it to bind.
 * bind resolves the three ids in turn and either returns a holder whose fields are all non-null or
 * throws on the first absent id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

public final class DialogOnlineTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoChanel;

  @NonNull
  public final TextView tvGoTest;

  @NonNull
  public final TextView tvOnlineTest;

  private DialogOnlineTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoChanel,
      @NonNull TextView tvGoTest, @NonNull TextView tvOnlineTest) {
    this.rootView = rootView;
    this.tvGoChanel = tvGoChanel;
    this.tvGoTest = tvGoTest;
    this.tvOnlineTest = tvOnlineTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogOnlineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_online_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it goes through the same id checks in bind.
    return bind(root);
  }

  @NonNull
  public static DialogOnlineTestBinding bind(@NonNull View rootView) {
    int id;
    // If tv_go_test is missing, tv_online_test is never looked up and the exception names
    // package:id/tv_go_test.
    missingId: {
      id = R.id.tv_go_chanel;
      TextView tvGoChanel = rootView.findViewById(id);
      if (tvGoChanel == null) {
        break missingId;
      }

      id = R.id.tv_go_test;
      TextView tvGoTest = rootView.findViewById(id);
      if (tvGoTest == null) {
        break missingId;
      }

      id = R.id.tv_online_test;
      TextView tvOnlineTest = rootView.findViewById(id);
      if (tvOnlineTest == null) {
        break missingId;
      }

      return new DialogOnlineTestBinding((LinearLayout) rootView, tvGoChanel, tvGoTest,
          tvOnlineTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
