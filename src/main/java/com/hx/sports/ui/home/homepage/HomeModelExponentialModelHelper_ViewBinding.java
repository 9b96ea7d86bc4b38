/*
 * Connects the helper's two RecyclerView fields to the views with ids recycler_view and
 * page_recycle_view inside a given root view, and sets both fields back to null on unbind.
 */
package com.hx.sports.ui.home.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HomeModelExponentialModelHelper_ViewBinding implements Unbinder {
  private HomeModelExponentialModelHelper target;

  @UiThread
  public HomeModelExponentialModelHelper_ViewBinding(HomeModelExponentialModelHelper target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another class, so the layout must
    // contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pageRecycleView = Utils.findRequiredViewAsType(source, R.id.page_recycle_view, "field 'pageRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeModelExponentialModelHelper target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pageRecycleView = null;
  }
}
