// Stand-in for BGARefreshLayout 1.1.x (cn.bingoogolapple.refreshlayout), not served: the plain text header and footer.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    private static final String[] TEXTS = {"", "下拉刷新", "释放更新", "加载中..."};
    private TextView header;
    private TextView footer;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        if (header == null) {
            header = newText();
        }
        return header;
    }

    @Override
    public View getLoadMoreFooterView() {
        if (!mIsLoadingMoreEnabled) {
            return null;
        }
        if (footer == null) {
            footer = newText();
            footer.setText("加载中...");
        }
        return footer;
    }

    @Override
    public void changeState(int state) {
        ((TextView) getRefreshHeaderView()).setText(TEXTS[state]);
    }

    /**
     * Header and footer are each a bare TextView here, with none of the arrow or progress images
     * of the library's normal header and footer.
     */
    private TextView newText() {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(View.GONE);
        return view;
    }
}
