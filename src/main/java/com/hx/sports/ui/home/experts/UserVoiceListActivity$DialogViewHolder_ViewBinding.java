/*
 * Connects a dialog holder to its layout: the constructor finds five required TextViews in the
 * source view and assigns them to the holder's fields, and unbind releases them. Calls must come
 * in that order, and unbind works only once per binding object.
 */
package com.hx.sports.ui.home.experts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class UserVoiceListActivity$DialogViewHolder_ViewBinding implements Unbinder {
  private UserVoiceListActivity.DialogViewHolder target;

  @UiThread
  public UserVoiceListActivity$DialogViewHolder_ViewBinding(UserVoiceListActivity.DialogViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the source view or is
    // not a TextView, so the layout and the holder must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTalkBallNo = Utils.findRequiredViewAsType(source, R.id.tv_talk_ball_no, "field 'tvTalkBallNo'", TextView.class);
    target.tvTalkBallYes = Utils.findRequiredViewAsType(source, R.id.tv_talk_ball_yes, "field 'tvTalkBallYes'", TextView.class);
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVoiceListActivity.DialogViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTalkBallNo = null;
    target.tvTalkBallYes = null;
    target.tvShareText = null;
  }
}
