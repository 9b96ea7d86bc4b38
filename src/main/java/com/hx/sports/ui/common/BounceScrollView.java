/*
 * Turns upward drags made at the bottom of the scroll into an overscroll. Each move measures how
 * far the finger has risen above where it began, moves the first child up by half of that and
 * reports it; a lift or cancel animates the child back and reports the final figure. startY and
 * bounce carry this between events and return to -1 and 0 when the gesture ends.
 */
package com.hx.sports.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that lets a drag go on past the bottom: the content follows at half the distance,
 * the listener hears (true, distance in px) while the drag lasts and (false, final distance) on
 * release, and the content springs back.
 */
public class BounceScrollView extends ScrollView {

    private OnBounceChangedListener listener;
    private float startY = -1;
    private int bounce;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBounceChanged(OnBounceChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // While the content can still scroll down and no bounce is running, normal
                // scrolling applies. Clearing startY here makes the bounce start at the first move
                // that finds the bottom.
                if (content == null || (bounce == 0 && canScrollVertically(1))) {
                    startY = -1;
                    break;
                }
                if (startY < 0) {
                    startY = ev.getY();
                }
                // Example: a start at y=800 with the finger at 700 gives bounce 100 and
                // translation -50; dragging back below 800 clamps bounce to 0.
                bounce = (int) Math.max(0, startY - ev.getY());
                content.setTranslationY(-bounce / 2f);
                if (listener != null) {
                    listener.onBounceChanged(true, bounce);
                }
                if (bounce > 0) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (bounce > 0) {
                    content.animate().translationY(0).start();
                    if (listener != null) {
                        listener.onBounceChanged(false, bounce);
                    }
                }
                startY = -1;
                bounce = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnBounceChangedListener {
        void onBounceChanged(boolean isBounce, int scrollYMinusMax);
    }
}
