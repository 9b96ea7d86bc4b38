/*
 * Finds the ad image and the skip button in the activity's root view, stores them in its fields,
 * and routes clicks on both to onViewClicked through ButterKnife's debouncing listener. The two
 * view references are kept only so unbind can remove those click listeners. unbind also clears the
 * activity's fields and throws IllegalStateException on a second call, because target is already
 * null by then.
 */
package com.hx.sports.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class AdSplashActivity_ViewBinding implements Unbinder {
  private AdSplashActivity target;

  private View view2131297359;

  private View view2131297436;

  @UiThread
  public AdSplashActivity_ViewBinding(final AdSplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; castView fails when the view
    // is not the expected type.
    view = Utils.findRequiredView(source, R.id.iv_advertising, "field 'ivAdvertising' and method 'onViewClicked'");
    target.ivAdvertising = Utils.castView(view, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_btn, "field 'jumpBtn' and method 'onViewClicked'");
    target.jumpBtn = Utils.castView(view, R.id.jump_btn, "field 'jumpBtn'", WJTextView.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertising = null;
    target.jumpBtn = null;

    // Clearing the listeners removes each view's reference to the activity.
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
  }
}
