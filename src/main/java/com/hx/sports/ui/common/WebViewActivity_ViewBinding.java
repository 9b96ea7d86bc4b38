/*
 * Connects WebViewActivity to its layout: the constructor stores the root LinearLayout in
 * target.root and routes clicks on ib_toolbar_close to onViewClicked, and unbind undoes both.
 */
package com.hx.sports.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View viewToolbarClose;

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_toolbar_close, "method 'onViewClicked'");
        viewToolbarClose = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;

        // Removing the listener drops its reference to the activity, so the button no longer holds
        // it.
        viewToolbarClose.setOnClickListener(null);
        viewToolbarClose = null;
    }
}
