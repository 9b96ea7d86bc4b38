/*
 * Binds ten TextViews, leagueRankingData1 to leagueRankingData10, from ids league_ranking_data_1
 * to league_ranking_data_10 into a MatchDetailLeagueRankingDataHolder. unbind nulls them all. No
 * click listeners are attached, so unbind has only fields to clear.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MatchDetailDataFragment$MatchDetailLeagueRankingDataHolder_ViewBinding implements Unbinder {
  private MatchDetailDataFragment.MatchDetailLeagueRankingDataHolder target;

  @UiThread
  public MatchDetailDataFragment$MatchDetailLeagueRankingDataHolder_ViewBinding(MatchDetailDataFragment.MatchDetailLeagueRankingDataHolder target,
      View source) {
    this.target = target;

    // Field number N uses id league_ranking_data_N. Adding an eleventh cell needs the layout id,
    // the holder field, a line here and a line in unbind.
    target.leagueRankingData1 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_1, "field 'leagueRankingData1'", TextView.class);
    target.leagueRankingData2 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_2, "field 'leagueRankingData2'", TextView.class);
    target.leagueRankingData3 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_3, "field 'leagueRankingData3'", TextView.class);
    target.leagueRankingData4 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_4, "field 'leagueRankingData4'", TextView.class);
    target.leagueRankingData5 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_5, "field 'leagueRankingData5'", TextView.class);
    target.leagueRankingData6 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_6, "field 'leagueRankingData6'", TextView.class);
    target.leagueRankingData7 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_7, "field 'leagueRankingData7'", TextView.class);
    target.leagueRankingData8 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_8, "field 'leagueRankingData8'", TextView.class);
    target.leagueRankingData9 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_9, "field 'leagueRankingData9'", TextView.class);
    // If any of the ten ids is missing, or its view is not a TextView, construction throws
    // IllegalStateException before the holder is usable.
    target.leagueRankingData10 = Utils.findRequiredViewAsType(source, R.id.league_ranking_data_10, "field 'leagueRankingData10'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailDataFragment.MatchDetailLeagueRankingDataHolder target = this.target;
    // unbind cannot be called twice; the cleared this.target makes the second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines are in the same order as the constructor, so each field bound there has a
    // matching reset here.
    target.leagueRankingData1 = null;
    target.leagueRankingData2 = null;
    target.leagueRankingData3 = null;
    target.leagueRankingData4 = null;
    target.leagueRankingData5 = null;
    target.leagueRankingData6 = null;
    target.leagueRankingData7 = null;
    target.leagueRankingData8 = null;
    target.leagueRankingData9 = null;
    target.leagueRankingData10 = null;
  }
}
