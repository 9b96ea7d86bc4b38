/*
 * Connects a team-info helper to the views in one card's team section. The constructor looks up
 * each required view by id, stores it in the helper's matching field, and routes a debounced click
 * on the pick-button container to the helper's onViewClicked. unbind reverses this by clearing
 * every field and the listener, and it may be called only once per binding.
 */
package com.hx.sports.ui.home.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class HomeModelExponentialModelHelper$HomeModelExponentialModelTeamInfoHelper_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the binding has already been
   * released.
   */
  private HomeModelExponentialModelHelper.HomeModelExponentialModelTeamInfoHelper target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * target's references are cleared.
   */
  private View viewGameMatchXuandanBg;

  @UiThread
  public HomeModelExponentialModelHelper$HomeModelExponentialModelTeamInfoHelper_ViewBinding(
      final HomeModelExponentialModelHelper.HomeModelExponentialModelTeamInfoHelper target,
      View source) {
    this.target = target;

    View view;
    target.teamHomeImg = Utils.findRequiredViewAsType(source, R.id.team_home_img, "field 'teamHomeImg'", ImageView.class);
    target.teamHomeName = Utils.findRequiredViewAsType(source, R.id.team_home_name, "field 'teamHomeName'", TextView.class);
    target.teamGuestName = Utils.findRequiredViewAsType(source, R.id.team_guest_name, "field 'teamGuestName'", TextView.class);
    target.teamGuestImg = Utils.findRequiredViewAsType(source, R.id.team_guest_img, "field 'teamGuestImg'", ImageView.class);
    target.teamMatchLeague = Utils.findRequiredViewAsType(source, R.id.team_match_league, "field 'teamMatchLeague'", TextView.class);
    target.teamMatchTime = Utils.findRequiredViewAsType(source, R.id.team_match_time, "field 'teamMatchTime'", TextView.class);
    target.teamMatchStatus = Utils.findRequiredViewAsType(source, R.id.team_match_status, "field 'teamMatchStatus'", WJTextView.class);
    target.teamMatchScore = Utils.findRequiredViewAsType(source, R.id.team_match_score, "field 'teamMatchScore'", TextView.class);
    target.gameMatchXuandan = Utils.findRequiredViewAsType(source, R.id.game_match_xuandan, "field 'gameMatchXuandan'", TextView.class);
    // Looked up as a plain View first so one instance serves both as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.game_match_xuandan_bg, "field 'gameMatchXuandanBg' and method 'onViewClicked'");
    target.gameMatchXuandanBg = Utils.castView(view, R.id.game_match_xuandan_bg, "field 'gameMatchXuandanBg'", LinearLayout.class);
    viewGameMatchXuandanBg = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap starts the pick
    // flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeModelExponentialModelHelper.HomeModelExponentialModelTeamInfoHelper target = this.target;
    // A second unbind fails here instead of passing silently, because the fields were already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamHomeImg = null;
    target.teamHomeName = null;
    target.teamGuestName = null;
    target.teamGuestImg = null;
    target.teamMatchLeague = null;
    target.teamMatchTime = null;
    target.teamMatchStatus = null;
    target.teamMatchScore = null;
    target.gameMatchXuandan = null;
    target.gameMatchXuandanBg = null;

    // Removing the listener stops the view from holding on to the target after unbinding.
    viewGameMatchXuandanBg.setOnClickListener(null);
    viewGameMatchXuandanBg = null;
  }
}
