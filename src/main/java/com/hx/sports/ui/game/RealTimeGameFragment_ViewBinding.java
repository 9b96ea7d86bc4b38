/*
 * Attaches the fragment's RecyclerView and pull-to-refresh layout from its inflated view, and
 * throws if either id is missing or has the wrong type. The fragment gets this binder from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView, after which both fields are
 * null.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class RealTimeGameFragment_ViewBinding implements Unbinder {
  private RealTimeGameFragment target;

  @UiThread
  public RealTimeGameFragment_ViewBinding(RealTimeGameFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the guard above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
