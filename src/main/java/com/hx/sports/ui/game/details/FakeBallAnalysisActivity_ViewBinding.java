/*
 * Binds FakeBallAnalysisActivity to its layout. The constructor finds eleven typed views and two
 * header blocks, stores them on the activity, and routes taps on both blocks to onViewClicked.
 * unbind clears every field and removes the two click listeners; it may run only once.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class FakeBallAnalysisActivity_ViewBinding implements Unbinder {
  private FakeBallAnalysisActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewLlHome;

  private View viewLlGuest;

  @UiThread
  public FakeBallAnalysisActivity_ViewBinding(final FakeBallAnalysisActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then cast for the field, stored for
    // unbind and given its listener.
    View view;
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeStatus = Utils.findRequiredViewAsType(source, R.id.tv_home_status, "field 'tvHomeStatus'", TextView.class);
    target.tvHomeStrong = Utils.findRequiredViewAsType(source, R.id.tv_home_strong, "field 'tvHomeStrong'", TextView.class);
    target.tvHomeCold = Utils.findRequiredViewAsType(source, R.id.tv_home_cold, "field 'tvHomeCold'", TextView.class);
    target.tvHomeProb = Utils.findRequiredViewAsType(source, R.id.tv_home_prob, "field 'tvHomeProb'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    target.tvGuestStatus = Utils.findRequiredViewAsType(source, R.id.tv_guest_status, "field 'tvGuestStatus'", TextView.class);
    target.tvGuestStrong = Utils.findRequiredViewAsType(source, R.id.tv_guest_strong, "field 'tvGuestStrong'", TextView.class);
    target.tvGuestCold = Utils.findRequiredViewAsType(source, R.id.tv_guest_cold, "field 'tvGuestCold'", TextView.class);
    target.tvGuestProb = Utils.findRequiredViewAsType(source, R.id.tv_guest_prob, "field 'tvGuestProb'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The lookup message names both the field and the click method, since a missing view breaks
    // both.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    viewLlHome = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guest, "field 'llGuest' and method 'onViewClicked'");
    target.llGuest = Utils.castView(view, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
    viewLlGuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FakeBallAnalysisActivity target = this.target;
    // Nulling this.target first makes a second unbind fail here rather than touch listeners that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.tvHomeStatus = null;
    target.tvHomeStrong = null;
    target.tvHomeCold = null;
    target.tvHomeProb = null;
    target.tvGuestName = null;
    target.tvGuestStatus = null;
    target.tvGuestStrong = null;
    target.tvGuestCold = null;
    target.tvGuestProb = null;
    target.viewPager = null;
    target.llHome = null;
    target.llGuest = null;

    // Removing the listeners stops the views from keeping the old target reachable through the
    // anonymous listener objects.
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlGuest.setOnClickListener(null);
    viewLlGuest = null;
  }
}
