/*
 * Binds SchemeFreeViewSelectFragment's three TextView fields to views in its layout and wires the
 * confirm text and the two cancel controls to the fragment's click methods. unbind clears all of
 * this again and may run only once.
 */
package com.hx.sports.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemeFreeViewSelectFragment_ViewBinding implements Unbinder {
  private SchemeFreeViewSelectFragment target;

  /**
   * Kept only so unbind can detach the listener; the two cancel views below are held the same way
   * and have no fragment field.
   */
  private View viewTvConfirm;

  private View viewIvCancel;

  private View viewTvCancel;

  @UiThread
  public SchemeFreeViewSelectFragment_ViewBinding(final SchemeFreeViewSelectFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_confirm is both stored in tvConfirm and wired to onTvConfirmClicked, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvConfirmClicked();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The two cancel views are click-only; each calls its own handler, though both handlers finish
    // the host activity.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onIvCancelClicked'");
    viewIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onTvCancelClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeFreeViewSelectFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvConfirm = null;
    target.tvType = null;

    // Clearing the listeners removes the captured fragment reference from the views.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
