/*
 * A ViewPager whose paging by swipe can be switched off at runtime through setScroll. When
 * scrolling is off, the pager neither intercepts touches nor pages on them, so child views still
 * get their taps.
 */
package com.hx.sports.ui.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts true, so a new pager swipes like a plain ViewPager until setScroll(false) is called.
     */
    private boolean scrollEnabled = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 不允许拦截点击事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled this returns false, so the gesture is never taken from child views and
        // they keep receiving clicks.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    /**
     * 不允许滚动变化
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled this returns true without calling super, so the pager consumes the event
        // but never starts a page drag.
        return !scrollEnabled || super.onTouchEvent(ev);
    }

    /**
     * 设置其是否能滑动换页
     * @param enabled false 不能换页, true 可以滑动换页
     */
    public void setScroll(boolean enabled) {
        // Only affects touches that arrive after the call.
        scrollEnabled = enabled;
    }
}
