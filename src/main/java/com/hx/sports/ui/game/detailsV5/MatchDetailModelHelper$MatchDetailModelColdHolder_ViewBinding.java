/*
 * Butter Knife binding for the cold-model holder: it resolves the number label, its background
 * bar, a RadarChart, a description and three score TextViews from source, and unbind() nulls them
 * once. The label and bar bound here are the views that ColdNumPostRunnable and
 * ColdNumPositionRunnable measure and reposition.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.hx.sports.R;

public class MatchDetailModelHelper$MatchDetailModelColdHolder_ViewBinding implements Unbinder {
  private MatchDetailModelHelper.MatchDetailModelColdHolder holder;

  @UiThread
  public MatchDetailModelHelper$MatchDetailModelColdHolder_ViewBinding(MatchDetailModelHelper.MatchDetailModelColdHolder holder,
      View source) {
    this.holder = holder;

    holder.matchInfo = Utils.findRequiredView(source, R.id.match_info, "field 'matchInfo'");
    // ColdNumPositionRunnable casts this label's layout params to LinearLayout.LayoutParams, so
    // the layout must keep modelColdNum directly inside a LinearLayout.
    holder.modelColdNum = Utils.findRequiredViewAsType(source, R.id.model_cold_num, "field 'modelColdNum'", TextView.class);
    holder.modelColdChart = Utils.findRequiredViewAsType(source, R.id.model_cold_chart, "field 'modelColdChart'", RadarChart.class);
    holder.modelColdDesc = Utils.findRequiredViewAsType(source, R.id.model_cold_desc, "field 'modelColdDesc'", TextView.class);
    // modelColdNumBack's measured width is the full width that the label's position is scaled
    // against.
    holder.modelColdNumBack = Utils.findRequiredViewAsType(source, R.id.model_cold_num_back, "field 'modelColdNumBack'", LinearLayout.class);
    holder.modelColdScoreLowText = Utils.findRequiredViewAsType(source, R.id.model_cold_score_low_text, "field 'modelColdScoreLowText'", TextView.class);
    holder.modelColdScoreMiddleText = Utils.findRequiredViewAsType(source, R.id.model_cold_score_middle_text, "field 'modelColdScoreMiddleText'", TextView.class);
    holder.modelColdScoreHighText = Utils.findRequiredViewAsType(source, R.id.model_cold_score_high_text, "field 'modelColdScoreHighText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // holder is read into a local and cleared first, so a second unbind() throws rather than
    // clearing again.
    MatchDetailModelHelper.MatchDetailModelColdHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.matchInfo = null;
    holder.modelColdNum = null;
    holder.modelColdChart = null;
    holder.modelColdDesc = null;
    holder.modelColdNumBack = null;
    holder.modelColdScoreLowText = null;
    holder.modelColdScoreMiddleText = null;
    holder.modelColdScoreHighText = null;
  }
}
