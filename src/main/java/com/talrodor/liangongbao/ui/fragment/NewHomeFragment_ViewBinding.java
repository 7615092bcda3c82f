/*
 * Binds a NewHomeFragment to its layout as a ButterKnife Unbinder, storing tvCity and
 * mRecyclerView on the fragment. tv_city, im_code and im_mes each get a debounced listener that
 * forwards to target.onViewClicked(v). unbind may run once: it nulls both fields and detaches the
 * three listeners, and a second call throws.
 */
package com.talrodor.liangongbao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.liangongbao.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  private View tvCityView;

  private View imCodeView;

  private View imMesView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // tv_city is both a field and a click target, so one lookup feeds the cast, the saved
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // im_code and im_mes are held only in this class, for unbind; the fragment has no field for
    // either.
    view = Utils.findRequiredView(source, R.id.im_code, "method 'onViewClicked'");
    imCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_mes, "method 'onViewClicked'");
    imMesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.mRecyclerView = null;

    // The listeners capture target, so they are removed before the references are dropped.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    imCodeView.setOnClickListener(null);
    imCodeView = null;
    imMesView.setOnClickListener(null);
    imMesView = null;
  }
}
