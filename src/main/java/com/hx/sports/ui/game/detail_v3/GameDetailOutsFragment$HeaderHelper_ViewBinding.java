/*
 * Copies the header views of GameDetailOutsFragment.HeaderHelper out of an inflated layout into
 * the helper's fields, and clears them again later. ButterKnife.bind(helper, view) in
 * HeaderHelper's constructor finds this class by its Outer$Inner_ViewBinding name and runs the
 * constructor, which looks up every field by its R.id in source. unbind later sets the same fields
 * back to null. The target reference is the only state: it is set in the constructor and cleared
 * by the first unbind, so binding must come before unbinding and unbinding succeeds only once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

public class GameDetailOutsFragment$HeaderHelper_ViewBinding implements Unbinder {
  /**
   * The helper whose fields were filled. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private GameDetailOutsFragment.HeaderHelper target;

  /**
   * Runs on the UI thread while source still holds the header layout. Each lookup throws an
   * exception naming the field if its id is absent from source or the found view is not the
   * requested class. A layout missing any of these ids therefore breaks HeaderHelper construction,
   * and with it the fragment's onCreateView.
   */
  @UiThread
  public GameDetailOutsFragment$HeaderHelper_ViewBinding(GameDetailOutsFragment.HeaderHelper target, View source) {
    this.target = target;

    // The Button, LinearLayout, TextView, WJTextView and BGAProgressBar classes passed here must
    // match the declared field types. Changing a widget's class in the layout makes this check
    // fail at bind time rather than at first use.
    target.headerOutsHomeYellow = Utils.findRequiredViewAsType(source, R.id.header_outs_home_yellow, "field 'headerOutsHomeYellow'", Button.class);
    target.headerOutsHomeRed = Utils.findRequiredViewAsType(source, R.id.header_outs_home_red, "field 'headerOutsHomeRed'", Button.class);
    target.headerOutsGuestYellow = Utils.findRequiredViewAsType(source, R.id.header_outs_guest_yellow, "field 'headerOutsGuestYellow'", Button.class);
    target.headerOutsGuestRed = Utils.findRequiredViewAsType(source, R.id.header_outs_guest_red, "field 'headerOutsGuestRed'", Button.class);
    target.headerOutsWeixianBg = Utils.findRequiredViewAsType(source, R.id.header_outs_weixian_bg, "field 'headerOutsWeixianBg'", LinearLayout.class);
    target.headerOutsHomeWeixian = Utils.findRequiredViewAsType(source, R.id.header_outs_home_weixian, "field 'headerOutsHomeWeixian'", TextView.class);
    target.headerOutsGuestWeixian = Utils.findRequiredViewAsType(source, R.id.header_outs_guest_weixian, "field 'headerOutsGuestWeixian'", TextView.class);
    target.headerOutsJiaoqiuHomeText = Utils.findRequiredViewAsType(source, R.id.header_outs_jiaoqiu_home_text, "field 'headerOutsJiaoqiuHomeText'", TextView.class);
    target.headerOutsJiaoqiuHomeLine = Utils.findRequiredViewAsType(source, R.id.header_outs_jiaoqiu_home_line, "field 'headerOutsJiaoqiuHomeLine'", WJTextView.class);
    target.headerOutsJiaoqiuGuestLine = Utils.findRequiredViewAsType(source, R.id.header_outs_jiaoqiu_guest_line, "field 'headerOutsJiaoqiuGuestLine'", WJTextView.class);
    target.headerOutsJiaoqiuGuestText = Utils.findRequiredViewAsType(source, R.id.header_outs_jiaoqiu_guest_text, "field 'headerOutsJiaoqiuGuestText'", TextView.class);
    target.headerOutsShemenHomeText = Utils.findRequiredViewAsType(source, R.id.header_outs_shemen_home_text, "field 'headerOutsShemenHomeText'", TextView.class);
    target.headerOutsShemenHomeLine = Utils.findRequiredViewAsType(source, R.id.header_outs_shemen_home_line, "field 'headerOutsShemenHomeLine'", WJTextView.class);
    target.headerOutsShemenGuestLine = Utils.findRequiredViewAsType(source, R.id.header_outs_shemen_guest_line, "field 'headerOutsShemenGuestLine'", WJTextView.class);
    target.headerOutsShemenGuestText = Utils.findRequiredViewAsType(source, R.id.header_outs_shemen_guest_text, "field 'headerOutsShemenGuestText'", TextView.class);
    target.headerOutsShezhengHomeText = Utils.findRequiredViewAsType(source, R.id.header_outs_shezheng_home_text, "field 'headerOutsShezhengHomeText'", TextView.class);
    target.headerOutsShezhengHomeLine = Utils.findRequiredViewAsType(source, R.id.header_outs_shezheng_home_line, "field 'headerOutsShezhengHomeLine'", WJTextView.class);
    target.headerOutsShezhengGuestLine = Utils.findRequiredViewAsType(source, R.id.header_outs_shezheng_guest_line, "field 'headerOutsShezhengGuestLine'", WJTextView.class);
    target.headerOutsShezhengGuestText = Utils.findRequiredViewAsType(source, R.id.header_outs_shezheng_guest_text, "field 'headerOutsShezhengGuestText'", TextView.class);
    target.headerOutsFanguiBar = Utils.findRequiredViewAsType(source, R.id.header_outs_fangui_bar, "field 'headerOutsFanguiBar'", BGAProgressBar.class);
    target.headerOutsFanguiHomeText = Utils.findRequiredViewAsType(source, R.id.header_outs_fangui_home_text, "field 'headerOutsFanguiHomeText'", TextView.class);
    target.headerOutsFanguiGuestText = Utils.findRequiredViewAsType(source, R.id.header_outs_fangui_guest_text, "field 'headerOutsFanguiGuestText'", TextView.class);
    target.headerOutsRenyiqiuBar = Utils.findRequiredViewAsType(source, R.id.header_outs_renyiqiu_bar, "field 'headerOutsRenyiqiuBar'", BGAProgressBar.class);
    target.headerOutsRenyiqiuHomeText = Utils.findRequiredViewAsType(source, R.id.header_outs_renyiqiu_home_text, "field 'headerOutsRenyiqiuHomeText'", TextView.class);
    target.headerOutsRenyiqiuGuestText = Utils.findRequiredViewAsType(source, R.id.header_outs_renyiqiu_guest_text, "field 'headerOutsRenyiqiuGuestText'", TextView.class);
    target.headerOutsYueweiBar = Utils.findRequiredViewAsType(source, R.id.header_outs_yuewei_bar, "field 'headerOutsYueweiBar'", BGAProgressBar.class);
    target.headerOutsYueweiHomeText = Utils.findRequiredViewAsType(source, R.id.header_outs_yuewei_home_text, "field 'headerOutsYueweiHomeText'", TextView.class);
    target.headerOutsYueweiGuestText = Utils.findRequiredViewAsType(source, R.id.header_outs_yuewei_guest_text, "field 'headerOutsYueweiGuestText'", TextView.class);
    target.headerOutsTopContentBg = Utils.findRequiredViewAsType(source, R.id.header_outs_top_content_bg, "field 'headerOutsTopContentBg'", LinearLayout.class);
    target.headerOutsTopHomeControlText = Utils.findRequiredViewAsType(source, R.id.header_outs_top_home_control_text, "field 'headerOutsTopHomeControlText'", TextView.class);
    // These two fields are declared as plain View, so the untyped lookup is used and any widget
    // class carrying the id is accepted.
    target.headerOutsTopHomeControlView = Utils.findRequiredView(source, R.id.header_outs_top_home_control_view, "field 'headerOutsTopHomeControlView'");
    target.headerOutsTopGuestControlView = Utils.findRequiredView(source, R.id.header_outs_top_guest_control_view, "field 'headerOutsTopGuestControlView'");
    target.headerOutsTopGuestControlText = Utils.findRequiredViewAsType(source, R.id.header_outs_top_guest_control_text, "field 'headerOutsTopGuestControlText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailOutsFragment.HeaderHelper target = this.target;
    // A second call reaches here with target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Dropping every view reference lets the inflated header be released while the helper object
    // itself may live on. Code that reads these fields after this point gets null, so it has to
    // check before touching them.
    target.headerOutsHomeYellow = null;
    target.headerOutsHomeRed = null;
    target.headerOutsGuestYellow = null;
    target.headerOutsGuestRed = null;
    target.headerOutsWeixianBg = null;
    target.headerOutsHomeWeixian = null;
    target.headerOutsGuestWeixian = null;
    target.headerOutsJiaoqiuHomeText = null;
    target.headerOutsJiaoqiuHomeLine = null;
    target.headerOutsJiaoqiuGuestLine = null;
    target.headerOutsJiaoqiuGuestText = null;
    target.headerOutsShemenHomeText = null;
    target.headerOutsShemenHomeLine = null;
    target.headerOutsShemenGuestLine = null;
    target.headerOutsShemenGuestText = null;
    target.headerOutsShezhengHomeText = null;
    target.headerOutsShezhengHomeLine = null;
    target.headerOutsShezhengGuestLine = null;
    target.headerOutsShezhengGuestText = null;
    target.headerOutsFanguiBar = null;
    target.headerOutsFanguiHomeText = null;
    target.headerOutsFanguiGuestText = null;
    target.headerOutsRenyiqiuBar = null;
    target.headerOutsRenyiqiuHomeText = null;
    target.headerOutsRenyiqiuGuestText = null;
    target.headerOutsYueweiBar = null;
    target.headerOutsYueweiHomeText = null;
    target.headerOutsYueweiGuestText = null;
    target.headerOutsTopContentBg = null;
    target.headerOutsTopHomeControlText = null;
    target.headerOutsTopHomeControlView = null;
    target.headerOutsTopGuestControlView = null;
    target.headerOutsTopGuestControlText = null;
  }
}
