/*
 * Binds the five views of one team comparison row to a GameCardTeamInfoHolder and clears them on
 * unbind: two descriptions, a title and two progress bars.
 */
package com.hx.sports.ui.game.gameCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;

public class GameListCardAdapter$GameCardTeamInfoHolder_ViewBinding implements Unbinder {
  private GameListCardAdapter.GameCardTeamInfoHolder target;

  /**
   * Lookups search only inside source, which is the row's own container. The eight rows on an info
   * page reuse the same ids, yet each one resolves to its own children.
   */
  @UiThread
  public GameListCardAdapter$GameCardTeamInfoHolder_ViewBinding(
      GameListCardAdapter.GameCardTeamInfoHolder target, View source) {
    this.target = target;

    target.gameCardInfoHomeDesc = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_desc, "field 'gameCardInfoHomeDesc'", TextView.class);
    target.gameCardInfoTitle = Utils.findRequiredViewAsType(source, R.id.game_card_info_title, "field 'gameCardInfoTitle'", TextView.class);
    target.gameCardInfoGuestDesc = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_desc, "field 'gameCardInfoGuestDesc'", TextView.class);
    target.gameCardInfoHomeProgress = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_progress, "field 'gameCardInfoHomeProgress'", BGAProgressBar.class);
    target.gameCardInfoGuestProgress = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_progress, "field 'gameCardInfoGuestProgress'", BGAProgressBar.class);
  }

  /**
   * Throws on a second call, because target is set to null before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameListCardAdapter.GameCardTeamInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCardInfoHomeDesc = null;
    target.gameCardInfoTitle = null;
    target.gameCardInfoGuestDesc = null;
    target.gameCardInfoHomeProgress = null;
    target.gameCardInfoGuestProgress = null;
  }
}
