/*
 * Connects one team row of the league-load section to its layout through ButterKnife, filling 26
 * view fields on the target helper: a team image and name, three groups of four text views named
 * total, home and guest, and two groups of six images named left and right. The constructor looks
 * up every view under the given root and assigns it. A later call to unbind nulls the same 26
 * fields. The intended order is construct once, read the fields while bound, then unbind exactly
 * once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataLeagueLoadHelper$GameDetailDataLeagueLoadTeamHelper_ViewBinding implements Unbinder {
    /**
     * Holds the helper whose fields are filled. It is non-null from construction until unbind, and
     * unbind uses null here to detect a second call.
     */
    private GameDetailDataFragment.GameDetailDataLeagueLoadHelper.GameDetailDataLeagueLoadTeamHelper target;

    /**
     * The source view must contain all 26 ids below. Utils.findRequiredViewAsType throws
     * IllegalStateException if an id is missing or the found view is not of the requested class.
     * The quoted field description is only used in that exception's message. A failure partway
     * leaves the earlier fields assigned and the later ones untouched.
     */
    @UiThread
    public GameDetailDataFragment$GameDetailDataLeagueLoadHelper$GameDetailDataLeagueLoadTeamHelper_ViewBinding(
            GameDetailDataFragment.GameDetailDataLeagueLoadHelper.GameDetailDataLeagueLoadTeamHelper target, View source) {
        this.target = target;

        // Team identity views: the image is cast to ImageView and the name to TextView.
        target.dataLeagueLoadTeamImage = Utils.findRequiredViewAsType(source, R.id.data_league_load_team_image, "field 'dataLeagueLoadTeamImage'", ImageView.class);
        target.dataLeagueLoadTeamName = Utils.findRequiredViewAsType(source, R.id.data_league_load_team_name, "field 'dataLeagueLoadTeamName'", TextView.class);
        // The totals row has four TextViews. The home and guest rows below use the same four-slot
        // pattern, so the three rows line up column by column as long as each layout keeps ids 1
        // to 4.
        target.dataLeagueLoadTotalText1 = Utils.findRequiredViewAsType(source, R.id.data_league_load_total_text1, "field 'dataLeagueLoadTotalText1'", TextView.class);
        target.dataLeagueLoadTotalText2 = Utils.findRequiredViewAsType(source, R.id.data_league_load_total_text2, "field 'dataLeagueLoadTotalText2'", TextView.class);
        target.dataLeagueLoadTotalText3 = Utils.findRequiredViewAsType(source, R.id.data_league_load_total_text3, "field 'dataLeagueLoadTotalText3'", TextView.class);
        target.dataLeagueLoadTotalText4 = Utils.findRequiredViewAsType(source, R.id.data_league_load_total_text4, "field 'dataLeagueLoadTotalText4'", TextView.class);
        target.dataLeagueLoadHomeText1 = Utils.findRequiredViewAsType(source, R.id.data_league_load_home_text1, "field 'dataLeagueLoadHomeText1'", TextView.class);
        target.dataLeagueLoadHomeText2 = Utils.findRequiredViewAsType(source, R.id.data_league_load_home_text2, "field 'dataLeagueLoadHomeText2'", TextView.class);
        target.dataLeagueLoadHomeText3 = Utils.findRequiredViewAsType(source, R.id.data_league_load_home_text3, "field 'dataLeagueLoadHomeText3'", TextView.class);
        target.dataLeagueLoadHomeText4 = Utils.findRequiredViewAsType(source, R.id.data_league_load_home_text4, "field 'dataLeagueLoadHomeText4'", TextView.class);
        target.dataLeagueLoadGuestText1 = Utils.findRequiredViewAsType(source, R.id.data_league_load_guest_text1, "field 'dataLeagueLoadGuestText1'", TextView.class);
        target.dataLeagueLoadGuestText2 = Utils.findRequiredViewAsType(source, R.id.data_league_load_guest_text2, "field 'dataLeagueLoadGuestText2'", TextView.class);
        target.dataLeagueLoadGuestText3 = Utils.findRequiredViewAsType(source, R.id.data_league_load_guest_text3, "field 'dataLeagueLoadGuestText3'", TextView.class);
        target.dataLeagueLoadGuestText4 = Utils.findRequiredViewAsType(source, R.id.data_league_load_guest_text4, "field 'dataLeagueLoadGuestText4'", TextView.class);
        // Six ImageViews on the left side, numbered 1 to 6, followed by six on the right. All
        // twelve must exist in the layout even if the helper fills only some of them.
        target.dataLeagueLoadCoadLeft1 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_left1, "field 'dataLeagueLoadCoadLeft1'", ImageView.class);
        target.dataLeagueLoadCoadLeft2 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_left2, "field 'dataLeagueLoadCoadLeft2'", ImageView.class);
        target.dataLeagueLoadCoadLeft3 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_left3, "field 'dataLeagueLoadCoadLeft3'", ImageView.class);
        target.dataLeagueLoadCoadLeft4 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_left4, "field 'dataLeagueLoadCoadLeft4'", ImageView.class);
        target.dataLeagueLoadCoadLeft5 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_left5, "field 'dataLeagueLoadCoadLeft5'", ImageView.class);
        target.dataLeagueLoadCoadLeft6 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_left6, "field 'dataLeagueLoadCoadLeft6'", ImageView.class);
        target.dataLeagueLoadCoadRight1 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_right1, "field 'dataLeagueLoadCoadRight1'", ImageView.class);
        target.dataLeagueLoadCoadRight2 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_right2, "field 'dataLeagueLoadCoadRight2'", ImageView.class);
        target.dataLeagueLoadCoadRight3 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_right3, "field 'dataLeagueLoadCoadRight3'", ImageView.class);
        target.dataLeagueLoadCoadRight4 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_right4, "field 'dataLeagueLoadCoadRight4'", ImageView.class);
        target.dataLeagueLoadCoadRight5 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_right5, "field 'dataLeagueLoadCoadRight5'", ImageView.class);
        target.dataLeagueLoadCoadRight6 = Utils.findRequiredViewAsType(source, R.id.data_league_load_coad_right6, "field 'dataLeagueLoadCoadRight6'", ImageView.class);
    }

    /**
     * Releases every view reference taken in the constructor so the helper no longer keeps the
     * row's views reachable. After this call, any helper code that reads these fields gets null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Works on a local copy so that the instance field can be cleared before the helper's
        // fields are nulled.
        GameDetailDataFragment.GameDetailDataLeagueLoadHelper.GameDetailDataLeagueLoadTeamHelper target = this.target;
        // A second unbind fails fast here rather than silently doing nothing, because the first
        // call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means that even if a later assignment were to fail, a repeated
        // unbind call would still be rejected.
        this.target = null;

        // Each of the 26 fields set in the constructor is nulled, in the same order. A field added
        // to the constructor needs a matching line here or it stays referenced.
        target.dataLeagueLoadTeamImage = null;
        target.dataLeagueLoadTeamName = null;
        target.dataLeagueLoadTotalText1 = null;
        target.dataLeagueLoadTotalText2 = null;
        target.dataLeagueLoadTotalText3 = null;
        target.dataLeagueLoadTotalText4 = null;
        target.dataLeagueLoadHomeText1 = null;
        target.dataLeagueLoadHomeText2 = null;
        target.dataLeagueLoadHomeText3 = null;
        target.dataLeagueLoadHomeText4 = null;
        target.dataLeagueLoadGuestText1 = null;
        target.dataLeagueLoadGuestText2 = null;
        target.dataLeagueLoadGuestText3 = null;
        target.dataLeagueLoadGuestText4 = null;
        target.dataLeagueLoadCoadLeft1 = null;
        target.dataLeagueLoadCoadLeft2 = null;
        target.dataLeagueLoadCoadLeft3 = null;
        target.dataLeagueLoadCoadLeft4 = null;
        target.dataLeagueLoadCoadLeft5 = null;
        target.dataLeagueLoadCoadLeft6 = null;
        target.dataLeagueLoadCoadRight1 = null;
        target.dataLeagueLoadCoadRight2 = null;
        target.dataLeagueLoadCoadRight3 = null;
        target.dataLeagueLoadCoadRight4 = null;
        target.dataLeagueLoadCoadRight5 = null;
        target.dataLeagueLoadCoadRight6 = null;
    }
}
