/*
 * Builds a draggable floating icon, adds it to a FrameLayout or RelativeLayout parent, and keeps
 * it against the left or right screen edge. attach creates an instance, and createView inflates
 * the layout, gives it margin-based layout params and installs the touch listener. While dragging,
 * the listener moves the view with layout(). On release it copies the view's position into its
 * margins and calls snapToEdge, which animates the slide and then writes the final margins. Screen
 * size and the last resting position are static, so every instance shares them.
 */
package com.hx.sports.ui.floatview;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hx.sports.R;
import com.hx.sports.util.ScreenUtil;

public class FloatView {
    /**
     * Screen size in pixels, cached once per process. A value of -1 means it has not been read
     * yet, which is what initScreenSize tests for.
     */
    private static int screenWidth = -1;
    private static int screenHeight = -1;
    /**
     * Last resting spot as {leftMargin, topMargin}, written when a snap animation ends. {0, 0} is
     * treated as "no saved spot" by updateLayoutParams.
     */
    private static int[] lastPosition;

    private final ViewGroup parent;
    /**
     * Raw screen coordinates of the finger; the down values are kept so ACTION_UP can measure the
     * total travel against the slop.
     */
    private int lastRawX, lastRawY, downRawX, downRawY;
    private Context context;
    /**
     * Set on ACTION_UP to whether the gesture travelled past the slop, and returned from onTouch.
     */
    private boolean moved = false;
    /**
     * The inflated root, built once per instance by createView.
     */
    private RelativeLayout floatView;


    /**
     * Resets the shared lastPosition to {0, 0}, so a view built through this instance starts at
     * the edge point from getEdgePoint.
     */
    private FloatView(Context context, ViewGroup parent) {
        initScreenSize(context);
        this.context = context;
        this.parent = parent;
        lastPosition = new int[]{0, 0};
    }

