/*
 * Binds the pay-select holder's two option layouts by looking them up in the source view, and
 * clears them on unbind. The constructor must run first.
 */
package com.hx.sports.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemePayFragment$PaySelectViewHolder_ViewBinding implements Unbinder {
  private SchemePayFragment.PaySelectViewHolder target;

  @UiThread
  public SchemePayFragment$PaySelectViewHolder_ViewBinding(SchemePayFragment.PaySelectViewHolder target,
      View source) {
    this.target = target;

    target.llZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemePayFragment.PaySelectViewHolder target = this.target;
    // The target is nulled after the first call, so a second unbind hits this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llZhifubao = null;
    target.llWechat = null;
  }
}
