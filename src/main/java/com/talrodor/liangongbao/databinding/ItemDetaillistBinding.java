package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * A view binding class for the item_detaillist layout file.
 * Provides access to the views inside the layout file.
 */
public final class ItemDetaillistBinding implements ViewBinding {
  
  /**
   * The root view of the layout file, which is a LinearLayout.
  */
  @NonNull
  private final LinearLayout rootView;

  // Used to get access to the views inside the XML

  /**
   * A RecyclerView widget that efficiently displays a scrollable list of items.
  */
  @NonNull
  public final RecyclerView rvItem;

  /**
   * A TextView that displays the title.
  */
  @NonNull
  public final TextView tvTitle;

  private ItemDetaillistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of ItemDetaillistBinding.
   * @param inflater the LayoutInflater used to inflate the view.
   * @return the newly created ItemDetaillistBinding instance.
  */
  @NonNull
  public static ItemDetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in item_detaillist.xml and returns an instance of ItemDetaillistBinding
   * that represents the layout. This method is used to easily access the views in the layout.
   * 
   * @param inflater The LayoutInflater object used to inflate the layout.
   * @param parent The parent view group to which the layout will be added.
   * @param attachToParent Whether or not to attach the layout to the parent view group.
   * @return An instance of ItemDetaillistBinding that represents the layout.
   */
  @NonNull
  public static ItemDetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind requires. With
    // true, the parent would come back instead. The parent argument still sets the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_detaillist, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in item_detaillist.xml to the ItemDetaillistBinding class.
   * @param rootView The root view of the layout.
   * @return An ItemDetaillistBinding instance.
   */
  @NonNull
  public static ItemDetaillistBinding bind(@NonNull View rootView) {
    int id;
    // rv_item is checked before tv_title, so if both are missing the exception names rv_item.
    missingId: {
      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDetaillistBinding((LinearLayout) rootView, rvItem, tvTitle);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
