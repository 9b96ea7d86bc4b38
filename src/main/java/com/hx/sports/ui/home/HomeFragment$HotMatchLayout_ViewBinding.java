/*
 * Binds a hot-match card's views into a HomeFragment.HotMatchLayout. The views are a title, the
 * left and right team images and names, played time, a play button and support counts. Five of
 * them, the game-info row, support button, support-info row, oppose button and expert-talk row,
 * get debounced click listeners that all call the holder's onViewClicked(v). Each of the five
 * clickable views is also kept in a field of this binding, so unbind can detach every listener
 * after it has nulled the holder's fields.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HomeFragment$HotMatchLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound card until unbind, which sets it to null. A second unbind then throws.
   */
  private HomeFragment.HotMatchLayout target;

  /**
   * These five fields exist only for teardown. unbind nulls the holder's fields first and then
   * needs these references to remove the listeners.
   */
  private View gameInfoView;

  private View supportButton;

  private View supportInfoView;

  private View opposeButton;

  private View expertTalkView;

  @UiThread
  public HomeFragment$HotMatchLayout_ViewBinding(final HomeFragment.HotMatchLayout target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the holder's field, stored in the
    // matching binding field, then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeftGroup = Utils.findRequiredViewAsType(source, R.id.iv_left_group, "field 'ivLeftGroup'", ImageView.class);
    target.tvLeftGroup = Utils.findRequiredViewAsType(source, R.id.tv_left_group, "field 'tvLeftGroup'", TextView.class);
    target.ivRightGroup = Utils.findRequiredViewAsType(source, R.id.iv_right_group, "field 'ivRightGroup'", ImageView.class);
    target.tvRightGroup = Utils.findRequiredViewAsType(source, R.id.tv_right_group, "field 'tvRightGroup'", TextView.class);
    // The found view must be a LinearLayout, or castView throws. The error text names both the
    // field and the onViewClicked method that depend on this id.
    view = Utils.findRequiredView(source, R.id.ll_game_info, "field 'llGameInfo' and method 'onViewClicked'");
    target.llGameInfo = Utils.castView(view, R.id.ll_game_info, "field 'llGameInfo'", LinearLayout.class);
    gameInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners pass the clicked view along, so the single onViewClicked can tell
        // which of the five was tapped by that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_support, "field 'btnSupport' and method 'onViewClicked'");
    // The support and oppose views must be Buttons. The expert-talk view must be a RelativeLayout.
    target.btnSupport = Utils.castView(view, R.id.btn_support, "field 'btnSupport'", Button.class);
    supportButton = view;
    // Each debounced listener ignores repeat taps until it re-enables itself. Each one also
    // captures target, keeping the holder reachable from its view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_support_info, "field 'llSupportInfo' and method 'onViewClicked'");
    target.llSupportInfo = Utils.castView(view, R.id.ll_support_info, "field 'llSupportInfo'", LinearLayout.class);
    supportInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_oppose, "field 'btnOppose' and method 'onViewClicked'");
    target.btnOppose = Utils.castView(view, R.id.btn_oppose, "field 'btnOppose'", Button.class);
    opposeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_talk, "field 'llExpertTalk' and method 'onViewClicked'");
    target.llExpertTalk = Utils.castView(view, R.id.ll_expert_talk, "field 'llExpertTalk'", RelativeLayout.class);
    expertTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views carry no listeners and are only assigned.
    target.tvPlayedTime = Utils.findRequiredViewAsType(source, R.id.tv_played_time, "field 'tvPlayedTime'", TextView.class);
    target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    target.tvLeftSupportNumber = Utils.findRequiredViewAsType(source, R.id.tv_left_support_number, "field 'tvLeftSupportNumber'", TextView.class);
    target.tvRightSupportNumber = Utils.findRequiredViewAsType(source, R.id.tv_right_support_number, "field 'tvRightSupportNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HotMatchLayout target = this.target;
    // unbind is single-use: the stored target is cleared here, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields bound in the constructor are nulled. This includes the five clickable
    // ones, which remain reachable only through this binding's own fields below.
    target.tvTitle = null;
    target.ivLeftGroup = null;
    target.tvLeftGroup = null;
    target.ivRightGroup = null;
    target.tvRightGroup = null;
    target.llGameInfo = null;
    target.btnSupport = null;
    target.llSupportInfo = null;
    target.btnOppose = null;
    target.llExpertTalk = null;
    target.tvPlayedTime = null;
    target.ibPlay = null;
    target.tvLeftSupportNumber = null;
    target.tvRightSupportNumber = null;

    // Each clickable view's listener is set to null and then its reference is dropped. This
    // removes the captured target from all five views.
    gameInfoView.setOnClickListener(null);
    gameInfoView = null;
    supportButton.setOnClickListener(null);
    supportButton = null;
    supportInfoView.setOnClickListener(null);
    supportInfoView = null;
    opposeButton.setOnClickListener(null);
    opposeButton = null;
    expertTalkView.setOnClickListener(null);
    expertTalkView = null;
  }
}
