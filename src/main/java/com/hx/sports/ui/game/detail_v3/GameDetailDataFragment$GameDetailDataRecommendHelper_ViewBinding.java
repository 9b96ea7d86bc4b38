/*
 * Connects the recommendation section of the data fragment to its layout. It binds a title, a
 * clickable row image wired to the helper's no-argument onViewClicked, and a recommendation text
 * view. unbind nulls the three fields, detaches the row listener, and throws if it is called a
 * second time.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataRecommendHelper_ViewBinding implements Unbinder {
    private GameDetailDataFragment.GameDetailDataRecommendHelper target;

    /**
     * Holds the row view separately so its listener can still be removed after the helper's field
     * is nulled.
     */
    private View sectionRowView;

    @UiThread
    public GameDetailDataFragment$GameDetailDataRecommendHelper_ViewBinding(GameDetailDataFragment.GameDetailDataRecommendHelper target, View source) {
        this.target = target;

        View view;
        target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
        target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
        sectionRowView = view;
        // Uses a debounced listener so that rapid repeated taps on the row reach onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // Must be a TextView under source, otherwise IllegalStateException names the
        // dataRecommendText field.
        target.dataRecommendText = Utils.findRequiredViewAsType(source, R.id.data_recommend_text, "field 'dataRecommendText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailDataFragment.GameDetailDataRecommendHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameDetailDataSectionTitle = null;
        target.gameDetailDataSectionRow = null;
        target.dataRecommendText = null;

        // Removing the listener drops its captured reference to the helper. This depends on the
        // constructor having set sectionRowView.
        sectionRowView.setOnClickListener(null);
        sectionRowView = null;
    }
}
