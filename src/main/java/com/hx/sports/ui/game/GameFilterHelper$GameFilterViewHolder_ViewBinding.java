/*
 * Connects the filter dialog's views to a GameFilterViewHolder. The constructor finds each
 * required view in the inflated source by id, stores it in the holder's matching field and, for
 * ten of them, adds a debounced click listener that forwards to one of the holder's three click
 * handlers. The title view is only stored and gets no listener. unbind undoes this: it clears the
 * holder's fields, removes every listener and drops the views kept here, and it can succeed only
 * once per instance. Both steps belong on the UI thread.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class GameFilterHelper$GameFilterViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. Null means unbind has already run, which is how a second unbind is
   * detected.
   */
  private GameFilterHelper.GameFilterViewHolder target;

  /**
   * Each view field below keeps one clickable view only so that unbind can remove its listener
   * later. The holder's own fields are cleared separately.
   */
  private View view2131296655;

  private View view2131296656;

  private View view2131296660;

  private View view2131296661;

  private View view2131296662;

  private View view2131296663;

  private View view2131296657;

  private View view2131296659;

  private View view2131296648;

  private View view2131296664;

  /**
   * findRequiredView throws if the id is not in source, and the description string is what its
   * error message names. castView also checks that the view has the expected class, so a layout
   * that does not match fails here rather than at first use.
   */
  @UiThread
  public GameFilterHelper$GameFilterViewHolder_ViewBinding(GameFilterHelper.GameFilterViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The close button routes to onOtherClicked, which tells close and confirm apart by id. The
    // debounced listener drops rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.dialog_match_filter_close, "field 'dialogMatchFilterClose' and method 'onOtherClicked'");
    target.dialogMatchFilterClose = Utils.castView(view, R.id.dialog_match_filter_close, "field 'dialogMatchFilterClose'", ImageButton.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked(p0);
      }
    });
    // The four filter buttons all route to onViewClicked. The holder finds which tab was tapped by
    // comparing the view against its tabButtons array, not by id.
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_all, "field 'dialogMatchListFilterAll' and method 'onViewClicked'");
    target.dialogMatchListFilterAll = Utils.castView(view, R.id.dialog_match_list_filter_all, "field 'dialogMatchListFilterAll'", Button.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four "_open" text views all route to onOpenClicked, which turns the id into a tab index
    // from 0 to 3.
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_all_open, "field 'dialogMatchListFilterAllOpen' and method 'onOpenClicked'");
    target.dialogMatchListFilterAllOpen = Utils.castView(view, R.id.dialog_match_list_filter_all_open, "field 'dialogMatchListFilterAllOpen'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_jincai, "field 'dialogMatchListFilterJincai' and method 'onViewClicked'");
    target.dialogMatchListFilterJincai = Utils.castView(view, R.id.dialog_match_list_filter_jincai, "field 'dialogMatchListFilterJincai'", Button.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_jincai_open, "field 'dialogMatchListFilterJincaiOpen' and method 'onOpenClicked'");
    target.dialogMatchListFilterJincaiOpen = Utils.castView(view, R.id.dialog_match_list_filter_jincai_open, "field 'dialogMatchListFilterJincaiOpen'", TextView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_sfc, "field 'dialogMatchListFilterSfc' and method 'onViewClicked'");
    target.dialogMatchListFilterSfc = Utils.castView(view, R.id.dialog_match_list_filter_sfc, "field 'dialogMatchListFilterSfc'", Button.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_sfc_open, "field 'dialogMatchListFilterSfcOpen' and method 'onOpenClicked'");
    target.dialogMatchListFilterSfcOpen = Utils.castView(view, R.id.dialog_match_list_filter_sfc_open, "field 'dialogMatchListFilterSfcOpen'", TextView.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_bd, "field 'dialogMatchListFilterBd' and method 'onViewClicked'");
    target.dialogMatchListFilterBd = Utils.castView(view, R.id.dialog_match_list_filter_bd, "field 'dialogMatchListFilterBd'", Button.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_bd_open, "field 'dialogMatchListFilterBdOpen' and method 'onOpenClicked'");
    target.dialogMatchListFilterBdOpen = Utils.castView(view, R.id.dialog_match_list_filter_bd_open, "field 'dialogMatchListFilterBdOpen'", TextView.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked(p0);
      }
    });
    // The confirm view shares onOtherClicked with the close button.
    view = Utils.findRequiredView(source, R.id.dialog_match_list_filter_sure, "field 'dialogMatchListFilterSure' and method 'onOtherClicked'");
    target.dialogMatchListFilterSure = Utils.castView(view, R.id.dialog_match_list_filter_sure, "field 'dialogMatchListFilterSure'", WJTextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked(p0);
      }
    });
    // The title has no click handler, so it needs no kept view field and unbind only nulls it on
    // the holder.
    target.dialogMatchFilterTitle = Utils.findRequiredViewAsType(source, R.id.dialog_match_filter_title, "field 'dialogMatchFilterTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read target into a local and null the field before any cleanup. A repeated call then hits
    // the IllegalStateException instead of clearing things twice.
    GameFilterHelper.GameFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the holder no longer holds references to the dialog's views once
    // it is unbound.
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

    // Removing each listener breaks the link from the view back to the holder that the listener
    // captured. The kept reference is then dropped.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
