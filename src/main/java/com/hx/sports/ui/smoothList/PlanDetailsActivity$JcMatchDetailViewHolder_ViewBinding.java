/*
 * Fills a PlanDetailsActivity.JcMatchDetailViewHolder from one inflated match row: the title text,
 * the league text and the linear layout that receives the per-play-type rows. unbind nulls the
 * three fields and throws if an earlier unbind already ran.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class PlanDetailsActivity$JcMatchDetailViewHolder_ViewBinding implements Unbinder {
  private PlanDetailsActivity.JcMatchDetailViewHolder target;

  @UiThread
  public PlanDetailsActivity$JcMatchDetailViewHolder_ViewBinding(
      PlanDetailsActivity.JcMatchDetailViewHolder target, View source) {
    this.target = target;

    target.ivTeamTitle = Utils.findRequiredViewAsType(source, R.id.iv_team_title, "field 'ivTeamTitle'", TextView.class);
    target.ivTeamLeague = Utils.findRequiredViewAsType(source, R.id.iv_team_league, "field 'ivTeamLeague'", TextView.class);
    target.llPlayBackView = Utils.findRequiredViewAsType(source, R.id.ll_play_back_view, "field 'llPlayBackView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailsActivity.JcMatchDetailViewHolder target = this.target;
    // The holder reference is the only state here, so a null means the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeamTitle = null;
    target.ivTeamLeague = null;
    target.llPlayBackView = null;
  }
}
