/*
 * Fills the three text views of the match-list header into a RealTimeGameFragment.HeaderViewHolder
 * and clears them again. The constructor looks each view up by id in the given header view and
 * throws if one is missing or has another type. unbind clears the same fields and may run only
 * once.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class RealTimeGameFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private RealTimeGameFragment.HeaderViewHolder target;

  @UiThread
  public RealTimeGameFragment$HeaderViewHolder_ViewBinding(RealTimeGameFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvGoalCount = Utils.findRequiredViewAsType(source, R.id.tv_goal_count, "field 'tvGoalCount'", TextView.class);
    target.tvGoalRatio = Utils.findRequiredViewAsType(source, R.id.tv_goal_ratio, "field 'tvGoalRatio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeGameFragment.HeaderViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.tvGoalCount = null;
    target.tvGoalRatio = null;
  }
}
