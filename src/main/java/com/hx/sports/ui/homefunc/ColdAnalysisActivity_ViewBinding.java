/*
 * Connects the views of the cold-analysis screen to fields of ColdAnalysisActivity and later
 * releases them. The constructor looks up each view by resource id inside source and casts it to
 * the field's type. unbind nulls the same fields so the activity no longer holds the views.
 * Construction comes first, and unbind may run only once per instance, because it clears the
 * stored target and checks it on entry.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.hx.sports.R;

/**
 * Implements Unbinder, so a caller holding this object can release the views without knowing the
 * activity's field names.
 */
public class ColdAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ColdAnalysisActivity target;

  /**
   * Runs on the UI thread after the layout is inflated into source. Each lookup is required, so a
   * missing id or a view of another class fails here with the quoted field description, not later
   * as a null field.
   */
  @UiThread
  public ColdAnalysisActivity_ViewBinding(ColdAnalysisActivity target, View source) {
    this.target = target;

    target.navRightBtn = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    target.coldAnalysisMiddleNone = Utils.findRequiredViewAsType(source, R.id.cold_analysis_middle_none, "field 'coldAnalysisMiddleNone'", TextView.class);
    target.coldAnalysisMiddleScore = Utils.findRequiredViewAsType(source, R.id.cold_analysis_middle_score, "field 'coldAnalysisMiddleScore'", TextView.class);
    target.coldAnalysisStar1 = Utils.findRequiredViewAsType(source, R.id.cold_analysis_star_1, "field 'coldAnalysisStar1'", ImageView.class);
    target.coldAnalysisStar2 = Utils.findRequiredViewAsType(source, R.id.cold_analysis_star_2, "field 'coldAnalysisStar2'", ImageView.class);
    target.coldAnalysisStar3 = Utils.findRequiredViewAsType(source, R.id.cold_analysis_star_3, "field 'coldAnalysisStar3'", ImageView.class);
    target.coldAnalysisStar4 = Utils.findRequiredViewAsType(source, R.id.cold_analysis_star_4, "field 'coldAnalysisStar4'", ImageView.class);
    target.coldAnalysisStar5 = Utils.findRequiredViewAsType(source, R.id.cold_analysis_star_5, "field 'coldAnalysisStar5'", ImageView.class);
    target.coldAnalysisMiddleDesc = Utils.findRequiredViewAsType(source, R.id.cold_analysis_middle_desc, "field 'coldAnalysisMiddleDesc'", TextView.class);
    target.coldAnalysisMiddleContent = Utils.findRequiredViewAsType(source, R.id.cold_analysis_middle_content, "field 'coldAnalysisMiddleContent'", LinearLayout.class);
    // The field is typed as RadarChart, so the layout must declare that chart class at this id or
    // the type check fails.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChart'", RadarChart.class);
    target.matchInfoHomeImg = Utils.findRequiredViewAsType(source, R.id.match_info_home_img, "field 'matchInfoHomeImg'", ImageView.class);
    target.matchInfoHomeName = Utils.findRequiredViewAsType(source, R.id.match_info_home_name, "field 'matchInfoHomeName'", TextView.class);
    target.matchInfoHomeOdds = Utils.findRequiredViewAsType(source, R.id.match_info_home_odds, "field 'matchInfoHomeOdds'", TextView.class);
    target.matchInfoTeamTime = Utils.findRequiredViewAsType(source, R.id.match_info_team_time, "field 'matchInfoTeamTime'", TextView.class);
    target.matchInfoEqualOdds = Utils.findRequiredViewAsType(source, R.id.match_info_equal_odds, "field 'matchInfoEqualOdds'", TextView.class);
    target.matchInfoGuestImg = Utils.findRequiredViewAsType(source, R.id.match_info_guest_img, "field 'matchInfoGuestImg'", ImageView.class);
    target.matchInfoGuestName = Utils.findRequiredViewAsType(source, R.id.match_info_guest_name, "field 'matchInfoGuestName'", TextView.class);
    target.matchInfoGuestOdds = Utils.findRequiredViewAsType(source, R.id.match_info_guest_odds, "field 'matchInfoGuestOdds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    ColdAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call see null and throw at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line.
    target.navRightBtn = null;
    target.coldAnalysisMiddleNone = null;
    target.coldAnalysisMiddleScore = null;
    target.coldAnalysisStar1 = null;
    target.coldAnalysisStar2 = null;
    target.coldAnalysisStar3 = null;
    target.coldAnalysisStar4 = null;
    target.coldAnalysisStar5 = null;
    target.coldAnalysisMiddleDesc = null;
    target.coldAnalysisMiddleContent = null;
    target.radarChart = null;
    target.matchInfoHomeImg = null;
    target.matchInfoHomeName = null;
    target.matchInfoHomeOdds = null;
    target.matchInfoTeamTime = null;
    target.matchInfoEqualOdds = null;
    target.matchInfoGuestImg = null;
    target.matchInfoGuestName = null;
    target.matchInfoGuestOdds = null;
  }
}
