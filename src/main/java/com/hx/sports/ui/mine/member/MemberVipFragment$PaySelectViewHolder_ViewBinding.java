/*
 * Binds the two payment rows of a PaySelectViewHolder from an inflated view and clears them again
 * in unbind; ButterKnife.bind in that holder's constructor creates this object.
 */
package com.hx.sports.ui.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MemberVipFragment$PaySelectViewHolder_ViewBinding implements Unbinder {
  private MemberVipFragment.PaySelectViewHolder target;

  @UiThread
  public MemberVipFragment$PaySelectViewHolder_ViewBinding(
      MemberVipFragment.PaySelectViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source lacks the id or the view is not a LinearLayout, so
    // the dialog layout must contain both rows.
    target.llZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberVipFragment.PaySelectViewHolder target = this.target;
    // A second unbind throws here, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llZhifubao = null;
    target.llWechat = null;
  }
}
