/*
 * Binds the similar-matches holder's fields to views under a root view: home and guest names and
 * descriptions, paired percentage bars with result labels, a match list container, a mode-switch
 * label and a background layout. Only the switch label is clickable, and its click reaches the
 * holder's no-argument onViewClicked(). That view is retained so unbind can remove the listener
 * after clearing every holder field.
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

public class MatchDetailDataFragment$MatchDetailSimilarMatchHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the binding as already released.
     */
    private MatchDetailDataFragment.MatchDetailSimilarMatchHolder target;

    /**
     * The only retained view, kept so unbind can detach its listener.
     */
    private View switchModeView;

    @UiThread
    public MatchDetailDataFragment$MatchDetailSimilarMatchHolder_ViewBinding(final MatchDetailDataFragment.MatchDetailSimilarMatchHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the quoted field description if the id is
        // missing under source, so construction succeeds only when the layout has all of them.
        target.similarHomeName = Utils.findRequiredViewAsType(source, R.id.similar_home_name, "field 'similarHomeName'", WJTextView.class);
        target.similarGuestName = Utils.findRequiredViewAsType(source, R.id.similar_guest_name, "field 'similarGuestName'", WJTextView.class);
        // The descriptions are requested as WJTextView while the result labels are plain TextView.
        // The requested class must match the inflated view or the lookup fails.
        target.similarHomeDesc = Utils.findRequiredViewAsType(source, R.id.similar_home_desc, "field 'similarHomeDesc'", WJTextView.class);
        target.similarHomeShengPercentBar = Utils.findRequiredViewAsType(source, R.id.similar_home_sheng_percent_bar, "field 'similarHomeShengPercentBar'", BGAProgressBar.class);
        target.similarHomeShengResult = Utils.findRequiredViewAsType(source, R.id.similar_home_sheng_result, "field 'similarHomeShengResult'", TextView.class);
        target.similarHomeWinPercentBar = Utils.findRequiredViewAsType(source, R.id.similar_home_win_percent_bar, "field 'similarHomeWinPercentBar'", BGAProgressBar.class);
        target.similarHomeWinResult = Utils.findRequiredViewAsType(source, R.id.similar_home_win_result, "field 'similarHomeWinResult'", TextView.class);
        target.similarGuestDesc = Utils.findRequiredViewAsType(source, R.id.similar_guest_desc, "field 'similarGuestDesc'", WJTextView.class);
        target.similarGuestShengPercentBar = Utils.findRequiredViewAsType(source, R.id.similar_guest_sheng_percent_bar, "field 'similarGuestShengPercentBar'", BGAProgressBar.class);
        target.similarGuestShengResult = Utils.findRequiredViewAsType(source, R.id.similar_guest_sheng_result, "field 'similarGuestShengResult'", TextView.class);
        target.similarGuestWinPercentBar = Utils.findRequiredViewAsType(source, R.id.similar_guest_win_percent_bar, "field 'similarGuestWinPercentBar'", BGAProgressBar.class);
        target.similarGuestWinResult = Utils.findRequiredViewAsType(source, R.id.similar_guest_win_result, "field 'similarGuestWinResult'", TextView.class);
        // Plain View with no cast, so any view type is accepted for this id.
        target.similarTeamMatchList = Utils.findRequiredView(source, R.id.similar_team_match_list, "field 'similarTeamMatchList'");
        // Found untyped so the same object can be cast, retained for unbind, and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.similar_switch_mode, "field 'similarSwitchMode' and method 'onViewClicked'");
        target.similarSwitchMode = Utils.castView(view, R.id.similar_switch_mode, "field 'similarSwitchMode'", TextView.class);
        switchModeView = view;
        // The handler takes no argument, so the clicked view is not forwarded. It is wired to this
        // one view only.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.teamBackColorView = Utils.findRequiredViewAsType(source, R.id.team_back_color_view, "field 'teamBackColorView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and nulling the field before clearing makes a repeated unbind fail fast.
        MatchDetailDataFragment.MatchDetailSimilarMatchHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.similarHomeName = null;
        target.similarGuestName = null;
        target.similarHomeDesc = null;
        target.similarHomeShengPercentBar = null;
        target.similarHomeShengResult = null;
        target.similarHomeWinPercentBar = null;
        target.similarHomeWinResult = null;
        target.similarGuestDesc = null;
        target.similarGuestShengPercentBar = null;
        target.similarGuestShengResult = null;
        target.similarGuestWinPercentBar = null;
        target.similarGuestWinResult = null;
        target.similarTeamMatchList = null;
        target.similarSwitchMode = null;
        target.teamBackColorView = null;

        // Detaching the listener drops the view's reference to the anonymous listener that
        // captured target.
        switchModeView.setOnClickListener(null);
        switchModeView = null;
    }
}
