/*
 * Puts the views of MemberActivity's layout into the activity's fields and sends clicks on five of
 * them to the activity's onViewClicked. The constructor looks up each id under the source root and
 * casts it to the field's widget type. It keeps its own reference to each clickable view so that
 * unbind can still remove their listeners after it has nulled the activity's fields. The
 * constructor runs on the UI thread with a source that already holds the inflated layout, and
 * unbind can succeed only once.
 */
package com.hx.sports.ui.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; it is set to null by unbind, which is how
   * a repeated unbind is detected.
   */
  private MemberActivity target;

  /**
   * These five fields keep the clickable views apart from the activity's own fields, because
   * unbind nulls those first and still needs the views to detach their listeners.
   */
  private View viewFanhuiBackBtn;

  private View viewMemberBuyImm;

  private View viewMemberSvipBtn;

  private View viewMemberVipBtn;

  private View viewPriceAdImage;

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view is
    // not of the given class, so a layout mismatch fails here instead of as a null later.
    target.memberTopBackView = Utils.findRequiredViewAsType(source, R.id.member_top_back_view, "field 'memberTopBackView'", WJTextView.class);
    // Clickable views are looked up untyped first so that the same View object can be both cast
    // into the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.fanhui_back_btn, "field 'fanhuiBackBtn' and method 'onViewClicked'");
    target.fanhuiBackBtn = Utils.castView(view, R.id.fanhui_back_btn, "field 'fanhuiBackBtn'", ImageButton.class);
    viewFanhuiBackBtn = view;
    // All five click listeners call the same onViewClicked with the clicked view, so the activity
    // has to branch on the view's id. DebouncingOnClickListener drops a click that arrives before
    // the main thread has finished with the previous debounced one, so a fast double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.priceRecycleView = Utils.findRequiredViewAsType(source, R.id.price_recycle_view, "field 'priceRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.member_buy_imm, "field 'memberBuyImm' and method 'onViewClicked'");
    target.memberBuyImm = Utils.castView(view, R.id.member_buy_imm, "field 'memberBuyImm'", TextView.class);
    viewMemberBuyImm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.memberCardBtmImg = Utils.findRequiredViewAsType(source, R.id.member_card_btm_img, "field 'memberCardBtmImg'", ImageView.class);
    target.memberCardTopImg = Utils.findRequiredViewAsType(source, R.id.member_card_top_img, "field 'memberCardTopImg'", ImageView.class);
    target.memberCardTopName = Utils.findRequiredViewAsType(source, R.id.member_card_top_name, "field 'memberCardTopName'", TextView.class);
    target.memberCardTopDesc = Utils.findRequiredViewAsType(source, R.id.member_card_top_desc, "field 'memberCardTopDesc'", WJTextView.class);
    target.memberCardTopPrice = Utils.findRequiredViewAsType(source, R.id.member_card_top_price, "field 'memberCardTopPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_svip_btn, "field 'memberSvipBtn' and method 'onViewClicked'");
    target.memberSvipBtn = Utils.castView(view, R.id.member_svip_btn, "field 'memberSvipBtn'", TextView.class);
    viewMemberSvipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so whatever widget sits at this id is accepted.
    target.memberSvipBtmLine = Utils.findRequiredView(source, R.id.member_svip_btm_line, "field 'memberSvipBtmLine'");
    view = Utils.findRequiredView(source, R.id.member_vip_btn, "field 'memberVipBtn' and method 'onViewClicked'");
    target.memberVipBtn = Utils.castView(view, R.id.member_vip_btn, "field 'memberVipBtn'", TextView.class);
    viewMemberVipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.memberVipBtmLine = Utils.findRequiredView(source, R.id.member_vip_btm_line, "field 'memberVipBtmLine'");
    view = Utils.findRequiredView(source, R.id.price_ad_image, "field 'priceAdImage' and method 'onViewClicked'");
    target.priceAdImage = Utils.castView(view, R.id.price_ad_image, "field 'priceAdImage'", ImageView.class);
    viewPriceAdImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field resets, so any later call hits the check above even if
    // this one throws partway.
    this.target = null;

    // Dropping these references lets the views be collected together with the layout once the
    // activity lets it go.
    target.memberTopBackView = null;
    target.fanhuiBackBtn = null;
    target.recyclerView = null;
    target.priceRecycleView = null;
    target.memberBuyImm = null;
    target.memberCardBtmImg = null;
    target.memberCardTopImg = null;
    target.memberCardTopName = null;
    target.memberCardTopDesc = null;
    target.memberCardTopPrice = null;
    target.memberSvipBtn = null;
    target.memberSvipBtmLine = null;
    target.memberVipBtn = null;
    target.memberVipBtmLine = null;
    target.priceAdImage = null;

    // Each listener is removed because it captures the activity, and a view that outlives the
    // binding would otherwise keep the activity reachable.
    viewFanhuiBackBtn.setOnClickListener(null);
    viewFanhuiBackBtn = null;
    viewMemberBuyImm.setOnClickListener(null);
    viewMemberBuyImm = null;
    viewMemberSvipBtn.setOnClickListener(null);
    viewMemberSvipBtn = null;
    viewMemberVipBtn.setOnClickListener(null);
    viewMemberVipBtn = null;
    viewPriceAdImage.setOnClickListener(null);
    viewPriceAdImage = null;
  }
}
