/*
 * Wires the header views of TodayMatchListActivity.HeaderLayout. The constructor looks up each
 * view by id in the inflated header and stores it in the matching field of the target. It also
 * attaches a debounced click listener to the back button, which calls the target's onViewClicked.
 * unbind reverses this once by clearing the fields and the listener. The binding must be built
 * before the fields are read, and it can be unbound at most once.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class TodayMatchListActivity$HeaderLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private TodayMatchListActivity.HeaderLayout target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after the
   * target's fields are nulled.
   */
  private View viewIbToolbarBack;

  @UiThread
  public TodayMatchListActivity$HeaderLayout_ViewBinding(final TodayMatchListActivity.HeaderLayout target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has another type, so the header layout must contain every one of these ids.
    target.headerTodayMatchImg = Utils.findRequiredViewAsType(source, R.id.header_today_match_img, "field 'headerTodayMatchImg'", ImageView.class);
    target.headerTodayMatchText = Utils.findRequiredViewAsType(source, R.id.header_today_match_text, "field 'headerTodayMatchText'", WJTextView.class);
    view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibToolbarBack' and method 'onViewClicked'");
    target.ibToolbarBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibToolbarBack'", ImageButton.class);
    viewIbToolbarBack = view;
    // Debouncing drops taps that arrive close together, so a double tap on back calls
    // onViewClicked, which finishes the activity, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.headerAllForecastImgBack = Utils.findRequiredViewAsType(source, R.id.header_all_forecast_img_back, "field 'headerAllForecastImgBack'", ImageView.class);
    target.headerAllForecastText = Utils.findRequiredViewAsType(source, R.id.header_all_forecast_text, "field 'headerAllForecastText'", TextView.class);
    target.headerAllForecastBack = Utils.findRequiredViewAsType(source, R.id.header_all_forecast_back, "field 'headerAllForecastBack'", FrameLayout.class);
    target.headerTodayCheckLeftLine = Utils.findRequiredViewAsType(source, R.id.header_today_check_left_line, "field 'headerTodayCheckLeftLine'", WJTextView.class);
    target.headerTodayCheckPromptText = Utils.findRequiredViewAsType(source, R.id.header_today_check_prompt_text, "field 'headerTodayCheckPromptText'", TextView.class);
    target.headerTodayCheckBack = Utils.findRequiredViewAsType(source, R.id.header_today_check_back, "field 'headerTodayCheckBack'", LinearLayout.class);
    target.headerPromptBack = Utils.findRequiredViewAsType(source, R.id.header_prompt_back, "field 'headerPromptBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayMatchListActivity.HeaderLayout target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTodayMatchImg = null;
    target.headerTodayMatchText = null;
    target.ibToolbarBack = null;
    target.headerAllForecastImgBack = null;
    target.headerAllForecastText = null;
    target.headerAllForecastBack = null;
    target.headerTodayCheckLeftLine = null;
    target.headerTodayCheckPromptText = null;
    target.headerTodayCheckBack = null;
    target.headerPromptBack = null;

    // Removing the listener drops its reference to target, so the button no longer reaches the
    // header object or its activity.
    viewIbToolbarBack.setOnClickListener(null);
    viewIbToolbarBack = null;
  }
}
