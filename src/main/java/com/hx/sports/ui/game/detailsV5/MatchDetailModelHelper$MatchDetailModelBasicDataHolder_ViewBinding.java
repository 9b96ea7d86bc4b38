/*
 * Butter Knife binding for the basic-data holder: the constructor looks up each required view in
 * source and stores it on the holder, and wires the check and all buttons to the holder's
 * onViewClicked(View). unbind() reverses this by nulling every bound field and detaching both
 * click listeners, and it may run only once per binding.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MatchDetailModelHelper$MatchDetailModelBasicDataHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the binding as already cleared.
   */
  private MatchDetailModelHelper.MatchDetailModelBasicDataHolder holder;

  /**
   * Raw clickable views are kept separately so unbind() can still remove their listeners after the
   * holder's fields are nulled.
   */
  private View modelBigDataCheckView;

  private View modelBigDataAllView;

  /**
   * Must run on the UI thread; each findRequired call throws IllegalStateException naming the
   * field if source lacks that id, so a layout missing any of these views fails here rather than
   * later.
   */
  @UiThread
  public MatchDetailModelHelper$MatchDetailModelBasicDataHolder_ViewBinding(final MatchDetailModelHelper.MatchDetailModelBasicDataHolder holder, View source) {
    this.holder = holder;

    holder.matchInfo = Utils.findRequiredView(source, R.id.match_info, "field 'matchInfo'");
    holder.modelBigDataContent = Utils.findRequiredViewAsType(source, R.id.model_big_data_content, "field 'modelBigDataContent'", TextView.class);
    View view;
    // The view is found once and shared between the typed field and the listener; castView fails
    // if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.model_big_data_check, "field 'modelBigDataCheck' and method 'onViewClicked'");
    holder.modelBigDataCheck = Utils.castView(view, R.id.model_big_data_check, "field 'modelBigDataCheck'", TextView.class);
    modelBigDataCheckView = view;
    // The debouncing listener drops repeat clicks that arrive before its reset runs, and both
    // buttons route to the same holder.onViewClicked, which must tell them apart by the View
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onViewClicked(v);
      }
    });
    holder.tvCompreWinText = Utils.findRequiredViewAsType(source, R.id.tv_compre_win_text, "field 'tvCompreWinText'", TextView.class);
    // The bar fields are bound as plain View, so any view type in the layout satisfies them.
    holder.barCompreWinPossible = Utils.findRequiredView(source, R.id.bar_compre_win_possible, "field 'barCompreWinPossible'");
    holder.tvCompreWinPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_win_possible, "field 'tvCompreWinPossible'", TextView.class);
    holder.tvCompreFlatText = Utils.findRequiredViewAsType(source, R.id.tv_compre_flat_text, "field 'tvCompreFlatText'", TextView.class);
    holder.barCompreFlatPossible = Utils.findRequiredView(source, R.id.bar_compre_flat_possible, "field 'barCompreFlatPossible'");
    holder.tvCompreFlatPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_flat_possible, "field 'tvCompreFlatPossible'", TextView.class);
    holder.tvCompreFailText = Utils.findRequiredViewAsType(source, R.id.tv_compre_fail_text, "field 'tvCompreFailText'", TextView.class);
    holder.barCompreFailPossible = Utils.findRequiredView(source, R.id.bar_compre_fail_possible, "field 'barCompreFailPossible'");
    holder.tvCompreFailPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_fail_possible, "field 'tvCompreFailPossible'", TextView.class);
    holder.tvCompreFirstChoose = Utils.findRequiredViewAsType(source, R.id.tv_compre_first_choose, "field 'tvCompreFirstChoose'", TextView.class);
    holder.tvCompreSecondChoose = Utils.findRequiredViewAsType(source, R.id.tv_compre_second_choose, "field 'tvCompreSecondChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.model_big_data_all, "field 'modelBigDataAll' and method 'onViewClicked'");
    holder.modelBigDataAll = Utils.castView(view, R.id.model_big_data_all, "field 'modelBigDataAll'", TextView.class);
    modelBigDataAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onViewClicked(v);
      }
    });
    holder.modelBigDataForecastBack = Utils.findRequiredViewAsType(source, R.id.model_big_data_forecast_back, "field 'modelBigDataForecastBack'", LinearLayout.class);
  }

  /**
   * A second call to unbind() throws because holder is cleared to null first; subclasses
   * overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchDetailModelHelper.MatchDetailModelBasicDataHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.matchInfo = null;
    holder.modelBigDataContent = null;
    holder.modelBigDataCheck = null;
    holder.tvCompreWinText = null;
    holder.barCompreWinPossible = null;
    holder.tvCompreWinPossible = null;
    holder.tvCompreFlatText = null;
    holder.barCompreFlatPossible = null;
    holder.tvCompreFlatPossible = null;
    holder.tvCompreFailText = null;
    holder.barCompreFailPossible = null;
    holder.tvCompreFailPossible = null;
    holder.tvCompreFirstChoose = null;
    holder.tvCompreSecondChoose = null;
    holder.modelBigDataAll = null;
    holder.modelBigDataForecastBack = null;

    // Each anonymous listener captures the holder, so removing the listeners keeps a view that
    // outlives the binding from holding the holder reachable.
    modelBigDataCheckView.setOnClickListener(null);
    modelBigDataCheckView = null;
    modelBigDataAllView.setOnClickListener(null);
    modelBigDataAllView = null;
  }
}
