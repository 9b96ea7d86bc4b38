/*
 * Binds AttentionInfoActivity's back button, tab layout and pager by id, and sends debounced
 * back-button taps to onViewClicked. unbind nulls those fields, detaches the listener, and throws
 * if it is called a second time.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class AttentionInfoActivity_ViewBinding implements Unbinder {
  private AttentionInfoActivity target;

  /**
   * Kept so unbind can remove the listener, which captures the activity, after the activity's
   * field is nulled.
   */
  private View backBtnView;

  @UiThread
  public AttentionInfoActivity_ViewBinding(final AttentionInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no back_btn.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.tabLayout = null;
    target.viewPager = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
