/*
 * Binds the "more" button and the recycler view of a HomeFragment.HomeExpertSayHolder, and sends
 * taps on the button to the holder's no-argument onViewClicked. The button view is also kept in
 * moreButton, so unbind can still detach its listener after it has nulled the holder's fields.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HomeFragment$HomeExpertSayHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomeExpertSayHolder target;

  /**
   * Kept only so unbind can remove the click listener. The holder's own field is already null by
   * then.
   */
  private View moreButton;

  @UiThread
  public HomeFragment$HomeExpertSayHolder_ViewBinding(final HomeFragment.HomeExpertSayHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click wiring. castView then checks that the view is
    // a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.home_export_say_more_btn, "field 'homeExportSayMoreBtn' and method 'onViewClicked'");
    target.homeExportSayMoreBtn = Utils.castView(view, R.id.home_export_say_more_btn, "field 'homeExportSayMoreBtn'", TextView.class);
    moreButton = view;
    // The debounced listener drops repeat taps that arrive before it re-enables itself. It also
    // captures target, so the button keeps the holder reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HomeExpertSayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeExportSayMoreBtn = null;
    target.recyclerView = null;

    // Removing the listener breaks the button's link back to target through the captured
    // reference.
    moreButton.setOnClickListener(null);
    moreButton = null;
  }
}
