/*
 * Fills a PrivilageDialogViewHolder's five TextView fields from a source view by resource id, and
 * clears them again on unbind. The constructor does the lookups, and unbind can succeed only once
 * per binding.
 */
package com.hx.sports.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class PrivilageDialogView$PrivilageDialogViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the holder's fields; set to null after the first unbind.
   */
  private PrivilageDialogView.PrivilageDialogViewHolder target;

  @UiThread
  public PrivilageDialogView$PrivilageDialogViewHolder_ViewBinding(
      PrivilageDialogView.PrivilageDialogViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing from the
    // layout or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTalkBallNo = Utils.findRequiredViewAsType(source, R.id.tv_talk_ball_no, "field 'tvTalkBallNo'", TextView.class);
    target.tvTalkBallYes = Utils.findRequiredViewAsType(source, R.id.tv_talk_ball_yes, "field 'tvTalkBallYes'", TextView.class);
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilageDialogView.PrivilageDialogViewHolder target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTalkBallNo = null;
    target.tvTalkBallYes = null;
    target.tvShareText = null;
  }
}
