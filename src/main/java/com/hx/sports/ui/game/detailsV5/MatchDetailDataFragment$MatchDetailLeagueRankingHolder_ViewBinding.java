/*
 * Fills a MatchDetailLeagueRankingHolder with 28 views from its item layout: home and guest names,
 * BGAProgressBar and TextView pairs for each side, league labels, a title, eight getLeagueRank
 * views and three LinearLayout backs. Nothing here attaches a listener, so the binding only stores
 * and clears references. The constructor must run on the UI thread with a source that has every
 * id. unbind nulls each of the 28 fields and may be called once only.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

public class MatchDetailDataFragment$MatchDetailLeagueRankingHolder_ViewBinding implements Unbinder {
  private MatchDetailDataFragment.MatchDetailLeagueRankingHolder target;

  @UiThread
  public MatchDetailDataFragment$MatchDetailLeagueRankingHolder_ViewBinding(MatchDetailDataFragment.MatchDetailLeagueRankingHolder target, View source) {
    this.target = target;

    // Both team names are bound as WJTextView. If the view under the id has another class, the
    // lookup throws IllegalStateException naming the field.
    target.leagueRankHomeName = Utils.findRequiredViewAsType(source, R.id.league_rank_home_name, "field 'leagueRankHomeName'", WJTextView.class);
    target.leagueRankGuestName = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_name, "field 'leagueRankGuestName'", WJTextView.class);
    // The home side's bars and texts come in pairs. Each BGAProgressBar is bound just before its
    // TextView for the current league, the last league and the score.
    target.leagueRankHomeCurLeaguePercentBar = Utils.findRequiredViewAsType(source, R.id.league_rank_home_cur_league_percent_bar, "field 'leagueRankHomeCurLeaguePercentBar'", BGAProgressBar.class);
    target.leagueRankHomeCurLeagueText = Utils.findRequiredViewAsType(source, R.id.league_rank_home_cur_league_text, "field 'leagueRankHomeCurLeagueText'", TextView.class);
    target.leagueRankHomeLastLeaguePercentBar = Utils.findRequiredViewAsType(source, R.id.league_rank_home_last_league_percent_bar, "field 'leagueRankHomeLastLeaguePercentBar'", BGAProgressBar.class);
    target.leagueRankHomeLastLeagueText = Utils.findRequiredViewAsType(source, R.id.league_rank_home_last_league_text, "field 'leagueRankHomeLastLeagueText'", TextView.class);
    target.leagueRankHomeScorePercentBar = Utils.findRequiredViewAsType(source, R.id.league_rank_home_score_percent_bar, "field 'leagueRankHomeScorePercentBar'", BGAProgressBar.class);
    target.leagueRankHomeScoreText = Utils.findRequiredViewAsType(source, R.id.league_rank_home_score_text, "field 'leagueRankHomeScoreText'", TextView.class);
    // The guest pairs repeat the home ones for the current and last league. The guest score pair
    // is bound further down.
    target.leagueRankGuestCurLeaguePercentBar = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_cur_league_percent_bar, "field 'leagueRankGuestCurLeaguePercentBar'", BGAProgressBar.class);
    target.leagueRankGuestCurLeagueText = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_cur_league_text, "field 'leagueRankGuestCurLeagueText'", TextView.class);
    target.leagueRankGuestLastLeaguePercentBar = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_last_league_percent_bar, "field 'leagueRankGuestLastLeaguePercentBar'", BGAProgressBar.class);
    target.leagueRankGuestLastLeagueText = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_last_league_text, "field 'leagueRankGuestLastLeagueText'", TextView.class);
    target.leagueRankHomeLeague = Utils.findRequiredViewAsType(source, R.id.league_rank_home_league, "field 'leagueRankHomeLeague'", TextView.class);
    target.leagueRankGuestLeague = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_league, "field 'leagueRankGuestLeague'", TextView.class);
    // The title and the eight getLeagueRank fields use findRequiredView, so they are plain View
    // and their type is not checked.
    target.leagueRankTitle = Utils.findRequiredView(source, R.id.league_rank_title, "field 'leagueRankTitle'");
    // The description string repeats the field name exactly, including its get prefix. If this id
    // is missing, that name appears in the exception.
    target.getLeagueRankHomeZong = Utils.findRequiredView(source, R.id.league_rank_home_zong, "field 'getLeagueRankHomeZong'");
    target.getLeagueRankHomeZhu = Utils.findRequiredView(source, R.id.league_rank_home_zhu, "field 'getLeagueRankHomeZhu'");
    target.getLeagueRankHomeKe = Utils.findRequiredView(source, R.id.league_rank_home_ke, "field 'getLeagueRankHomeKe'");
    target.getLeagueRankHomeJing = Utils.findRequiredView(source, R.id.league_rank_home_jing, "field 'getLeagueRankHomeJing'");
    target.getLeagueRankGuestZong = Utils.findRequiredView(source, R.id.league_rank_guest_zong, "field 'getLeagueRankGuestZong'");
    target.getLeagueRankGuestZhu = Utils.findRequiredView(source, R.id.league_rank_guest_zhu, "field 'getLeagueRankGuestZhu'");
    target.getLeagueRankGuestKe = Utils.findRequiredView(source, R.id.league_rank_guest_ke, "field 'getLeagueRankGuestKe'");
    target.getLeagueRankGuestJing = Utils.findRequiredView(source, R.id.league_rank_guest_jing, "field 'getLeagueRankGuestJing'");
    // The guest score bar and text are bound after the getLeagueRank views. A renamed id only
    // changes its own line.
    target.leagueRankGuestScorePercentBar = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_score_percent_bar, "field 'leagueRankGuestScorePercentBar'", BGAProgressBar.class);
    target.leagueRankGuestScoreText = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_score_text, "field 'leagueRankGuestScoreText'", TextView.class);
    // Three LinearLayout containers are bound last. If several ids are missing, the exception
    // names the first missing one in this order.
    target.leagueRankHomeLastBack = Utils.findRequiredViewAsType(source, R.id.league_rank_home_last_back, "field 'leagueRankHomeLastBack'", LinearLayout.class);
    target.leagueRankGuestLastBack = Utils.findRequiredViewAsType(source, R.id.league_rank_guest_last_back, "field 'leagueRankGuestLastBack'", LinearLayout.class);
    target.leagueRankProgressBack = Utils.findRequiredViewAsType(source, R.id.league_rank_progress_back, "field 'leagueRankProgressBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailDataFragment.MatchDetailLeagueRankingHolder target = this.target;
    // The guard makes the second unbind throw because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field resets follow the binding order, one for each field, so a new view needs a line in
    // both places.
    target.leagueRankHomeName = null;
    target.leagueRankGuestName = null;
    target.leagueRankHomeCurLeaguePercentBar = null;
    target.leagueRankHomeCurLeagueText = null;
    target.leagueRankHomeLastLeaguePercentBar = null;
    target.leagueRankHomeLastLeagueText = null;
    target.leagueRankHomeScorePercentBar = null;
    target.leagueRankHomeScoreText = null;
    target.leagueRankGuestCurLeaguePercentBar = null;
    target.leagueRankGuestCurLeagueText = null;
    target.leagueRankGuestLastLeaguePercentBar = null;
    target.leagueRankGuestLastLeagueText = null;
    target.leagueRankHomeLeague = null;
    target.leagueRankGuestLeague = null;
    target.leagueRankTitle = null;
    // These eight plain-View fields are cleared like the typed ones, so the holder keeps no view
    // reference after unbind.
    target.getLeagueRankHomeZong = null;
    target.getLeagueRankHomeZhu = null;
    target.getLeagueRankHomeKe = null;
    target.getLeagueRankHomeJing = null;
    target.getLeagueRankGuestZong = null;
    target.getLeagueRankGuestZhu = null;
    target.getLeagueRankGuestKe = null;
    target.getLeagueRankGuestJing = null;
    target.leagueRankGuestScorePercentBar = null;
    target.leagueRankGuestScoreText = null;
    target.leagueRankHomeLastBack = null;
    target.leagueRankGuestLastBack = null;
    target.leagueRankProgressBack = null;
  }
}
