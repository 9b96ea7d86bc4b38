/*
 * Binds a MatchDetailDataContrastTeamInfoHolder's five fields to the children of its item view:
 * three TextViews and two BGAProgressBars found by resource id. unbind nulls those fields again
 * and throws if it is called twice.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;

public class MatchDetailDataFragment$MatchDetailDataContrastTeamInfoHolder_ViewBinding implements Unbinder {
  private MatchDetailDataFragment.MatchDetailDataContrastTeamInfoHolder target;

  @UiThread
  public MatchDetailDataFragment$MatchDetailDataContrastTeamInfoHolder_ViewBinding(MatchDetailDataFragment.MatchDetailDataContrastTeamInfoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if source lacks the id or holds a
    // view of a different class.
    target.gameCardInfoHomeDesc = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_desc, "field 'gameCardInfoHomeDesc'", TextView.class);
    target.gameCardInfoTitle = Utils.findRequiredViewAsType(source, R.id.game_card_info_title, "field 'gameCardInfoTitle'", TextView.class);
    target.gameCardInfoGuestDesc = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_desc, "field 'gameCardInfoGuestDesc'", TextView.class);
    target.gameCardInfoHomeProgress = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_progress, "field 'gameCardInfoHomeProgress'", BGAProgressBar.class);
    target.gameCardInfoGuestProgress = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_progress, "field 'gameCardInfoGuestProgress'", BGAProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailDataFragment.MatchDetailDataContrastTeamInfoHolder target = this.target;
    // this.target is cleared before the fields are, so a repeated call throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCardInfoHomeDesc = null;
    target.gameCardInfoTitle = null;
    target.gameCardInfoGuestDesc = null;
    target.gameCardInfoHomeProgress = null;
    target.gameCardInfoGuestProgress = null;
  }
}
