/*
 * Binds one line of the score-ranking table. Six text views, numbered one to six, are looked up in
 * source and stored on the line helper. There is no click handling, so unbind only nulls those six
 * fields after checking that the binding has not already been cleared.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataScoreRankingHelper$GameDetailDataScoreRankingLineTextHelper_ViewBinding implements Unbinder {
  /**
   * The line helper whose six text fields are filled here. unbind nulls it to mark the binding as
   * spent.
   */
  private GameDetailDataFragment.GameDetailDataScoreRankingHelper.GameDetailDataScoreRankingLineTextHelper target;

  @UiThread
  public GameDetailDataFragment$GameDetailDataScoreRankingHelper$GameDetailDataScoreRankingLineTextHelper_ViewBinding(GameDetailDataFragment.GameDetailDataScoreRankingHelper.GameDetailDataScoreRankingLineTextHelper target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws at once and names the field in the
    // message, so the line layout must contain all six ids.
    target.dataScoreRankingTeamText1 = Utils.findRequiredViewAsType(source, R.id.data_score_ranking_team_text1, "field 'dataScoreRankingTeamText1'", TextView.class);
    target.dataScoreRankingTeamText2 = Utils.findRequiredViewAsType(source, R.id.data_score_ranking_team_text2, "field 'dataScoreRankingTeamText2'", TextView.class);
    target.dataScoreRankingTeamText3 = Utils.findRequiredViewAsType(source, R.id.data_score_ranking_team_text3, "field 'dataScoreRankingTeamText3'", TextView.class);
    target.dataScoreRankingTeamText4 = Utils.findRequiredViewAsType(source, R.id.data_score_ranking_team_text4, "field 'dataScoreRankingTeamText4'", TextView.class);
    target.dataScoreRankingTeamText5 = Utils.findRequiredViewAsType(source, R.id.data_score_ranking_team_text5, "field 'dataScoreRankingTeamText5'", TextView.class);
    target.dataScoreRankingTeamText6 = Utils.findRequiredViewAsType(source, R.id.data_score_ranking_team_text6, "field 'dataScoreRankingTeamText6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataScoreRankingHelper.GameDetailDataScoreRankingLineTextHelper target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataScoreRankingTeamText1 = null;
    target.dataScoreRankingTeamText2 = null;
    target.dataScoreRankingTeamText3 = null;
    target.dataScoreRankingTeamText4 = null;
    target.dataScoreRankingTeamText5 = null;
    target.dataScoreRankingTeamText6 = null;
  }
}
