/*
 * Finds the fragment's recycler view and refresh layout inside the given root view and stores them
 * on the fragment's fields. unbind clears both fields and the stored target, so it can run only
 * once per binding.
 */
package com.hx.sports.ui.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class ModelDailyLimitListFragment_ViewBinding implements Unbinder {
  private ModelDailyLimitListFragment target;

  @UiThread
  public ModelDailyLimitListFragment_ViewBinding(ModelDailyLimitListFragment target, View source) {
    this.target = target;

    // Both lookups fail at once, with the quoted field name in the message, if the id is missing
    // from source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelDailyLimitListFragment target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
