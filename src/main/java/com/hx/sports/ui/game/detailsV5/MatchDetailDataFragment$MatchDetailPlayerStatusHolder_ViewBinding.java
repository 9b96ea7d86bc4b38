/*
 * Binds the player-status holder's fields to views found under a root view, wires three tappable
 * row images to the holder's click handler, and undoes both in unbind. The constructor looks up
 * each required view by id inside source and stores it on the holder, so it must run after the
 * layout is inflated. Any missing id or wrong view type fails at once. The three row views are
 * also kept here so unbind can detach their listeners after clearing the holder's fields. Each
 * binding instance serves one holder and can be unbound only once.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MatchDetailDataFragment$MatchDetailPlayerStatusHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null state to reject a second call.
     */
    private MatchDetailDataFragment.MatchDetailPlayerStatusHolder target;

    /**
     * Kept only so unbind can remove the click listener, because the holder's own field for this
     * view is cleared before that step.
     */
    private View firstRowView;
    private View secondRowView;
    private View thirdRowView;

    /**
     * Touches views and sets listeners, so it must run on the UI thread. target is final so the
     * anonymous listeners can capture it.
     */
    @UiThread
    public MatchDetailDataFragment$MatchDetailPlayerStatusHolder_ViewBinding(final MatchDetailDataFragment.MatchDetailPlayerStatusHolder target, View source) {
        this.target = target;

        // Reused for each clickable view to hold the untyped lookup result before the cast and the
        // listener setup.
        View view;
        // If the id is absent under source, ButterKnife throws IllegalStateException with a
        // message that includes the quoted description naming the holder field.
        target.playerStatusHomeName = Utils.findRequiredViewAsType(source, R.id.player_status_home_name, "field 'playerStatusHomeName'", WJTextView.class);
        target.playerStatusGuestName = Utils.findRequiredViewAsType(source, R.id.player_status_guest_name, "field 'playerStatusGuestName'", WJTextView.class);
        target.playerStatusHomeDesc = Utils.findRequiredViewAsType(source, R.id.player_status_home_desc, "field 'playerStatusHomeDesc'", TextView.class);
        target.playerStatusGuestDesc = Utils.findRequiredViewAsType(source, R.id.player_status_guest_desc, "field 'playerStatusGuestDesc'", TextView.class);
        // Clickable views are looked up untyped first so the same View object can be both cast
        // into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.first_row, "field 'firstRow' and method 'onViewClicked'");
        // castView throws if the view found for first_row is not an ImageView.
        target.firstRow = Utils.castView(view, R.id.first_row, "field 'firstRow'", ImageView.class);
        firstRowView = view;
        // All three rows share one handler, onViewClicked(View), which receives the clicked view,
        // so the holder must tell the rows apart from the view it is given. The debouncing
        // listener ignores a repeat click that arrives before clicks are re-enabled by a message
        // posted to the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.firstHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_home_recycler_view, "field 'firstHomeRecyclerView'", RecyclerView.class);
        target.firstGuestRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_guest_recycler_view, "field 'firstGuestRecyclerView'", RecyclerView.class);
        target.firstBack = Utils.findRequiredViewAsType(source, R.id.first_back, "field 'firstBack'", LinearLayout.class);
        // Same sequence as the first row: untyped lookup, cast, retain for unbind, then attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.second_row, "field 'secondRow' and method 'onViewClicked'");
        target.secondRow = Utils.castView(view, R.id.second_row, "field 'secondRow'", ImageView.class);
        secondRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.secondHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_home_recycler_view, "field 'secondHomeRecyclerView'", RecyclerView.class);
        target.secondGuestRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_guest_recycler_view, "field 'secondGuestRecyclerView'", RecyclerView.class);
        target.secondBack = Utils.findRequiredViewAsType(source, R.id.second_back, "field 'secondBack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.third_row, "field 'thirdRow' and method 'onViewClicked'");
        target.thirdRow = Utils.castView(view, R.id.third_row, "field 'thirdRow'", ImageView.class);
        thirdRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.thirdHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.third_home_recycler_view, "field 'thirdHomeRecyclerView'", RecyclerView.class);
        target.thirdGuestRecyclerView = Utils.findRequiredViewAsType(source, R.id.third_guest_recycler_view, "field 'thirdGuestRecyclerView'", RecyclerView.class);
        target.thirdBack = Utils.findRequiredViewAsType(source, R.id.third_back, "field 'thirdBack'", LinearLayout.class);
        // These three containers are bound after the row groups. The order has no effect on the
        // result, only that each id exists under source.
        target.firstRecycleBack = Utils.findRequiredViewAsType(source, R.id.first_recycle_back, "field 'firstRecycleBack'", LinearLayout.class);
        target.secondRecycleBack = Utils.findRequiredViewAsType(source, R.id.second_recycle_back, "field 'secondRecycleBack'", LinearLayout.class);
        target.thirdRecycleBack = Utils.findRequiredViewAsType(source, R.id.third_recycle_back, "field 'thirdRecycleBack'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying and then nulling this.target first makes a repeated unbind throw instead of
        // touching released views.
        MatchDetailDataFragment.MatchDetailPlayerStatusHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's references lets the views be collected even if the holder outlives
        // the layout.
        target.playerStatusHomeName = null;
        target.playerStatusGuestName = null;
        target.playerStatusHomeDesc = null;
        target.playerStatusGuestDesc = null;
        target.firstRow = null;
        target.firstHomeRecyclerView = null;
        target.firstGuestRecyclerView = null;
        target.firstBack = null;
        target.secondRow = null;
        target.secondHomeRecyclerView = null;
        target.secondGuestRecyclerView = null;
        target.secondBack = null;
        target.thirdRow = null;
        target.thirdHomeRecyclerView = null;
        target.thirdGuestRecyclerView = null;
        target.thirdBack = null;
        target.firstRecycleBack = null;
        target.secondRecycleBack = null;
        target.thirdRecycleBack = null;

        // Removing the listeners breaks the link from each view to its anonymous listener, which
        // captures target. These fields are non-null here because the constructor either set them
        // or threw.
        firstRowView.setOnClickListener(null);
        firstRowView = null;
        secondRowView.setOnClickListener(null);
        secondRowView = null;
        thirdRowView.setOnClickListener(null);
        thirdRowView = null;
    }
}
