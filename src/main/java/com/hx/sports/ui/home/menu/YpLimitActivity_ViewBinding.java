/*
 * Assigns YpLimitActivity's recyclerView and refreshLayout by looking up their ids in the source
 * view and casting each to its declared type. It keeps the activity so that unbind can set both
 * fields back to null.
 */
package com.hx.sports.ui.home.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class YpLimitActivity_ViewBinding implements Unbinder {
  private YpLimitActivity target;

  @UiThread
  public YpLimitActivity_ViewBinding(YpLimitActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YpLimitActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
