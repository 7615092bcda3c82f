/*
 * Binds the views of SearchQuesActivity to its fields by resource id, including the FrameLayout
 * container, and sends search-button clicks to its onViewClicked. Clicks pass through a debouncing
 * listener that drops rapid repeat taps. The constructor looks up every view under the given root
 * and throws if one is missing or has the wrong type. unbind undoes this once by nulling the
 * fields and removing the click listener.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class SearchQuesActivity_ViewBinding implements Unbinder {
  private SearchQuesActivity target;

  private View searchGoBtnView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before
   * binding.
   */
  public SearchQuesActivity_ViewBinding(SearchQuesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchQuesActivity_ViewBinding(final SearchQuesActivity target, View source) {
    this.target = target;

    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_go_btn, "field 'search_go_btn' and method 'onViewClicked'");
    target.search_go_btn = Utils.castView(view, R.id.search_go_btn, "field 'search_go_btn'", TextView.class);
    // Stored separately so the listener can still be removed after the target's field is nulled.
    searchGoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.search_header_clear = Utils.findRequiredViewAsType(source, R.id.search_header_clear, "field 'search_header_clear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchQuesActivity target = this.target;
    // Guards against a double unbind: the target reference is cleared on the first call, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchedit = null;
    target.search_go_btn = null;
    target.tablayout = null;
    target.container = null;
    target.search_header_clear = null;

    searchGoBtnView.setOnClickListener(null);
    searchGoBtnView = null;
  }
}
