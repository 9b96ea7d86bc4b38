/*
 * Wires GuideActivity's layout to its fields and click handling. The constructor looks up the
 * start button, pager and container in the source view and stores them on the target. Clicks on
 * both the start and the jump button go to the same onViewClicked. unbind reverses this and may be
 * called only once; afterwards the target's view fields are null.
 */
package com.hx.sports.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View startBtnView;

  private View jumpBtnView;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, using the quoted description, if start_btn is missing from the layout.
    // The view is also kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", WJTextView.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // jump_btn has no field on the target, so only this binding keeps its view, for clearing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.jump_btn, "method 'onViewClicked'");
    jumpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startBtn = null;
    target.vpGuide = null;
    target.llContainer = null;

    this.startBtnView.setOnClickListener(null);
    this.startBtnView = null;
    this.jumpBtnView.setOnClickListener(null);
    this.jumpBtnView = null;
  }
}
