/*
 * Binds the five views of a free-report entry into a HomeFragment.HomeTodayFreeReportHolder: an
 * image and a name for the home side, an image and a name for the guest side, and a match-time
 * text. No click listeners are wired, so unbind only clears the holder's fields and the stored
 * target.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HomeFragment$HomeTodayFreeReportHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. A second unbind finds it null and
   * throws.
   */
  private HomeFragment.HomeTodayFreeReportHolder target;

  @UiThread
  public HomeFragment$HomeTodayFreeReportHolder_ViewBinding(
      HomeFragment.HomeTodayFreeReportHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing under source or the view is
    // not of the stated class. A layout missing any of these five ids fails at construction.
    target.homeFreeReportHomeImg = Utils.findRequiredViewAsType(source, R.id.home_free_report_home_img, "field 'homeFreeReportHomeImg'", ImageView.class);
    target.homeFreeReportHomeName = Utils.findRequiredViewAsType(source, R.id.home_free_report_home_name, "field 'homeFreeReportHomeName'", TextView.class);
    target.homeFreeReportMatchTime = Utils.findRequiredViewAsType(source, R.id.home_free_report_match_time, "field 'homeFreeReportMatchTime'", TextView.class);
    target.homeFreeReportGuestImg = Utils.findRequiredViewAsType(source, R.id.home_free_report_guest_img, "field 'homeFreeReportGuestImg'", ImageView.class);
    target.homeFreeReportGuestName = Utils.findRequiredViewAsType(source, R.id.home_free_report_guest_name, "field 'homeFreeReportGuestName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HomeTodayFreeReportHolder target = this.target;
    // This guard makes unbind single-use. Calling it twice throws "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls mirror the constructor's assignments one for one. A field added to one list
    // needs the same entry in the other.
    target.homeFreeReportHomeImg = null;
    target.homeFreeReportHomeName = null;
    target.homeFreeReportMatchTime = null;
    target.homeFreeReportGuestImg = null;
    target.homeFreeReportGuestName = null;
  }
}
