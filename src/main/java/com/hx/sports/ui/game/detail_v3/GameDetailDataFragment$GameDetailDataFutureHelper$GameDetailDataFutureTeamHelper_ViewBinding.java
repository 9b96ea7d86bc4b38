/*
 * Wires the image, name label and list of one team block in the future data section into its
 * nested helper, and nulls those three fields on unbind. None of them take clicks, so there are no
 * listeners to remove.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataFutureHelper$GameDetailDataFutureTeamHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataFutureHelper.GameDetailDataFutureTeamHelper target;

  @UiThread
  public GameDetailDataFragment$GameDetailDataFutureHelper$GameDetailDataFutureTeamHelper_ViewBinding(GameDetailDataFragment.GameDetailDataFutureHelper.GameDetailDataFutureTeamHelper target,
      View source) {
    this.target = target;

    target.dataFutureTeamImage = Utils.findRequiredViewAsType(source, R.id.data_future_team_image, "field 'dataFutureTeamImage'", ImageView.class);
    target.dataFutureTeamName = Utils.findRequiredViewAsType(source, R.id.data_future_team_name, "field 'dataFutureTeamName'", TextView.class);
    // The id is looked up only within source, so other layouts that use the same id do not
    // interfere with this lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataFutureHelper.GameDetailDataFutureTeamHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws at the null check instead of clearing the fields again.
    this.target = null;

    target.dataFutureTeamImage = null;
    target.dataFutureTeamName = null;
    target.recyclerView = null;
  }
}
