/*
 * Fills a MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder with twenty-four views found by
 * resource id in a source view, and nulls them again on unbind(). Most views come in Sheng, Ping
 * and Fu triples, grouped as avg, dispersed, kaili start, kaili imm, variance start and variance
 * imm odds. The rest are two description texts, a home and a guest return ratio text, and a home
 * and a guest return ratio bar. The holder reference doubles as the bound flag: the constructor
 * sets it, and unbind() clears it and refuses to run twice.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;

public class MatchDetailModelHelper$MatchDetailModelZhuangJiaHolder_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(). If a null holder is passed to the constructor, the first field write
   * throws NullPointerException.
   */
  private MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder target;

  /**
   * Lookups run in field order and stop at the first failure. A missing id, or a view of another
   * class, makes findRequiredViewAsType throw IllegalStateException naming the quoted field; the
   * fields before it stay set and the rest are left untouched.
   */
  @UiThread
  public MatchDetailModelHelper$MatchDetailModelZhuangJiaHolder_ViewBinding(MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder target,
      View source) {
    this.target = target;

    // Each triple follows the same id scheme, zhuang_jia, then the group, then odds, then sheng,
    // ping or fu; for example the kaili start Fu field reads R.id.zhuang_jia_kaili_start_odds_fu.
    target.zhuangJiaAvgOddsSheng = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_avg_odds_sheng, "field 'zhuangJiaAvgOddsSheng'", TextView.class);
    target.zhuangJiaAvgOddsPing = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_avg_odds_ping, "field 'zhuangJiaAvgOddsPing'", TextView.class);
    target.zhuangJiaAvgOddsFu = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_avg_odds_fu, "field 'zhuangJiaAvgOddsFu'", TextView.class);
    target.zhuangJiaDispersedOddsSheng = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_dispersed_odds_sheng, "field 'zhuangJiaDispersedOddsSheng'", TextView.class);
    target.zhuangJiaDispersedOddsPing = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_dispersed_odds_ping, "field 'zhuangJiaDispersedOddsPing'", TextView.class);
    target.zhuangJiaDispersedOddsFu = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_dispersed_odds_fu, "field 'zhuangJiaDispersedOddsFu'", TextView.class);
    target.zhuangJiaDispersedDesc = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_dispersed_desc, "field 'zhuangJiaDispersedDesc'", TextView.class);
    target.zhuangJiaKailiStartOddsSheng = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_kaili_start_odds_sheng, "field 'zhuangJiaKailiStartOddsSheng'", TextView.class);
    target.zhuangJiaKailiStartOddsPing = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_kaili_start_odds_ping, "field 'zhuangJiaKailiStartOddsPing'", TextView.class);
    target.zhuangJiaKailiStartOddsFu = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_kaili_start_odds_fu, "field 'zhuangJiaKailiStartOddsFu'", TextView.class);
    target.zhuangJiaKailiImmOddsSheng = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_kaili_imm_odds_sheng, "field 'zhuangJiaKailiImmOddsSheng'", TextView.class);
    target.zhuangJiaKailiImmOddsPing = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_kaili_imm_odds_ping, "field 'zhuangJiaKailiImmOddsPing'", TextView.class);
    target.zhuangJiaKailiImmOddsFu = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_kaili_imm_odds_fu, "field 'zhuangJiaKailiImmOddsFu'", TextView.class);
    target.zhuangJiaVarianceStartOddsSheng = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_variance_start_odds_sheng, "field 'zhuangJiaVarianceStartOddsSheng'", TextView.class);
    target.zhuangJiaVarianceStartOddsPing = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_variance_start_odds_ping, "field 'zhuangJiaVarianceStartOddsPing'", TextView.class);
    target.zhuangJiaVarianceStartOddsFu = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_variance_start_odds_fu, "field 'zhuangJiaVarianceStartOddsFu'", TextView.class);
    target.zhuangJiaVarianceImmOddsSheng = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_variance_imm_odds_sheng, "field 'zhuangJiaVarianceImmOddsSheng'", TextView.class);
    target.zhuangJiaVarianceImmOddsPing = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_variance_imm_odds_ping, "field 'zhuangJiaVarianceImmOddsPing'", TextView.class);
    target.zhuangJiaVarianceImmOddsFu = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_variance_imm_odds_fu, "field 'zhuangJiaVarianceImmOddsFu'", TextView.class);
    // Each side's return ratio has a text view here and a BGAProgressBar just below; both ids are
    // required for each side.
    target.zhuangJiaReturnRatioHome = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_return_ratio_home, "field 'zhuangJiaReturnRatioHome'", TextView.class);
    target.zhuangJiaReturnRatioGuest = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_return_ratio_guest, "field 'zhuangJiaReturnRatioGuest'", TextView.class);
    // Requested as BGAProgressBar, so the layout must declare that class at both bar ids, or the
    // class check throws.
    target.zhuangJiaReturnRatioHomeBar = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_return_ratio_home_bar, "field 'zhuangJiaReturnRatioHomeBar'", BGAProgressBar.class);
    target.zhuangJiaReturnRatioGuestBar = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_return_ratio_guest_bar, "field 'zhuangJiaReturnRatioGuestBar'", BGAProgressBar.class);
    target.zhuangJiaKailiDesc = Utils.findRequiredViewAsType(source, R.id.zhuang_jia_kaili_desc, "field 'zhuangJiaKailiDesc'", TextView.class);
  }

  /**
   * Overrides must call through, since this method is the only place the twenty-four fields are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder target = this.target;
    // A second unbind() finds the reference already null and throws IllegalStateException with
    // this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so the binding itself no longer holds the holder; the local copy
    // keeps the field writes below working.
    this.target = null;

    // Mirrors the constructor one for one; a lookup added there without a matching null here keeps
    // that view reachable from the holder after unbind().
    target.zhuangJiaAvgOddsSheng = null;
    target.zhuangJiaAvgOddsPing = null;
    target.zhuangJiaAvgOddsFu = null;
    target.zhuangJiaDispersedOddsSheng = null;
    target.zhuangJiaDispersedOddsPing = null;
    target.zhuangJiaDispersedOddsFu = null;
    target.zhuangJiaDispersedDesc = null;
    target.zhuangJiaKailiStartOddsSheng = null;
    target.zhuangJiaKailiStartOddsPing = null;
    target.zhuangJiaKailiStartOddsFu = null;
    target.zhuangJiaKailiImmOddsSheng = null;
    target.zhuangJiaKailiImmOddsPing = null;
    target.zhuangJiaKailiImmOddsFu = null;
    target.zhuangJiaVarianceStartOddsSheng = null;
    target.zhuangJiaVarianceStartOddsPing = null;
    target.zhuangJiaVarianceStartOddsFu = null;
    target.zhuangJiaVarianceImmOddsSheng = null;
    target.zhuangJiaVarianceImmOddsPing = null;
    target.zhuangJiaVarianceImmOddsFu = null;
    target.zhuangJiaReturnRatioHome = null;
    target.zhuangJiaReturnRatioGuest = null;
    target.zhuangJiaReturnRatioHomeBar = null;
    target.zhuangJiaReturnRatioGuestBar = null;
    target.zhuangJiaKailiDesc = null;
  }
}
