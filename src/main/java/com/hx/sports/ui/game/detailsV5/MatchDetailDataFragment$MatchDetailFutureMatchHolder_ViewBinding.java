/*
 * Fills a MatchDetailFutureMatchHolder's fields from its item view and forwards clicks on the
 * switch-mode view to the holder's onViewClicked. unbind nulls every bound field and removes that
 * listener. It works once; a second call throws IllegalStateException.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MatchDetailDataFragment$MatchDetailFutureMatchHolder_ViewBinding implements Unbinder {
  private MatchDetailDataFragment.MatchDetailFutureMatchHolder target;

  /**
   * This keeps the clicked view so unbind can still reach it after target.futureSwitchMode is
   * nulled.
   */
  private View switchModeView;

  /**
   * The target parameter is final because the anonymous listener below captures it.
   */
  @UiThread
  public MatchDetailDataFragment$MatchDetailFutureMatchHolder_ViewBinding(final MatchDetailDataFragment.MatchDetailFutureMatchHolder target, View source) {
    this.target = target;

    View view;
    target.futureHomeName = Utils.findRequiredViewAsType(source, R.id.future_home_name, "field 'futureHomeName'", WJTextView.class);
    target.futureGuestName = Utils.findRequiredViewAsType(source, R.id.future_guest_name, "field 'futureGuestName'", WJTextView.class);
    target.futureHomeStatus = Utils.findRequiredViewAsType(source, R.id.future_home_status, "field 'futureHomeStatus'", WJTextView.class);
    target.futureHomeDesc = Utils.findRequiredViewAsType(source, R.id.future_home_desc, "field 'futureHomeDesc'", TextView.class);
    target.futureGuestStatus = Utils.findRequiredViewAsType(source, R.id.future_guest_status, "field 'futureGuestStatus'", WJTextView.class);
    target.futureGuestDesc = Utils.findRequiredViewAsType(source, R.id.future_guest_desc, "field 'futureGuestDesc'", TextView.class);
    // Bound as a plain View with no type check, unlike its neighbours.
    target.futureTeamMatchList = Utils.findRequiredView(source, R.id.future_team_match_list, "field 'futureTeamMatchList'");
    // The view is cast for the field but kept uncast for the listener, and its description names
    // both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.future_switch_mode, "field 'futureSwitchMode' and method 'onViewClicked'");
    target.futureSwitchMode = Utils.castView(view, R.id.future_switch_mode, "field 'futureSwitchMode'", TextView.class);
    switchModeView = view;
    // Clicks are debounced: a second tap before the posted re-enable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The binding runs in order, so if several views are missing only the first one is reported.
    target.teamBackColorView = Utils.findRequiredViewAsType(source, R.id.team_back_color_view, "field 'teamBackColorView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailDataFragment.MatchDetailFutureMatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futureHomeName = null;
    target.futureGuestName = null;
    target.futureHomeStatus = null;
    target.futureHomeDesc = null;
    target.futureGuestStatus = null;
    target.futureGuestDesc = null;
    target.futureTeamMatchList = null;
    target.futureSwitchMode = null;
    target.teamBackColorView = null;

    // Detaching the listener stops taps from calling onViewClicked on a holder whose fields are
    // null.
    switchModeView.setOnClickListener(null);
    switchModeView = null;
  }
}
