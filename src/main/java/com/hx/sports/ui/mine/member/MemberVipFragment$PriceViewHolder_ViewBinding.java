/*
 * Looks up the six views of one VIP price row and stores them on a PriceViewHolder; unbind nulls
 * them again. ButterKnife.bind in the PriceViewHolder constructor creates one of these for every
 * row that showVipPrices inflates, and the constructor must run on the UI thread.
 */
package com.hx.sports.ui.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MemberVipFragment$PriceViewHolder_ViewBinding implements Unbinder {
  private MemberVipFragment.PriceViewHolder target;

  @UiThread
  public MemberVipFragment$PriceViewHolder_ViewBinding(MemberVipFragment.PriceViewHolder target,
      View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The field keeps pointing at this view even after showVipPrices replaces the button's id with
    // a generated one, because the lookup happens here first.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberVipFragment.PriceViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvMoney = null;
    target.tvDesc = null;
    target.tvDiscount = null;
    target.radioButton = null;
    target.llMoney = null;
  }
}
