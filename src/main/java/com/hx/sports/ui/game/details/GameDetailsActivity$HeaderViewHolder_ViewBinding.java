/*
 * Looks up fifteen header views inside a given root view and assigns them to the matching fields
 * of a GameDetailsActivity.HeaderViewHolder, then clears those same fields on unbind. The
 * constructor does every lookup at once, on the UI thread, and keeps the holder so that unbind can
 * find it later. A binding is meant to be constructed once and unbound at most once.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailsActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private GameDetailsActivity.HeaderViewHolder target;

  @UiThread
  public GameDetailsActivity$HeaderViewHolder_ViewBinding(GameDetailsActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's subtree by id. It fails with an exception naming the
    // field if the view is absent or not of the requested class, so a layout that drops one of
    // these ids fails here rather than later with a null field.
    target.ivHomeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_home_avatar, "field 'ivHomeAvatar'", ImageView.class);
    target.matchDetailHomeName = Utils.findRequiredViewAsType(source, R.id.match_detail_home_name, "field 'matchDetailHomeName'", TextView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.cbFollow = Utils.findRequiredViewAsType(source, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
    target.ivGuestAvatar = Utils.findRequiredViewAsType(source, R.id.iv_guest_avatar, "field 'ivGuestAvatar'", ImageView.class);
    target.matchDetailGuestName = Utils.findRequiredViewAsType(source, R.id.match_detail_guest_name, "field 'matchDetailGuestName'", TextView.class);
    target.tvSupportHome = Utils.findRequiredViewAsType(source, R.id.tv_support_home, "field 'tvSupportHome'", TextView.class);
    target.tvSupportGuest = Utils.findRequiredViewAsType(source, R.id.tv_support_guest, "field 'tvSupportGuest'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGameHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_game_half_score, "field 'tvGameHalfScore'", TextView.class);
    target.tvGameScore = Utils.findRequiredViewAsType(source, R.id.tv_game_score, "field 'tvGameScore'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.rlSupportHome = Utils.findRequiredViewAsType(source, R.id.rl_support_home, "field 'rlSupportHome'", LinearLayout.class);
    target.rlSupportGuest = Utils.findRequiredViewAsType(source, R.id.rl_support_guest, "field 'rlSupportGuest'", LinearLayout.class);
    target.cbChooseMenu = Utils.findRequiredViewAsType(source, R.id.cb_choose_menu, "field 'cbChooseMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailsActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any second call to unbind hit the exception
    // above.
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the holder no longer keeps
    // them alive.
    target.ivHomeAvatar = null;
    target.matchDetailHomeName = null;
    target.tvMatchName = null;
    target.cbFollow = null;
    target.ivGuestAvatar = null;
    target.matchDetailGuestName = null;
    target.tvSupportHome = null;
    target.tvSupportGuest = null;
    target.tvDate = null;
    target.tvGameHalfScore = null;
    target.tvGameScore = null;
    target.ibBack = null;
    target.rlSupportHome = null;
    target.rlSupportGuest = null;
    target.cbChooseMenu = null;
  }
}
