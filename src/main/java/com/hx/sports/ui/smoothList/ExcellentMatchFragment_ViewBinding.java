/*
 * Binds ExcellentMatchFragment's tab layout, pager and back container from the inflated view by id
 * and clears them again on unbind.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ExcellentMatchFragment_ViewBinding implements Unbinder {
  private ExcellentMatchFragment target;

  @UiThread
  public ExcellentMatchFragment_ViewBinding(ExcellentMatchFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcellentMatchFragment target = this.target;
    // A second unbind fails fast, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.backView = null;
  }
}
