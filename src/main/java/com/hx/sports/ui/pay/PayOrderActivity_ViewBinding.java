/*
 * Looks up the views of PayOrderActivity's payment screen inside a root view, stores them in the
 * activity's fields and sends taps on six of them to the activity's single onViewClicked handler.
 * The constructor does all the binding; unbind undoes it and must be called only once. The six
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners
 * after the activity's fields are cleared.
 */
package com.hx.sports.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PayOrderActivity target;

  /**
   * Holds the balance row so unbind can clear its click listener; the other view fields below
   * serve the same purpose.
   */
  private View viewPayMethodBalance;

  private View viewPayMethodAlipay;

  private View viewPayMethodWechat;

  private View viewMinePayOrderPrompt;

  private View viewMinePayOrderBtn;

  /**
   * The coupon back view is bound for clicks only and the activity has no field for it, so this is
   * the only reference kept to it.
   */
  private View viewPayShoppingCouponBack;

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout, so a missing view fails at bind time rather than later as a null field.
    target.payShoppingName = Utils.findRequiredViewAsType(source, R.id.pay_shopping_name, "field 'payShoppingName'", TextView.class);
    target.payShoppingOriPrice = Utils.findRequiredViewAsType(source, R.id.pay_shopping_ori_price, "field 'payShoppingOriPrice'", TextView.class);
    target.payShoppingCoupon = Utils.findRequiredViewAsType(source, R.id.pay_shopping_coupon, "field 'payShoppingCoupon'", TextView.class);
    target.payShoppingMemberDeductionPrice = Utils.findRequiredViewAsType(source, R.id.pay_shopping_member_deduction_price, "field 'payShoppingMemberDeductionPrice'", TextView.class);
    target.payShoppingMemberDeductionView = Utils.findRequiredViewAsType(source, R.id.pay_shopping_member_deduction_view, "field 'payShoppingMemberDeductionView'", LinearLayout.class);
    target.payShoppingRealPrice = Utils.findRequiredViewAsType(source, R.id.pay_shopping_real_price, "field 'payShoppingRealPrice'", TextView.class);
    target.payMethodBalanceMoney = Utils.findRequiredViewAsType(source, R.id.pay_method_balance_money, "field 'payMethodBalanceMoney'", TextView.class);
    target.payMethodBalanceChoose = Utils.findRequiredViewAsType(source, R.id.pay_method_balance_choose, "field 'payMethodBalanceChoose'", ImageView.class);
    // For views that are both stored and clickable, the view is found once, cast to the field
    // type, and kept in the local so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.pay_method_balance, "field 'payMethodBalance' and method 'onViewClicked'");
    target.payMethodBalance = Utils.castView(view, R.id.pay_method_balance, "field 'payMethodBalance'", LinearLayout.class);
    viewPayMethodBalance = view;
    // All six listeners call the same onViewClicked with the tapped view, so the activity must
    // tell the sources apart by id; the debouncing listener drops a repeat tap that comes right
    // after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payMethodAlipayChoose = Utils.findRequiredViewAsType(source, R.id.pay_method_alipay_choose, "field 'payMethodAlipayChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_method_alipay, "field 'payMethodAlipay' and method 'onViewClicked'");
    target.payMethodAlipay = Utils.castView(view, R.id.pay_method_alipay, "field 'payMethodAlipay'", LinearLayout.class);
    viewPayMethodAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payMethodWechatChoose = Utils.findRequiredViewAsType(source, R.id.pay_method_wechat_choose, "field 'payMethodWechatChoose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_method_wechat, "field 'payMethodWechat' and method 'onViewClicked'");
    target.payMethodWechat = Utils.castView(view, R.id.pay_method_wechat, "field 'payMethodWechat'", LinearLayout.class);
    viewPayMethodWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pay_order_prompt, "field 'minePayOrderPrompt' and method 'onViewClicked'");
    target.minePayOrderPrompt = Utils.castView(view, R.id.mine_pay_order_prompt, "field 'minePayOrderPrompt'", TextView.class);
    viewMinePayOrderPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pay_order_btn, "field 'minePayOrderBtn' and method 'onViewClicked'");
    // The cast expects a WJTextView here, not a plain TextView, and throws if the layout holds
    // another type under this id.
    target.minePayOrderBtn = Utils.castView(view, R.id.mine_pay_order_btn, "field 'minePayOrderBtn'", WJTextView.class);
    viewMinePayOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payShoppingMoneyPrompt = Utils.findRequiredViewAsType(source, R.id.pay_shopping_money_prompt, "field 'payShoppingMoneyPrompt'", TextView.class);
    target.payMethodBack = Utils.findRequiredViewAsType(source, R.id.pay_method_back, "field 'payMethodBack'", LinearLayout.class);
    // Only the method appears in the description because this view is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.pay_shopping_coupon_back, "method 'onViewClicked'");
    viewPayShoppingCouponBack = view;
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
    PayOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so code that reads them later gets
    // null.
    target.payShoppingName = null;
    target.payShoppingOriPrice = null;
    target.payShoppingCoupon = null;
    target.payShoppingMemberDeductionPrice = null;
    target.payShoppingMemberDeductionView = null;
    target.payShoppingRealPrice = null;
    target.payMethodBalanceMoney = null;
    target.payMethodBalanceChoose = null;
    target.payMethodBalance = null;
    target.payMethodAlipayChoose = null;
    target.payMethodAlipay = null;
    target.payMethodWechatChoose = null;
    target.payMethodWechat = null;
    target.minePayOrderPrompt = null;
    target.minePayOrderBtn = null;
    target.payShoppingMoneyPrompt = null;
    target.payMethodBack = null;

    // Each anonymous listener captures the activity, so removing them keeps the views from holding
    // on to it.
    viewPayMethodBalance.setOnClickListener(null);
    viewPayMethodBalance = null;
    viewPayMethodAlipay.setOnClickListener(null);
    viewPayMethodAlipay = null;
    viewPayMethodWechat.setOnClickListener(null);
    viewPayMethodWechat = null;
    viewMinePayOrderPrompt.setOnClickListener(null);
    viewMinePayOrderPrompt = null;
    viewMinePayOrderBtn.setOnClickListener(null);
    viewMinePayOrderBtn = null;
    viewPayShoppingCouponBack.setOnClickListener(null);
    viewPayShoppingCouponBack = null;
  }
}
