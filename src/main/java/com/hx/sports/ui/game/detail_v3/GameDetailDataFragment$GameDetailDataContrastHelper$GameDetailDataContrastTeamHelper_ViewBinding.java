/*
 * Wires the seven text views of one team row in the data comparison section into the nested team
 * helper, and sets those fields back to null on unbind. The constructor must run on the UI thread
 * with the row's root view as source, and unbind works only once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataContrastHelper$GameDetailDataContrastTeamHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataContrastHelper.GameDetailDataContrastTeamHelper target;

  @UiThread
  public GameDetailDataFragment$GameDetailDataContrastHelper$GameDetailDataContrastTeamHelper_ViewBinding(GameDetailDataFragment.GameDetailDataContrastHelper.GameDetailDataContrastTeamHelper target,
      View source) {
    // Stored so that unbind can find the fields to clear; a null target afterwards marks the
    // bindings as released.
    this.target = target;

    // Each lookup searches only inside source and throws IllegalStateException naming the field if
    // the id is missing or the view is not a TextView, so a layout mismatch fails here and not
    // later.
    target.dataContrastTeamName = Utils.findRequiredViewAsType(source, R.id.data_contrast_team_name, "field 'dataContrastTeamName'", TextView.class);
    target.dataContrastTeamLeague = Utils.findRequiredViewAsType(source, R.id.data_contrast_team_league, "field 'dataContrastTeamLeague'", TextView.class);
    target.dataContrastTeamTotalIncome = Utils.findRequiredViewAsType(source, R.id.data_contrast_team_total_income, "field 'dataContrastTeamTotalIncome'", TextView.class);
    target.dataContrastTeamTotalLost = Utils.findRequiredViewAsType(source, R.id.data_contrast_team_total_lost, "field 'dataContrastTeamTotalLost'", TextView.class);
    target.dataContrastTeamWin = Utils.findRequiredViewAsType(source, R.id.data_contrast_team_win, "field 'dataContrastTeamWin'", TextView.class);
    target.dataContrastTeamEqual = Utils.findRequiredViewAsType(source, R.id.data_contrast_team_equal, "field 'dataContrastTeamEqual'", TextView.class);
    target.dataContrastTeamLose = Utils.findRequiredViewAsType(source, R.id.data_contrast_team_lose, "field 'dataContrastTeamLose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataContrastHelper.GameDetailDataContrastTeamHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the null check above instead of
    // silently doing nothing.
    this.target = null;

    target.dataContrastTeamName = null;
    target.dataContrastTeamLeague = null;
    target.dataContrastTeamTotalIncome = null;
    target.dataContrastTeamTotalLost = null;
    target.dataContrastTeamWin = null;
    target.dataContrastTeamEqual = null;
    target.dataContrastTeamLose = null;
  }
}
