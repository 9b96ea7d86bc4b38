/*
 * Connects the "recently" section of the data fragment to its layout: a title, a clickable row
 * image, top, home and guest container views, ten summary views (four progress bars, two team
 * images, four texts) and two buttons. Three click listeners are attached. The row image calls the
 * helper's no-argument onViewClicked, and both buttons call onViewClicked(View) with the clicked
 * view. unbind nulls all 17 fields and then detaches the three listeners through separately kept
 * view references, so it must follow a completed constructor and may run only once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;

public class GameDetailDataFragment$GameDetailDataRecentlyHelper_ViewBinding implements Unbinder {
    private GameDetailDataFragment.GameDetailDataRecentlyHelper target;

    /**
     * These three views receive listeners. They are kept here because the helper's fields are
     * nulled before the listeners are removed in unbind.
     */
    private View sectionRowView;
    private View rectangleButtonView;
    private View langueButtonView;

    @UiThread
    public GameDetailDataFragment$GameDetailDataRecentlyHelper_ViewBinding(GameDetailDataFragment.GameDetailDataRecentlyHelper target,
            View source) {
        this.target = target;

        View view;
        target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
        // Looked up untyped and then cast, so the same view is both stored as an ImageView and
        // given the listener. A non-ImageView with this id throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
        target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
        sectionRowView = view;
        // Row clicks go to the no-argument handler, which is a different overload from the one the
        // two buttons use.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // The three container views are bound as plain View, so no type is enforced for them.
        target.topInfoView = Utils.findRequiredView(source, R.id.data_recently_top_info, "field 'topInfoView'");
        target.homeTeamView = Utils.findRequiredView(source, R.id.data_recently_list_home, "field 'homeTeamView'");
        target.guestTeamView = Utils.findRequiredView(source, R.id.data_recently_list_guest, "field 'guestTeamView'");
        // The progress bars must be BGAProgressBar instances. Home and guest each have a blue and
        // a red bar, matching the blue and red text views bound next to them.
        target.dataRecentlyInfoHomeProgressBlue = Utils.findRequiredViewAsType(source, R.id.data_recently_info_home_progress_blue, "field 'dataRecentlyInfoHomeProgressBlue'", BGAProgressBar.class);
        target.dataRecentlyInfoHomeProgressRed = Utils.findRequiredViewAsType(source, R.id.data_recently_info_home_progress_red, "field 'dataRecentlyInfoHomeProgressRed'", BGAProgressBar.class);
        target.dataRecentlyInfoHomeTeamImage = Utils.findRequiredViewAsType(source, R.id.data_recently_info_home_team_image, "field 'dataRecentlyInfoHomeTeamImage'", ImageView.class);
        target.dataRecentlyInfoHomeTeamRedText = Utils.findRequiredViewAsType(source, R.id.data_recently_info_home_team_red_text, "field 'dataRecentlyInfoHomeTeamRedText'", TextView.class);
        target.dataRecentlyInfoGuestTeamRedText = Utils.findRequiredViewAsType(source, R.id.data_recently_info_guest_team_red_text, "field 'dataRecentlyInfoGuestTeamRedText'", TextView.class);
        target.dataRecentlyInfoHomeTeamBlueText = Utils.findRequiredViewAsType(source, R.id.data_recently_info_home_team_blue_text, "field 'dataRecentlyInfoHomeTeamBlueText'", TextView.class);
        target.dataRecentlyInfoGuestTeamBlueText = Utils.findRequiredViewAsType(source, R.id.data_recently_info_guest_team_blue_text, "field 'dataRecentlyInfoGuestTeamBlueText'", TextView.class);
        target.dataRecentlyInfoGuestProgressBlue = Utils.findRequiredViewAsType(source, R.id.data_recently_info_guest_progress_blue, "field 'dataRecentlyInfoGuestProgressBlue'", BGAProgressBar.class);
        target.dataRecentlyInfoGuestProgressRed = Utils.findRequiredViewAsType(source, R.id.data_recently_info_guest_progress_red, "field 'dataRecentlyInfoGuestProgressRed'", BGAProgressBar.class);
        target.dataRecentlyInfoGuestTeamImage = Utils.findRequiredViewAsType(source, R.id.data_recently_info_guest_team_image, "field 'dataRecentlyInfoGuestTeamImage'", ImageView.class);
        // Both buttons follow the same find, cast to Button and keep pattern, which lets unbind
        // detach each listener separately.
        view = Utils.findRequiredView(source, R.id.data_section_rectangle_btn, "field 'dataSectionRectangleBtn' and method 'onViewClicked'");
        target.dataSectionRectangleBtn = Utils.castView(view, R.id.data_section_rectangle_btn, "field 'dataSectionRectangleBtn'", Button.class);
        rectangleButtonView = view;
        // Passes the clicked view so that one onViewClicked(View) handler serves both buttons and
        // can tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same handler as the rectangle button. Only the view passed in differs.
        view = Utils.findRequiredView(source, R.id.data_section_langue_btn, "field 'dataSectionLangueBtn' and method 'onViewClicked'");
        target.dataSectionLangueBtn = Utils.castView(view, R.id.data_section_langue_btn, "field 'dataSectionLangueBtn'", Button.class);
        langueButtonView = view;
        // Each listener is a DebouncingOnClickListener, so a fast second tap on either button is
        // ignored until the debounce resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailDataFragment.GameDetailDataRecentlyHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call fails at the check above.
        this.target = null;

        target.gameDetailDataSectionTitle = null;
        target.gameDetailDataSectionRow = null;
        target.topInfoView = null;
        target.homeTeamView = null;
        target.guestTeamView = null;
        target.dataRecentlyInfoHomeProgressBlue = null;
        target.dataRecentlyInfoHomeProgressRed = null;
        target.dataRecentlyInfoHomeTeamImage = null;
        target.dataRecentlyInfoHomeTeamRedText = null;
        target.dataRecentlyInfoGuestTeamRedText = null;
        target.dataRecentlyInfoHomeTeamBlueText = null;
        target.dataRecentlyInfoGuestTeamBlueText = null;
        target.dataRecentlyInfoGuestProgressBlue = null;
        target.dataRecentlyInfoGuestProgressRed = null;
        target.dataRecentlyInfoGuestTeamImage = null;
        target.dataSectionRectangleBtn = null;
        target.dataSectionLangueBtn = null;

        // The listeners are removed last, using the kept views, because the helper's own fields
        // for these views are already null at this point.
        sectionRowView.setOnClickListener(null);
        sectionRowView = null;
        rectangleButtonView.setOnClickListener(null);
        rectangleButtonView = null;
        langueButtonView.setOnClickListener(null);
        langueButtonView = null;
    }
}
