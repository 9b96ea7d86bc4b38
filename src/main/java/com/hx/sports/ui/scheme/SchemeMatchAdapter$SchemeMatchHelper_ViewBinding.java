/*
 * Binds a SchemeMatchHelper's four team views, meaning the home and guest logo and name, to views
 * found under a source view, and clears them again. The constructor looks up each id and stores
 * the view in the target's field. unbind drops the target and nulls those same fields, so it can
 * run only once per binding.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemeMatchAdapter$SchemeMatchHelper_ViewBinding implements Unbinder {
  private SchemeMatchAdapter.SchemeMatchHelper target;

  @UiThread
  public SchemeMatchAdapter$SchemeMatchHelper_ViewBinding(SchemeMatchAdapter.SchemeMatchHelper target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source, or the view has another type,
    // binding fails with the quoted field name in the message.
    target.ivLeftGroup = Utils.findRequiredViewAsType(source, R.id.iv_left_group, "field 'ivLeftGroup'", ImageView.class);
    target.tvLeftGroup = Utils.findRequiredViewAsType(source, R.id.tv_left_group, "field 'tvLeftGroup'", TextView.class);
    target.ivRightGroup = Utils.findRequiredViewAsType(source, R.id.iv_right_group, "field 'ivRightGroup'", ImageView.class);
    target.tvRightGroup = Utils.findRequiredViewAsType(source, R.id.tv_right_group, "field 'tvRightGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeMatchAdapter.SchemeMatchHelper target = this.target;
    // The first unbind nulls target, so a second call lands here and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftGroup = null;
    target.tvLeftGroup = null;
    target.ivRightGroup = null;
    target.tvRightGroup = null;
  }
}
