/*
 * Assigns and clears the three view fields of MineSchemeFragment. The constructor finds nav_bar,
 * recycler_view and refresh_layout in the inflated view and sets them on the fragment. unbind sets
 * those fields back to null. The fragment keeps this object as its Unbinder and calls unbind in
 * onDestroyView.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class MineSchemeFragment_ViewBinding implements Unbinder {
  private MineSchemeFragment target;

  @UiThread
  public MineSchemeFragment_ViewBinding(MineSchemeFragment target, View source) {
    this.target = target;

    // The required-view lookups throw if the layout lacks the id or the view has the wrong type.
    target.navBar = Utils.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MineSchemeFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
