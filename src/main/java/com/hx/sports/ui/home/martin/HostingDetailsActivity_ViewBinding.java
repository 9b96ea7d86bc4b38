/*
 * Binds the activity's TabLayout and ViewPager fields to tab_layout and view_pager in the content
 * view, and sets both to null on unbind.
 */
package com.hx.sports.ui.home.martin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HostingDetailsActivity_ViewBinding implements Unbinder {
  private HostingDetailsActivity target;

  @UiThread
  public HostingDetailsActivity_ViewBinding(HostingDetailsActivity target, View source) {
    this.target = target;

    // Both lookups throw if a view is absent or has another class, so the layout must define both
    // ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostingDetailsActivity target = this.target;
    // Unbind works only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
