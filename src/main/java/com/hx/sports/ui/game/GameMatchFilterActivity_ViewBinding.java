/*
 * Fills GameMatchFilterActivity's pager, tab layout and nav-bar button from a root view and clears
 * them on unbind. It attaches no listeners, because the activity sets its own click handler in
 * onCreate.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameMatchFilterActivity_ViewBinding implements Unbinder {
    private GameMatchFilterActivity target;

    @UiThread
    public GameMatchFilterActivity_ViewBinding(GameMatchFilterActivity target, View source) {
        this.target = target;
        // These lookups are required: a missing id or wrong view class throws
        // IllegalStateException, so the activity's layout must contain all three.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_filter, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_filter, "field 'tabLayout'", TabLayout.class);
        target.navRightBtn = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameMatchFilterActivity target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.tabLayout = null;
            target.navRightBtn = null;
        }
    }
}
