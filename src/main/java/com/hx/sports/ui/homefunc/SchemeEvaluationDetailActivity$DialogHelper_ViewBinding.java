/*
 * Binds the dialog helper's title, close button and content views from a root view into the
 * helper's fields, and wires the close button to the helper's onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener, and it can run only once per binding.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemeEvaluationDetailActivity$DialogHelper_ViewBinding implements Unbinder {
  /**
   * Holds the helper until unbind; unbind sets it to null, so a second unbind sees null and
   * throws.
   */
  private SchemeEvaluationDetailActivity.DialogHelper target;

  /**
   * Kept so that unbind can remove the click listener it attached here.
   */
  private View closeButtonView;

  @UiThread
  public SchemeEvaluationDetailActivity$DialogHelper_ViewBinding(
      final SchemeEvaluationDetailActivity.DialogHelper target, View source) {
    this.target = target;

    View view;
    target.dialogSchemeEvaluationPromptTitle = Utils.findRequiredViewAsType(source, R.id.dialog_scheme_evaluation_prompt_title, "field 'dialogSchemeEvaluationPromptTitle'", TextView.class);
    // The close view is fetched untyped first, so the same reference can be cast into the typed
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_scheme_evaluation_prompt_close, "field 'dialogSchemeEvaluationPromptClose' and method 'onViewClicked'");
    target.dialogSchemeEvaluationPromptClose = Utils.castView(view, R.id.dialog_scheme_evaluation_prompt_close, "field 'dialogSchemeEvaluationPromptClose'", ImageButton.class);
    closeButtonView = view;
    // The debouncing wrapper filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.dialogSchemeEvaluationPromptContent = Utils.findRequiredViewAsType(source, R.id.dialog_scheme_evaluation_prompt_content, "field 'dialogSchemeEvaluationPromptContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeEvaluationDetailActivity.DialogHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the null check above.
    this.target = null;

    target.dialogSchemeEvaluationPromptTitle = null;
    target.dialogSchemeEvaluationPromptClose = null;
    target.dialogSchemeEvaluationPromptContent = null;

    // Removing the listener drops the anonymous listener's reference to the helper.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
