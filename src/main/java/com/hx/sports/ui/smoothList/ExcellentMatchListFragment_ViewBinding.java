/*
 * Binds ExcellentMatchListFragment's list, refresh layout, header and text views by id. It also
 * routes clicks on the filter text to the fragment's onViewClicked through a debouncing listener.
 * It keeps that view so that unbind can detach the listener as well as null the fields.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class ExcellentMatchListFragment_ViewBinding implements Unbinder {
  private ExcellentMatchListFragment target;

  /**
   * Held only so that unbind can remove the click listener after the target's field has been
   * nulled.
   */
  private View excellentMatchFilterView;

  @UiThread
  public ExcellentMatchListFragment_ViewBinding(final ExcellentMatchListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.excellentMatchUpdateTime = Utils.findRequiredViewAsType(source, R.id.excellent_match_update_time, "field 'excellentMatchUpdateTime'", TextView.class);
    // The filter view is looked up untyped first, so the same reference can be both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.excellent_match_filter, "field 'excellentMatchFilter' and method 'onViewClicked'");
    target.excellentMatchFilter = Utils.castView(view, R.id.excellent_match_filter, "field 'excellentMatchFilter'", TextView.class);
    excellentMatchFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.excellentMatchDesc = Utils.findRequiredViewAsType(source, R.id.excellent_match_desc, "field 'excellentMatchDesc'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcellentMatchListFragment target = this.target;
    // Throws on a repeated unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.excellentMatchUpdateTime = null;
    target.excellentMatchFilter = null;
    target.excellentMatchDesc = null;
    target.headerView = null;

    // Detaching the listener stops later clicks from reaching a fragment whose views are cleared.
    excellentMatchFilterView.setOnClickListener(null);
    excellentMatchFilterView = null;
  }
}
