/*
 * Looks up the list and refresh views in the inflated root and stores them in the fragment's
 * fields; unbind clears both fields, and because target is then null, a second unbind throws
 * IllegalStateException.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class YpAreaFragment_ViewBinding implements Unbinder {
  private YpAreaFragment target;

  @UiThread
  public YpAreaFragment_ViewBinding(YpAreaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the layout or has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YpAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
