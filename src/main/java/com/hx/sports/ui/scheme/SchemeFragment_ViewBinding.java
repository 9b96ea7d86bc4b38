/*
 * Connects SchemeFragment's annotated fields to views found by id in the inflated layout, and
 * routes clicks on the close button to onViewClicked. ButterKnife.bind in the fragment's
 * onCreateView creates this object, and the fragment keeps it as its unbinder. unbind clears the
 * fields and the click listener, and may run only once.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class SchemeFragment_ViewBinding implements Unbinder {
    private SchemeFragment target;

    /**
     * Kept so that unbind can detach the click listener it attached.
     */
    private View notifyCloseView;

    @UiThread
    public SchemeFragment_ViewBinding(final SchemeFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", MarqueeView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.notify_close, "field 'notifyClose' and method 'onViewClicked'");
        target.notifyClose = Utils.castView(view, R.id.notify_close, "field 'notifyClose'", TextView.class);
        notifyCloseView = view;
        // DebouncingOnClickListener drops repeated taps that arrive together, so onViewClicked
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llNotifyBack = Utils.findRequiredViewAsType(source, R.id.ll_notify_back, "field 'llNotifyBack'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchemeFragment target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.tvNotify = null;
        target.notifyClose = null;
        target.llNotifyBack = null;

        // Removing the listener stops the close view from keeping a reference to the fragment.
        notifyCloseView.setOnClickListener(null);
        notifyCloseView = null;
    }
}
