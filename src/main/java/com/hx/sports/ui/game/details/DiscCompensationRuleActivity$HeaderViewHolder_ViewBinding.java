/*
 * Connects DiscCompensationRuleActivity.HeaderViewHolder to the header layout: the constructor
 * fills its eighteen view fields by id, and unbind sets the same fields back to null so the holder
 * no longer keeps the views. The two methods work as a pair, and unbind can succeed only once per
 * binding.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class DiscCompensationRuleActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; setting it to null in unbind is how a repeated unbind is detected.
   */
  private DiscCompensationRuleActivity.HeaderViewHolder target;

  /**
   * Every lookup is required, so the header layout must contain all eighteen ids with matching
   * widget types, or construction throws with the quoted field name in the message.
   */
  @UiThread
  public DiscCompensationRuleActivity$HeaderViewHolder_ViewBinding(
      DiscCompensationRuleActivity.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvInit1 = Utils.findRequiredViewAsType(source, R.id.tv_init1, "field 'tvInit1'", TextView.class);
    target.tvInit2 = Utils.findRequiredViewAsType(source, R.id.tv_init2, "field 'tvInit2'", TextView.class);
    target.tvInit3 = Utils.findRequiredViewAsType(source, R.id.tv_init3, "field 'tvInit3'", TextView.class);
    // Each current-odds text is paired with an arrow image; showRules sets both from the same
    // comparison of initial and current odds.
    target.tvCurrent1 = Utils.findRequiredViewAsType(source, R.id.tv_current1, "field 'tvCurrent1'", TextView.class);
    target.ivCurrent1 = Utils.findRequiredViewAsType(source, R.id.iv_current1, "field 'ivCurrent1'", ImageView.class);
    target.tvCurrent2 = Utils.findRequiredViewAsType(source, R.id.tv_current2, "field 'tvCurrent2'", TextView.class);
    target.ivCurrent2 = Utils.findRequiredViewAsType(source, R.id.iv_current2, "field 'ivCurrent2'", ImageView.class);
    target.tvCurrent3 = Utils.findRequiredViewAsType(source, R.id.tv_current3, "field 'tvCurrent3'", TextView.class);
    target.ivCurrent3 = Utils.findRequiredViewAsType(source, R.id.iv_current3, "field 'ivCurrent3'", ImageView.class);
    // These eight fields and llRule make up the rule section, which showRules hides through llRule
    // without filling these texts.
    target.tvFailData = Utils.findRequiredViewAsType(source, R.id.tv_fail_data, "field 'tvFailData'", TextView.class);
    target.tvFailRange = Utils.findRequiredViewAsType(source, R.id.tv_fail_range, "field 'tvFailRange'", TextView.class);
    target.tvFailStatus = Utils.findRequiredViewAsType(source, R.id.tv_fail_status, "field 'tvFailStatus'", TextView.class);
    target.tvFailMainWater = Utils.findRequiredViewAsType(source, R.id.tv_fail_main_water, "field 'tvFailMainWater'", TextView.class);
    target.tvFailSheng = Utils.findRequiredViewAsType(source, R.id.tv_fail_sheng, "field 'tvFailSheng'", TextView.class);
    target.tvFailPing = Utils.findRequiredViewAsType(source, R.id.tv_fail_ping, "field 'tvFailPing'", TextView.class);
    target.tvFailFu = Utils.findRequiredViewAsType(source, R.id.tv_fail_fu, "field 'tvFailFu'", TextView.class);
    target.tvFailCount = Utils.findRequiredViewAsType(source, R.id.tv_fail_count, "field 'tvFailCount'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscCompensationRuleActivity.HeaderViewHolder target = this.target;
    // Throws if this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor.
    target.tvInit1 = null;
    target.tvInit2 = null;
    target.tvInit3 = null;
    target.tvCurrent1 = null;
    target.ivCurrent1 = null;
    target.tvCurrent2 = null;
    target.ivCurrent2 = null;
    target.tvCurrent3 = null;
    target.ivCurrent3 = null;
    target.tvFailData = null;
    target.tvFailRange = null;
    target.tvFailStatus = null;
    target.tvFailMainWater = null;
    target.tvFailSheng = null;
    target.tvFailPing = null;
    target.tvFailFu = null;
    target.tvFailCount = null;
    target.llRule = null;
  }
}
