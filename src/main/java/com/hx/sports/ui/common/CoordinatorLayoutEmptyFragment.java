package com.hx.sports.ui.common;

import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.sports.R;
import com.hx.sports.ui.base.BaseFragment;

/**
 * A page under a host's collapsing app bar whose empty view fills the visible part of the page:
 * as tall as getContentHeight() while the bar is open, growing by what the bar gives up as it
 * collapses.
 */
public abstract class CoordinatorLayoutEmptyFragment extends BaseFragment {

    protected View emptyView;

    /**
     * Height in px the page's content area has while the app bar is fully open.
     */
    public abstract int getContentHeight();

    /**
     * Makes the page's empty view (item_layout_empty_view unless a subclass set one) the
     * adapter's empty view, sized to the content area.
     */
    public void addEmptyView(BaseQuickAdapter adapter) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_empty_view, null);
        }
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContentHeight()));
        adapter.setEmptyView(emptyView);
    }

    /**
     * verticalOffset is 0 with the bar open and negative as it collapses; the empty view grows by
     * that much over contentHeight.
     */
    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset, int contentHeight) {
        if (emptyView == null || emptyView.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        params.height = contentHeight - verticalOffset;
        emptyView.setLayoutParams(params);
    }
}
