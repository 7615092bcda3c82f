package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding class for the item_excise layout file.
 * Provides access to the views inside the layout file.
 */
public final class ItemExciseBinding implements ViewBinding {
  
  /**
   * The root view of the layout file, which is a LinearLayout.
  */
  @NonNull
  private final LinearLayout rootView;

  // Used to get access to the views inside the XML

  /**
   * A TextView that displays the content.
  */
  @NonNull
  public final TextView content;

  /**
   * An image view for the serial number.
  */
  @NonNull
  public final ImageView imgSerNo;

  /**
   * The root view of the item layout, which is a LinearLayout.
  */
  @NonNull
  public final LinearLayout itemRoot;

  private ItemExciseBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgSerNo, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.content = content;
    this.imgSerNo = imgSerNo;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of ItemExciseBinding using the provided LayoutInflater.
   * @param inflater The LayoutInflater to be used.
   * @return A new instance of ItemExciseBinding.
  */
  @NonNull
  public static ItemExciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view using the provided LayoutInflater, ViewGroup parent, and boolean attachToParent.
   * Binds the view to an ItemExciseBinding object and returns it.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent ViewGroup that the view will be attached to.
   * @param attachToParent Whether the view should be attached to the parent ViewGroup.
   * @return An ItemExciseBinding object bound to the inflated view.
  */
  @NonNull
  public static ItemExciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root, not the parent, must reach bind, so attachToRoot stays false and addView
    // attaches it afterwards. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_excise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the item_excise.xml layout to the ItemExciseBinding class.
   * @param rootView The root view of the layout.
   * @return An ItemExciseBinding object representing the bound views.
  */
  @NonNull
  public static ItemExciseBinding bind(@NonNull View rootView) {
    int id;
    // Only content and img_serNo are looked up. If both are missing, the message names content,
    // since it is checked first.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_serNo;
      ImageView imgSerNo = rootView.findViewById(id);
      if (imgSerNo == null) {
        break missingId;
      }

      // itemRoot is the root view itself, so no lookup can fail for it, and itemRoot and getRoot()
      // return the same object. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // Casting rootView again yields the same object already held in itemRoot.
      return new ItemExciseBinding((LinearLayout) rootView, content, imgSerNo, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
