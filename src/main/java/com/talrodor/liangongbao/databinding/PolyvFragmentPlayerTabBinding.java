/*
 * Wraps the polyv_fragment_player_tab layout, whose only bound child is a TabLayout, behind a
 * binding with a LinearLayout root. Inflate creates the tree and passes it to bind, which either
 * returns the binding or throws a NullPointerException naming the tablayout id.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public final class PolyvFragmentPlayerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Private, so the binding exists only once bind has found the TabLayout.
   */
  private PolyvFragmentPlayerTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvFragmentPlayerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvFragmentPlayerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.polyv_fragment_player_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvFragmentPlayerTabBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that root type; any other throws ClassCastException.
      return new PolyvFragmentPlayerTabBinding((LinearLayout) rootView, tablayout);
    }
    // getResourceName converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
