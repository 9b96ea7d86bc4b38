/*
 * Binds a "more" button and a recycler view into a HomeFragment.HomeTodayExcellentMatchHolder, and
 * routes button taps to the holder's onViewClicked. The steps and the teardown match the
 * expert-say holder's binding: the same two resource ids are looked up, under whatever source view
 * this holder is given.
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

public class HomeFragment$HomeTodayExcellentMatchHolder_ViewBinding implements Unbinder {
  private HomeFragment.HomeTodayExcellentMatchHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's fields are nulled.
   */
  private View moreButton;

  @UiThread
  public HomeFragment$HomeTodayExcellentMatchHolder_ViewBinding(
      final HomeFragment.HomeTodayExcellentMatchHolder target, View source) {
    this.target = target;

    View view;
    // The view with this id must exist under source and be a TextView. Otherwise findRequiredView
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.home_export_say_more_btn, "field 'homeExportSayMoreBtn' and method 'onViewClicked'");
    target.homeExportSayMoreBtn = Utils.castView(view, R.id.home_export_say_more_btn, "field 'homeExportSayMoreBtn'", TextView.class);
    moreButton = view;
    // The listener captures target, so the view references the holder until unbind sets the
    // listener to null.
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
    HomeFragment.HomeTodayExcellentMatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeExportSayMoreBtn = null;
    target.recyclerView = null;

    // Done after the fields are nulled, which is why the button view is held in its own field.
    moreButton.setOnClickListener(null);
    moreButton = null;
  }
}
