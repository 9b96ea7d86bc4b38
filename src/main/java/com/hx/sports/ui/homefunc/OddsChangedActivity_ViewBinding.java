/*
 * Connects each view field of OddsChangedActivity to its view inside a given root view, and later
 * clears those fields. The constructor looks up every id under the source and assigns the typed
 * view to its field. unbind sets all of those fields back to null so the activity no longer holds
 * the views. The two steps must happen in that order, and unbind succeeds only once.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

/**
 * Implements Unbinder so whoever receives it from ButterKnife.bind can release the bindings.
 */
public class OddsChangedActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private OddsChangedActivity target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view is not of the given
   * class. Its message quotes the field name. So the layout must contain all 26 ids with matching
   * view types.
   */
  @UiThread
  public OddsChangedActivity_ViewBinding(OddsChangedActivity target, View source) {
    this.target = target;

    target.navRightBtn = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    target.matchInfoHomeImg = Utils.findRequiredViewAsType(source, R.id.match_info_home_img, "field 'matchInfoHomeImg'", ImageView.class);
    target.matchInfoHomeName = Utils.findRequiredViewAsType(source, R.id.match_info_home_name, "field 'matchInfoHomeName'", TextView.class);
    target.matchInfoHomeOdds = Utils.findRequiredViewAsType(source, R.id.match_info_home_odds, "field 'matchInfoHomeOdds'", TextView.class);
    target.matchInfoTeamTime = Utils.findRequiredViewAsType(source, R.id.match_info_team_time, "field 'matchInfoTeamTime'", TextView.class);
    target.matchInfoEqualOdds = Utils.findRequiredViewAsType(source, R.id.match_info_equal_odds, "field 'matchInfoEqualOdds'", TextView.class);
    target.matchInfoGuestImg = Utils.findRequiredViewAsType(source, R.id.match_info_guest_img, "field 'matchInfoGuestImg'", ImageView.class);
    target.matchInfoGuestName = Utils.findRequiredViewAsType(source, R.id.match_info_guest_name, "field 'matchInfoGuestName'", TextView.class);
    target.matchInfoGuestOdds = Utils.findRequiredViewAsType(source, R.id.match_info_guest_odds, "field 'matchInfoGuestOdds'", TextView.class);
    target.oddsChangeLeftWinPercent = Utils.findRequiredViewAsType(source, R.id.odds_change_left_win_percent, "field 'oddsChangeLeftWinPercent'", TextView.class);
    target.oddsChangeLeftWin = Utils.findRequiredViewAsType(source, R.id.odds_change_left_win, "field 'oddsChangeLeftWin'", WJTextView.class);
    target.oddsChangeLeftEqualPercent = Utils.findRequiredViewAsType(source, R.id.odds_change_left_equal_percent, "field 'oddsChangeLeftEqualPercent'", TextView.class);
    target.oddsChangeLeftEqual = Utils.findRequiredViewAsType(source, R.id.odds_change_left_equal, "field 'oddsChangeLeftEqual'", WJTextView.class);
    target.oddsChangeLeftLosePercent = Utils.findRequiredViewAsType(source, R.id.odds_change_left_lose_percent, "field 'oddsChangeLeftLosePercent'", TextView.class);
    target.oddsChangeLeftLose = Utils.findRequiredViewAsType(source, R.id.odds_change_left_lose, "field 'oddsChangeLeftLose'", WJTextView.class);
    target.oddsChangeRightWinPercent = Utils.findRequiredViewAsType(source, R.id.odds_change_right_win_percent, "field 'oddsChangeRightWinPercent'", TextView.class);
    target.oddsChangeRightWin = Utils.findRequiredViewAsType(source, R.id.odds_change_right_win, "field 'oddsChangeRightWin'", WJTextView.class);
    target.oddsChangeRightEqualPercent = Utils.findRequiredViewAsType(source, R.id.odds_change_right_equal_percent, "field 'oddsChangeRightEqualPercent'", TextView.class);
    target.oddsChangeRightEqual = Utils.findRequiredViewAsType(source, R.id.odds_change_right_equal, "field 'oddsChangeRightEqual'", WJTextView.class);
    target.oddsChangeRightLosePercent = Utils.findRequiredViewAsType(source, R.id.odds_change_right_lose_percent, "field 'oddsChangeRightLosePercent'", TextView.class);
    target.oddsChangeRightLose = Utils.findRequiredViewAsType(source, R.id.odds_change_right_lose, "field 'oddsChangeRightLose'", WJTextView.class);
    target.oddsChangeMiddleContent = Utils.findRequiredViewAsType(source, R.id.odds_change_middle_content, "field 'oddsChangeMiddleContent'", WJTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.oddsChangeModelDescBack = Utils.findRequiredViewAsType(source, R.id.odds_change_model_desc_back, "field 'oddsChangeModelDescBack'", CardView.class);
    target.oddsChangeIOFMBack = Utils.findRequiredViewAsType(source, R.id.odds_change_IOFM_back, "field 'oddsChangeIOFMBack'", LinearLayout.class);
    target.oddsChangeSimilarAllCount = Utils.findRequiredViewAsType(source, R.id.odds_change_similar_all_count, "field 'oddsChangeSimilarAllCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsChangedActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    // After this point, each bound field in the activity is null, and activity code must not use
    // these views.
    target.navRightBtn = null;
    target.matchInfoHomeImg = null;
    target.matchInfoHomeName = null;
    target.matchInfoHomeOdds = null;
    target.matchInfoTeamTime = null;
    target.matchInfoEqualOdds = null;
    target.matchInfoGuestImg = null;
    target.matchInfoGuestName = null;
    target.matchInfoGuestOdds = null;
    target.oddsChangeLeftWinPercent = null;
    target.oddsChangeLeftWin = null;
    target.oddsChangeLeftEqualPercent = null;
    target.oddsChangeLeftEqual = null;
    target.oddsChangeLeftLosePercent = null;
    target.oddsChangeLeftLose = null;
    target.oddsChangeRightWinPercent = null;
    target.oddsChangeRightWin = null;
    target.oddsChangeRightEqualPercent = null;
    target.oddsChangeRightEqual = null;
    target.oddsChangeRightLosePercent = null;
    target.oddsChangeRightLose = null;
    target.oddsChangeMiddleContent = null;
    target.recyclerView = null;
    target.oddsChangeModelDescBack = null;
    target.oddsChangeIOFMBack = null;
    target.oddsChangeSimilarAllCount = null;
  }
}
