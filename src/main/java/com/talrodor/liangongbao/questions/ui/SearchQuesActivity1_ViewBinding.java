/*
 * Binds the views of SearchQuesActivity1 to its fields by resource id and sends clicks on the
 * search button to its onViewClicked through a debouncing listener that drops rapid repeat taps.
 * The constructor looks up each view under the given root and throws if a view is missing or has
 * the wrong type. unbind reverses this exactly once: it clears the activity's fields and detaches
 * the button's listener.
 */
package com.talrodor.liangongbao.questions.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrodor.liangongbao.R;

public class SearchQuesActivity1_ViewBinding implements Unbinder {
  private SearchQuesActivity1 target;

  private View searchGoBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this constructor runs.
   */
  public SearchQuesActivity1_ViewBinding(SearchQuesActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchQuesActivity1_ViewBinding(final SearchQuesActivity1 target, View source) {
    this.target = target;

    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_go_btn, "field 'search_go_btn' and method 'onViewClicked'");
    target.search_go_btn = Utils.castView(view, R.id.search_go_btn, "field 'search_go_btn'", TextView.class);
    // Kept here because unbind nulls the activity's field first and still needs this view to
    // detach the listener.
    searchGoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.search_header_clear = Utils.findRequiredViewAsType(source, R.id.search_header_clear, "field 'search_header_clear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchQuesActivity1 target = this.target;
    // A second call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchedit = null;
    target.search_go_btn = null;
    target.tablayout = null;
    target.search_header_clear = null;

    searchGoBtnView.setOnClickListener(null);
    searchGoBtnView = null;
  }
}
