/*
 * Binds the recent-matches holder's fields to views under a root view: a same-home-guest button,
 * team name labels, six progress bars in home and guest pairs, a match list container, a
 * mode-switch label and a background layout. Two of these views, the button and the switch label,
 * forward clicks to the holder's onViewClicked(View). Their View references are kept here so
 * unbind can detach those listeners after nulling every holder field.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

public class MatchDetailDataFragment$MatchDetailRecentlyMatchHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value means the bindings were already
     * cleared.
     */
    private MatchDetailDataFragment.MatchDetailRecentlyMatchHolder target;

    /**
     * Held only for unbind, which must remove the listener from the exact view it was set on.
     */
    private View sameHomeGuestBtnView;
    private View switchModeView;

    @UiThread
    public MatchDetailDataFragment$MatchDetailRecentlyMatchHolder_ViewBinding(final MatchDetailDataFragment.MatchDetailRecentlyMatchHolder target, View source) {
        this.target = target;

        View view;
        // The button is found untyped so the same object can be cast into the field, retained, and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.data_recently_same_home_guest_btn, "field 'dataRecentlySameHomeGuestBtn' and method 'onViewClicked'");
        target.dataRecentlySameHomeGuestBtn = Utils.castView(view, R.id.data_recently_same_home_guest_btn, "field 'dataRecentlySameHomeGuestBtn'", Button.class);
        sameHomeGuestBtnView = view;
        // Both clickable views call the same onViewClicked(View), so the holder tells the button
        // from the switch label by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.dataRecentlyHomeName = Utils.findRequiredViewAsType(source, R.id.data_recently_home_name, "field 'dataRecentlyHomeName'", WJTextView.class);
        target.dataRecentlyGuestName = Utils.findRequiredViewAsType(source, R.id.data_recently_guest_name, "field 'dataRecentlyGuestName'", WJTextView.class);
        // Each progress bar must be a BGAProgressBar. A view of another type under the id makes
        // the lookup throw instead of assigning.
        target.dataRecentlyWinBallHomeProgress = Utils.findRequiredViewAsType(source, R.id.data_recently_win_ball_home_progress, "field 'dataRecentlyWinBallHomeProgress'", BGAProgressBar.class);
        target.dataRecentlyWinBallGuestProgress = Utils.findRequiredViewAsType(source, R.id.data_recently_win_ball_guest_progress, "field 'dataRecentlyWinBallGuestProgress'", BGAProgressBar.class);
        target.dataRecentlyWinPanHomeProgress = Utils.findRequiredViewAsType(source, R.id.data_recently_win_pan_home_progress, "field 'dataRecentlyWinPanHomeProgress'", BGAProgressBar.class);
        target.dataRecentlyWinPanGuestProgress = Utils.findRequiredViewAsType(source, R.id.data_recently_win_pan_guest_progress, "field 'dataRecentlyWinPanGuestProgress'", BGAProgressBar.class);
        target.dataRecentlyBigBallHomeProgress = Utils.findRequiredViewAsType(source, R.id.data_recently_big_ball_home_progress, "field 'dataRecentlyBigBallHomeProgress'", BGAProgressBar.class);
        target.dataRecentlyBigBallGuestProgress = Utils.findRequiredViewAsType(source, R.id.data_recently_big_ball_guest_progress, "field 'dataRecentlyBigBallGuestProgress'", BGAProgressBar.class);
        // Stored as a plain View with no cast, so the layout may use any view type for this id.
        target.dataRecentlyTeamMatchList = Utils.findRequiredView(source, R.id.data_recently_team_match_list, "field 'dataRecentlyTeamMatchList'");
        view = Utils.findRequiredView(source, R.id.data_recently_switch_mode, "field 'dataRecentlySwitchMode' and method 'onViewClicked'");
        target.dataRecentlySwitchMode = Utils.castView(view, R.id.data_recently_switch_mode, "field 'dataRecentlySwitchMode'", TextView.class);
        switchModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same id is bound by the similar-match holder's binding. Each binding searches only
        // its own source, so the two do not clash.
        target.teamBackColorView = Utils.findRequiredViewAsType(source, R.id.team_back_color_view, "field 'teamBackColorView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first means a second unbind throws IllegalStateException.
        MatchDetailDataFragment.MatchDetailRecentlyMatchHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataRecentlySameHomeGuestBtn = null;
        target.dataRecentlyHomeName = null;
        target.dataRecentlyGuestName = null;
        target.dataRecentlyWinBallHomeProgress = null;
        target.dataRecentlyWinBallGuestProgress = null;
        target.dataRecentlyWinPanHomeProgress = null;
        target.dataRecentlyWinPanGuestProgress = null;
        target.dataRecentlyBigBallHomeProgress = null;
        target.dataRecentlyBigBallGuestProgress = null;
        target.dataRecentlyTeamMatchList = null;
        target.dataRecentlySwitchMode = null;
        target.teamBackColorView = null;

        // Listeners are removed through the retained views because the holder fields for them were
        // already nulled above. Without this step the views would keep target reachable through
        // the listeners.
        sameHomeGuestBtnView.setOnClickListener(null);
        sameHomeGuestBtnView = null;
        switchModeView.setOnClickListener(null);
        switchModeView = null;
    }
}
