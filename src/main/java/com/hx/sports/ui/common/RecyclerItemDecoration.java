/*
 * Adds spacing between grid items: every item gets bottom spacing, and each item also gets left
 * spacing unless it starts a row. For example, with spanCount 3, positions 0, 3 and 6 get left
 * offset 0 and all others get left offset spacing.
 */
package com.hx.sports.ui.common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public RecyclerItemDecoration(int spacing , int spanCount){
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = spacing;
        // Assumes each item takes one span, so position modulo spanCount is its column.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0;
        }else {
            outRect.left = spacing;
        }
    }
}