    /**
     * Reuses the view if this instance already inflated it. Otherwise it inflates the view with no
     * parent, so attach must add it, and layout params are set before the view is added.
     */
    private RelativeLayout createView() {
        RelativeLayout exist = floatView;
        if (exist != null) {
            return exist;
        }
        floatView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.item_layout_float_view, null);
        floatView.setClickable(true);
        floatView.setFocusable(true);
        updateLayoutParams(floatView);
        setTouchListener(floatView);
        return floatView;
    }

    // Slides the view to the nearer horizontal screen edge and keeps it there.
    private void snapToEdge(final View fv) {
        // Picks the nearer edge by comparing the view's left with half the screen width. With a
        // 1080 px screen, left 300 slides left by 300 to x = 0, while left 700 with width 126
        // slides right.
        if (fv.getLeft() < ScreenUtil.getScreenSize(context).x / 2) {
            TranslateAnimation giveMeACake = new TranslateAnimation(0, -fv.getLeft(), 0, 0);
            giveMeACake.setDuration(300);
            giveMeACake.setRepeatCount(0);
            // fillAfter keeps the view drawn at the end offset until onAnimationEnd moves the real
            // layout there.
            giveMeACake.setFillAfter(true);
            giveMeACake.setRepeatMode(0);
            giveMeACake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The animation only moves the drawing, so it is cleared and the margins are
                    // set to the same spot. Without this, the view would jump back to its
                    // pre-animation position.
                    fv.clearAnimation();
                    ViewGroup.LayoutParams lp = fv.getLayoutParams();
                    if (lp instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) lp).setMargins(0, fv.getTop(), 0, 0);
                    } else if (lp instanceof FrameLayout.LayoutParams) {
                        ((FrameLayout.LayoutParams) lp).setMargins(0, fv.getTop(), 0, 0);
                    }
                    fv.setLayoutParams(lp);
                    fv.postInvalidateOnAnimation();
                    // Saves the resting spot on the left edge for the next view that
                    // updateLayoutParams places.
                    lastPosition[0] = 0;
                    lastPosition[1] = fv.getTop();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            fv.startAnimation(giveMeACake);
        } else {
            // Moves the right side of the view onto the screen's right edge. For example, 1080 -
            // 700 - 126 = 254 px.
            TranslateAnimation giveMeACake = new TranslateAnimation(0, ScreenUtil.getScreenSize(context).x - fv.getLeft() - fv.getWidth(), 0, 0);
            giveMeACake.setDuration(300);
            giveMeACake.setRepeatCount(0);
            giveMeACake.setRepeatMode(0);
            giveMeACake.setFillAfter(true);
            giveMeACake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fv.clearAnimation();
                    ViewGroup.LayoutParams lp = fv.getLayoutParams();

                    // The left margin of screen width minus view width puts the right side of the
                    // view on the edge, which matches where the animation ended.
                    if (lp instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) lp).setMargins(ScreenUtil.getScreenSize(context).x - fv.getWidth(), fv.getTop(), 0, 0);
                    } else if (lp instanceof FrameLayout.LayoutParams) {
                        ((FrameLayout.LayoutParams) lp).setMargins(ScreenUtil.getScreenSize(context).x - fv.getWidth(), fv.getTop(), 0, 0);
                    }
                    fv.setLayoutParams(lp);
                    fv.postInvalidateOnAnimation();
                    lastPosition[0] = ScreenUtil.getScreenSize(context).x - fv.getWidth();
                    lastPosition[1] = fv.getTop();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fv.startAnimation(giveMeACake);
        }
    }

    /**
     * Each call makes a new FloatView, so a view is added per call. The returned layout holds the
     * iv_float and iv_close children.
     */
    public static RelativeLayout attach(Context context, ViewGroup parent) {
        RelativeLayout view = new FloatView(context, parent).createView();
        parent.addView(view);
        return view;
    }

    /**
     * Places the view from lastPosition when it holds a saved spot, otherwise from getEdgePoint.
     * The view gets WRAP_CONTENT params with left and top margins.
     */
    private void updateLayoutParams(View fv) {
        final int leftMargin = lastPosition[0];
        final int topMargin = lastPosition[1];
        getIconSize(context);
        if (leftMargin == 0 && topMargin == 0) {
            Point point = getEdgePoint(parent);
            int left = point.x;
            int top = point.y;

            ViewGroup.MarginLayoutParams layoutParams = null;
            // The params class must match the parent type, because the touch and snap code only
            // updates margins on RelativeLayout or FrameLayout params.
            if (parent instanceof RelativeLayout) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) layoutParams).setMargins(left, top, 0, 0);
            } else {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams) layoutParams).setMargins(left, top, 0, 0);
            }
            fv.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = null;
            if (parent instanceof RelativeLayout) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) layoutParams).setMargins(leftMargin, topMargin, 0, 0);
            } else {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams) layoutParams).setMargins(leftMargin, topMargin, 0, 0);
            }
            fv.setLayoutParams(layoutParams);
        }

    }

    /**
     * Runs the lookup only while screenHeight is still negative, so the first context's size is
     * kept for all later instances.
     */
    private void initScreenSize(Context context) {
        if (screenHeight < 0) {
            Point point = ScreenUtil.getScreenSize(context);
            screenWidth = point.x;
            // The status bar height is subtracted so the drag clamp keeps the view above the
            // bottom of the usable area.
            screenHeight = point.y - ScreenUtil.getStatusBarHeight(context);
        }
    }

    private void setTouchListener(RelativeLayout fv) {
        fv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {

                // These are the same params object that ACTION_UP edits and then passes back
                // through setLayoutParams.
                final ViewGroup.LayoutParams params = v.getLayoutParams();

                switch (event.getAction()) {
                    // A new gesture clears moved and records where the finger went down.
                    case MotionEvent.ACTION_DOWN:
                        moved = false;
                        lastRawX = (int) event.getRawX();
                        downRawX = lastRawX;
                        lastRawY = (int) event.getRawY();
                        downRawY = lastRawY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // The total travel from the down point is compared with a fixed 5 px slop.
                        // A 3 px horizontal and 4 px vertical travel counts as a tap, while 6 px
                        // on either axis counts as a drag.
                        int absX = Math.abs((int) event.getRawX() - downRawX);
                        int absY = Math.abs((int) event.getRawY() - downRawY);
                        int scaleTouchSlop = 5;
                        if (scaleTouchSlop >= absX && scaleTouchSlop >= absY) {
                            moved = false;
                        } else {
                            moved = true;
                        }
                        // layout() in ACTION_MOVE only positions the view until the parent lays
                        // out again. Copying the current left and top into the margins keeps the
                        // spot before the snap starts.
                        if (params instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) params).setMargins(v.getLeft(), v.getTop(), 0, 0);
                        } else if (params instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) params).setMargins(v.getLeft(), v.getTop(), 0, 0);
                        }
                        v.setLayoutParams(params);
                        // Every release snaps the view to an edge, even a tap that did not move
                        // it.
                        snapToEdge(v);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Center the view under the finger, clamped to the screen bounds.
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        // The view is centred on the finger. For example, with rawX 20 and width
                        // 126, left is -43, which is clamped to 0, and right becomes 126.
                        int left = rawX - v.getWidth() / 2;
                        int top = rawY - v.getHeight() / 2;
                        int right = rawX + v.getWidth() / 2;
                        int bottom = rawY + v.getHeight() / 2;
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        // The right clamp uses the cached screen width. If a clamp on the left has
                        // already pushed right past it, this check moves the view back inside.
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        // The bottom limit is screen height minus the status bar, as cached in
                        // initScreenSize.
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        v.layout(left, top, right, bottom);
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;
                }
                // Returning true after a drag consumes the event so the view's own touch handling
                // does not see the release. Returning false, as on every ACTION_DOWN, lets that
                // handling run.
                return moved;

            }
        });
    }

    /**
     * Puts the icon one icon width in from the parent's right side, at 70% of its height. With a
     * measured size of 1080x1800 and an icon width of 126 px, this gives (954, 1260). Measured
     * sizes are 0 before the parent's first measure pass.
     */
    public Point getEdgePoint(ViewGroup root) {
        Context context = root.getContext();
        Point point = getIconSize(context);
        int cw = root.getMeasuredWidth();
        int ch = root.getMeasuredHeight();
        int x = cw - point.x;
        int y = (int) (ch * 0.7f);
        return new Point(x, y);
    }

    /**
     * Returns the icon size as x = 42dp wide and y = 62dp tall, converted to pixels for this
     * context's density.
     */
    private Point getIconSize(Context context) {
        int dp42 = ScreenUtil.dpToPx(context, 42f);
        int dp62 = ScreenUtil.dpToPx(context, 62f);
        return new Point(dp42, dp62);
    }
}
