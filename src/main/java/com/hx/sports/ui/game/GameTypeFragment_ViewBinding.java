/*
 * Connects GameTypeFragment to its inflated layout: the constructor looks up the required grid and
 * refresh views and assigns them to the fragment fields. It also attaches debounced click
 * listeners on the confirm and curated-league buttons, both routed to onViewClicked. unbind
 * reverses this once, clearing the fields and detaching the listeners.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class GameTypeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private GameTypeFragment target;

    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View chooseSureView;
    private View chooseSimplifyView;

    @UiThread
    public GameTypeFragment_ViewBinding(final GameTypeFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.lv_league_choose_sure, "method 'onViewClicked'");
        chooseSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_league_choose_simplify, "method 'onViewClicked'");
        chooseSimplifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameTypeFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        chooseSureView.setOnClickListener(null);
        chooseSureView = null;
        chooseSimplifyView.setOnClickListener(null);
        chooseSimplifyView = null;
    }
}
