/*
 * Fills a MatchDetailDataContrastHolder's view fields from its item view and sends clicks on the
 * check-big-data view to the holder's onViewClicked. The constructor looks up each child of source
 * by resource id. unbind clears the fields and detaches the listener, and it may run once only.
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
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

public class MatchDetailDataFragment$MatchDetailDataContrastHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MatchDetailDataFragment.MatchDetailDataContrastHolder target;

  /**
   * The clicked view is kept here because unbind nulls the holder's field before it removes the
   * listener.
   */
  private View checkBigDataView;

  /**
   * The target parameter is final because the click listener captures it, so the listener calls
   * this holder and not this.target. If an id is missing, ButterKnife's Utils throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public MatchDetailDataFragment$MatchDetailDataContrastHolder_ViewBinding(final MatchDetailDataFragment.MatchDetailDataContrastHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so a view of another type under this id fails
    // here instead of at a later cast.
    target.gameCardInfoHomeNum = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_num, "field 'gameCardInfoHomeNum'", TextView.class);
    target.gameCardInfoGuestNum = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_num, "field 'gameCardInfoGuestNum'", TextView.class);
    target.gameCardInfoNumberProgress = Utils.findRequiredViewAsType(source, R.id.game_card_info_number_progress, "field 'gameCardInfoNumberProgress'", BGAProgressBar.class);
    target.gameCardInfoNumberBack = Utils.findRequiredViewAsType(source, R.id.game_card_info_number_back, "field 'gameCardInfoNumberBack'", LinearLayout.class);
    // These eight fields are bound as plain View, so any view type with the id is accepted.
    target.gameCardInfoTeamRank = Utils.findRequiredView(source, R.id.game_card_info_team_rank, "field 'gameCardInfoTeamRank'");
    target.gameCardInfoFightHistory = Utils.findRequiredView(source, R.id.game_card_info_fight_history, "field 'gameCardInfoFightHistory'");
    target.gameCardInfoRecentlyFight = Utils.findRequiredView(source, R.id.game_card_info_recently_fight, "field 'gameCardInfoRecentlyFight'");
    target.gameCardInfoTeamStatus = Utils.findRequiredView(source, R.id.game_card_info_team_status, "field 'gameCardInfoTeamStatus'");
    target.gameCardInfoKeyPlayer = Utils.findRequiredView(source, R.id.game_card_info_key_player, "field 'gameCardInfoKeyPlayer'");
    target.gameCardInfoTeamBattle = Utils.findRequiredView(source, R.id.game_card_info_team_battle, "field 'gameCardInfoTeamBattle'");
    target.gameCardInfoOffensiveAbility = Utils.findRequiredView(source, R.id.game_card_info_offensive_ability, "field 'gameCardInfoOffensiveAbility'");
    target.gameCardInfoDefensiveAbility = Utils.findRequiredView(source, R.id.game_card_info_defensive_ability, "field 'gameCardInfoDefensiveAbility'");
    // The description names both the field and onViewClicked. The view is fetched once, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.item_game_card_check_big_data, "field 'itemGameCardCheckBigData' and method 'onViewClicked'");
    target.itemGameCardCheckBigData = Utils.castView(view, R.id.item_game_card_check_big_data, "field 'itemGameCardCheckBigData'", WJTextView.class);
    checkBigDataView = view;
    // DebouncingOnClickListener ignores clicks until a re-enable posted to the main thread has
    // run, so a quick double tap calls onViewClicked once.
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
    MatchDetailDataFragment.MatchDetailDataContrastHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCardInfoHomeNum = null;
    target.gameCardInfoGuestNum = null;
    target.gameCardInfoNumberProgress = null;
    target.gameCardInfoNumberBack = null;
    target.gameCardInfoTeamRank = null;
    target.gameCardInfoFightHistory = null;
    target.gameCardInfoRecentlyFight = null;
    target.gameCardInfoTeamStatus = null;
    target.gameCardInfoKeyPlayer = null;
    target.gameCardInfoTeamBattle = null;
    target.gameCardInfoOffensiveAbility = null;
    target.gameCardInfoDefensiveAbility = null;
    target.itemGameCardCheckBigData = null;

    // Without this, clicks would still reach a holder whose fields are null.
    checkBigDataView.setOnClickListener(null);
    checkBigDataView = null;
  }
}
