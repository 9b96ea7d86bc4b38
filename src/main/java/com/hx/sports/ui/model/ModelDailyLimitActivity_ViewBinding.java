/*
 * Binds ModelDailyLimitActivity's @BindView fields to views in the given source by id, using
 * ButterKnife. Each lookup is required, so a missing view, or one of the wrong type, throws at
 * bind time. unbind nulls every bound field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.hx.sports.ui.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ModelDailyLimitActivity_ViewBinding implements Unbinder {
    private ModelDailyLimitActivity target;

    @UiThread
    public ModelDailyLimitActivity_ViewBinding(ModelDailyLimitActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", LinearLayout.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        // The field is typed as a plain View, so no cast-checking lookup is needed.
        target.viewToolbarLine = Utils.findRequiredView(source, R.id.view_toolbar_line, "field 'viewToolbarLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ModelDailyLimitActivity target = this.target;
        // Clearing target right after the check makes unbind one-shot; a later call fails here
        // before it touches any fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.backView = null;
        target.rlToolbar = null;
        target.viewToolbarLine = null;
    }
}
