/*
 * Connects CustomModelFragment's layout views to its fields and sends clicks on the save and close
 * buttons to onViewClicked. The constructor looks up each required view in source. unbind reverses
 * this: it nulls the fields, detaches both click listeners and throws if called a second time.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class CustomModelFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private CustomModelFragment target;

  /**
   * Kept so unbind can remove the click listener attached in the constructor, along with
   * customModelCloseView.
   */
  private View customModelSureView;

  private View customModelCloseView;

  @UiThread
  public CustomModelFragment_ViewBinding(final CustomModelFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if source lacks the view or the view has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.custom_model_sure, "field 'customModelSure' and method 'onViewClicked'");
    target.customModelSure = Utils.castView(view, R.id.custom_model_sure, "field 'customModelSure'", WJTextView.class);
    customModelSureView = view;
    // Debounced, so taps that arrive together reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.customModelBottomView = Utils.findRequiredViewAsType(source, R.id.custom_model_bottom_view, "field 'customModelBottomView'", LinearLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.custom_model_close, "field 'customModelClose' and method 'onViewClicked'");
    target.customModelClose = Utils.castView(view, R.id.custom_model_close, "field 'customModelClose'", WJTextView.class);
    customModelCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnMiddleSpace is bound as a plain View with no type check.
    target.btnMiddleSpace = Utils.findRequiredView(source, R.id.btn_middle_space, "field 'btnMiddleSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.customModelSure = null;
    target.customModelBottomView = null;
    target.backView = null;
    target.scrollView = null;
    target.customModelClose = null;
    target.btnMiddleSpace = null;

    // Detaching the listeners drops the references they hold to target.
    customModelSureView.setOnClickListener(null);
    customModelSureView = null;
    customModelCloseView.setOnClickListener(null);
    customModelCloseView = null;
  }
}
