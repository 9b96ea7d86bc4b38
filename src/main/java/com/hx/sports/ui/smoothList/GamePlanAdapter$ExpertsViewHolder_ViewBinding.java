/*
 * Copies six views from a row's view tree into an ExpertsViewHolder's fields, and clears those
 * fields again on unbind. The constructor finds each view by id through
 * Utils.findRequiredViewAsType, which fails, quoting the field name, when a view is missing or has
 * the wrong type. Unbind may run only once: it nulls the stored target first, so a second call
 * throws IllegalStateException.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GamePlanAdapter$ExpertsViewHolder_ViewBinding implements Unbinder {
  private GamePlanAdapter.ExpertsViewHolder target;

  @UiThread
  public GamePlanAdapter$ExpertsViewHolder_ViewBinding(GamePlanAdapter.ExpertsViewHolder target,
      View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserSlogan = Utils.findRequiredViewAsType(source, R.id.tv_user_slogan, "field 'tvUserSlogan'", TextView.class);
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
    target.tvUserMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_user_money_unit, "field 'tvUserMoneyUnit'", TextView.class);
    target.tvNotReturn = Utils.findRequiredViewAsType(source, R.id.tv_not_return, "field 'tvNotReturn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePlanAdapter.ExpertsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    target.ivUserAvatar = null;
    target.tvUsername = null;
    target.tvUserSlogan = null;
    target.tvUserMoney = null;
    target.tvUserMoneyUnit = null;
    target.tvNotReturn = null;
  }
}
