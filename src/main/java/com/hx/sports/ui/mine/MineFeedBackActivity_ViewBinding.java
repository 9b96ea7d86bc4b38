/*
 * Binds the feedback screen's views into the activity's fields and sends taps on the commit button
 * and the phone text to the activity's onViewClicked, which gets the tapped view and so must tell
 * the two apart by id. The constructor does every lookup and wiring step at once. unbind undoes
 * both steps and may run only once, since it throws when the target is already cleared.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MineFeedBackActivity_ViewBinding implements Unbinder {
    private MineFeedBackActivity target;

    /**
     * Kept only so unbind can detach the listener; the activity's own field for this view is
     * nulled separately.
     */
    private View viewBtnCommit;

    private View viewTelPhone;

    @UiThread
    public MineFeedBackActivity_ViewBinding(final MineFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time, naming the field, if the layout lacks this id or the view is not an
        // EditText, so a layout mismatch shows up at once rather than on first use.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", WJTextView.class);
        viewBtnCommit = view;
        // The debouncing listener drops a click that arrives before it has been re-enabled after
        // the previous one, so a quick double tap on commit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tel_phone, "field 'telPhone' and method 'onViewClicked'");
        target.telPhone = Utils.castView(view, R.id.tel_phone, "field 'telPhone'", TextView.class);
        viewTelPhone = view;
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
        MineFeedBackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views are released so that a second unbind call hits the check above
        // instead of running again.
        this.target = null;

        target.editContent = null;
        target.editPhone = null;
        target.btnCommit = null;
        target.telPhone = null;

        // The listener captures the activity, so removing it stops the view from keeping the
        // activity reachable.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
        viewTelPhone.setOnClickListener(null);
        viewTelPhone = null;
    }
}
