/*
 * Connects one team block of the "recently" section to its layout: a team image, a name, a record
 * text and a RecyclerView are found under the given root and stored on the helper. unbind nulls
 * all four fields and may be called only once. A second call throws IllegalStateException.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataRecentlyHelper$GameDetailDataRecentlyTeamHelper_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. Null signals that unbind has already run.
     */
    private GameDetailDataFragment.GameDetailDataRecentlyHelper.GameDetailDataRecentlyTeamHelper target;

    @UiThread
    public GameDetailDataFragment$GameDetailDataRecentlyHelper$GameDetailDataRecentlyTeamHelper_ViewBinding(
            GameDetailDataFragment.GameDetailDataRecentlyHelper.GameDetailDataRecentlyTeamHelper target, View source) {
        this.target = target;

        // Any missing id or type mismatch in these four lookups throws IllegalStateException,
        // naming the field from the quoted description.
        target.dataRecentlyTeamImage = Utils.findRequiredViewAsType(source, R.id.data_recently_team_image, "field 'dataRecentlyTeamImage'", ImageView.class);
        target.dataRecentlyTeamName = Utils.findRequiredViewAsType(source, R.id.data_recently_team_name, "field 'dataRecentlyTeamName'", TextView.class);
        target.dataRecentlyTeamRecord = Utils.findRequiredViewAsType(source, R.id.data_recently_team_record, "field 'dataRecentlyTeamRecord'", TextView.class);
        // The id looked up is the generic recycler_view, searched only under this block's source,
        // so each team block resolves its own list as long as its root contains exactly one such
        // id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailDataFragment.GameDetailDataRecentlyHelper.GameDetailDataRecentlyTeamHelper target = this.target;
        // Rejects a repeated unbind. The target is cleared before the fields, so the check holds
        // on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataRecentlyTeamImage = null;
        target.dataRecentlyTeamName = null;
        target.dataRecentlyTeamRecord = null;
        target.recyclerView = null;
    }
}
