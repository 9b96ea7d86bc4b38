/*
 * Connects MatchDetailModelFragment's annotated fields to views found by id in the inflated
 * layout, and routes clicks on the big-data button to onViewClicked. ButterKnife.bind creates this
 * object and returns it as the Unbinder that the fragment later calls. unbind nulls every field it
 * set and detaches the click listener, and it may run only once.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MatchDetailModelFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null is how a second unbind is detected.
   */
  private MatchDetailModelFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View clickedView;

  @UiThread
  public MatchDetailModelFragment_ViewBinding(MatchDetailModelFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string only names the field in that error.
    target.modelBasicDataBack = Utils.findRequiredViewAsType(source, R.id.model_basic_data_back, "field 'modelBasicDataBack'", CardView.class);
    target.modelBasicDataView = Utils.findRequiredView(source, R.id.model_basic_data_view, "field 'modelBasicDataView'");
    target.modelStatusBack = Utils.findRequiredViewAsType(source, R.id.model_status_back, "field 'modelStatusBack'", CardView.class);
    target.modelStatusView = Utils.findRequiredView(source, R.id.model_status_view, "field 'modelStatusView'");
    target.modelZhuangJiaBack = Utils.findRequiredViewAsType(source, R.id.model_zhuang_jia_back, "field 'modelZhuangJiaBack'", CardView.class);
    target.modelZhuangJiaView = Utils.findRequiredView(source, R.id.model_zhuang_jia_view, "field 'modelZhuangJiaView'");
    target.modelColdBack = Utils.findRequiredViewAsType(source, R.id.model_cold_back, "field 'modelColdBack'", CardView.class);
    target.modelColdView = Utils.findRequiredView(source, R.id.model_cold_view, "field 'modelColdView'");
    target.modelPanPeiBack = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_back, "field 'modelPanPeiBack'", CardView.class);
    target.modelPanPeiView = Utils.findRequiredView(source, R.id.model_pan_pei_view, "field 'modelPanPeiView'");
    target.modelJiaQiuBack = Utils.findRequiredViewAsType(source, R.id.model_jia_qiu_back, "field 'modelJiaQiuBack'", CardView.class);
    target.modelJiaQiuView = Utils.findRequiredView(source, R.id.model_jia_qiu_view, "field 'modelJiaQiuView'");
    target.modelNewsBack = Utils.findRequiredViewAsType(source, R.id.model_news_back, "field 'modelNewsBack'", CardView.class);
    target.modelNewsView = Utils.findRequiredView(source, R.id.model_news_view, "field 'modelNewsView'");
    target.modelBiFaBack = Utils.findRequiredViewAsType(source, R.id.model_bi_fa_back, "field 'modelBiFaBack'", CardView.class);
    target.modelBiFaView = Utils.findRequiredView(source, R.id.model_bi_fa_view, "field 'modelBiFaView'");
    target.modelCaiMinBack = Utils.findRequiredViewAsType(source, R.id.model_cai_min_back, "field 'modelCaiMinBack'", CardView.class);
    target.modelCaiMinView = Utils.findRequiredView(source, R.id.model_cai_min_view, "field 'modelCaiMinView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // One lookup serves both the field and the click binding, so the error message names both.
    view = Utils.findRequiredView(source, R.id.item_game_card_check_big_data, "field 'itemGameCardCheckBigData' and method 'onViewClicked'");
    target.itemGameCardCheckBigData = Utils.castView(view, R.id.item_game_card_check_big_data, "field 'itemGameCardCheckBigData'", WJTextView.class);
    clickedView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailModelFragment target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so the target reference is gone even if a later
    // step fails.
    this.target = null;

    target.modelBasicDataBack = null;
    target.modelBasicDataView = null;
    target.modelStatusBack = null;
    target.modelStatusView = null;
    target.modelZhuangJiaBack = null;
    target.modelZhuangJiaView = null;
    target.modelColdBack = null;
    target.modelColdView = null;
    target.modelPanPeiBack = null;
    target.modelPanPeiView = null;
    target.modelJiaQiuBack = null;
    target.modelJiaQiuView = null;
    target.modelNewsBack = null;
    target.modelNewsView = null;
    target.modelBiFaBack = null;
    target.modelBiFaView = null;
    target.modelCaiMinBack = null;
    target.modelCaiMinView = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.itemGameCardCheckBigData = null;

    // Removing the listener stops the clicked view from keeping a reference to the fragment
    // through the anonymous listener.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
