/*
 * Connects the arena fragment's fields to views in the inflated layout and routes clicks on the
 * notice close button to onViewClicked. The constructor runs once per bind and fills every field,
 * and unbind reverses it, so a fragment's view fields are non-null only between the two calls.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class GodArenaFragment_ViewBinding implements Unbinder {
  private GodArenaFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View viewNotifyClose;

  @UiThread
  public GodArenaFragment_ViewBinding(final GodArenaFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks the id or the view has a
    // different type.
    target.ibToolbarBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibToolbarBack'", ImageButton.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.headerRecycleView = Utils.findRequiredViewAsType(source, R.id.header_recycle_view, "field 'headerRecycleView'", RecyclerView.class);
    target.godArenaHeader = Utils.findRequiredView(source, R.id.god_arena_header, "field 'godArenaHeader'");
    target.godArenaHeaderBack = Utils.findRequiredViewAsType(source, R.id.god_arena_header_back, "field 'godArenaHeaderBack'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", MarqueeView.class);
    target.llNotifyBack = Utils.findRequiredViewAsType(source, R.id.ll_notify_back, "field 'llNotifyBack'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.notify_close, "method 'onViewClicked'");
    viewNotifyClose = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GodArenaFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null is what makes the fragment's null checks on tvNotify and
    // llNotifyBack detect views that are already gone.
    target.ibToolbarBack = null;
    target.tvToolbarTitle = null;
    target.headerRecycleView = null;
    target.godArenaHeader = null;
    target.godArenaHeaderBack = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.appBar = null;
    target.viewPager = null;
    target.tvNotify = null;
    target.llNotifyBack = null;
    target.coordinatorLayout = null;

    // Removing the listener stops the click view from holding on to the fragment through target.
    viewNotifyClose.setOnClickListener(null);
    viewNotifyClose = null;
  }
}
