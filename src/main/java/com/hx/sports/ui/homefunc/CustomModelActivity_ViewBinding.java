/*
 * Binds CustomModelActivity's header, toolbar back button, tab layout and pager from the inflated
 * layout, and wires the back button's click to onViewClicked. unbind nulls those fields, detaches
 * the click listener and may run only once.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.ui.common.NoScrollViewPager;
import com.hx.sports.widget.WJTextView;

public class CustomModelActivity_ViewBinding implements Unbinder {
  private CustomModelActivity target;

  /**
   * Kept so unbind can remove the click listener installed in the constructor.
   */
  private View toolbarBackView;

  @UiThread
  public CustomModelActivity_ViewBinding(final CustomModelActivity target, View source) {
    this.target = target;

    View view;
    target.headerTodayMatchImg = Utils.findRequiredViewAsType(source, R.id.header_today_match_img, "field 'headerTodayMatchImg'", ImageView.class);
    target.headerTodayMatchText = Utils.findRequiredViewAsType(source, R.id.header_today_match_text, "field 'headerTodayMatchText'", WJTextView.class);
    // Found as a plain View because it serves both the field and the click listener; castView then
    // checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibToolbarBack' and method 'onViewClicked'");
    target.ibToolbarBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibToolbarBack'", ImageButton.class);
    toolbarBackView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomModelActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTodayMatchImg = null;
    target.headerTodayMatchText = null;
    target.ibToolbarBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds
    // through the captured target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
