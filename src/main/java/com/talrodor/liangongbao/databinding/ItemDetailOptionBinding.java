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

/**
 * A view binding class for the item_detail_option layout file.
 * Provides access to the views inside the layout file.
 */
public final class ItemDetailOptionBinding implements ViewBinding {
  
  /**
   * The root view of the layout file, which is a LinearLayout.
  */
  @NonNull
  private final LinearLayout rootView;

  // Used to get access to the views inside the XML

  /**
   * A LinearLayout that holds the option.
  */
  @NonNull
  public final LinearLayout layOption;

  /**
   * A text view that displays the type.
  */
  @NonNull
  public final TextView textType;

  /**
   * A TextView that displays the option.
  */
  @NonNull
  public final TextView tvOption;

  private ItemDetailOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layOption,
      @NonNull TextView textType, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.layOption = layOption;
    this.textType = textType;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of ItemDetailOptionBinding.
   * @param inflater The LayoutInflater to inflate the layout with.
   * @return The ItemDetailOptionBinding instance.
  */
  @NonNull
  public static ItemDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view using the provided LayoutInflater, ViewGroup parent, and boolean attachToParent.
   * Binds the inflated view to the ItemDetailOptionBinding class and returns it.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent ViewGroup that will contain the view.
   * @param attachToParent Whether the view should be attached to the parent ViewGroup.
   * @return The ItemDetailOptionBinding instance containing the inflated view.
  */
  @NonNull
  public static ItemDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Passing true would make inflate return the
    // parent, and bind would then search from the wrong view and cast it. The parent still decides
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_detail_option, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the ItemDetailOptionBinding class to a View.
   * @param rootView The View to bind to.
   * @return The ItemDetailOptionBinding instance.
  */
  @NonNull
  public static ItemDetailOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id on that
    // view, and the message below names it.
    missingId: {
      id = R.id.lay_option;
      LinearLayout layOption = rootView.findViewById(id);
      if (layOption == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemDetailOptionBinding((LinearLayout) rootView, layOption, textType, tvOption);
    }
    // Reached only through a break. getResourceName yields package:type/entry, for example the
    // lay_option entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
