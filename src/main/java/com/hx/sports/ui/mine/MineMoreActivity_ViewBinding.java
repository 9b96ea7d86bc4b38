/*
 * Binds the cache-size label into MineMoreActivity and wires its six rows to the activity's single
 * onViewClicked handler, which branches on the id of the view it is given. All lookups happen in
 * the constructor and throw if the layout lacks an id. unbind nulls the label field and removes
 * every listener, and may run only once.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MineMoreActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this to reject a second call.
     */
    private MineMoreActivity target;

    /**
     * Only the clickable rows are kept here, for removing listeners; the activity has no fields
     * for them.
     */
    private View viewLlAbout;

    private View viewLlMyRecommend;

    private View viewLlCleanCache;

    private View viewLlLogout;

    private View viewLlArguement;

    private View viewLlPrivace;

    @UiThread
    public MineMoreActivity_ViewBinding(final MineMoreActivity target, View source) {
        this.target = target;

        View view;
        // The only field bound on the activity; it is read when the activity updates the cache
        // size text.
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // The description names the handler, so a missing id gives an error that says which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
        viewLlAbout = view;
        // Every row gets its own debouncing listener but calls the same method, so wiring order
        // here does not matter; a click that arrives before the listener is re-enabled after the
        // previous one is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_recommend, "method 'onViewClicked'");
        viewLlMyRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'onViewClicked'");
        viewLlCleanCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
        viewLlLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_arguement, "method 'onViewClicked'");
        viewLlArguement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privace, "method 'onViewClicked'");
        viewLlPrivace = view;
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
        MineMoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work below, so a repeated unbind throws instead of running again.
        this.target = null;

        target.tvCache = null;

        // Each listener captures the activity, so removing it stops the row views from keeping the
        // activity reachable.
        viewLlAbout.setOnClickListener(null);
        viewLlAbout = null;
        viewLlMyRecommend.setOnClickListener(null);
        viewLlMyRecommend = null;
        viewLlCleanCache.setOnClickListener(null);
        viewLlCleanCache = null;
        viewLlLogout.setOnClickListener(null);
        viewLlLogout = null;
        viewLlArguement.setOnClickListener(null);
        viewLlArguement = null;
        viewLlPrivace.setOnClickListener(null);
        viewLlPrivace = null;
    }
}
