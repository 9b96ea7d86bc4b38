/*
 * Sets a card view's width, padding and margins so every card is inset and only the two ends of
 * the list get outer margins. The width formula matches CardSnapController's itemWidth, which its
 * page arithmetic relies on.
 */
package com.hx.sports.ui.game.gameCard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hx.sports.util.DensityUtil;

public class CardSpacingDecorator {

    private int edgePadding = 15;
    private int itemSpacing = 15;

    /**
     * The width is the parent's width minus 2 * (15 + 15) dp, so the parent must already have a
     * width and the item must carry RecyclerView.LayoutParams.
     */
    public void setCardWidth(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width = parent.getWidth() - DensityUtil.dpToPx(itemView.getContext(), (edgePadding + itemSpacing) * 2);
        itemView.setLayoutParams(params);
    }


    /**
     * Each card gets edgePadding dp of padding on both sides. The first card gets a left margin
     * and the last card a right margin, each itemSpacing dp plus that padding, so a lone card
     * (position 0, itemCount 1) gets both.
     */
    public void applyEdgeSpacing(View itemView, int position, int itemCount) {
        int padding = DensityUtil.dpToPx(itemView.getContext(), edgePadding);
        itemView.setPadding(padding, 0, padding, 0);

        // only the first and the last card get an outer margin
        int offset = 0;
        if (position == 0) {
            offset = DensityUtil.dpToPx(itemView.getContext(), itemSpacing) + padding;
        }

        applyMargins(itemView, offset,
                0, position == itemCount - 1 ? padding + DensityUtil.dpToPx(itemView.getContext(), itemSpacing) : 0, 0);
    }

    /**
     * Skips setLayoutParams when nothing changed, which avoids a new layout request on every
     * rebind.
     */
    private void applyMargins(View itemView, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (marginParams.leftMargin == left && marginParams.topMargin == top
                && marginParams.rightMargin == right && marginParams.bottomMargin == bottom) {
            return;
        }
        marginParams.setMargins(left, top, right, bottom);
        itemView.setLayoutParams(marginParams);
    }
}
