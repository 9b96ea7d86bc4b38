/*
 * Connects InputVerCodeFragment to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the fragment's fields, and attaches listeners that forward checkbox
 * changes to onChecked and clicks on both agreement links to onViewClicked. unbind reverses this
 * once, nulling the fragment's view fields and detaching the listeners; a second call throws
 * IllegalStateException.
 */
package com.hx.sports.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class InputVerCodeFragment_ViewBinding implements Unbinder {
  private InputVerCodeFragment target;

  /**
   * Views kept only so unbind can remove the listeners set on them.
   */
  private View checkBoxView;

  private View registerView;

  private View privacyView;

  @UiThread
  public InputVerCodeFragment_ViewBinding(final InputVerCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.code1 = Utils.findRequiredViewAsType(source, R.id.code_1, "field 'code1'", EditText.class);
    target.code2 = Utils.findRequiredViewAsType(source, R.id.code_2, "field 'code2'", EditText.class);
    target.code3 = Utils.findRequiredViewAsType(source, R.id.code_3, "field 'code3'", EditText.class);
    target.code4 = Utils.findRequiredViewAsType(source, R.id.code_4, "field 'code4'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_agree_agreement, "field 'cbAgreeAgreement' and method 'onChecked'");
    target.cbAgreeAgreement = Utils.castView(view, R.id.cb_agree_agreement, "field 'cbAgreeAgreement'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onChecked(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onViewClicked'");
    target.tvRegisterAgreement = Utils.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
    registerView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // opens the link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.valideCodeTime = Utils.findRequiredViewAsType(source, R.id.valide_code_time, "field 'valideCodeTime'", TextView.class);
    target.valideCodeWarning = Utils.findRequiredViewAsType(source, R.id.valide_code_warning, "field 'valideCodeWarning'", TextView.class);
    // The privacy link has no field in the fragment; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.tv_register_privacy, "method 'onViewClicked'");
    privacyView = view;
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
    InputVerCodeFragment target = this.target;
    // target is cleared first, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;
    target.code1 = null;
    target.code2 = null;
    target.code3 = null;
    target.code4 = null;
    target.cbAgreeAgreement = null;
    target.tvRegisterAgreement = null;
    target.valideCodeTime = null;
    target.valideCodeWarning = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;

    registerView.setOnClickListener(null);
    registerView = null;

    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
