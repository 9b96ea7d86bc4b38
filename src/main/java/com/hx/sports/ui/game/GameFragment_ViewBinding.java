/*
 * Binds GameFragment's tab layout, pager and filter button from its root view and routes the
 * button's clicks to onViewClicked. ButterKnife.bind in GameFragment hands back this object as its
 * Unbinder, and unbind releases everything it set.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameFragment_ViewBinding implements Unbinder {
    private GameFragment target;

    private View gameMatchShaixuanView;

    @UiThread
    public GameFragment_ViewBinding(final GameFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.game_match_shaixuan, "field 'gameMatchShaixuan' and method 'onViewClicked'");
        target.gameMatchShaixuan = Utils.castView(view, R.id.game_match_shaixuan, "field 'gameMatchShaixuan'", Button.class);
        // Kept so unbind can still detach the listener after the target's field has been cleared.
        gameMatchShaixuanView = view;
        // DebouncingOnClickListener filters out rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                target.onViewClicked(view1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameFragment target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tabLayout = null;
            target.viewPager = null;
            target.gameMatchShaixuan = null;
            // Removing the listener drops the button's hold on the anonymous class and, through
            // it, on the fragment.
            this.gameMatchShaixuanView.setOnClickListener(null);
            this.gameMatchShaixuanView = null;
        }
    }
}
