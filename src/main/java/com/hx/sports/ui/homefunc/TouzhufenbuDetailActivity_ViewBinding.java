/*
 * Binds twelve views of the bet distribution screen onto TouzhufenbuDetailActivity fields and
 * clears them on unbind. No listeners are set here; the activity attaches its own to navRightBtn
 * after binding.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.hx.sports.R;

public class TouzhufenbuDetailActivity_ViewBinding implements Unbinder {
  private TouzhufenbuDetailActivity target;

  /**
   * Runs on the main thread; each lookup throws if its id is missing from source or the view has
   * another type, naming the field in the message, so a layout lacking any of these ids fails at
   * bind time.
   */
  @UiThread
  public TouzhufenbuDetailActivity_ViewBinding(TouzhufenbuDetailActivity target, View source) {
    this.target = target;

    target.touzhufenbuHomeName = Utils.findRequiredViewAsType(source, R.id.touzhufenbu_home_name, "field 'touzhufenbuHomeName'", TextView.class);
    target.touzhufenbuGuestName = Utils.findRequiredViewAsType(source, R.id.touzhufenbu_guest_name, "field 'touzhufenbuGuestName'", TextView.class);
    target.touzhufenbuWinOdds = Utils.findRequiredViewAsType(source, R.id.touzhufenbu_win_odds, "field 'touzhufenbuWinOdds'", TextView.class);
    target.touzhufenbuEqualOdds = Utils.findRequiredViewAsType(source, R.id.touzhufenbu_equal_odds, "field 'touzhufenbuEqualOdds'", TextView.class);
    target.touzhufenbuLoseOdds = Utils.findRequiredViewAsType(source, R.id.touzhufenbu_lose_odds, "field 'touzhufenbuLoseOdds'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pie_chart_1, "field 'pieChart1'", PieChart.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pie_chart_2, "field 'pieChart2'", PieChart.class);
    target.llBlockColors = Utils.findRequiredViewAsType(source, R.id.ll_block_colors, "field 'llBlockColors'", LinearLayout.class);
    target.tvMainVictory = Utils.findRequiredViewAsType(source, R.id.tv_main_victory, "field 'tvMainVictory'", TextView.class);
    target.tvAverageVictory = Utils.findRequiredViewAsType(source, R.id.tv_average_victory, "field 'tvAverageVictory'", TextView.class);
    target.tvNegativeVictory = Utils.findRequiredViewAsType(source, R.id.tv_negative_victory, "field 'tvNegativeVictory'", TextView.class);
    target.navRightBtn = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and the field nulled first, so a second unbind hits the check and throws
    // instead of clearing twice.
    TouzhufenbuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding the old view tree; with no
    // listeners installed, nothing else needs undoing.
    target.touzhufenbuHomeName = null;
    target.touzhufenbuGuestName = null;
    target.touzhufenbuWinOdds = null;
    target.touzhufenbuEqualOdds = null;
    target.touzhufenbuLoseOdds = null;
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.llBlockColors = null;
    target.tvMainVictory = null;
    target.tvAverageVictory = null;
    target.tvNegativeVictory = null;
    target.navRightBtn = null;
  }
}
