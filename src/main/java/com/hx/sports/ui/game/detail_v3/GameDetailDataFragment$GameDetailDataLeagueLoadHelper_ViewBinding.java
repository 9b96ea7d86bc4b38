/*
 * Connects the league-load section of the data fragment to its layout. It binds a title, a row
 * image that acts as a button, a content container and two team views, and it routes clicks on the
 * row image to the helper's no-argument onViewClicked. unbind nulls the five fields and detaches
 * the click listener, and it may be called only once.
 */
package com.hx.sports.ui.game.detail_v3;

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

public class GameDetailDataFragment$GameDetailDataLeagueLoadHelper_ViewBinding implements Unbinder {
    private GameDetailDataFragment.GameDetailDataLeagueLoadHelper target;

    /**
     * Keeps its own reference to the clickable row view because unbind nulls the helper's field
     * before removing the listener.
     */
    private View sectionRowView;

    @UiThread
    public GameDetailDataFragment$GameDetailDataLeagueLoadHelper_ViewBinding(GameDetailDataFragment.GameDetailDataLeagueLoadHelper target, View source) {
        this.target = target;

        View view;
        target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
        // The view is looked up untyped first and then cast, so the same object can both receive
        // the listener and be stored as an ImageView. castView throws IllegalStateException if the
        // view with this id is not an ImageView.
        view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
        target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
        sectionRowView = view;
        // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before its
        // posted re-enable runs, so quick double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.dataLeagueLoadContentBg = Utils.findRequiredViewAsType(source, R.id.data_league_load_content_bg, "field 'dataLeagueLoadContentBg'", LinearLayout.class);
        // Both team views are bound as plain View with no cast, so any view type carrying these
        // ids is accepted.
        target.homeTeamView = Utils.findRequiredView(source, R.id.data_league_load_home_team, "field 'homeTeamView'");
        target.guestTeamView = Utils.findRequiredView(source, R.id.data_league_load_guest_team, "field 'guestTeamView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailDataFragment.GameDetailDataLeagueLoadHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameDetailDataSectionTitle = null;
        target.gameDetailDataSectionRow = null;
        target.dataLeagueLoadContentBg = null;
        target.homeTeamView = null;
        target.guestTeamView = null;

        // Detaching the listener drops the anonymous class's reference to the helper. This relies
        // on the constructor having completed, otherwise sectionRowView is null.
        sectionRowView.setOnClickListener(null);
        sectionRowView = null;
    }
}
