/*
 * Connects a MatchDetailModelHelper.MatchDetailModelStatusHolder to the views of an inflated
 * layout and later cuts that link. The constructor looks up twenty-five views by resource id
 * inside the source view and writes each into the matching holder field: a home group and a guest
 * group of ten views each, plus five shared views. unbind() then sets the same twenty-five fields
 * back to null and drops the holder reference. The pair must be used as one bind followed by at
 * most one unbind.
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
import com.hx.sports.widget.WJTextView;

public class MatchDetailModelHelper$MatchDetailModelStatusHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set from construction until unbind(), and a null here is how a
   * second unbind() is detected.
   */
  private MatchDetailModelHelper.MatchDetailModelStatusHolder target;

  /**
   * Lookups run in field order. Butter Knife's findRequiredViewAsType throws
   * IllegalStateException, with the quoted field in its message, when the id is absent from source
   * or the view found is not of the requested class. The layout must therefore carry every id
   * below with a matching view type.
   */
  @UiThread
  public MatchDetailModelHelper$MatchDetailModelStatusHolder_ViewBinding(MatchDetailModelHelper.MatchDetailModelStatusHolder target,
      View source) {
    this.target = target;

    target.modelStatusHomeName = Utils.findRequiredViewAsType(source, R.id.model_status_home_name, "field 'modelStatusHomeName'", TextView.class);
    target.modelStatusGuestName = Utils.findRequiredViewAsType(source, R.id.model_status_guest_name, "field 'modelStatusGuestName'", TextView.class);
    target.modelStatusHomeNum = Utils.findRequiredViewAsType(source, R.id.model_status_home_num, "field 'modelStatusHomeNum'", TextView.class);
    target.modelStatusGuestNum = Utils.findRequiredViewAsType(source, R.id.model_status_guest_num, "field 'modelStatusGuestNum'", TextView.class);
    // The home and guest status views are requested as WJTextView, so the layout must use that
    // class at these two ids rather than a plain TextView.
    target.modelStatusHomeStatus = Utils.findRequiredViewAsType(source, R.id.model_status_home_status, "field 'modelStatusHomeStatus'", WJTextView.class);
    target.modelStatusHomeWinCount = Utils.findRequiredViewAsType(source, R.id.model_status_home_win_count, "field 'modelStatusHomeWinCount'", TextView.class);
    // Each win, equal and lose count has its own LinearLayout under a matching back id; these are
    // separate fields, and both ids must exist in the layout.
    target.modelStatusHomeWinBack = Utils.findRequiredViewAsType(source, R.id.model_status_home_win_back, "field 'modelStatusHomeWinBack'", LinearLayout.class);
    target.modelStatusHomeEqualCount = Utils.findRequiredViewAsType(source, R.id.model_status_home_equal_count, "field 'modelStatusHomeEqualCount'", TextView.class);
    target.modelStatusHomeEqualBack = Utils.findRequiredViewAsType(source, R.id.model_status_home_equal_back, "field 'modelStatusHomeEqualBack'", LinearLayout.class);
    target.modelStatusHomeLoseCount = Utils.findRequiredViewAsType(source, R.id.model_status_home_lose_count, "field 'modelStatusHomeLoseCount'", TextView.class);
    target.modelStatusHomeLoseBack = Utils.findRequiredViewAsType(source, R.id.model_status_home_lose_back, "field 'modelStatusHomeLoseBack'", LinearLayout.class);
    target.modelStatusHomeDesc = Utils.findRequiredViewAsType(source, R.id.model_status_home_desc, "field 'modelStatusHomeDesc'", TextView.class);
    target.modelStatusGuestStatus = Utils.findRequiredViewAsType(source, R.id.model_status_guest_status, "field 'modelStatusGuestStatus'", WJTextView.class);
    target.modelStatusGuestWinCount = Utils.findRequiredViewAsType(source, R.id.model_status_guest_win_count, "field 'modelStatusGuestWinCount'", TextView.class);
    target.modelStatusGuestWinBack = Utils.findRequiredViewAsType(source, R.id.model_status_guest_win_back, "field 'modelStatusGuestWinBack'", LinearLayout.class);
    target.modelStatusGuestEqualCount = Utils.findRequiredViewAsType(source, R.id.model_status_guest_equal_count, "field 'modelStatusGuestEqualCount'", TextView.class);
    target.modelStatusGuestEqualBack = Utils.findRequiredViewAsType(source, R.id.model_status_guest_equal_back, "field 'modelStatusGuestEqualBack'", LinearLayout.class);
    target.modelStatusGuestLoseCount = Utils.findRequiredViewAsType(source, R.id.model_status_guest_lose_count, "field 'modelStatusGuestLoseCount'", TextView.class);
    target.modelStatusGuestLoseBack = Utils.findRequiredViewAsType(source, R.id.model_status_guest_lose_back, "field 'modelStatusGuestLoseBack'", LinearLayout.class);
    target.modelStatusGuestDesc = Utils.findRequiredViewAsType(source, R.id.model_status_guest_desc, "field 'modelStatusGuestDesc'", TextView.class);
    // Looked up with findRequiredView, which still throws on a missing id but applies no class
    // check, so any kind of view may sit at this id.
    target.matchStatusTeamMatchList = Utils.findRequiredView(source, R.id.match_status_team_match_list, "field 'matchStatusTeamMatchList'");
    target.matchFakeBallDesc = Utils.findRequiredViewAsType(source, R.id.match_fake_ball_desc, "field 'matchFakeBallDesc'", TextView.class);
    target.matchStatusBack = Utils.findRequiredViewAsType(source, R.id.match_status_back, "field 'matchStatusBack'", LinearLayout.class);
    target.matchStatusContentView = Utils.findRequiredViewAsType(source, R.id.match_status_content_view, "field 'matchStatusContentView'", LinearLayout.class);
    target.modelStatusNumDesc = Utils.findRequiredViewAsType(source, R.id.model_status_num_desc, "field 'modelStatusNumDesc'", TextView.class);
  }

  /**
   * CallSuper requires any override to call this method; otherwise the fields set in the
   * constructor would be left pointing at the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchDetailModelHelper.MatchDetailModelStatusHolder target = this.target;
    // Guards against a second call: after the first unbind() the stored holder is null, so
    // repeating the call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding lets go of the holder even though
    // the local copy is still used below.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there must be added
    // here too, or the holder keeps its view.
    target.modelStatusHomeName = null;
    target.modelStatusGuestName = null;
    target.modelStatusHomeNum = null;
    target.modelStatusGuestNum = null;
    target.modelStatusHomeStatus = null;
    target.modelStatusHomeWinCount = null;
    target.modelStatusHomeWinBack = null;
    target.modelStatusHomeEqualCount = null;
    target.modelStatusHomeEqualBack = null;
    target.modelStatusHomeLoseCount = null;
    target.modelStatusHomeLoseBack = null;
    target.modelStatusHomeDesc = null;
    target.modelStatusGuestStatus = null;
    target.modelStatusGuestWinCount = null;
    target.modelStatusGuestWinBack = null;
    target.modelStatusGuestEqualCount = null;
    target.modelStatusGuestEqualBack = null;
    target.modelStatusGuestLoseCount = null;
    target.modelStatusGuestLoseBack = null;
    target.modelStatusGuestDesc = null;
    target.matchStatusTeamMatchList = null;
    target.matchFakeBallDesc = null;
    target.matchStatusBack = null;
    target.matchStatusContentView = null;
    target.modelStatusNumDesc = null;
  }
}
