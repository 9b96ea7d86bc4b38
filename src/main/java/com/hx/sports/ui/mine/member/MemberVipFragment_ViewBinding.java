/*
 * Binds MemberVipFragment's fields to views in its layout and connects three kinds of click
 * handling. The three tier rows call onViewClicked, the balance and red checkboxes call
 * onCbClicked, and the pay button calls showPaySelectDialog, which takes no view. The constructor
 * fills the fields, attaching listeners as it goes, and unbind nulls the fields and then removes
 * the six listeners through references kept here. unbind works once per binding, and source must
 * be the fragment's inflated root.
 */
package com.hx.sports.ui.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.MultiRadioGroup;

public class MemberVipFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which marks the bindings as cleared.
   */
  private MemberVipFragment target;

  /**
   * These six views are kept so that unbind can detach their listeners after the fragment's fields
   * are already null.
   */
  private View viewLlVip1;

  private View viewLlVip2;

  private View viewLlVip3;

  private View viewCbBalance;

  private View viewCbRed;

  private View viewBtnPay;

  @UiThread
  public MemberVipFragment_ViewBinding(final MemberVipFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or has the
    // wrong widget type, so a layout mismatch shows up as soon as binding starts.
    target.tvVip1Name = Utils.findRequiredViewAsType(source, R.id.tv_vip1_name, "field 'tvVip1Name'", TextView.class);
    target.tvVip1Id = Utils.findRequiredViewAsType(source, R.id.tv_vip1_id, "field 'tvVip1Id'", TextView.class);
    // The three tier rows share one onViewClicked handler, so the fragment tells them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_vip1, "field 'llVip1' and method 'onViewClicked'");
    target.llVip1 = Utils.castView(view, R.id.ll_vip1, "field 'llVip1'", RelativeLayout.class);
    viewLlVip1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVip2Name = Utils.findRequiredViewAsType(source, R.id.tv_vip2_name, "field 'tvVip2Name'", TextView.class);
    target.tvVip2Id = Utils.findRequiredViewAsType(source, R.id.tv_vip2_id, "field 'tvVip2Id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip2, "field 'llVip2' and method 'onViewClicked'");
    target.llVip2 = Utils.castView(view, R.id.ll_vip2, "field 'llVip2'", RelativeLayout.class);
    viewLlVip2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVip3Name = Utils.findRequiredViewAsType(source, R.id.tv_vip3_name, "field 'tvVip3Name'", TextView.class);
    target.tvVip3Id = Utils.findRequiredViewAsType(source, R.id.tv_vip3_id, "field 'tvVip3Id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip3, "field 'llVip3' and method 'onViewClicked'");
    target.llVip3 = Utils.castView(view, R.id.ll_vip3, "field 'llVip3'", RelativeLayout.class);
    viewLlVip3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.ivVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo, "field 'ivVipLogo'", ImageView.class);
    target.tvVipDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc_title, "field 'tvVipDescTitle'", TextView.class);
    target.glVipDesc = Utils.findRequiredViewAsType(source, R.id.gl_vip_desc, "field 'glVipDesc'", GridLayout.class);
    target.ivQueueLogo = Utils.findRequiredViewAsType(source, R.id.iv_queue_logo, "field 'ivQueueLogo'", ImageView.class);
    target.tvVipPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_title, "field 'tvVipPriceTitle'", TextView.class);
    // rgPrice is only bound here; no listener is attached, so any price selection handling has to
    // be set up by the fragment itself.
    target.rgPrice = Utils.findRequiredViewAsType(source, R.id.rg_price, "field 'rgPrice'", MultiRadioGroup.class);
    // A plain click listener on a CheckBox runs after CompoundButton has already toggled the
    // checked state, so onCbClicked sees the new state of cbBalance or cbRed.
    view = Utils.findRequiredView(source, R.id.cb_balance, "field 'cbBalance' and method 'onCbClicked'");
    target.cbBalance = Utils.castView(view, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    viewCbBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCbClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_red, "field 'cbRed' and method 'onCbClicked'");
    target.cbRed = Utils.castView(view, R.id.cb_red, "field 'cbRed'", CheckBox.class);
    viewCbRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCbClicked(v);
      }
    });
    target.llDeduction = Utils.findRequiredViewAsType(source, R.id.ll_deduction, "field 'llDeduction'", LinearLayout.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    // showPaySelectDialog takes no argument, so unlike the other handlers this listener ignores
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'showPaySelectDialog'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // The debounced listener drops a second tap that lands before the main thread has handled the
    // first, which keeps a quick double tap from opening the pay dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPaySelectDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberVipFragment target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All the fragment's bound fields are nulled so that the fragment holds no views after its
    // view hierarchy is torn down.
    target.tvVip1Name = null;
    target.tvVip1Id = null;
    target.llVip1 = null;
    target.tvVip2Name = null;
    target.tvVip2Id = null;
    target.llVip2 = null;
    target.tvVip3Name = null;
    target.tvVip3Id = null;
    target.llVip3 = null;
    target.llHeader = null;
    target.ivVipLogo = null;
    target.tvVipDescTitle = null;
    target.glVipDesc = null;
    target.ivQueueLogo = null;
    target.tvVipPriceTitle = null;
    target.rgPrice = null;
    target.cbBalance = null;
    target.cbRed = null;
    target.llDeduction = null;
    target.tvNeedPay = null;
    target.tvValidDate = null;
    target.btnPay = null;

    // Listeners are removed through the saved references because each one captures the fragment,
    // and a view that outlives the binding would otherwise keep the fragment reachable.
    viewLlVip1.setOnClickListener(null);
    viewLlVip1 = null;
    viewLlVip2.setOnClickListener(null);
    viewLlVip2 = null;
    viewLlVip3.setOnClickListener(null);
    viewLlVip3 = null;
    viewCbBalance.setOnClickListener(null);
    viewCbBalance = null;
    viewCbRed.setOnClickListener(null);
    viewCbRed = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
