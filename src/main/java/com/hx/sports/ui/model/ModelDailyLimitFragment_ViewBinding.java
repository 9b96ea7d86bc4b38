/*
 * Binds ModelDailyLimitFragment's tab layout and view pager by id inside the fragment's inflated
 * view. Both lookups are required and type-checked. unbind nulls both fields and clears the
 * target, so calling it twice throws IllegalStateException.
 */
package com.hx.sports.ui.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ModelDailyLimitFragment_ViewBinding implements Unbinder {
    private ModelDailyLimitFragment target;

    @UiThread
    public ModelDailyLimitFragment_ViewBinding(ModelDailyLimitFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelDailyLimitFragment target = this.target;
        // Nulling target right after the check means only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
