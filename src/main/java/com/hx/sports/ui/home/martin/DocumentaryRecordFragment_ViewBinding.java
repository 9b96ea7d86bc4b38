/*
 * Binds the fragment's lineChart field to the line_chart view of the inflated layout and sets it
 * to null on unbind, which the fragment calls from onDestroyView.
 */
package com.hx.sports.ui.home.martin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hx.sports.R;

public class DocumentaryRecordFragment_ViewBinding implements Unbinder {
  private DocumentaryRecordFragment target;

  @UiThread
  public DocumentaryRecordFragment_ViewBinding(DocumentaryRecordFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentaryRecordFragment target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
