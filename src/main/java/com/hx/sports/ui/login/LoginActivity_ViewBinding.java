/*
 * Wires LoginActivity's fields to the views of its inflated layout and gives six of them click
 * listeners. The constructor does every lookup at once, and unbind undoes them in reverse roles:
 * first the activity's fields, then the listeners. Each clickable view is also kept in a private
 * field here, so unbind can still reach it after the matching activity field is nulled. A required
 * lookup throws when the id is missing or the view has another type, so the layout and the field
 * types must agree. unbind may run once; a second call throws.
 */
package com.hx.sports.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

/**
 * Binds LoginActivity. Every click, the logo's included, goes to onViewClicked, which switches on
 * the view id.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null as bindings already cleared.
     */
    private LoginActivity target;

    /**
     * Holders for the clickable views, kept apart from the activity's fields because unbind nulls
     * those fields first and still needs these to remove the listeners.
     */
    private View viewBtnLoginWechat;
    private View viewTvSendCode;
    private View viewTvRegisterAgreement;
    private View viewTvRegisterPrivacy;
    private View viewTvLoginPhone;
    private View viewIvLogo;

    /**
     * Must run on the main thread once source holds the inflated layout; each lookup finds its own
     * id, so their order carries no meaning.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws if et_phone_number is absent or is not an EditText; the quoted text names the
        // field in that error.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etCodeNumber = Utils.findRequiredViewAsType(source, R.id.et_code_number, "field 'etCodeNumber'", EditText.class);
        // Clickable views are found untyped first so the same View can be cast into the field,
        // stored in a holder and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        viewIvLogo = view;
        // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can tell the sources apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_wechat, "field 'btnLoginWechat' and method 'onViewClicked'");
        target.btnLoginWechat = Utils.castView(view, R.id.btn_login_wechat, "field 'btnLoginWechat'", ImageView.class);
        viewBtnLoginWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onViewClicked'");
        target.tvRegisterAgreement = Utils.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
        viewTvRegisterAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_privacy, "field 'tvRegisterPrivacy' and method 'onViewClicked'");
        target.tvRegisterPrivacy = Utils.castView(view, R.id.tv_register_privacy, "field 'tvRegisterPrivacy'", TextView.class);
        viewTvRegisterPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // codeLine is a plain View field, so no cast is needed.
        target.codeLine = Utils.findRequiredView(source, R.id.code_line, "field 'codeLine'");
        target.llAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        viewTvSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onViewClicked'");
        target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
        viewTvLoginPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's fields and then every listener set in the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before any other work, so a repeat call fails
        // at the check below even if a later step throws.
        LoginActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views go with the layout even if the activity
        // outlives it.
        target.etPhoneNumber = null;
        target.etCodeNumber = null;
        target.ivLogo = null;
        target.btnLoginWechat = null;
        target.tvRegisterAgreement = null;
        target.tvRegisterPrivacy = null;
        target.codeLine = null;
        target.llAgree = null;
        target.tvSendCode = null;
        target.tvLoginPhone = null;

        // Each listener captures the activity, so removing it cuts the last link from the view
        // back to the activity.
        viewBtnLoginWechat.setOnClickListener(null);
        viewBtnLoginWechat = null;
        viewTvSendCode.setOnClickListener(null);
        viewTvSendCode = null;
        viewTvRegisterAgreement.setOnClickListener(null);
        viewTvRegisterAgreement = null;
        viewTvRegisterPrivacy.setOnClickListener(null);
        viewTvRegisterPrivacy = null;
        viewTvLoginPhone.setOnClickListener(null);
        viewTvLoginPhone = null;
        viewIvLogo.setOnClickListener(null);
        viewIvLogo = null;
    }
}
