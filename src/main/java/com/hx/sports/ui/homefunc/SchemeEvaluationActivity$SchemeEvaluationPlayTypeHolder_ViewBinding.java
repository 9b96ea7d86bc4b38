/*
 * Binds the play-type label and the odds grid of one inflated play-type row to a
 * SchemeEvaluationPlayTypeHolder. No listeners are attached, so unbind only clears the two fields
 * and rejects a repeat call.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemeEvaluationActivity$SchemeEvaluationPlayTypeHolder_ViewBinding implements Unbinder {
  private SchemeEvaluationActivity.SchemeEvaluationPlayTypeHolder target;

  @UiThread
  public SchemeEvaluationActivity$SchemeEvaluationPlayTypeHolder_ViewBinding(
      SchemeEvaluationActivity.SchemeEvaluationPlayTypeHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks the view or it has another type, so the holder never gets a
    // null field.
    target.ivPlayTypeView = Utils.findRequiredViewAsType(source, R.id.iv_play_type_view, "field 'ivPlayTypeView'", TextView.class);
    target.oddsRecyclerView = Utils.findRequiredViewAsType(source, R.id.odds_recycler_view, "field 'oddsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeEvaluationActivity.SchemeEvaluationPlayTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayTypeView = null;
    target.oddsRecyclerView = null;
  }
}
