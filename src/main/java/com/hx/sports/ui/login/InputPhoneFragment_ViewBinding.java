/*
 * Connects InputPhoneFragment to its layout. The constructor finds the required views, assigns
 * etPhoneNumber and sends ib_next clicks to doNext; unbind undoes both, after which the binding
 * cannot be used again.
 */
package com.hx.sports.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class InputPhoneFragment_ViewBinding implements Unbinder {
  private InputPhoneFragment target;

  private View nextButton;

  @UiThread
  public InputPhoneFragment_ViewBinding(final InputPhoneFragment target, View source) {
    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'doNext'");
    nextButton = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call doNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
