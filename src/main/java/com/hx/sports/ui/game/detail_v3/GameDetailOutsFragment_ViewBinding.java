/*
 * Fills eight view fields of GameDetailOutsFragment from the source view and nulls the same eight
 * in unbind, which also makes any second call throw. Each lookup fails at bind time if the layout
 * lacks its id.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.hx.sports.R;

/**
 * Binds GameDetailOutsFragment. The header's views are bound by HeaderHelper.
 */
public class GameDetailOutsFragment_ViewBinding implements Unbinder {
    private GameDetailOutsFragment target;

    @UiThread
    public GameDetailOutsFragment_ViewBinding(GameDetailOutsFragment target, View source) {
        this.target = target;

        // headerView, backView and emptyView1 are taken as plain Views; the rest are checked
        // against their declared types.
        target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
        target.outsBtmBack = Utils.findRequiredViewAsType(source, R.id.outs_btm_back, "field 'outsBtmBack'", LinearLayout.class);
        target.backView = Utils.findRequiredView(source, R.id.back_view, "field 'backView'");
        target.listCardView = Utils.findRequiredViewAsType(source, R.id.list_card_view, "field 'listCardView'", LinearLayout.class);
        // The layout id empty_view fills the field emptyView1.
        target.emptyView1 = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView1'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailOutsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding the old view tree.
        target.headerView = null;
        target.outsBtmBack = null;
        target.backView = null;
        target.listCardView = null;
        target.emptyView1 = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.scrollView = null;
    }
}
