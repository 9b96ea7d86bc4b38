/*
 * Connects ProfitAndLossActivity's tabLayout and viewPager fields to the views with matching ids
 * inside the given root view. unbind sets both fields to null again.
 */
package com.hx.sports.ui.home.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ProfitAndLossActivity_ViewBinding implements Unbinder {
  private ProfitAndLossActivity target;

  @UiThread
  public ProfitAndLossActivity_ViewBinding(ProfitAndLossActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException rather than nulling
    // the fields twice.
    ProfitAndLossActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
