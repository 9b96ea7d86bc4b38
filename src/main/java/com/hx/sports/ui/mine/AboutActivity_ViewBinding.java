/*
 * Connects a long press on the description text to AboutActivity.onViewClicked, whose boolean
 * result goes back to the system as whether the long press was consumed; unbind removes the
 * listener and throws if run twice.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept so unbind can remove the long-click listener; the text view itself is not stored on the
   * activity.
   */
  private View viewTvDesc;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
    viewTvDesc = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvDesc.setOnLongClickListener(null);
    viewTvDesc = null;
  }
}
