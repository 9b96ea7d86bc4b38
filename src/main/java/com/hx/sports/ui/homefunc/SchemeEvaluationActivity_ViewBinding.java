/*
 * Binds the activity's list, refresh layout, match count, start button and bottom bar to its
 * fields, and sends debounced clicks on the start button to the activity's onViewClicked. unbind
 * clears every bound field, removes that listener, and throws if it runs again after the target
 * has been released.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class SchemeEvaluationActivity_ViewBinding implements Unbinder {
  private SchemeEvaluationActivity target;

  /**
   * Kept so unbind can detach the start button's listener after the activity's own field for it
   * has been nulled.
   */
  private View view2131298229;

  @UiThread
  public SchemeEvaluationActivity_ViewBinding(final SchemeEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.schemeEvaluationMatchCount = Utils.findRequiredViewAsType(source, R.id.scheme_evaluation_match_count, "field 'schemeEvaluationMatchCount'", TextView.class);
    // The start button is both a bound field and a click source, so it is fetched once, cast
    // separately and stored for unbind.
    view = Utils.findRequiredView(source, R.id.scheme_evaluation_start, "field 'schemeEvaluationStart' and method 'onViewClicked'");
    target.schemeEvaluationStart = Utils.castView(view, R.id.scheme_evaluation_start, "field 'schemeEvaluationStart'", WJTextView.class);
    view2131298229 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Throws if the layout lacks the bottom bar, so updateEmptyView can use btmBack without a null
    // check.
    target.btmBack = Utils.findRequiredViewAsType(source, R.id.btm_back, "field 'btmBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.schemeEvaluationMatchCount = null;
    target.schemeEvaluationStart = null;
    target.btmBack = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131298229.setOnClickListener(null);
    view2131298229 = null;
  }
}
