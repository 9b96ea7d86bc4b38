/*
 * Copies seven views from a row's root view into the fields of a
 * PlanDetailsActivity.ItemViewHolder, and can clear them again later. The constructor looks up
 * each id under the source view and casts the result to the field's widget type. unbind first
 * drops the holder reference, then nulls every field, and it may be called only once.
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

public class PlanDetailsActivity$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private PlanDetailsActivity.ItemViewHolder target;

  @UiThread
  public PlanDetailsActivity$ItemViewHolder_ViewBinding(PlanDetailsActivity.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type, so the layout must contain all seven ids.
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.ivGroup11Image = Utils.findRequiredViewAsType(source, R.id.iv_group11_image, "field 'ivGroup11Image'", ImageView.class);
    target.ivGroup12Image = Utils.findRequiredViewAsType(source, R.id.iv_group12_image, "field 'ivGroup12Image'", ImageView.class);
    target.tvGroup11Name = Utils.findRequiredViewAsType(source, R.id.tv_group11_name, "field 'tvGroup11Name'", TextView.class);
    target.tvGroup12Name = Utils.findRequiredViewAsType(source, R.id.tv_group12_name, "field 'tvGroup12Name'", TextView.class);
    target.tvGroup1Score = Utils.findRequiredViewAsType(source, R.id.tv_group1_score, "field 'tvGroup1Score'", TextView.class);
    target.tvGroup1Desc = Utils.findRequiredViewAsType(source, R.id.tv_group1_desc, "field 'tvGroup1Desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailsActivity.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTime = null;
    target.ivGroup11Image = null;
    target.ivGroup12Image = null;
    target.tvGroup11Name = null;
    target.tvGroup12Name = null;
    target.tvGroup1Score = null;
    target.tvGroup1Desc = null;
  }
}
