// Stand-in for BGARefreshLayout 1.1.x (cn.bingoogolapple.refreshlayout), not served: hosts its content, pulls
// down to refresh, loads more at the bottom of a RecyclerView, and tells its delegate.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** @return true when more is being loaded; endLoadingMore() then ends it */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private static final int IDLE = 0, PULL_DOWN = 1, RELEASE_REFRESH = 2, REFRESHING = 3;

    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private View mHeaderView;
    private View mFooterView;
    private boolean mPullDownRefreshEnable = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private int mState = IDLE;
    private float mDownY;
    private final int mTouchSlop;
    private final int mRefreshDistance;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mFooterView != null) {
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Only a RecyclerView content view gets automatic load-more here; the library also
            // watches list views and scroll views reaching their bottom.
            View content = getContentView();
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                            beginLoadingMore();
                        }
                    }
                });
            }
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    public void beginRefreshing() {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        changeState(REFRESHING);
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        mRefreshing = false;
        // The header is hidden at once here, where the library animates it back up out of sight.
        changeState(IDLE);
    }

    public void beginLoadingMore() {
        if (mLoadingMore || mRefreshing || mDelegate == null) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mLoadingMore = true;
            if (mFooterView != null) {
                mFooterView.setVisibility(VISIBLE);
            }
        }
    }

    public void endLoadingMore() {
        mLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    private void changeState(int state) {
        mState = state;
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeState(state);
            mHeaderView.setVisibility(state == IDLE ? GONE : VISIBLE);
        }
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = getContentView();
        return mPullDownRefreshEnable && !mRefreshing && mRefreshViewHolder != null
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return ev.getY() - mDownY > mTouchSlop && canPullDown();
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPullDown() && mState == IDLE) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only the state changes while pulling, so the header just appears or vanishes; in
                // the library the header slides down with the finger.
                changeState(dy >= mRefreshDistance ? RELEASE_REFRESH : dy > 0 ? PULL_DOWN : IDLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RELEASE_REFRESH) {
                    beginRefreshing();
                } else if (!mRefreshing) {
                    changeState(IDLE);
                }
                return true;
            default:
                return true;
        }
    }
}
