/*
 * Drives a horizontally paged RecyclerView of cards; attach wires a scroll listener, a
 * CardLinearSnapHelper and a deferred measuring pass to the view. scrollOffset accumulates
 * horizontal scroll in pixels. Together with pageWidth and currentPosition, it sets the vertical
 * scale of the current card and its two neighbours on each horizontal scroll and when scrolling
 * stops. attach must come before moveToPosition, because both paths of moveToPosition use the
 * recyclerView and context that attach stores.
 */
package com.hx.sports.ui.game.gameCard;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hx.sports.util.LogUtil;
import com.hx.sports.util.DensityUtil;

public class CardSnapController {

    private Context context;
    public static int DIRECTION_UP = 1;
    public static int DIRECTION_DOWN = 2;
    public static int DIRECTION_LEFT = 3;
    public static int DIRECTION_RIGHT = 4;
    /**
     * Set in onScrolled. A vertical direction is recorded only when dx is 0, and the value is left
     * unchanged when both dx and dy are 0.
     */
    private int scrollDirection;//滑动方向
    private CardLinearSnapHelper snapHelper = new CardLinearSnapHelper();
    private RecyclerView recyclerView;
    /**
     * Horizontal scroll position in pixels from the start of the list; it is reset to
     * currentPosition * pageWidth whenever scrolling stops.
     */
    private int scrollOffset;
    /**
     * Width of one card in pixels; it stays 0 until the runnable posted by initLayout has run.
     */
    private int pageWidth;
    private float scaleFactor = 0.9f;

    private int edgePadding = 15;
    private int itemSpacing = 15;
    private int currentPosition;
    private int containerWidth;
    private int itemWidth;
    private ScrollListener scrollListener;

    private void adjustOffset() {
        if (pageWidth <= 0) return;
    }

    /**
     * Posted so the width is read after attach returns, once the view can have been laid out. The
     * card width is the container width minus 2 * (edgePadding + itemSpacing) dp, matching
     * CardSpacingDecorator.setCardWidth; e.g. 1080 px at density 3 gives 1080 - 180 = 900 px.
     */
    private void initLayout() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                containerWidth = recyclerView.getWidth();
                itemWidth = containerWidth - DensityUtil.dpToPx(context, (edgePadding + itemSpacing) * 2);
                pageWidth = itemWidth;
                recyclerView.smoothScrollToPosition(currentPosition);
                updateScales();
            }
        });
    }

    /**
     * Shrinks the centre card and enlarges its neighbours as the offset moves away from the
     * current page, with 0.9 as the resting neighbour scale. Example: pageWidth 900,
     * currentPosition 2 and scrollOffset 2250 give scale 0.5, so the centre gets 0.5 * -0.1 + 1 =
     * 0.95 and each neighbour 0.5 * 0.1 + 0.9 = 0.95. At offset 1800 the centre is 1 and each
     * neighbour 0.9.
     */
    private void updateScales() {
        // scroll progress away from the current page, used to interpolate the vertical scale
        float scale = (float) Math.max(Math.abs(scrollOffset - currentPosition * pageWidth) * 1.0 / pageWidth, 0.0001);

        View leftView = null, rightView = null, centerView;
        // Neighbour lookups stay inside the adapter range, and findViewByPosition gives null for
        // views not currently laid out, which the checks below skip.
        if (currentPosition > 0) {
            leftView = recyclerView.getLayoutManager().findViewByPosition(currentPosition - 1);
        }
        centerView = recyclerView.getLayoutManager().findViewByPosition(currentPosition);
        if (currentPosition < recyclerView.getAdapter().getItemCount() - 1) {
            rightView = recyclerView.getLayoutManager().findViewByPosition(currentPosition + 1);
        }
        if (leftView != null) {
            leftView.setScaleY(scale * (1 - scaleFactor) + scaleFactor);
        }
        if (centerView != null) {
            centerView.setScaleY(scale * (scaleFactor - 1) + 1);
        }
        if (rightView != null) {
            rightView.setScaleY(scale * (1 - scaleFactor) + scaleFactor);
        }
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    public int getScrollDirection() {
        return scrollDirection;
    }

    /**
     * Pixel offset at which the card at index starts, not counting edge margins.
     */
    private int offsetForPosition(int index) {
        return pageWidth * index;
    }

    public void attach(RecyclerView pagerView) {
        recyclerView = pagerView;
        context = recyclerView.getContext();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int itemView;
                // When scrolling stops, the snap view's position becomes currentPosition and
                // scrollOffset is rebuilt from it, which drops any drift in the summed dx values
                // before rescaling. Without a snap view the position falls back to 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // disable snapping scroll when scroll to the first and the last position
                    snapHelper.snapDisabled = (scrollOffset == 0 || scrollOffset == offsetForPosition(recyclerView.getAdapter().getItemCount() - 1));
                    View closetView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    itemView = 0;
                    if (closetView != null) {
                        itemView = recyclerView.getLayoutManager().getPosition(closetView);
                    }
                    currentPosition = itemView;
                    scrollOffset = currentPosition * pageWidth;

                    LogUtil.d("itemView : " + itemView);
                    adjustOffset();
                    updateScales();
                } else {
                    // enable snapping scroll when scrolling
                    snapHelper.snapDisabled = false;
                }
                // The external listener is notified only after the controller has updated its own
                // state.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dx > 0) {
                    scrollDirection = DIRECTION_RIGHT;
                } else if (dx < 0) {
                    scrollDirection = DIRECTION_LEFT;
                } else {
                    if (dy < 0) {
                        scrollDirection = DIRECTION_UP;

                    } else if (dy > 0) {
                        scrollDirection = DIRECTION_DOWN;
                    }
                }

                // Only horizontal movement changes the offset and the scales.
                if (dx != 0) {
                    scrollOffset += dx;
                    adjustOffset();
                    updateScales();
                }
            }
        });

        // initLayout only posts its work, so pageWidth is still 0 right after attach returns.
        initLayout();
        snapHelper.attachToRecyclerView(pagerView);
    }

    /**
     * Sets currentPosition at once, then jumps to the card. 200 ms later it scrolls 2 px right, so
     * the idle handler recomputes position, offset and scales through the snap helper.
     * scrollOffset gets an extra (edgePadding + itemSpacing) dp, the same amount
     * CardSpacingDecorator gives the first card as a left margin. While pageWidth is 0, the same
     * steps wait 100 ms and read pageWidth when they run. Handler() binds to the calling thread's
     * Looper.
     */
    public void moveToPosition(int position) {
        currentPosition = position;
        if (pageWidth == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollOffset = position * pageWidth + DensityUtil.dpToPx(context, edgePadding + itemSpacing);
                    recyclerView.scrollToPosition(position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.smoothScrollBy(2, 0);
                        }
                    }, 200);
                }
            }, 100);
        } else {
            scrollOffset = position * pageWidth + DensityUtil.dpToPx(context, edgePadding + itemSpacing);
            recyclerView.scrollToPosition(position);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollBy(2, 0);
                }
            }, 200);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

}
