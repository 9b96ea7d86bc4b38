/*
 * Holds the view lookups for BigDataAnalyzingFragment: the constructor assigns its three view
 * fields from the inflated layout, and unbind clears them again.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class BigDataAnalyzingFragment_ViewBinding implements Unbinder {
  private BigDataAnalyzingFragment target;

  @UiThread
  public BigDataAnalyzingFragment_ViewBinding(BigDataAnalyzingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type; the quoted text
    // names the field in that message.
    target.ivBall = Utils.findRequiredViewAsType(source, R.id.iv_ball, "field 'ivBall'", ImageView.class);
    target.ivBallShadow = Utils.findRequiredViewAsType(source, R.id.iv_ball_shadow, "field 'ivBallShadow'", ImageView.class);
    target.tvAnalyzing = Utils.findRequiredViewAsType(source, R.id.tv_analyzing, "field 'tvAnalyzing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataAnalyzingFragment target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBall = null;
    target.ivBallShadow = null;
    target.tvAnalyzing = null;
  }
}
