/*
 * Binds the fragment's views into its fields and sends each tappable view to one of five handlers:
 * onHeaderClicked for avatar, name and id, onClickSign and onClickVip for the sign status and VIP
 * level, onViewClicked for the coupon, update and more rows, and onNeedBindPhoneActionClick for
 * the rest. All lookups run in the constructor, so the layout must contain every id here or
 * binding throws at once. Each tappable view is also kept in a private field so unbind can detach
 * its listener after nulling the fragment's fields; unbind may run only once.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * The view fields below hold every view that got a click listener, so unbind can remove each
     * listener even where the fragment has no field for that view.
     */
    private View viewIvUserAvatar;

    private View viewTvUsername;

    private View viewTvUserId;

    private View viewTvUserSignStatus;

    private View viewTvVipLevel;

    private View viewLlMyVoiceManager;

    private View viewLlMyAd;

    private View viewMineBalanceRecharge;

    private View viewMineCouponCheck;

    private View viewCardOpenVip;

    private View viewLlMyLookScheme;

    private View viewLlUpdate;

    private View viewLlMore;

    private View viewLlExchangeVip;

    private View viewLlInvite;

    private View viewLlMyMessage;

    private View viewLlPushSettings;

    private View viewLlConnectUs;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // The description string is what the lookup puts into its exception when the id is
        // missing, so a failure names the field that could not be bound.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // Avatar, username and user id all go to onHeaderClicked; the handler gets the tapped view
        // but is called the same way for any of the three.
        view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onHeaderClicked'");
        target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
        viewIvUserAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onHeaderClicked'");
        target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
        viewTvUsername = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId' and method 'onHeaderClicked'");
        target.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        viewTvUserId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHeaderClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_sign_status, "field 'tvUserSignStatus' and method 'onClickSign'");
        target.tvUserSignStatus = Utils.castView(view, R.id.tv_user_sign_status, "field 'tvUserSignStatus'", TextView.class);
        viewTvUserSignStatus = view;
        // onClickSign takes no arguments, so the tapped view v is dropped here; onClickVip below
        // does the same.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSign();
            }
        });
        // Display-only views: bound to fields with no listener, so unbind only nulls them.
        target.tvUserSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_sign_desc, "field 'tvUserSignDesc'", TextView.class);
        target.tvVipDaySurplus = Utils.findRequiredViewAsType(source, R.id.tv_vip_day_surplus, "field 'tvVipDaySurplus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_level, "field 'tvVipLevel' and method 'onClickVip'");
        target.tvVipLevel = Utils.castView(view, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
        viewTvVipLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickVip();
            }
        });
        target.tvFreeTimesExpert = Utils.findRequiredViewAsType(source, R.id.tv_free_times_expert, "field 'tvFreeTimesExpert'", TextView.class);
        target.tvFreeTimesBallKing = Utils.findRequiredViewAsType(source, R.id.tv_free_times_ball_king, "field 'tvFreeTimesBallKing'", TextView.class);
        target.tvFreeTimesColors = Utils.findRequiredViewAsType(source, R.id.tv_free_times_colors, "field 'tvFreeTimesColors'", TextView.class);
        target.tvFreeTimesAsia = Utils.findRequiredViewAsType(source, R.id.tv_free_times_asia, "field 'tvFreeTimesAsia'", TextView.class);
        // The tapped view is passed on so the shared handler can tell which of its many rows was
        // tapped.
        view = Utils.findRequiredView(source, R.id.ll_my_voice_manager, "field 'llMyVoiceManager' and method 'onNeedBindPhoneActionClick'");
        target.llMyVoiceManager = Utils.castView(view, R.id.ll_my_voice_manager, "field 'llMyVoiceManager'", LinearLayout.class);
        viewLlMyVoiceManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        target.llUpdateVersionText = Utils.findRequiredViewAsType(source, R.id.ll_update_version_text, "field 'llUpdateVersionText'", TextView.class);
        // Cast to WJTextView, so the layout must use that widget for this id or binding throws;
        // the same holds for llMyMessageRed.
        target.llUpdateRed = Utils.findRequiredViewAsType(source, R.id.ll_update_red, "field 'llUpdateRed'", WJTextView.class);
        target.mineHeaderPrivilegeBack = Utils.findRequiredViewAsType(source, R.id.mine_header_privilege_back, "field 'mineHeaderPrivilegeBack'", CardView.class);
        target.llMyMessageRed = Utils.findRequiredViewAsType(source, R.id.ll_my_message_red, "field 'llMyMessageRed'", WJTextView.class);
        target.mineAdImage = Utils.findRequiredViewAsType(source, R.id.mine_ad_image, "field 'mineAdImage'", ImageView.class);
        target.mineAdText = Utils.findRequiredViewAsType(source, R.id.mine_ad_text, "field 'mineAdText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_ad, "field 'llMyAd' and method 'onNeedBindPhoneActionClick'");
        target.llMyAd = Utils.castView(view, R.id.ll_my_ad, "field 'llMyAd'", LinearLayout.class);
        viewLlMyAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        // Looked up with no type check, so any View subclass is accepted; llMyVoiceManagerLine
        // below is bound the same way.
        target.llMyAdLine = Utils.findRequiredView(source, R.id.ll_my_ad_line, "field 'llMyAdLine'");
        target.mineBalanceNum = Utils.findRequiredViewAsType(source, R.id.mine_balance_num, "field 'mineBalanceNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_balance_recharge, "field 'mineBalanceRecharge' and method 'onNeedBindPhoneActionClick'");
        target.mineBalanceRecharge = Utils.castView(view, R.id.mine_balance_recharge, "field 'mineBalanceRecharge'", LinearLayout.class);
        viewMineBalanceRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        target.mineCouponCount = Utils.findRequiredViewAsType(source, R.id.mine_coupon_count, "field 'mineCouponCount'", TextView.class);
        // The coupon row goes to onViewClicked, not onNeedBindPhoneActionClick, like the update
        // and more rows further down.
        view = Utils.findRequiredView(source, R.id.mine_coupon_check, "field 'mineCouponCheck' and method 'onViewClicked'");
        target.mineCouponCheck = Utils.castView(view, R.id.mine_coupon_check, "field 'mineCouponCheck'", LinearLayout.class);
        viewMineCouponCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_open_vip, "field 'cardOpenVip' and method 'onNeedBindPhoneActionClick'");
        target.cardOpenVip = Utils.castView(view, R.id.card_open_vip, "field 'cardOpenVip'", CardView.class);
        viewCardOpenVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        target.llMyVoiceManagerLine = Utils.findRequiredView(source, R.id.ll_my_voice_manager_line, "field 'llMyVoiceManagerLine'");
        view = Utils.findRequiredView(source, R.id.ll_my_look_scheme, "field 'llMyLookScheme' and method 'onNeedBindPhoneActionClick'");
        // Assigned with no castView step, so the fragment field holds it as a plain View of
        // whatever type the layout gives.
        target.llMyLookScheme = view;
        viewLlMyLookScheme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        // From here on the views have no fragment field; the private field is the only reference
        // kept, and it exists for removing the listener. The description names just the method,
        // which is what the exception reports if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_update, "method 'onViewClicked'");
        viewLlUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
        viewLlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exchange_vip, "method 'onNeedBindPhoneActionClick'");
        viewLlExchangeVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invite, "method 'onNeedBindPhoneActionClick'");
        viewLlInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_message, "method 'onNeedBindPhoneActionClick'");
        viewLlMyMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_push_settings, "method 'onNeedBindPhoneActionClick'");
        viewLlPushSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_connect_us, "method 'onNeedBindPhoneActionClick'");
        viewLlConnectUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeedBindPhoneActionClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fragment's fields can still be nulled after this.target
        // is cleared.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work below, so a repeated unbind throws instead of running twice.
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that runs after unbind
        // must not use them.
        target.scrollView = null;
        target.ivUserAvatar = null;
        target.tvUsername = null;
        target.tvUserId = null;
        target.tvUserSignStatus = null;
        target.tvUserSignDesc = null;
        target.tvVipDaySurplus = null;
        target.tvVipLevel = null;
        target.tvFreeTimesExpert = null;
        target.tvFreeTimesBallKing = null;
        target.tvFreeTimesColors = null;
        target.tvFreeTimesAsia = null;
        target.llMyVoiceManager = null;
        target.llUpdateVersionText = null;
        target.llUpdateRed = null;
        target.mineHeaderPrivilegeBack = null;
        target.llMyMessageRed = null;
        target.mineAdImage = null;
        target.mineAdText = null;
        target.llMyAd = null;
        target.llMyAdLine = null;
        target.mineBalanceNum = null;
        target.mineBalanceRecharge = null;
        target.mineCouponCount = null;
        target.mineCouponCheck = null;
        target.cardOpenVip = null;
        target.llMyVoiceManagerLine = null;
        target.llMyLookScheme = null;

        // Each listener captures the fragment, so removing it stops these views from keeping the
        // fragment reachable; the click-only views are handled here as well, since they have no
        // fragment field to null.
        viewIvUserAvatar.setOnClickListener(null);
        viewIvUserAvatar = null;
        viewTvUsername.setOnClickListener(null);
        viewTvUsername = null;
        viewTvUserId.setOnClickListener(null);
        viewTvUserId = null;
        viewTvUserSignStatus.setOnClickListener(null);
        viewTvUserSignStatus = null;
        viewTvVipLevel.setOnClickListener(null);
        viewTvVipLevel = null;
        viewLlMyVoiceManager.setOnClickListener(null);
        viewLlMyVoiceManager = null;
        viewLlMyAd.setOnClickListener(null);
        viewLlMyAd = null;
        viewMineBalanceRecharge.setOnClickListener(null);
        viewMineBalanceRecharge = null;
        viewMineCouponCheck.setOnClickListener(null);
        viewMineCouponCheck = null;
        viewCardOpenVip.setOnClickListener(null);
        viewCardOpenVip = null;
        viewLlMyLookScheme.setOnClickListener(null);
        viewLlMyLookScheme = null;
        viewLlUpdate.setOnClickListener(null);
        viewLlUpdate = null;
        viewLlMore.setOnClickListener(null);
        viewLlMore = null;
        viewLlExchangeVip.setOnClickListener(null);
        viewLlExchangeVip = null;
        viewLlInvite.setOnClickListener(null);
        viewLlInvite = null;
        viewLlMyMessage.setOnClickListener(null);
        viewLlMyMessage = null;
        viewLlPushSettings.setOnClickListener(null);
        viewLlPushSettings = null;
        viewLlConnectUs.setOnClickListener(null);
        viewLlConnectUs = null;
    }
}
