/*
 * A RecyclerView subclass used for the card list; each of its three constructors calls init after
 * the superclass constructor, and touch interception is left to RecyclerView.
 */
package com.hx.sports.ui.game.gameCard;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SpeedRecyclerView extends RecyclerView {

    public SpeedRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {

    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The coordinates read below do not affect the result: the value from super is returned for
     * every action, so RecyclerView decides interception as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = e.getX();
                float y = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                float x1 = e.getX();
                float y1 = e.getY();

                break;
            case MotionEvent.ACTION_CANCEL:
                float x2 = e.getX();
                float y2 = e.getY();

                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
