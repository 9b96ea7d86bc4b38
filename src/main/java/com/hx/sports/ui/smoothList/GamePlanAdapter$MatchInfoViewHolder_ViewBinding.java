/*
 * Fills a MatchInfoViewHolder's two team image views and two team name views from a match card's
 * view tree, and nulls them on unbind. Each lookup must find a view of the stated type under the
 * given id or it fails, quoting the field. A second unbind throws, because the first one clears
 * the target.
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

public class GamePlanAdapter$MatchInfoViewHolder_ViewBinding implements Unbinder {
  private GamePlanAdapter.MatchInfoViewHolder target;

  @UiThread
  public GamePlanAdapter$MatchInfoViewHolder_ViewBinding(GamePlanAdapter.MatchInfoViewHolder target,
      View source) {
    this.target = target;

    target.ivLeftGroup = Utils.findRequiredViewAsType(source, R.id.iv_left_group, "field 'ivLeftGroup'", ImageView.class);
    target.tvLeftGroup = Utils.findRequiredViewAsType(source, R.id.tv_left_group, "field 'tvLeftGroup'", TextView.class);
    target.ivRightGroup = Utils.findRequiredViewAsType(source, R.id.iv_right_group, "field 'ivRightGroup'", ImageView.class);
    target.tvRightGroup = Utils.findRequiredViewAsType(source, R.id.tv_right_group, "field 'tvRightGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePlanAdapter.MatchInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftGroup = null;
    target.tvLeftGroup = null;
    target.ivRightGroup = null;
    target.tvRightGroup = null;
  }
}
