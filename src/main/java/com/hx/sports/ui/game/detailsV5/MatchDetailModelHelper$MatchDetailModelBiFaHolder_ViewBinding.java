/*
 * Butter Knife binding for the BiFa holder: the constructor resolves each required view from
 * source into the holder's fields, including a PieChart and two LinearLayout containers, and
 * unbind() nulls the same fields once. No click listeners are attached, so unbind() only has
 * fields to clear.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.hx.sports.R;

public class MatchDetailModelHelper$MatchDetailModelBiFaHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null means this binding was already released.
   */
  private MatchDetailModelHelper.MatchDetailModelBiFaHolder holder;

  /**
   * UI-thread only; an id absent from source, or a typed view of the wrong class, throws
   * IllegalStateException during construction and leaves the holder partly bound.
   */
  @UiThread
  public MatchDetailModelHelper$MatchDetailModelBiFaHolder_ViewBinding(MatchDetailModelHelper.MatchDetailModelBiFaHolder holder,
      View source) {
    this.holder = holder;

    // matchInfo is bound as a plain View, so its layout element may be any view type.
    holder.matchInfo = Utils.findRequiredView(source, R.id.match_info, "field 'matchInfo'");
    // The price, trading-number and profit rows each come as three TextViews with sheng, ping and
    // fu suffixes, bound in that fixed order.
    holder.modelBifaPriceSheng = Utils.findRequiredViewAsType(source, R.id.model_bifa_price_sheng, "field 'modelBifaPriceSheng'", TextView.class);
    holder.modelBifaPricePing = Utils.findRequiredViewAsType(source, R.id.model_bifa_price_ping, "field 'modelBifaPricePing'", TextView.class);
    holder.modelBifaPriceFu = Utils.findRequiredViewAsType(source, R.id.model_bifa_price_fu, "field 'modelBifaPriceFu'", TextView.class);
    holder.modelBifaTradingNumSheng = Utils.findRequiredViewAsType(source, R.id.model_bifa_trading_num_sheng, "field 'modelBifaTradingNumSheng'", TextView.class);
    holder.modelBifaTradingNumPing = Utils.findRequiredViewAsType(source, R.id.model_bifa_trading_num_ping, "field 'modelBifaTradingNumPing'", TextView.class);
    holder.modelBifaTradingNumFu = Utils.findRequiredViewAsType(source, R.id.model_bifa_trading_num_fu, "field 'modelBifaTradingNumFu'", TextView.class);
    holder.modelBifaProfitSheng = Utils.findRequiredViewAsType(source, R.id.model_bifa_profit_sheng, "field 'modelBifaProfitSheng'", TextView.class);
    holder.modelBifaProfitPing = Utils.findRequiredViewAsType(source, R.id.model_bifa_profit_ping, "field 'modelBifaProfitPing'", TextView.class);
    holder.modelBifaProfitFu = Utils.findRequiredViewAsType(source, R.id.model_bifa_profit_fu, "field 'modelBifaProfitFu'", TextView.class);
    // modelBifaChart must be an MPAndroidChart PieChart in the layout.
    holder.modelBifaChart = Utils.findRequiredViewAsType(source, R.id.model_bifa_chart, "field 'modelBifaChart'", PieChart.class);
    holder.modelBifaChartMoney = Utils.findRequiredViewAsType(source, R.id.model_bifa_chart_money, "field 'modelBifaChartMoney'", TextView.class);
    holder.modelBifaChartBack = Utils.findRequiredViewAsType(source, R.id.model_bifa_chart_back, "field 'modelBifaChartBack'", LinearLayout.class);
    holder.modelBifaChartTextBack = Utils.findRequiredViewAsType(source, R.id.model_bifa_chart_text_back, "field 'modelBifaChartTextBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.holder be cleared before the fields, so a repeated call sees null
    // and throws instead of clearing twice.
    MatchDetailModelHelper.MatchDetailModelBiFaHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.matchInfo = null;
    holder.modelBifaPriceSheng = null;
    holder.modelBifaPricePing = null;
    holder.modelBifaPriceFu = null;
    holder.modelBifaTradingNumSheng = null;
    holder.modelBifaTradingNumPing = null;
    holder.modelBifaTradingNumFu = null;
    holder.modelBifaProfitSheng = null;
    holder.modelBifaProfitPing = null;
    holder.modelBifaProfitFu = null;
    holder.modelBifaChart = null;
    holder.modelBifaChartMoney = null;
    holder.modelBifaChartBack = null;
    holder.modelBifaChartTextBack = null;
  }
}
