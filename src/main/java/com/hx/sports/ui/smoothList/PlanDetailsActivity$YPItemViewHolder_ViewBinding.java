/*
 * Resolves the eight views of one YP match row for PlanDetailsActivity.YPItemViewHolder: team
 * logos and names, the score or VS text, the status text, and the result seal image with its
 * slanted label. The holder is created and filled in the same loop step of bindSchemeDetail, so
 * this constructor must finish before any field is written. unbind nulls the same eight fields and
 * allows only one call.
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
import com.hx.sports.widget.LeanTextView;

public class PlanDetailsActivity$YPItemViewHolder_ViewBinding implements Unbinder {
  private PlanDetailsActivity.YPItemViewHolder target;

  @UiThread
  public PlanDetailsActivity$YPItemViewHolder_ViewBinding(PlanDetailsActivity.YPItemViewHolder target,
      View source) {
    this.target = target;

    target.ivGroup1Home = Utils.findRequiredViewAsType(source, R.id.iv_group1_home, "field 'ivGroup1Home'", ImageView.class);
    target.tvGroup1Home = Utils.findRequiredViewAsType(source, R.id.tv_group1_home, "field 'tvGroup1Home'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivGroup1Guest = Utils.findRequiredViewAsType(source, R.id.iv_group1_guest, "field 'ivGroup1Guest'", ImageView.class);
    target.tvGroup1Guest = Utils.findRequiredViewAsType(source, R.id.tv_group1_guest, "field 'tvGroup1Guest'", TextView.class);
    target.ivWinBg = Utils.findRequiredViewAsType(source, R.id.iv_win_bg, "field 'ivWinBg'", ImageView.class);
    // The seal label has the project's LeanTextView type, so the layout must declare that class
    // for this id or the type check fails.
    target.leanTextViewStatus = Utils.findRequiredViewAsType(source, R.id.leanTextViewStatus, "field 'leanTextViewStatus'", LeanTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailsActivity.YPItemViewHolder target = this.target;
    // Guard against a second unbind, after which the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroup1Home = null;
    target.tvGroup1Home = null;
    target.tvVs = null;
    target.tvStatus = null;
    target.ivGroup1Guest = null;
    target.tvGroup1Guest = null;
    target.ivWinBg = null;
    target.leanTextViewStatus = null;
  }
}
