/*
 * Binds the filter dialog's close button, list and confirm button from a root view by id. Clicks
 * on both buttons go to the holder's onViewClicked, which tells them apart by view id. The two
 * clickable views are kept in fields so that unbind can remove their listeners as well as null the
 * holder's fields. Construction is marked for the UI thread, and unbind works only once before it
 * throws.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class ExcellentMatchListFragment$MatchFilterDialogViewHolder_ViewBinding implements Unbinder {
    private ExcellentMatchListFragment.MatchFilterDialogViewHolder target;

    private View closeView;

    private View sureView;

    @UiThread
    public ExcellentMatchListFragment$MatchFilterDialogViewHolder_ViewBinding(final ExcellentMatchListFragment.MatchFilterDialogViewHolder target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_match_filter_close, "field 'dialogMatchFilterClose' and method 'onViewClicked'");
        target.dialogMatchFilterClose = Utils.castView(view, R.id.dialog_match_filter_close, "field 'dialogMatchFilterClose'", ImageButton.class);
        closeView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dialog_match_filter_sure, "field 'dialogMatchFilterSure' and method 'onViewClicked'");
        target.dialogMatchFilterSure = Utils.castView(view, R.id.dialog_match_filter_sure, "field 'dialogMatchFilterSure'", WJTextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcellentMatchListFragment.MatchFilterDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogMatchFilterClose = null;
        target.recyclerView = null;
        target.dialogMatchFilterSure = null;

        // The anonymous listeners hold the target, so clearing them stops these views from calling
        // into a released holder.
        closeView.setOnClickListener(null);
        closeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
