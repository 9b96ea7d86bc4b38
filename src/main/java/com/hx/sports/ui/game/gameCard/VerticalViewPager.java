package com.hx.sports.ui.game.gameCard;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ViewPager that pages up and down. While the top page's scroll view can still scroll down, or
 * the bottom page's can still scroll up, the drag stays with that scroll view; setNoScroll(true)
 * stops paging altogether.
 */
public class VerticalViewPager extends ViewPager {

    private ScrollView topSubScrollView;
    private ScrollView btmSubScrollView;
    private boolean noScroll;
    private float downY;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Undoes the horizontal slide and moves each page by its height instead.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
    }

    public void setTopSubScrollView(ScrollView scrollView) {
        topSubScrollView = scrollView;
    }

    public void setBtmSubScrollView(ScrollView scrollView) {
        btmSubScrollView = scrollView;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean up = ev.getY() < downY;
            ScrollView sub = getCurrentItem() == 0 ? topSubScrollView : btmSubScrollView;
            if (sub != null && sub.canScrollVertically(up ? 1 : -1)) {
                return false;
            }
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(swapXY(ev));
    }

    /**
     * Hands the pager a vertical drag as if it were horizontal.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }
}
