/*
 * Finds the views of one technical-statistics row holder and stores them in the holder's fields,
 * then clears them again on request. The constructor looks up each id inside the given source
 * view, so source must be the root that contains every listed id. unbind nulls the same fields and
 * the stored target, and a second unbind fails. The fields fall into groups: four count texts,
 * four progress bars, and for each of enter, lost, corner, yellow and foul a left/right text pair
 * per side plus one LinearLayout background.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when the holder's views should be released.
 */
public class MatchDetailDataFragment$MatchDetailTechnologyHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private MatchDetailDataFragment.MatchDetailTechnologyHolder target;

    /**
     * Must run on the main thread. Every lookup is required: if an id is absent from source, or
     * the found view is not of the given class, Butter Knife throws IllegalStateException with the
     * quoted field description in its message, so a layout change fails here at bind time rather
     * than as a later NullPointerException.
     */
    @UiThread
    public MatchDetailDataFragment$MatchDetailTechnologyHolder_ViewBinding(MatchDetailDataFragment.MatchDetailTechnologyHolder target, View source) {
        this.target = target;
        // The view found under each of these four ids must be a WJTextView, or the lookup throws.
        target.dataTechnologyHomeMinCount = Utils.findRequiredViewAsType(source, R.id.data_technology_home_min_count, "field 'dataTechnologyHomeMinCount'", WJTextView.class);
        target.dataTechnologyHomeMaxCount = Utils.findRequiredViewAsType(source, R.id.data_technology_home_max_count, "field 'dataTechnologyHomeMaxCount'", WJTextView.class);
        target.dataTechnologyGuestMinCount = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_min_count, "field 'dataTechnologyGuestMinCount'", WJTextView.class);
        target.dataTechnologyGuestMaxCount = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_max_count, "field 'dataTechnologyGuestMaxCount'", WJTextView.class);
        // The four BGAProgressBar fields are tied to their ids by number alone, so renaming or
        // reordering those ids in the layout changes which bar each field points to.
        target.dataTechnologyProgress1 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_1, "field 'dataTechnologyProgress1'", BGAProgressBar.class);
        target.dataTechnologyProgress2 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_2, "field 'dataTechnologyProgress2'", BGAProgressBar.class);
        target.dataTechnologyProgress3 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_3, "field 'dataTechnologyProgress3'", BGAProgressBar.class);
        target.dataTechnologyProgress4 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_4, "field 'dataTechnologyProgress4'", BGAProgressBar.class);
        // From here on, each statistic (enter, lost, corner, yellow, foul) binds four TextViews: a
        // left and a right one for home, and a left and a right one for guest.
        target.dataTechnologyHomeEnterLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_enter_left, "field 'dataTechnologyHomeEnterLeft'", TextView.class);
        target.dataTechnologyHomeEnterRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_enter_right, "field 'dataTechnologyHomeEnterRight'", TextView.class);
        target.dataTechnologyGuestEnterLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_enter_left, "field 'dataTechnologyGuestEnterLeft'", TextView.class);
        target.dataTechnologyGuestEnterRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_enter_right, "field 'dataTechnologyGuestEnterRight'", TextView.class);
        // Each statistic group also binds one LinearLayout background; for enter it is the guest
        // one, while lost, corner, yellow and foul bind the home one, and there is no background
        // field for the other side.
        target.dataTechnologyGuestEnterBg = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_enter_bg, "field 'dataTechnologyGuestEnterBg'", LinearLayout.class);
        target.dataTechnologyHomeLostLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_lost_left, "field 'dataTechnologyHomeLostLeft'", TextView.class);
        target.dataTechnologyHomeLostRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_lost_right, "field 'dataTechnologyHomeLostRight'", TextView.class);
        target.dataTechnologyGuestLostLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_lost_left, "field 'dataTechnologyGuestLostLeft'", TextView.class);
        target.dataTechnologyGuestLostRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_lost_right, "field 'dataTechnologyGuestLostRight'", TextView.class);
        target.dataTechnologyHomeLostBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_lost_bg, "field 'dataTechnologyHomeLostBg'", LinearLayout.class);
        target.dataTechnologyHomeCornerLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_corner_left, "field 'dataTechnologyHomeCornerLeft'", TextView.class);
        target.dataTechnologyHomeCornerRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_corner_right, "field 'dataTechnologyHomeCornerRight'", TextView.class);
        target.dataTechnologyGuestCornerLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_corner_left, "field 'dataTechnologyGuestCornerLeft'", TextView.class);
        target.dataTechnologyGuestCornerRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_corner_right, "field 'dataTechnologyGuestCornerRight'", TextView.class);
        target.dataTechnologyHomeCornerBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_corner_bg, "field 'dataTechnologyHomeCornerBg'", LinearLayout.class);
        target.dataTechnologyHomeYellowLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_yellow_left, "field 'dataTechnologyHomeYellowLeft'", TextView.class);
        target.dataTechnologyHomeYellowRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_yellow_right, "field 'dataTechnologyHomeYellowRight'", TextView.class);
        target.dataTechnologyGuestYellowLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_yellow_left, "field 'dataTechnologyGuestYellowLeft'", TextView.class);
        target.dataTechnologyGuestYellowRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_yellow_right, "field 'dataTechnologyGuestYellowRight'", TextView.class);
        target.dataTechnologyHomeYellowBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_yellow_bg, "field 'dataTechnologyHomeYellowBg'", LinearLayout.class);
        target.dataTechnologyHomeFoulLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_foul_left, "field 'dataTechnologyHomeFoulLeft'", TextView.class);
        target.dataTechnologyHomeFoulRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_foul_right, "field 'dataTechnologyHomeFoulRight'", TextView.class);
        target.dataTechnologyGuestFoulLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_foul_left, "field 'dataTechnologyGuestFoulLeft'", TextView.class);
        target.dataTechnologyGuestFoulRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_foul_right, "field 'dataTechnologyGuestFoulRight'", TextView.class);
        target.dataTechnologyHomeFoulBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_foul_bg, "field 'dataTechnologyHomeFoulBg'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local first, so the holder's fields can still be cleared after
        // this.target is set to null.
        MatchDetailDataFragment.MatchDetailTechnologyHolder target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before the fields are cleared means a retained binding object no
        // longer keeps the holder reachable.
        this.target = null;

        // Nulls every field set in the constructor, in the same order; holder code that reads
        // these fields after unbind gets null.
        target.dataTechnologyHomeMinCount = null;
        target.dataTechnologyHomeMaxCount = null;
        target.dataTechnologyGuestMinCount = null;
        target.dataTechnologyGuestMaxCount = null;
        target.dataTechnologyProgress1 = null;
        target.dataTechnologyProgress2 = null;
        target.dataTechnologyProgress3 = null;
        target.dataTechnologyProgress4 = null;
        target.dataTechnologyHomeEnterLeft = null;
        target.dataTechnologyHomeEnterRight = null;
        target.dataTechnologyGuestEnterLeft = null;
        target.dataTechnologyGuestEnterRight = null;
        target.dataTechnologyGuestEnterBg = null;
        target.dataTechnologyHomeLostLeft = null;
        target.dataTechnologyHomeLostRight = null;
        target.dataTechnologyGuestLostLeft = null;
        target.dataTechnologyGuestLostRight = null;
        target.dataTechnologyHomeLostBg = null;
        target.dataTechnologyHomeCornerLeft = null;
        target.dataTechnologyHomeCornerRight = null;
        target.dataTechnologyGuestCornerLeft = null;
        target.dataTechnologyGuestCornerRight = null;
        target.dataTechnologyHomeCornerBg = null;
        target.dataTechnologyHomeYellowLeft = null;
        target.dataTechnologyHomeYellowRight = null;
        target.dataTechnologyGuestYellowLeft = null;
        target.dataTechnologyGuestYellowRight = null;
        target.dataTechnologyHomeYellowBg = null;
        target.dataTechnologyHomeFoulLeft = null;
        target.dataTechnologyHomeFoulRight = null;
        target.dataTechnologyGuestFoulLeft = null;
        target.dataTechnologyGuestFoulRight = null;
        target.dataTechnologyHomeFoulBg = null;
    }
}
