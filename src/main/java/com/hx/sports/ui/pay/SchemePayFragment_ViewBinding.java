/*
 * Binds the payment sheet's views from a layout root into the fields of a SchemePayFragment, and
 * sends taps on six of them to the fragment's handlers through ButterKnife's debouncing listener.
 * The constructor runs on the UI thread once the fragment's view exists. unbind undoes it: it
 * nulls the fragment's fields and detaches every listener. The clickable views are also kept in
 * this object so that unbind can still reach them after the fragment's fields are cleared.
 */
package com.hx.sports.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemePayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the top of unbind uses this to reject a second call.
   */
  private SchemePayFragment target;

  /**
   * Each clickable view is held here as well as in the fragment, so unbind can remove its listener
   * after the fragment's copy has been nulled.
   */
  private View ivCancelView;

  private View cbBalanceView;

  private View cbRedView;

  private View tvUpdateVipView;

  private View btnPayView;

  private View memberPromptView;

  @UiThread
  public SchemePayFragment_ViewBinding(final SchemePayFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws an IllegalStateException whose message
    // includes the description string, so a missing view fails at bind time instead of later on
    // first use.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onIvCancelClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // ButterKnife's debouncing listener ignores taps on any debounced view until the current click
    // has been posted past, so a fast double tap runs onIvCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvCancelClicked();
      }
    });
    // Views with no handler are looked up and cast to their type in one call.
    target.tvSchemaPrice = Utils.findRequiredViewAsType(source, R.id.tv_schema_price, "field 'tvSchemaPrice'", TextView.class);
    target.tvCopywriter = Utils.findRequiredViewAsType(source, R.id.tv_copywriter, "field 'tvCopywriter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_balance, "field 'cbBalance' and method 'onCbBalanceClicked'");
    target.cbBalance = Utils.castView(view, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    cbBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCbBalanceClicked();
      }
    });
    // The red checkbox calls the same onCbBalanceClicked as the balance checkbox, so that one
    // handler must read both checkbox fields to know which deductions are chosen.
    view = Utils.findRequiredView(source, R.id.cb_red, "field 'cbRed' and method 'onCbBalanceClicked'");
    target.cbRed = Utils.castView(view, R.id.cb_red, "field 'cbRed'", CheckBox.class);
    cbRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCbBalanceClicked();
      }
    });
    target.llDeduction = Utils.findRequiredViewAsType(source, R.id.ll_deduction, "field 'llDeduction'", LinearLayout.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_vip, "field 'tvUpdateVip' and method 'onTvOpenVipClicked'");
    target.tvUpdateVip = Utils.castView(view, R.id.tv_update_vip, "field 'tvUpdateVip'", TextView.class);
    tvUpdateVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvOpenVipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onBtnPayClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnPayClicked();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The member prompt row and the upgrade text both call onTvOpenVipClicked, giving two tap
    // targets for the same action.
    view = Utils.findRequiredView(source, R.id.member_prompt_view, "field 'memeberPromptView' and method 'onTvOpenVipClicked'");
    target.memeberPromptView = Utils.castView(view, R.id.member_prompt_view, "field 'memeberPromptView'", LinearLayout.class);
    memberPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvOpenVipClicked();
      }
    });
    target.tvPriceTypeText = Utils.findRequiredViewAsType(source, R.id.tv_price_type_text, "field 'tvPriceTypeText'", TextView.class);
    target.tvMemberDedution = Utils.findRequiredViewAsType(source, R.id.tv_member_dedution, "field 'tvMemberDedution'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemePayFragment target = this.target;
    // target is cleared right after this check, so a repeated unbind trips it and throws instead
    // of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.tvSchemaPrice = null;
    target.tvCopywriter = null;
    target.cbBalance = null;
    target.cbRed = null;
    target.llDeduction = null;
    target.tvNeedPay = null;
    target.tvUpdateVip = null;
    target.btnPay = null;
    target.tvTip = null;
    target.memeberPromptView = null;
    target.tvPriceTypeText = null;
    target.tvMemberDedution = null;

    // Removing the anonymous listeners, which capture the fragment, stops these views from keeping
    // the fragment reachable.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    cbBalanceView.setOnClickListener(null);
    cbBalanceView = null;
    cbRedView.setOnClickListener(null);
    cbRedView = null;
    tvUpdateVipView.setOnClickListener(null);
    tvUpdateVipView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    memberPromptView.setOnClickListener(null);
    memberPromptView = null;
  }
}
