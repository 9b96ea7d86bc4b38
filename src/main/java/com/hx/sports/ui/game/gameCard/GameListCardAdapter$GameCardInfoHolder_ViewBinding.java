/*
 * Fills every view field of a GameCardInfoHolder from one inflated info page, and clears them
 * again on unbind. Unlike the basic-info binding, it attaches no click listeners; each entry is
 * only a lookup by resource id. Fields are typed to a specific widget where the holder needs one,
 * and left as plain View where the holder only uses the view as a container or toggles its
 * visibility. ButterKnife.bind in the holder's constructor creates this binding before the holder
 * builds its sub-holders and icon arrays, so every field must be set by the time the constructor
 * ends.
 */
package com.hx.sports.ui.game.gameCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.ui.common.BounceScrollView;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

public class GameListCardAdapter$GameCardInfoHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the holder's fields have
   * already been released.
   */
  private GameListCardAdapter.GameCardInfoHolder target;

  /**
   * Requires the UI thread. A missing id, or a view of another class than the one requested, stops
   * binding with an exception whose message quotes the field name. The layout and the holder must
   * therefore stay in step.
   */
  @UiThread
  public GameListCardAdapter$GameCardInfoHolder_ViewBinding(GameListCardAdapter.GameCardInfoHolder target,
      View source) {
    this.target = target;

    // The pankou field and, further down, the open-svip field are typed to WJTextView. The layout
    // must declare those ids with that widget class, or the typed lookup fails.
    target.gameCardInfoPankou = Utils.findRequiredViewAsType(source, R.id.game_card_info_pankou, "field 'gameCardInfoPankou'", WJTextView.class);
    target.gameCardInfoOdds = Utils.findRequiredViewAsType(source, R.id.game_card_info_odds, "field 'gameCardInfoOdds'", TextView.class);
    target.gameCardInfoDayTime = Utils.findRequiredViewAsType(source, R.id.game_card_info_day_time, "field 'gameCardInfoDayTime'", TextView.class);
    target.gameCardInfoMatchTime = Utils.findRequiredViewAsType(source, R.id.game_card_info_match_time, "field 'gameCardInfoMatchTime'", TextView.class);
    target.gameCardInfoHomeImg = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_img, "field 'gameCardInfoHomeImg'", ImageView.class);
    target.gameCardInfoHomeName = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_name, "field 'gameCardInfoHomeName'", TextView.class);
    // Six home result slots, followed by six guest slots. The holder gathers each set into an
    // array in this order, so the id suffix 1 to 6 fixes the position each result code is drawn
    // in.
    target.gameCardInfoHomeMatchResult1 = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_match_result_1, "field 'gameCardInfoHomeMatchResult1'", ImageView.class);
    target.gameCardInfoHomeMatchResult2 = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_match_result_2, "field 'gameCardInfoHomeMatchResult2'", ImageView.class);
    target.gameCardInfoHomeMatchResult3 = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_match_result_3, "field 'gameCardInfoHomeMatchResult3'", ImageView.class);
    target.gameCardInfoHomeMatchResult4 = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_match_result_4, "field 'gameCardInfoHomeMatchResult4'", ImageView.class);
    target.gameCardInfoHomeMatchResult5 = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_match_result_5, "field 'gameCardInfoHomeMatchResult5'", ImageView.class);
    target.gameCardInfoHomeMatchResult6 = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_match_result_6, "field 'gameCardInfoHomeMatchResult6'", ImageView.class);
    target.gameCardInfoLeague = Utils.findRequiredViewAsType(source, R.id.game_card_info_league, "field 'gameCardInfoLeague'", TextView.class);
    target.gameCardInfoAttention = Utils.findRequiredViewAsType(source, R.id.game_card_info_attention, "field 'gameCardInfoAttention'", ImageView.class);
    target.gameCardInfoGuestImg = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_img, "field 'gameCardInfoGuestImg'", ImageView.class);
    target.gameCardInfoGuestName = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_name, "field 'gameCardInfoGuestName'", TextView.class);
    target.gameCardInfoGuestMatchResult1 = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_match_result_1, "field 'gameCardInfoGuestMatchResult1'", ImageView.class);
    target.gameCardInfoGuestMatchResult2 = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_match_result_2, "field 'gameCardInfoGuestMatchResult2'", ImageView.class);
    target.gameCardInfoGuestMatchResult3 = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_match_result_3, "field 'gameCardInfoGuestMatchResult3'", ImageView.class);
    target.gameCardInfoGuestMatchResult4 = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_match_result_4, "field 'gameCardInfoGuestMatchResult4'", ImageView.class);
    target.gameCardInfoGuestMatchResult5 = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_match_result_5, "field 'gameCardInfoGuestMatchResult5'", ImageView.class);
    target.gameCardInfoGuestMatchResult6 = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_match_result_6, "field 'gameCardInfoGuestMatchResult6'", ImageView.class);
    // The progress bar and the two numeric texts form the home-share row. The holder shows that
    // row only when number data exists for both sides.
    target.gameCardInfoNumberProgress = Utils.findRequiredViewAsType(source, R.id.game_card_info_number_progress, "field 'gameCardInfoNumberProgress'", BGAProgressBar.class);
    target.gameCardInfoHomeNum = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_num, "field 'gameCardInfoHomeNum'", TextView.class);
    target.gameCardInfoGuestNum = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_num, "field 'gameCardInfoGuestNum'", TextView.class);
    // Bound as a plain View because the holder only switches its visibility against the
    // need-member panel.
    target.gameCardInfoBack = Utils.findRequiredView(source, R.id.game_card_info_back, "field 'gameCardInfoBack'");
    target.gameCardInfoNumberBack = Utils.findRequiredViewAsType(source, R.id.game_card_info_number_back, "field 'gameCardInfoNumberBack'", LinearLayout.class);
    // These eight containers are bound as plain View. Each is later wrapped by a
    // GameCardTeamInfoHolder that binds its own child views inside that container. Their inner
    // title, text and progress ids are therefore resolved by that holder's binding, not here.
    target.gameCardInfoTeamRank = Utils.findRequiredView(source, R.id.game_card_info_team_rank, "field 'gameCardInfoTeamRank'");
    target.gameCardInfoFightHistory = Utils.findRequiredView(source, R.id.game_card_info_fight_history, "field 'gameCardInfoFightHistory'");
    target.gameCardInfoRecentlyFight = Utils.findRequiredView(source, R.id.game_card_info_recently_fight, "field 'gameCardInfoRecentlyFight'");
    target.gameCardInfoTeamStatus = Utils.findRequiredView(source, R.id.game_card_info_team_status, "field 'gameCardInfoTeamStatus'");
    target.gameCardInfoKeyPlayer = Utils.findRequiredView(source, R.id.game_card_info_key_player, "field 'gameCardInfoKeyPlayer'");
    target.gameCardInfoTeamBattle = Utils.findRequiredView(source, R.id.game_card_info_team_battle, "field 'gameCardInfoTeamBattle'");
    target.gameCardInfoOffensiveAbility = Utils.findRequiredView(source, R.id.game_card_info_offensive_ability, "field 'gameCardInfoOffensiveAbility'");
    target.gameCardInfoDefensiveAbility = Utils.findRequiredView(source, R.id.game_card_info_defensive_ability, "field 'gameCardInfoDefensiveAbility'");
    // The home and guest result containers are shown or hidden together, depending on whether
    // recent result data exists.
    target.gameCardInfoHomeResultBack = Utils.findRequiredViewAsType(source, R.id.game_card_info_home_result_back, "field 'gameCardInfoHomeResultBack'", LinearLayout.class);
    target.gameCardInfoGuestResultBack = Utils.findRequiredViewAsType(source, R.id.game_card_info_guest_result_back, "field 'gameCardInfoGuestResultBack'", LinearLayout.class);
    // Tapping this view is forwarded by the adapter to its card click listener, together with the
    // lock state.
    target.gameCardInfoOpenSvip = Utils.findRequiredViewAsType(source, R.id.game_card_info_open_svip, "field 'gameCardInfoOpenSvip'", WJTextView.class);
    target.gameCardInfoNeedMember = Utils.findRequiredViewAsType(source, R.id.game_card_info_need_member, "field 'gameCardInfoNeedMember'", LinearLayout.class);
    target.gameCardInfoBackView = Utils.findRequiredViewAsType(source, R.id.game_card_info_back_view, "field 'gameCardInfoBackView'", LinearLayout.class);
    // The scroll view must be a BounceScrollView here. The adapter registers a bounce listener on
    // it, and the card's vertical pager uses it as its top sub scroll view.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", BounceScrollView.class);
  }

  /**
   * Throws on a second call because target is cleared first. Only the references stored on the
   * holder are nulled. The team sub-holders and the result-icon arrays the holder built from these
   * fields still keep their own references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameListCardAdapter.GameCardInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameCardInfoPankou = null;
    target.gameCardInfoOdds = null;
    target.gameCardInfoDayTime = null;
    target.gameCardInfoMatchTime = null;
    target.gameCardInfoHomeImg = null;
    target.gameCardInfoHomeName = null;
    target.gameCardInfoHomeMatchResult1 = null;
    target.gameCardInfoHomeMatchResult2 = null;
    target.gameCardInfoHomeMatchResult3 = null;
    target.gameCardInfoHomeMatchResult4 = null;
    target.gameCardInfoHomeMatchResult5 = null;
    target.gameCardInfoHomeMatchResult6 = null;
    target.gameCardInfoLeague = null;
    target.gameCardInfoAttention = null;
    target.gameCardInfoGuestImg = null;
    target.gameCardInfoGuestName = null;
    target.gameCardInfoGuestMatchResult1 = null;
    target.gameCardInfoGuestMatchResult2 = null;
    target.gameCardInfoGuestMatchResult3 = null;
    target.gameCardInfoGuestMatchResult4 = null;
    target.gameCardInfoGuestMatchResult5 = null;
    target.gameCardInfoGuestMatchResult6 = null;
    target.gameCardInfoNumberProgress = null;
    target.gameCardInfoHomeNum = null;
    target.gameCardInfoGuestNum = null;
    target.gameCardInfoBack = null;
    target.gameCardInfoNumberBack = null;
    target.gameCardInfoTeamRank = null;
    target.gameCardInfoFightHistory = null;
    target.gameCardInfoRecentlyFight = null;
    target.gameCardInfoTeamStatus = null;
    target.gameCardInfoKeyPlayer = null;
    target.gameCardInfoTeamBattle = null;
    target.gameCardInfoOffensiveAbility = null;
    target.gameCardInfoDefensiveAbility = null;
    target.gameCardInfoHomeResultBack = null;
    target.gameCardInfoGuestResultBack = null;
    target.gameCardInfoOpenSvip = null;
    target.gameCardInfoNeedMember = null;
    target.gameCardInfoBackView = null;
    target.scrollView = null;
  }
}
