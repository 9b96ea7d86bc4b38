/*
 * Binds the environment-picker dialog's views into the fields of
 * LoginActivity.UpdateLoadUrlTypeHelper by resource id and wires its click listeners. The close
 * and sure views call onOtherClicked, and the four filter buttons call onViewClicked. The
 * constructor runs inside ButterKnife.bind(helper, root), so every field is set before the
 * helper's constructor continues and builds its button array. unbind reverses the work: it nulls
 * the helper's fields, then detaches each stored listener, and it may run only once.
 */
package com.hx.sports.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class LoginActivity$UpdateLoadUrlTypeHelper_ViewBinding implements Unbinder {
  /**
   * The helper being bound. It is null after the first unbind, which is how a second call is
   * detected.
   */
  private LoginActivity.UpdateLoadUrlTypeHelper target;

  /**
   * These six references exist so unbind can still reach the clickable views after it has nulled
   * the helper's fields.
   */
  private View viewFilterBd;

  private View viewFilterAll;

  private View viewFilterSfc;

  private View viewFilterJincai;

  private View viewFilterClose;

  private View viewFilterSure;

  /**
   * findRequiredView throws IllegalStateException, quoting the description string, when an id is
   * absent from source. castView throws when the view has the wrong class. Binding therefore fails
   * at once on a layout missing any of these twelve ids.
   */
  @UiThread
  public LoginActivity$UpdateLoadUrlTypeHelper_ViewBinding(
      final LoginActivity.UpdateLoadUrlTypeHelper target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_match_filter_close, "field 'dialogMatchFilterClose' and method 'onOtherClicked'");
    target.dialogMatchFilterClose = Utils.castView(view, R.id.dialog_match_filter_close, "field 'dialogMatchFilterClose'", ImageButton.class);
    viewFilterClose = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a rapid double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_all, "field 'dialogMatchListFilterAll' and method 'onViewClicked'");
    target.dialogMatchListFilterAll = Utils.castView(view, R.id.dialog_match_list_filter_all, "field 'dialogMatchListFilterAll'", Button.class);
    viewFilterAll = view;
    // All four filter buttons share onViewClicked. The helper tells them apart by comparing the
    // view reference, not the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Open labels, the title and the back container get no listener. They are fetched directly
    // as typed views and need no View field here.
    target.dialogMatchListFilterAllOpen = Utils.findRequiredViewAsType(source, R.id.dialog_match_list_filter_all_open, "field 'dialogMatchListFilterAllOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_jincai, "field 'dialogMatchListFilterJincai' and method 'onViewClicked'");
    target.dialogMatchListFilterJincai = Utils.castView(view, R.id.dialog_match_list_filter_jincai, "field 'dialogMatchListFilterJincai'", Button.class);
    viewFilterJincai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogMatchListFilterJincaiOpen = Utils.findRequiredViewAsType(source, R.id.dialog_match_list_filter_jincai_open, "field 'dialogMatchListFilterJincaiOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_sfc, "field 'dialogMatchListFilterSfc' and method 'onViewClicked'");
    target.dialogMatchListFilterSfc = Utils.castView(view, R.id.dialog_match_list_filter_sfc, "field 'dialogMatchListFilterSfc'", Button.class);
    viewFilterSfc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogMatchListFilterSfcOpen = Utils.findRequiredViewAsType(source, R.id.dialog_match_list_filter_sfc_open, "field 'dialogMatchListFilterSfcOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_bd, "field 'dialogMatchListFilterBd' and method 'onViewClicked'");
    target.dialogMatchListFilterBd = Utils.castView(view, R.id.dialog_match_list_filter_bd, "field 'dialogMatchListFilterBd'", Button.class);
    viewFilterBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogMatchListFilterBdOpen = Utils.findRequiredViewAsType(source, R.id.dialog_match_list_filter_bd_open, "field 'dialogMatchListFilterBdOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_sure, "field 'dialogMatchListFilterSure' and method 'onOtherClicked'");
    target.dialogMatchListFilterSure = Utils.castView(view, R.id.dialog_match_list_filter_sure, "field 'dialogMatchListFilterSure'", WJTextView.class);
    viewFilterSure = view;
    // The sure button is routed to onOtherClicked, the same method as the close button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherClicked(v);
      }
    });
    target.dialogMatchFilterTitle = Utils.findRequiredViewAsType(source, R.id.dialog_match_filter_title, "field 'dialogMatchFilterTitle'", TextView.class);
    target.dialogMatchListFilterBdBack = Utils.findRequiredViewAsType(source, R.id.dialog_match_list_filter_bd_back, "field 'dialogMatchListFilterBdBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity.UpdateLoadUrlTypeHelper target = this.target;
    // A second unbind reaches this throw because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the helper no longer holds references to the dialog's views.
    target.dialogMatchFilterClose = null;
    target.dialogMatchListFilterAll = null;
    target.dialogMatchListFilterAllOpen = null;
    target.dialogMatchListFilterJincai = null;
    target.dialogMatchListFilterJincaiOpen = null;
    target.dialogMatchListFilterSfc = null;
    target.dialogMatchListFilterSfcOpen = null;
    target.dialogMatchListFilterBd = null;
    target.dialogMatchListFilterBdOpen = null;
    target.dialogMatchListFilterSure = null;
    target.dialogMatchFilterTitle = null;
    target.dialogMatchListFilterBdBack = null;

    // Setting each listener to null drops the anonymous listener's reference to the helper.
    viewFilterClose.setOnClickListener(null);
    viewFilterClose = null;
    viewFilterAll.setOnClickListener(null);
    viewFilterAll = null;
    viewFilterJincai.setOnClickListener(null);
    viewFilterJincai = null;
    viewFilterSfc.setOnClickListener(null);
    viewFilterSfc = null;
    viewFilterBd.setOnClickListener(null);
    viewFilterBd = null;
    viewFilterSure.setOnClickListener(null);
    viewFilterSure = null;
  }
}
