/*
 * Binds the fragment's lineChart to the line_chart view and sets it to null on unbind, which
 * onDestroyView triggers.
 */
package com.hx.sports.ui.home.martin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hx.sports.R;

public class ManagedParameterConfigFragment_ViewBinding implements Unbinder {
  private ManagedParameterConfigFragment target;

  @UiThread
  public ManagedParameterConfigFragment_ViewBinding(ManagedParameterConfigFragment target,
      View source) {
    this.target = target;

    // Throws if line_chart is missing or is not a LineChart, so the layout must provide it.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagedParameterConfigFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
