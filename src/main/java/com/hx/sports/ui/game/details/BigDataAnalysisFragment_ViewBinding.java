/*
 * Connects BigDataAnalysisFragment to its inflated layout. The constructor fills tvDesc and routes
 * btn_commit clicks to onViewClicked, and unbind undoes both.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class BigDataAnalysisFragment_ViewBinding implements Unbinder {
  private BigDataAnalysisFragment target;

  private View commitView;

  @UiThread
  public BigDataAnalysisFragment_ViewBinding(final BigDataAnalysisFragment target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    // The debouncing listener drops a click that comes before the main thread re-enables clicks,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigDataAnalysisFragment target = this.target;
    // A second unbind throws here instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
