/*
 * Binds the game-info views of a HomeFragment.HotSchemeViewHolder.GameInfoHolder: the left and
 * right team images and names and the match time. The constructor fills the five fields from
 * source by id, and unbind nulls them after clearing the stored target. There are no listeners to
 * detach.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HomeFragment$HotSchemeViewHolder$GameInfoHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A second unbind throws when it finds null
   * here.
   */
  private HomeFragment.HotSchemeViewHolder.GameInfoHolder target;

  @UiThread
  public HomeFragment$HotSchemeViewHolder$GameInfoHolder_ViewBinding(
      HomeFragment.HotSchemeViewHolder.GameInfoHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the stated class. The team ids match those used by the hot-match card, but here they
    // are looked up under this holder's own source view.
    target.ivLeftGroup = Utils.findRequiredViewAsType(source, R.id.iv_left_group, "field 'ivLeftGroup'", ImageView.class);
    target.tvLeftGroup = Utils.findRequiredViewAsType(source, R.id.tv_left_group, "field 'tvLeftGroup'", TextView.class);
    target.ivRightGroup = Utils.findRequiredViewAsType(source, R.id.iv_right_group, "field 'ivRightGroup'", ImageView.class);
    target.tvRightGroup = Utils.findRequiredViewAsType(source, R.id.tv_right_group, "field 'tvRightGroup'", TextView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HotSchemeViewHolder.GameInfoHolder target = this.target;
    // This guard stops a second unbind from running on a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftGroup = null;
    target.tvLeftGroup = null;
    target.ivRightGroup = null;
    target.tvRightGroup = null;
    target.tvMatchTime = null;
  }
}
