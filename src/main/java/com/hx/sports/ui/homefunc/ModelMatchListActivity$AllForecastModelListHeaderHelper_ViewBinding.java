/*
 * Fills the view fields of ModelMatchListActivity.AllForecastModelListHeaderHelper from an
 * inflated header layout, and clears them again on unbind. ButterKnife.bind(this, view) in the
 * helper's constructor creates this binding by class name. The constructor looks up each field's
 * view once, and unbind() must run at most once afterwards.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ModelMatchListActivity$AllForecastModelListHeaderHelper_ViewBinding implements Unbinder {
  /**
   * The helper whose fields were filled; set to null by unbind() to mark the binding as cleared.
   */
  private ModelMatchListActivity.AllForecastModelListHeaderHelper target;

  @UiThread
  public ModelMatchListActivity$AllForecastModelListHeaderHelper_ViewBinding(
      ModelMatchListActivity.AllForecastModelListHeaderHelper target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or holds another view type,
    // and the quoted field name goes into that error message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    target.leftView = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'leftView'", LinearLayout.class);
    target.spfCount = Utils.findRequiredViewAsType(source, R.id.spf_count, "field 'spfCount'", TextView.class);
    target.ypCount = Utils.findRequiredViewAsType(source, R.id.yp_count, "field 'ypCount'", TextView.class);
    target.dxqCount = Utils.findRequiredViewAsType(source, R.id.dxq_count, "field 'dxqCount'", TextView.class);
    target.bqcCount = Utils.findRequiredViewAsType(source, R.id.bqc_count, "field 'bqcCount'", TextView.class);
    target.zjqCount = Utils.findRequiredViewAsType(source, R.id.zjq_count, "field 'zjqCount'", TextView.class);
    target.bfCount = Utils.findRequiredViewAsType(source, R.id.bf_count, "field 'bfCount'", TextView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelMatchListActivity.AllForecastModelListHeaderHelper target = this.target;
    // A second unbind() call is rejected here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind() fails
    // at the null check above.
    this.target = null;

    target.searchView = null;
    target.leftView = null;
    target.spfCount = null;
    target.ypCount = null;
    target.dxqCount = null;
    target.bqcCount = null;
    target.zjqCount = null;
    target.bfCount = null;
    target.rightView = null;
  }
}
