/*
 * Binds SchemeSingleMatchFragment's refreshLayout and recyclerView to the views with those ids in
 * the inflated layout. unbind, called from the fragment's onDestroyView, nulls both fields and the
 * stored target; a second call throws.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class SchemeSingleMatchFragment_ViewBinding implements Unbinder {
  private SchemeSingleMatchFragment target;

  @UiThread
  public SchemeSingleMatchFragment_ViewBinding(SchemeSingleMatchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not of the given
    // class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeSingleMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
