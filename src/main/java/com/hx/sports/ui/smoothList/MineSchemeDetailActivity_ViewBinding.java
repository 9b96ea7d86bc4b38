/*
 * Connects MineSchemeDetailActivity's six annotated fields to views in its content view, looking
 * each up by id and casting it to the field's type, and clears them again on unbind. The string
 * passed with each lookup names the field in the error raised when the id is missing.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.LeanTextView;

public class MineSchemeDetailActivity_ViewBinding implements Unbinder {
  private MineSchemeDetailActivity target;

  @UiThread
  public MineSchemeDetailActivity_ViewBinding(MineSchemeDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    target.analysisContentBack = Utils.findRequiredViewAsType(source, R.id.analysis_content_back, "field 'analysisContentBack'", CardView.class);
    target.ivWinBgNew = Utils.findRequiredViewAsType(source, R.id.iv_win_bg_new, "field 'ivWinBgNew'", ImageView.class);
    target.leanTextViewStatusNew = Utils.findRequiredViewAsType(source, R.id.leanTextViewStatus_new, "field 'leanTextViewStatusNew'", LeanTextView.class);
    target.flResultBack = Utils.findRequiredViewAsType(source, R.id.fl_result_back, "field 'flResultBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSchemeDetailActivity target = this.target;
    // A target already set to null means unbind ran before, so a second call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views so the activity no longer holds them after unbinding.
    target.recyclerView = null;
    target.tvAnalysisContent = null;
    target.analysisContentBack = null;
    target.ivWinBgNew = null;
    target.leanTextViewStatusNew = null;
    target.flResultBack = null;
  }
}
