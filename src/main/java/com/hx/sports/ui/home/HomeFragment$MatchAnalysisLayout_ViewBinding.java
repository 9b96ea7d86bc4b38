/*
 * Binds a MatchAnalysisLayout to its background image, title and content views by resource id.
 * Each lookup fails with IllegalStateException if the id is missing. unbind clears those three
 * references once and throws if called again.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HomeFragment$MatchAnalysisLayout_ViewBinding implements Unbinder {
  private HomeFragment.MatchAnalysisLayout target;

  @UiThread
  public HomeFragment$MatchAnalysisLayout_ViewBinding(HomeFragment.MatchAnalysisLayout target, View view) {
    this.target = target;

    target.lvAnalysisBg = Utils.findRequiredViewAsType(view, R.id.lv_analysis_bg, "field 'lvAnalysisBg'", ImageView.class);
    target.lvAnalysisTitle = Utils.findRequiredViewAsType(view, R.id.lv_analysis_title, "field 'lvAnalysisTitle'", TextView.class);
    target.lvAnalysisContent = Utils.findRequiredViewAsType(view, R.id.lv_analysis_content, "field 'lvAnalysisContent'", TextView.class);
  }

  /**
   * The holder reference is nulled before its fields, so a second unbind is detected and rejected.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.MatchAnalysisLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAnalysisBg = null;
    target.lvAnalysisTitle = null;
    target.lvAnalysisContent = null;
  }
}
