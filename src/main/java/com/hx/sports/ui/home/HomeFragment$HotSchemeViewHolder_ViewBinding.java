/*
 * Connects one HotSchemeViewHolder to the views of an inflated item. The constructor looks up each
 * required child by resource id, casts it to the field's widget type and stores it on the holder.
 * It also attaches debounced click handlers to two of those views. unbind reverses all of this,
 * clearing every holder field and both listeners, and may run only once per binding. The binding
 * keeps the holder and the two clickable views so that unbind can still reach them after
 * construction.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class HomeFragment$HotSchemeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private HomeFragment.HotSchemeViewHolder target;

  /**
   * The ll_plan_root view, kept only so unbind can remove its click listener.
   */
  private View llPlanRootView;

  /**
   * The tv_view view, kept for the same reason as llPlanRootView.
   */
  private View tvViewView;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException if the id is absent from
   * view, and the quoted string names the field and method in that message. A layout change that
   * drops or renames an id therefore fails here, at bind time, rather than later.
   */
  @UiThread
  public HomeFragment$HotSchemeViewHolder_ViewBinding(final HomeFragment.HotSchemeViewHolder target, View view) {
    this.target = target;

    // Reused for both clickable views: each is looked up once, cast for its field and then given a
    // listener.
    View clickView;
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserSlogan = Utils.findRequiredViewAsType(view, R.id.tv_user_slogan, "field 'tvUserSlogan'", TextView.class);
    target.tvUserMoney = Utils.findRequiredViewAsType(view, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
    target.tvUserMoneyUnit = Utils.findRequiredViewAsType(view, R.id.tv_user_money_unit, "field 'tvUserMoneyUnit'", TextView.class);
    target.ivLeftGroup = Utils.findRequiredViewAsType(view, R.id.iv_left_group, "field 'ivLeftGroup'", ImageView.class);
    target.tvLeftGroup = Utils.findRequiredViewAsType(view, R.id.tv_left_group, "field 'tvLeftGroup'", TextView.class);
    target.ivRightGroup = Utils.findRequiredViewAsType(view, R.id.iv_right_group, "field 'ivRightGroup'", ImageView.class);
    target.tvRightGroup = Utils.findRequiredViewAsType(view, R.id.tv_right_group, "field 'tvRightGroup'", TextView.class);
    target.tvRecentlyResult = Utils.findRequiredViewAsType(view, R.id.tv_recently_result, "field 'tvRecentlyResult'", TextView.class);
    target.layoutLeftGroup = Utils.findRequiredView(view, R.id.layout_left_group, "field 'layoutLeftGroup'");
    target.layoutRightGroup = Utils.findRequiredView(view, R.id.layout_right_group, "field 'layoutRightGroup'");
    // Looked up as a plain View first so the same instance can be both cast into the field and
    // used for the listener. The description names onExpertClick because a missing id breaks both.
    clickView = Utils.findRequiredView(view, R.id.ll_plan_root, "field 'llPlanRoot' and method 'onExpertClick'");
    target.llPlanRoot = Utils.castView(clickView, R.id.ll_plan_root, "field 'llPlanRoot'", LinearLayout.class);
    llPlanRootView = clickView;
    // DebouncingOnClickListener ignores a click that follows another before its posted reset runs
    // on the main thread, so a quick double tap calls onExpertClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpertClick();
      }
    });
    target.llHotMatch = Utils.findRequiredViewAsType(view, R.id.ll_hot_match, "field 'llHotMatch'", LinearLayout.class);
    // Tapping tv_view calls onRootClick, a separate holder method from the one wired to
    // ll_plan_root.
    clickView = Utils.findRequiredView(view, R.id.tv_view, "field 'tvView' and method 'onRootClick'");
    target.tvView = Utils.castView(clickView, R.id.tv_view, "field 'tvView'", WJTextView.class);
    tvViewView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootClick();
      }
    });
    target.tvRecentlyRecord = Utils.findRequiredViewAsType(view, R.id.tv_recently_record, "field 'tvRecentlyRecord'", WJTextView.class);
    target.tvSevenReturnRatio = Utils.findRequiredViewAsType(view, R.id.tv_seven_return_ratio, "field 'tvSevenReturnRatio'", TextView.class);
    // Cast to LinearLayout, so the holder field and the layout element must both be that type or
    // castView throws here.
    target.tvSevenReturnRatioBack = Utils.findRequiredViewAsType(view, R.id.tv_seven_return_ratio_back, "field 'tvSevenReturnRatioBack'", LinearLayout.class);
    target.tvNotReturn = Utils.findRequiredViewAsType(view, R.id.tv_not_return, "field 'tvNotReturn'", TextView.class);
    target.tvRecentlyResultLabel = Utils.findRequiredViewAsType(view, R.id.tv_recently_result_label, "field 'tvRecentlyResultLabel'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(view, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    target.tvRecentlyRecordHasAnalysis = Utils.findRequiredViewAsType(view, R.id.tv_recently_record_has_analysis, "field 'tvRecentlyRecordHasAnalysis'", TextView.class);
    target.ivAnalysis = Utils.findRequiredViewAsType(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    target.layoutMiddleSpace = Utils.findRequiredViewAsType(view, R.id.layout_middle_space, "field 'layoutMiddleSpace'", Space.class);
    target.ivSingleMatchHomeImg = Utils.findRequiredViewAsType(view, R.id.iv_single_match_home_img, "field 'ivSingleMatchHomeImg'", ImageView.class);
    target.ivSingleMatchHomeName = Utils.findRequiredViewAsType(view, R.id.iv_single_match_home_name, "field 'ivSingleMatchHomeName'", TextView.class);
    target.ivSingleMatchGuestText = Utils.findRequiredViewAsType(view, R.id.iv_single_match_guest_text, "field 'ivSingleMatchGuestText'", TextView.class);
    target.ivSingleMatchGuestImg = Utils.findRequiredViewAsType(view, R.id.iv_single_match_guest_img, "field 'ivSingleMatchGuestImg'", ImageView.class);
    target.llSchemeSingleMatch = Utils.findRequiredViewAsType(view, R.id.ll_scheme_single_match, "field 'llSchemeSingleMatch'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException if already unbound. Clearing this.target before the fields means
   * a repeated call fails at once instead of nulling an already cleared holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HotSchemeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the item views be garbage-collected even if the holder object
    // stays alive after the binding.
    target.tvTitle = null;
    target.ivUserAvatar = null;
    target.tvUsername = null;
    target.tvUserSlogan = null;
    target.tvUserMoney = null;
    target.tvUserMoneyUnit = null;
    target.ivLeftGroup = null;
    target.tvLeftGroup = null;
    target.ivRightGroup = null;
    target.tvRightGroup = null;
    target.tvRecentlyResult = null;
    target.layoutLeftGroup = null;
    target.layoutRightGroup = null;
    target.llPlanRoot = null;
    target.llHotMatch = null;
    target.tvView = null;
    target.tvRecentlyRecord = null;
    target.tvSevenReturnRatio = null;
    target.tvSevenReturnRatioBack = null;
    target.tvNotReturn = null;
    target.tvRecentlyResultLabel = null;
    target.tvFabuTime = null;
    target.tvRecentlyRecordHasAnalysis = null;
    target.ivAnalysis = null;
    target.layoutMiddleSpace = null;
    target.ivSingleMatchHomeImg = null;
    target.ivSingleMatchHomeName = null;
    target.ivSingleMatchGuestText = null;
    target.ivSingleMatchGuestImg = null;
    target.llSchemeSingleMatch = null;

    // Each anonymous listener captures target, so leaving the listeners on the views would keep
    // the holder reachable from them.
    llPlanRootView.setOnClickListener(null);
    llPlanRootView = null;
    tvViewView.setOnClickListener(null);
    tvViewView = null;
  }
}
