// Stand-in for BGARefreshLayout 1.1.x (cn.bingoogolapple.refreshlayout), not served: the header/footer style of a BGARefreshLayout.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;

public abstract class BGARefreshViewHolder {

    protected Context mContext;
    protected boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    /** The view shown above the content while pulling and refreshing. */
    public abstract View getRefreshHeaderView();

    /** The view shown below the content while loading more; null when loading more is off. */
    public abstract View getLoadMoreFooterView();

    /** Shows one of the states: 0 idle, 1 pull down, 2 release to refresh, 3 refreshing. */
    public abstract void changeState(int state);
}
