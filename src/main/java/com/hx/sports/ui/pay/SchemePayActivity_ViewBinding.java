/*
 * Binds the required shadow view into the activity's field and sends its clicks to onViewClicked
 * through a debouncing listener; unbind clears the field and the listener.
 */
package com.hx.sports.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemePayActivity_ViewBinding implements Unbinder {
  private SchemePayActivity target;

  private View shadowView;

  @UiThread
  public SchemePayActivity_ViewBinding(final SchemePayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onViewClicked'");
    target.shadow = view;
    shadowView = view;
    // The debouncing listener drops a click that follows too soon after the previous one, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemePayActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadow = null;

    shadowView.setOnClickListener(null);
    shadowView = null;
  }
}
