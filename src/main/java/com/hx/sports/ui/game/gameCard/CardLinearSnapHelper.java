/*
 * A PagerSnapHelper whose snap correction can be switched off through the public snapDisabled
 * flag, which CardSnapController sets when scrolling stops at either end of the list.
 */
package com.hx.sports.ui.game.gameCard;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardLinearSnapHelper extends PagerSnapHelper {

    public boolean snapDisabled = false;

    /**
     * Returning {0, 0} means no distance is left to scroll, so no snap correction runs.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (snapDisabled) {
            return new int[]{0, 0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = super.findSnapView(layoutManager);
        return snapView;
    }
}
