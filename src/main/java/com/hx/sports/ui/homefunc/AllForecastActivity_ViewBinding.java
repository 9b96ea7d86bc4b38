/*
 * Binds the views of one AllForecastActivity screen to that activity's fields and later releases
 * them. The constructor looks up each view by resource id under a given root view and assigns it
 * to the matching field. unbind() sets every one of those fields back to null. The binding object
 * holds the activity in a single field, and that field makes unbind a one-shot call: the
 * constructor must run first, and unbind may run only once after it.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

/**
 * Implements ButterKnife's Unbinder, so a caller can keep this object and call unbind() when the
 * activity's views are torn down, without knowing which fields were bound.
 */
public class AllForecastActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind() call. Its null state is the only marker
   * that the bindings were already cleared.
   */
  private AllForecastActivity target;

  /**
   * Marked for the main thread because every lookup below walks the live view hierarchy under
   * source.
   */
  @UiThread
  public AllForecastActivity_ViewBinding(AllForecastActivity target, View source) {
    // Stored before any lookup. If a lookup below throws, the field is already set, and the target
    // keeps whatever fields were assigned before the failing one.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent under source or the view
    // is not of the given class. The quoted description is used only to name the field in that
    // error message. Each class argument must be assignable to the declared type of the target
    // field, or this line will not compile.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ibToolbarBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibToolbarBack'", ImageButton.class);
    target.navRightBtn = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The three percent text views are bound one per id. Their order here has no effect on the
    // result, because each lookup is independent.
    target.allForecastSpfShengPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_spf_sheng_percent, "field 'allForecastSpfShengPercent'", TextView.class);
    target.allForecastSpfPingPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_spf_ping_percent, "field 'allForecastSpfPingPercent'", TextView.class);
    target.allForecastSpfFuPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_spf_fu_percent, "field 'allForecastSpfFuPercent'", TextView.class);
    // Eight WJTextView fields bound from ids ending 0 to 7. Adding or removing one requires
    // editing this list, the matching null assignment in unbind, and the layout.
    target.allForecastJqs0 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_0, "field 'allForecastJqs0'", WJTextView.class);
    target.allForecastJqs1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_1, "field 'allForecastJqs1'", WJTextView.class);
    target.allForecastJqs2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_2, "field 'allForecastJqs2'", WJTextView.class);
    target.allForecastJqs3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_3, "field 'allForecastJqs3'", WJTextView.class);
    target.allForecastJqs4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_4, "field 'allForecastJqs4'", WJTextView.class);
    target.allForecastJqs5 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_5, "field 'allForecastJqs5'", WJTextView.class);
    target.allForecastJqs6 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_6, "field 'allForecastJqs6'", WJTextView.class);
    target.allForecastJqs7 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_7, "field 'allForecastJqs7'", WJTextView.class);
    // Each percent text view is paired with a separate WJTextView progress field under its own id.
    // Changing a layout element's class breaks the type check here at runtime, not at compile
    // time.
    target.allForecastDxqBigPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_big_percent, "field 'allForecastDxqBigPercent'", TextView.class);
    target.allForecastDxqSmallPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_small_percent, "field 'allForecastDxqSmallPercent'", TextView.class);
    target.allForecastDxqBigProgress = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_big_progress, "field 'allForecastDxqBigProgress'", WJTextView.class);
    target.allForecastDxqSmallProgress = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_small_progress, "field 'allForecastDxqSmallProgress'", WJTextView.class);
    // Four numbered text/percent pairs follow. The numbering in each field name matches the
    // numbering in its resource id.
    target.allForecastBfSp1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_1, "field 'allForecastBfSp1'", TextView.class);
    target.allForecastBfSpPercent1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_1, "field 'allForecastBfSpPercent1'", TextView.class);
    target.allForecastBfSp2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_2, "field 'allForecastBfSp2'", TextView.class);
    target.allForecastBfSpPercent2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_2, "field 'allForecastBfSpPercent2'", TextView.class);
    target.allForecastBfSp3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_3, "field 'allForecastBfSp3'", TextView.class);
    target.allForecastBfSpPercent3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_3, "field 'allForecastBfSpPercent3'", TextView.class);
    target.allForecastBfSp4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_4, "field 'allForecastBfSp4'", TextView.class);
    target.allForecastBfSpPercent4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_4, "field 'allForecastBfSpPercent4'", TextView.class);
    // The field name and the resource id differ in wording on this pair. Field and id are linked
    // only by the arguments on each line, not by their names.
    target.allForecastBqcSp1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_1, "field 'allForecastBqcSp1'", TextView.class);
    target.allForecastBfBqcPercent1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_bqc_percent_1, "field 'allForecastBfBqcPercent1'", TextView.class);
    target.allForecastBqcSp2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_2, "field 'allForecastBqcSp2'", TextView.class);
    target.allForecastBqcSpPercent2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_percent_2, "field 'allForecastBqcSpPercent2'", TextView.class);
    target.allForecastBqcSp3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_3, "field 'allForecastBqcSp3'", TextView.class);
    target.allForecastBqcSpPercent3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_percent_3, "field 'allForecastBqcSpPercent3'", TextView.class);
    target.allForecastBqcSp4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_4, "field 'allForecastBqcSp4'", TextView.class);
    target.allForecastBqcSpPercent4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_percent_4, "field 'allForecastBqcSpPercent4'", TextView.class);
    // These LinearLayout fields are the containers for the groups above. They are bound like any
    // other view, with no dependency on the children being found first.
    target.allForecastSpfView = Utils.findRequiredViewAsType(source, R.id.all_forecast_spf_view, "field 'allForecastSpfView'", LinearLayout.class);
    target.allForecastZjqView = Utils.findRequiredViewAsType(source, R.id.all_forecast_zjq_view, "field 'allForecastZjqView'", LinearLayout.class);
    target.allForecastDxqView = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_view, "field 'allForecastDxqView'", LinearLayout.class);
    target.allForecastBfView = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_view, "field 'allForecastBfView'", LinearLayout.class);
    target.allForecastBqcView = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_view, "field 'allForecastBqcView'", LinearLayout.class);
    // The match header views carry the same ids that ColdAnalysisActivity binds with @BindView. A
    // shared header layout therefore has to keep these ids and view classes unchanged.
    target.matchInfoHomeImg = Utils.findRequiredViewAsType(source, R.id.match_info_home_img, "field 'matchInfoHomeImg'", ImageView.class);
    target.matchInfoHomeName = Utils.findRequiredViewAsType(source, R.id.match_info_home_name, "field 'matchInfoHomeName'", TextView.class);
    target.matchInfoHomeOdds = Utils.findRequiredViewAsType(source, R.id.match_info_home_odds, "field 'matchInfoHomeOdds'", TextView.class);
    target.matchInfoTeamTime = Utils.findRequiredViewAsType(source, R.id.match_info_team_time, "field 'matchInfoTeamTime'", TextView.class);
    target.matchInfoEqualOdds = Utils.findRequiredViewAsType(source, R.id.match_info_equal_odds, "field 'matchInfoEqualOdds'", TextView.class);
    target.matchInfoGuestImg = Utils.findRequiredViewAsType(source, R.id.match_info_guest_img, "field 'matchInfoGuestImg'", ImageView.class);
    target.matchInfoGuestName = Utils.findRequiredViewAsType(source, R.id.match_info_guest_name, "field 'matchInfoGuestName'", TextView.class);
    target.matchInfoGuestOdds = Utils.findRequiredViewAsType(source, R.id.match_info_guest_odds, "field 'matchInfoGuestOdds'", TextView.class);
    target.allForecastYpBigPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_big_percent, "field 'allForecastYpBigPercent'", TextView.class);
    target.allForecastYpSmallPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_small_percent, "field 'allForecastYpSmallPercent'", TextView.class);
    target.allForecastYpBigProgress = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_big_progress, "field 'allForecastYpBigProgress'", WJTextView.class);
    target.allForecastYpSmallProgress = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_small_progress, "field 'allForecastYpSmallProgress'", WJTextView.class);
    target.allForecastYpView = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_view, "field 'allForecastYpView'", LinearLayout.class);
    target.allForecastYpHomeName = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_home_name, "field 'allForecastYpHomeName'", TextView.class);
    target.allForecastYpGuestName = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_guest_name, "field 'allForecastYpGuestName'", TextView.class);
    // Last lookup. If every lookup succeeds, all 56 fields are non-null once the constructor
    // returns.
    target.allForecastDxqTitle = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_title, "field 'allForecastDxqTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable because the field is nulled on the next steps, while the local is
    // still needed to clear the views.
    AllForecastActivity target = this.target;
    // Calling unbind twice, or after a failed first call, throws instead of silently doing
    // nothing. Callers must track that they unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding object no longer references the activity. Any
    // later unbind call then fails on the check above.
    this.target = null;

    // Nulls the same 56 fields in the same order the constructor assigned them. After this, any
    // activity code that touches one of these fields without a null check will throw a
    // NullPointerException.
    target.tvToolbarTitle = null;
    target.ibToolbarBack = null;
    target.navRightBtn = null;
    target.rlToolbar = null;
    target.allForecastSpfShengPercent = null;
    target.allForecastSpfPingPercent = null;
    target.allForecastSpfFuPercent = null;
    target.allForecastJqs0 = null;
    target.allForecastJqs1 = null;
    target.allForecastJqs2 = null;
    target.allForecastJqs3 = null;
    target.allForecastJqs4 = null;
    target.allForecastJqs5 = null;
    target.allForecastJqs6 = null;
    target.allForecastJqs7 = null;
    target.allForecastDxqBigPercent = null;
    target.allForecastDxqSmallPercent = null;
    target.allForecastDxqBigProgress = null;
    target.allForecastDxqSmallProgress = null;
    target.allForecastBfSp1 = null;
    target.allForecastBfSpPercent1 = null;
    target.allForecastBfSp2 = null;
    target.allForecastBfSpPercent2 = null;
    target.allForecastBfSp3 = null;
    target.allForecastBfSpPercent3 = null;
    target.allForecastBfSp4 = null;
    target.allForecastBfSpPercent4 = null;
    target.allForecastBqcSp1 = null;
    target.allForecastBfBqcPercent1 = null;
    target.allForecastBqcSp2 = null;
    target.allForecastBqcSpPercent2 = null;
    target.allForecastBqcSp3 = null;
    target.allForecastBqcSpPercent3 = null;
    target.allForecastBqcSp4 = null;
    target.allForecastBqcSpPercent4 = null;
    target.allForecastSpfView = null;
    target.allForecastZjqView = null;
    target.allForecastDxqView = null;
    target.allForecastBfView = null;
    target.allForecastBqcView = null;
    target.matchInfoHomeImg = null;
    target.matchInfoHomeName = null;
    target.matchInfoHomeOdds = null;
    target.matchInfoTeamTime = null;
    target.matchInfoEqualOdds = null;
    target.matchInfoGuestImg = null;
    target.matchInfoGuestName = null;
    target.matchInfoGuestOdds = null;
    target.allForecastYpBigPercent = null;
    target.allForecastYpSmallPercent = null;
    target.allForecastYpBigProgress = null;
    target.allForecastYpSmallProgress = null;
    target.allForecastYpView = null;
    target.allForecastYpHomeName = null;
    target.allForecastYpGuestName = null;
    // Final field cleared. A new field added to the constructor must also be added here, or it
    // keeps its view reference after unbind.
    target.allForecastDxqTitle = null;
  }
}
