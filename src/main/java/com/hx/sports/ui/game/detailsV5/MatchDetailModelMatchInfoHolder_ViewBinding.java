/*
 * Wires the eight annotated views of MatchDetailModelMatchInfoHolder to views found by id in a
 * source view, and releases them in unbind(). ButterKnife.bind in that holder reaches this class
 * by its name, so the two class names must stay paired.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MatchDetailModelMatchInfoHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); a null here makes a repeated unbind() throw.
   */
  private MatchDetailModelMatchInfoHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field when its id is absent or the view
   * found is not of the requested class; fields assigned before the failure stay assigned.
   */
  @UiThread
  public MatchDetailModelMatchInfoHolder_ViewBinding(MatchDetailModelMatchInfoHolder target,
      View source) {
    this.target = target;

    target.matchInfoHomeImg = Utils.findRequiredViewAsType(source, R.id.match_info_home_img, "field 'matchInfoHomeImg'", ImageView.class);
    target.matchInfoHomeName = Utils.findRequiredViewAsType(source, R.id.match_info_home_name, "field 'matchInfoHomeName'", TextView.class);
    target.matchInfoMatchTime = Utils.findRequiredViewAsType(source, R.id.match_info_match_time, "field 'matchInfoMatchTime'", TextView.class);
    target.matchInfoTimeBack = Utils.findRequiredViewAsType(source, R.id.match_info_time_back, "field 'matchInfoTimeBack'", LinearLayout.class);
    target.matchInfoGuestImg = Utils.findRequiredViewAsType(source, R.id.match_info_guest_img, "field 'matchInfoGuestImg'", ImageView.class);
    target.matchInfoGuestName = Utils.findRequiredViewAsType(source, R.id.match_info_guest_name, "field 'matchInfoGuestName'", TextView.class);
    target.matchInfoTeamVs = Utils.findRequiredViewAsType(source, R.id.match_info_team_vs, "field 'matchInfoTeamVs'", TextView.class);
    target.matchInfoStatus = Utils.findRequiredViewAsType(source, R.id.match_info_status, "field 'matchInfoStatus'", TextView.class);
  }

  /**
   * Overrides must call through. Clearing the reference first makes a second call fail at the null
   * check, and the eight fields are then nulled to match the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchDetailModelMatchInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchInfoHomeImg = null;
    target.matchInfoHomeName = null;
    target.matchInfoMatchTime = null;
    target.matchInfoTimeBack = null;
    target.matchInfoGuestImg = null;
    target.matchInfoGuestName = null;
    target.matchInfoTeamVs = null;
    target.matchInfoStatus = null;
  }
}
