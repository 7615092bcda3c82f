/*
 * Looks up the fragment's list, search bar and type label in the given root view, stores them in
 * the fragment's fields, and sends debounced clicks on the type label to the fragment. unbind
 * undoes this, so the constructor must run after the view tree exists, and unbind can run only
 * once per instance.
 */
package com.talrodor.liangongbao.study.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

/**
 * Binds the list and search views; a click on tv_type (the id behind the fragment's numeric
 * @OnClick) goes to onViewClicked.
 */
public class NoticeLearnPageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as cleared.
   */
  private NoticeLearnPageFragment target;

  /**
   * Held apart from target.tvType so that unbind can still remove the listener after that field
   * has been nulled.
   */
  private View tvTypeView;

  public NoticeLearnPageFragment_ViewBinding(final NoticeLearnPageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.search_header_clear = Utils.findRequiredViewAsType(source, R.id.search_header_clear, "field 'search_header_clear'", ImageView.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    target.search_go_btn = Utils.findRequiredViewAsType(source, R.id.search_go_btn, "field 'search_go_btn'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = target.tvType;
    tvTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeLearnPageFragment target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.search_header_clear = null;
    target.searchedit = null;
    target.search_go_btn = null;
    target.tvType = null;

    // Clearing the listener drops the view's reference to the fragment through the anonymous
    // class.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
