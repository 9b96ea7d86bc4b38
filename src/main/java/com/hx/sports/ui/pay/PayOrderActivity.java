/*
 * Checkout screen that prices and submits a purchase of either a scheme or a VIP plan, depending
 * on which intent extras were passed in. refreshPrices and the two price methods work out the
 * price: they apply the selected coupon, then any VIP deduction, then the wallet balance. They
 * store the results in shared fields (totalMoney, balancePaid, thirdPartyPay, payMethod), and
 * refreshPayButton and buildPayList read those fields, so prices must be refreshed before an order
 * is built. submitOrder sends the split to the server. An empty pay URL in the reply means the
 * order is settled and a success event is posted; otherwise the URL goes to the chosen third-party
 * payment. EventBus handlers take in the chosen coupon and the payment results, show a short
 * dialog, and then move to the next screen.
 */
package com.hx.sports.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.commonBean.index.UserVipLastInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPLevelInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPPriceBean;
import com.hx.sports.api.bean.commonBean.pay.Pay;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;
import com.hx.sports.api.bean.commonBean.user.MineCouponRulesBaseBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.order.BuyOrderReq;
import com.hx.sports.api.bean.req.user.MineOrderCouponListReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.order.BuyOrderResp;
import com.hx.sports.api.bean.resp.user.MineCouponListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.eventbus.MineCouponEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.manager.PayManager;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.MineChooseCouponActivity;
import com.hx.sports.ui.scheme.SchemeDetailActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.MathUtil;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;
import com.hx.sports.wxapi.WeChatFactory;

import rx.Subscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scheme mode runs when scheme is non-null, and VIP mode when vipLevelInfo is non-null.
 * refreshPrices runs whichever price method has its data, and submitOrder and the pay helpers
 * check scheme first.
 */
public class PayOrderActivity extends BaseActivity {
    @BindView(R.id.mine_pay_order_btn)
    WJTextView minePayOrderBtn;
    @BindView(R.id.mine_pay_order_prompt)
    TextView minePayOrderPrompt;
    @BindView(R.id.pay_shopping_name)
    TextView payShoppingName;
    @BindView(R.id.pay_shopping_ori_price)
    TextView payShoppingOriPrice;
    @BindView(R.id.pay_shopping_member_deduction_price)
    TextView payShoppingMemberDeductionPrice;
    @BindView(R.id.pay_shopping_real_price)
    TextView payShoppingRealPrice;
    @BindView(R.id.pay_shopping_money_prompt)
    TextView payShoppingMoneyPrompt;
    @BindView(R.id.pay_shopping_coupon)
    TextView payShoppingCoupon;
    @BindView(R.id.pay_shopping_member_deduction_view)
    LinearLayout payShoppingMemberDeductionView;
    @BindView(R.id.pay_method_back)
    LinearLayout payMethodBack;
    @BindView(R.id.pay_method_wechat)
    LinearLayout payMethodWechat;
    @BindView(R.id.pay_method_wechat_choose)
    ImageView payMethodWechatChoose;
    @BindView(R.id.pay_method_balance)
    LinearLayout payMethodBalance;
    @BindView(R.id.pay_method_balance_choose)
    ImageView payMethodBalanceChoose;
    @BindView(R.id.pay_method_alipay)
    LinearLayout payMethodAlipay;
    @BindView(R.id.pay_method_alipay_choose)
    ImageView payMethodAlipayChoose;
    @BindView(R.id.pay_method_balance_money)
    TextView payMethodBalanceMoney;

    /**
     * Null for VIP purchases, since startForVip never puts the scheme extra.
     */
    private SchemeBean scheme;
    private VIPPriceBean vipPrice;//购买会员信息
    private VIPLevelInfoBean vipLevelInfo;//会员信息
    private String vipActId;
    private UserVipLastInfoBean vipLastInfo;//会员剩余信息

    /**
     * Reset in onCreate from the wallet balance, so this starting value only lasts until then.
     */
    private boolean useBalance = true;
    //去第三方支付
    private PayManager.PayMethod payMethod = PayManager.PayMethod.none;
    /**
     * Item price rounded to two decimals before any coupon or deduction. It caps the
     * full-reduction amount and is the base for the discount coupon entry in buildPayList.
     */
    private double originalMoney;
    //总花费
    private double totalMoney;
    //需要第三方支付的金额
    private double thirdPartyPay;
    //balance
    private double balance;
    /**
     * Part of the price taken from the wallet. It is zero when useBalance is false, and at most
     * balance otherwise.
     */
    private double balancePaid;

    //品台优惠券
    private MineCouponListBean selectedCoupon;
    /**
     * Null until the coupon request returns, and refreshCoupons does nothing while it is null or
     * empty. It stays null if the request fails.
     */
    private MineCouponListResp couponList;
    //用户有没有能用的优惠券
    private int couponCount = 0;

    /**
     * First notice from loadNotice. While it is null, tapping the prompt does nothing.
     */
    private NoticeBean notice;
    private MaterialDialog payDialog;

    //推荐使用的优惠券
    private String bestCouponId;

    /**
     * Puts only the scheme extra, so every VIP field stays null and scheme mode is used
     * throughout.
     */
    public static void startForScheme(Context context, SchemeBean schemeBean) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("SCHEME_BEAN", schemeBean);
        context.startActivity(intent);
    }

    /**
     * vipPrice and vipLevelInfo must both be non-null, because refreshVipPrice and
     * buildVipOrderReq read them without checks. vipActId and bestCouponId may be null.
     */
    public static void startForVip(Context context, VIPPriceBean vipPrice, String vipActId, VIPLevelInfoBean vipLevelInfo, UserVipLastInfoBean vipLastInfo, String bestCouponId) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("KEY_VIP_PRICE_BEAN", vipPrice);
        intent.putExtra("KEY_VIP_ACT_ID", vipActId);
        intent.putExtra("KEY_VIP_LEVEL_INFO", vipLevelInfo);
        intent.putExtra("VIP_LAST_INFO", vipLastInfo);
        intent.putExtra("BEST_COUPON_ID", bestCouponId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);

        setTitle("购买");
        initBackBtn();
        transparentStatusBar(true);

        // Extras missing from the intent come back as null, and that null is what picks the mode.
        scheme = (SchemeBean) getIntent().getSerializableExtra("SCHEME_BEAN");
        vipPrice = (VIPPriceBean) getIntent().getSerializableExtra("KEY_VIP_PRICE_BEAN");
        vipActId = getIntent().getStringExtra("KEY_VIP_ACT_ID");
        vipLevelInfo = (VIPLevelInfoBean) getIntent().getSerializableExtra("KEY_VIP_LEVEL_INFO");
        vipLastInfo = (UserVipLastInfoBean) getIntent().getSerializableExtra("VIP_LAST_INFO");

        bestCouponId = getIntent().getStringExtra("BEST_COUPON_ID");

        // Assumes cached user info is present; the balance is shown to the user and also feeds
        // every price split below.
        balance = UserManage.getInstance().getUserInfo().getBalance();
        payMethodBalanceMoney.setText("剩余" + StringUtils.formatMoney(balance) + "币");
        // With no positive balance the wallet row is hidden and useBalance is false, so the price
        // methods never take money from the wallet.
        if (balance > 0) {
            useBalance = true;
        } else {
            useBalance = false;
            payMethodBalance.setVisibility(View.GONE);
        }

        // Must run before the check below, because it sets thirdPartyPay. For example, price 30
        // with balance 10 leaves thirdPartyPay at 20.
        refreshPrices();

        if (thirdPartyPay > 0) {
            payMethod = PayManager.PayMethod.alipay;
            payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_selected);
        }
        // Both loads are asynchronous. When the coupons arrive, refreshCoupons may preselect one
        // and reprice.
        loadCouponList();
        loadNotice();
    }

    @Override
    protected void onDestroy() {
        // Clears the coupon cached in TokenCache as well, so a later checkout screen does not
        // preselect this one.
        bestCouponId = null;
        TokenCache.getIns().saveWillToUseCouponBean(null);
        super.onDestroy();
    }

    /**
     * Takes the coupon chosen in MineChooseCouponActivity. Clearing bestCouponId and the cached
     * coupon means a later refreshCoupons pass finds no id to match, so it cannot replace the
     * user's choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MineCouponEvent mineCouponEvent) {
        this.selectedCoupon = mineCouponEvent.couponList;
        bestCouponId = null;
        TokenCache.getIns().saveWillToUseCouponBean(null);

        refreshPrices();
    }

    @OnClick({R.id.pay_shopping_coupon_back,
            R.id.pay_method_wechat, R.id.pay_method_balance, R.id.pay_method_alipay, R.id.mine_pay_order_prompt,
            R.id.mine_pay_order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_pay_order_btn:
                submitOrder();
                break;

            case R.id.pay_method_wechat:
                // When the balance alone covered the price, choosing WeChat turns the balance off
                // so the whole amount moves to WeChat. Otherwise the balance stays on and WeChat
                // pays only the rest.
                if (useBalance && thirdPartyPay == 0) {
                    useBalance = false;
                    payMethodBalanceChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                }
                // The refresh after this may set payMethod back to none if the balance is still on
                // and covers the price.
                payMethod = PayManager.PayMethod.wechat;
                payMethodWechatChoose.setImageResource(R.mipmap.mine_recharge_pay_selected);
                payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                refreshPrices();
                break;
            case R.id.pay_method_balance:
                //未选择第三方支付时，不能取消余额
                if (payMethod != PayManager.PayMethod.none || !useBalance) {
                    // Turning the balance back on when it covers the price makes the price method
                    // reset payMethod to none and clear both third-party icons.
                    useBalance = !useBalance;
                    payMethodBalanceChoose.setImageResource(useBalance ?
                            R.mipmap.mine_recharge_pay_selected : R.mipmap.mine_recharge_pay_normal);
                    refreshPrices();
                }
                break;
            case R.id.pay_method_alipay:
                if (useBalance && thirdPartyPay == 0) {
                    useBalance = false;
                    payMethodBalanceChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                }
                payMethod = PayManager.PayMethod.alipay;
                payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_selected);
                payMethodWechatChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                refreshPrices();
                break;
            case R.id.mine_pay_order_prompt:
                if (notice == null) {
                    return;
                }
                // Navigation is left to JumpRouter, using the link, link type and object id
                // carried by the notice.
                JumpRouter.jump(this, notice.getHref(), notice.getHrefType(), notice.getObjId());
                break;

            case R.id.pay_shopping_coupon_back:
                if (couponCount == 0) {
                    ToastUtil.getInstance().show("暂无可用优惠券");
                } else {
                    // Passes the current selection so the chooser can mark it. The user's pick
                    // comes back as a MineCouponEvent.
                    MineChooseCouponActivity.start(this, couponList, selectedCoupon);
                }
                break;
        }
    }

    /**
     * Shows the payment-method panel before repricing, because the price methods hide it when
     * nothing at all is paid. The last step picks Alipay when money is still owed and no method is
     * chosen, for example after the user turns the balance off.
     */
    private void refreshPrices() {
        payMethodBack.setVisibility(View.VISIBLE);

        if (scheme != null) {
            refreshSchemePrice();
        }
        if (vipLevelInfo != null) {
            refreshVipPrice();
        }
        if (thirdPartyPay > 0 && payMethod == PayManager.PayMethod.none) {
            payMethod = PayManager.PayMethod.alipay;
            payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_selected);
        }
    }

    /**
     * Steps run in this order: coupon, then VIP deduction, then a clamp at zero, then the balance
     * split. Example: price 30, a coupon taking 10 off above 20, lastMoney 5 on an upgrade, and
     * balance 8. The coupon gives 20, the deduction gives 15, the balance pays 8, and
     * thirdPartyPay is 7.
     */
    private void refreshVipPrice() {
        payShoppingName.setText(vipPrice.getVipMonth().toString() + "个月" + vipLevelInfo.getVipName());
        payShoppingOriPrice.setText(StringUtils.formatMoney(vipPrice.getVipPrice()) + "元");

        double realPrice = MathUtil.round(vipPrice.getVipPrice(), 2);

        originalMoney = realPrice;

        totalMoney = originalMoney;

        // Only coupons whose scene value is 1 or -1 apply to VIP purchases. Otherwise the coupon
        // label is refreshed, and that may select a coupon and call refreshPrices again.
        if (selectedCoupon != null &&
                (selectedCoupon.getTicketSceneValue() == 1 || selectedCoupon.getTicketSceneValue() == -1)) {
            realPrice = applyCouponDiscount(realPrice);
        } else {
            refreshCoupons();
        }

        // The deduction applies only to a user who already has a level (not 0), who is buying a
        // higher level, and who has a positive remaining value from the current plan.
        int vipLevel = UserManage.getInstance().getVipLevel();
        double minusMoney = vipLastInfo != null ? vipLastInfo.getLastMoney() : 0;
        if (vipLevel != 0 &&
                vipLevel < vipLevelInfo.getVipLevel() &&
                minusMoney > 0) {

            payShoppingMemberDeductionView.setVisibility(View.VISIBLE);
            payShoppingMemberDeductionPrice.setText(StringUtils.formatMoney(minusMoney) + "元");
            realPrice -= minusMoney;
        } else {
            payShoppingMemberDeductionView.setVisibility(View.GONE);
        }

        realPrice = MathUtil.round(realPrice, 2);

        //最低不能小于0
        if (realPrice < 0 ) realPrice = 0;

        payShoppingRealPrice.setText(StringUtils.formatMoney(realPrice) + "元");

        if (useBalance) {
            // If the wallet covers everything, no third-party method is needed and both choices
            // are cleared. Otherwise the whole balance is used and the rest is left for WeChat or
            // Alipay.
            if (balance >= realPrice) {
                //钱包余额能够付成本
                balancePaid = realPrice;
                realPrice = 0;
                payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                payMethodWechatChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                payMethod = PayManager.PayMethod.none;
            } else {
                //钱包不足，使用微信和支付宝
                balancePaid = balance;
                realPrice = realPrice - balancePaid;
            }
        } else {
            //不使用钱包余额
            balancePaid = 0;
        }
        // Hides the method panel only for a free order, where neither the wallet nor a third party
        // pays anything.
        if (realPrice <= 0 && balancePaid <= 0) {
            payMethodBack.setVisibility(View.GONE);
        }

        thirdPartyPay = realPrice;

        thirdPartyPay = MathUtil.round(thirdPartyPay, 2);

        refreshPayButton();
    }

    /**
     * Same flow as refreshVipPrice without the VIP deduction. Coupons with scene value 2 or -1
     * apply here, and the deduction row is always hidden.
     */
    private void refreshSchemePrice() {
        payShoppingName.setText("方案");
        payShoppingOriPrice.setText(StringUtils.formatMoney(scheme.getPrice()) + "元");

        // Example: price 12 with balance 20 gives balancePaid 12, thirdPartyPay 0 and payMethod
        // none.
        double realPrice = MathUtil.round(scheme.getPrice(), 2);
        totalMoney = realPrice;

        originalMoney = totalMoney;

        if (selectedCoupon != null &&
                (selectedCoupon.getTicketSceneValue() == 2 || selectedCoupon.getTicketSceneValue() == -1)) {
            realPrice = applyCouponDiscount(realPrice);
        } else {
            refreshCoupons();
        }
        realPrice = MathUtil.round(realPrice, 2);
        //最低不能小于0
        if (realPrice < 0 ) realPrice = 0;
        payShoppingRealPrice.setText(StringUtils.formatMoney(realPrice) + "元");

        if (useBalance) {
            if (balance >= realPrice) {
                //钱包余额能够付成本
                balancePaid = realPrice;
                realPrice = 0;
                payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                payMethodWechatChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                payMethod = PayManager.PayMethod.none;
            } else {
                //钱包不足，使用微信和支付宝
                balancePaid = balance;
                realPrice = realPrice - balancePaid;
            }
        } else {
            //不使用钱包余额
            balancePaid = 0;
        }
        if (realPrice <= 0 && balancePaid <= 0) {
            payMethodBack.setVisibility(View.GONE);
        }

        thirdPartyPay = realPrice;
        thirdPartyPay = MathUtil.round(thirdPartyPay, 2);

        payShoppingMemberDeductionView.setVisibility(View.GONE);

        refreshPayButton();
    }

    /**
     * 支付按钮展示内容显示
     */
    public void refreshPayButton() {
        payShoppingMoneyPrompt.setVisibility(View.GONE);
        if (thirdPartyPay > 0) {
            minePayOrderBtn.setText("立即支付（" + StringUtils.formatMoney(thirdPartyPay) + "元）");
        } else {
            minePayOrderBtn.setText("立即支付");
        }

        if (useBalance && thirdPartyPay > 0) {
            payShoppingMoneyPrompt.setText(Html.fromHtml("当前账号金币不足，已抵扣"
                    + StringUtils.formatMoney(balancePaid) + "元，还需第三方支付<font color='#D40202'>"
                    + StringUtils.formatMoney(thirdPartyPay) + "</font>元"));
            payShoppingMoneyPrompt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载当前订单可用的优惠券
     */
    public void loadCouponList() {
        MineOrderCouponListReq req = new MineOrderCouponListReq();

        req.setOrderType(scheme != null ? 2 : 1);

        double orderMoney = 0;
        if (scheme != null) {
            orderMoney = scheme.getPrice();
        } else if (vipPrice != null) {
            orderMoney = vipPrice.getVipPrice();
        }
        req.setOrderMoney(orderMoney);
        req.setUserId(UserManage.getInstance().getUserId());
        addSubscription(Api.ins().getUserAPI().getMineOrderCouponListData(req)
                .subscribeOn(rx.schedulers.Schedulers.io()).
                        observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribe(new Subscriber<MineCouponListResp>() {

                            @Override
                            public void onNext(MineCouponListResp mineCouponListResp) {
                                couponList = mineCouponListResp;

                                refreshCoupons();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                LogUtil.error(throwable);
                            }

                            @Override
                            public void onCompleted() {

                            }
                        }));
    }

    /**
     * Counts usable coupons and updates the coupon label. Any usable item whose ticket id matches
     * the TokenCache coupon or bestCouponId becomes selected, so if two items match, the later one
     * in the list wins. An existing selection is kept when nothing matches.
     */
    private void refreshCoupons() {
        if (couponList == null || ListUtils.isEmpty(couponList.getUserTicketDtoList())) return;

        MineCouponListBean couponListBean = TokenCache.getIns().getWillUseCouponBean();
        MineCouponListBean previousCoupon = selectedCoupon;
        couponCount = 0;
        for (MineCouponListBean item : couponList.getUserTicketDtoList()) {
            if (!item.isThisOrderCanUse()) continue;
            couponCount ++;
            if (couponListBean != null && couponListBean.getTicketId().equals(item.getTicketId())) {
                selectedCoupon = item;
            } else if (bestCouponId != null && item.getTicketId().equals(bestCouponId)) {
                selectedCoupon = item;
            }
        }

        // Grey plain text when nothing is usable, and a red badge with the count when at least one
        // is.
        if (couponCount == 0) {
            payShoppingCoupon.setText("无可用优惠券");
            payShoppingCoupon.setTextColor(Color.parseColor("#999999"));
            payShoppingCoupon.setBackgroundColor(0);
            payShoppingCoupon.setTextSize(16f);
        } else {
            payShoppingCoupon.setText(couponCount + "张可用优惠券");
            payShoppingCoupon.setTextColor(Color.parseColor("#ffffff"));
            payShoppingCoupon.setBackgroundColor(Color.parseColor("#D40202"));
            payShoppingCoupon.setTextSize(11f);
        }

        // Prices are recomputed only when a different coupon ended up selected.
        if (selectedCoupon != null && selectedCoupon != previousCoupon) {
            refreshPrices();
        }
    }

    /**
     * Requires selectedCoupon to be non-null. It returns the price after the coupon and writes the
     * coupon label. For the full-reduction type: price 30, condition 20 and reduction 10 give 20.
     * Below the condition the price comes back unchanged. Unknown types also leave it unchanged.
     */
    private double applyCouponDiscount(double couponPrice) {
        payShoppingCoupon.setTextColor(Color.parseColor("#D40202"));
        payShoppingCoupon.setBackgroundColor(0);
        payShoppingCoupon.setTextSize(16f);

        if (selectedCoupon.getTicketType() == 1 || selectedCoupon.getTicketType() == -1) {
            //满减
            MineCouponRulesBaseBean ticketRule = JsonUtil.parseObject(selectedCoupon.getTicketRule(), MineCouponRulesBaseBean.class);
            if (couponPrice >= ticketRule.getConditionMoney()) {
                // The reduction never exceeds the original price. A reduction of 50 on a 30 item
                // takes off 30.
                double reductionMoney = Math.min(ticketRule.getReductionMoney(), originalMoney);
                couponPrice = couponPrice - reductionMoney;
                payShoppingCoupon.setText("-" + StringUtils.formatMoney(reductionMoney) + "元");
            } else {
                payShoppingCoupon.setText("未满足优惠券使用条件");
                payShoppingCoupon.setTextColor(Color.parseColor("#999999"));
            }
        } else if (selectedCoupon.getTicketType() == 2 || selectedCoupon.getTicketType() == -2) {
            //免单
            couponPrice = 0;
            payShoppingCoupon.setText("免单");
        } else if (selectedCoupon.getTicketType() == 3 || selectedCoupon.getTicketType() == -3) {
            //打折
            MineCouponRulesBaseBean ticketRule = JsonUtil.parseObject(selectedCoupon.getTicketRule(), MineCouponRulesBaseBean.class);
            // The part removed is rounded up to a whole unit. Price 30 with ratio 0.85 removes
            // 4.5, which rounds up to 5, leaving 25.
            double minusPrice = couponPrice * (1 - ticketRule.getDiscountRatio().doubleValue());
            minusPrice = (int) Math.ceil(minusPrice);
            couponPrice = couponPrice - minusPrice;
            payShoppingCoupon.setText("-" + StringUtils.formatMoney(minusPrice) + "元");
        } else {
            payShoppingCoupon.setText("此版本暂不支持此优惠券，建议更新");
            payShoppingCoupon.setTextColor(Color.parseColor("#999999"));
        }
        return couponPrice;
    }

    /**
     * The WeChat install check runs before the progress dialog, so an early return leaves no
     * dialog open. The request is built from the current price fields, so they must reflect the
     * last refresh.
     */
    private void submitOrder() {
        if (payMethod == PayManager.PayMethod.wechat) {
            if (!WeChatFactory.ins().getWXApi().isWXAppInstalled()) {
                ToastUtil.getInstance().show("未安装微信，无法使用微信支付");
                return;
            }
        }

        showProgressDialog();

        BuyOrderReq buyOrderReq = scheme != null ? buildSchemeOrderReq() : buildVipOrderReq();

        addSubscription(Api.ins().getUserOrderAPI().buyOrder(buyOrderReq).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BuyOrderResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BuyOrderResp buyOrderResp) {
                        LogUtil.debug("buyOrderResp:" + buyOrderResp);
                        dismissDialog();
                        bestCouponId = null;
                        TokenCache.getIns().saveWillToUseCouponBean(null);

                        // An empty pay URL means the server settled the order with no third-party
                        // step. The matching success event is then posted, and this screen's own
                        // handlers below receive it. A non-empty URL is handed to the chosen
                        // third-party method together with thirdPartyPay.
                        String payurl = buyOrderResp.getPayurl();

                        if (StringUtils.isEmpty(payurl)) {
                            if (scheme != null) {
                                SchemePayEvent schemePayEvent = new SchemePayEvent();
                                schemePayEvent.setSuccess(true);
                                schemePayEvent.setSchemeId(scheme.getSchemeId());

                                EventBus.getDefault().post(schemePayEvent);
                            } else if (vipPrice != null) {
                                //会员类型
                                VipPayEvent vipPayEvent = new VipPayEvent();
                                vipPayEvent.setSuccess(true);
                                vipPayEvent.setVipId(vipLevelInfo.getVipId());
                                vipPayEvent.setVipMonth(vipPrice.getVipMonth());
                                vipPayEvent.setVipGroup(vipLevelInfo.getVipGroup());
                                vipPayEvent.setVipType(vipLevelInfo.getType());

                                EventBus.getDefault().post(vipPayEvent);
                            }
                        }else if (payMethod == PayManager.PayMethod.wechat) {
                            payWechat(payurl, thirdPartyPay);
                        } else if(payMethod == PayManager.PayMethod.alipay) {
                            payAlipay(payurl, thirdPartyPay);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // One specific server error code opens the VIP continuation page
                        // configured in SchemeConfig, or shows a toast if none is set. Other
                        // server errors show the server's message. Any other error is only logged.
                        // The dialog is dismissed in every case.
                        if (e instanceof ServerError) {
                            ServerError serverError = (ServerError) e;
                            if ("db_1993".equals(serverError.getErrorCode())) {
                                String url = SchemeConfig.getVipContinueUrl();
                                if (StringUtils.isEmpty(url)) {
                                    ToastUtil.getInstance().show("升级vip地址暂未配置");
                                } else {
                                    WebViewActivity.start(PayOrderActivity.this, url);
                                }
                            } else {
                                ToastUtil.getInstance().show(serverError.getMsg());
                            }
                        }
                        dismissDialog();
                    }
                }));
    }

    /**
     * Lists how the order is paid, in this order: coupon, wallet, third party. Example: scheme 30,
     * a coupon taking 10, and balance 8 with Alipay give entries of 10 (type 7), 8 (type 3) and 12
     * (type 5), adding up to totalMoney.
     */
    private List<Pay> buildPayList() {
        List<Pay> payList = new ArrayList<>();

        if (selectedCoupon != null) {
            Pay pay = new Pay();
            pay.setPayType(7);
            pay.setTicketId(selectedCoupon.getTicketId());
            // The amounts follow the same rules as applyCouponDiscount, so the coupon entry
            // matches the discount the user was shown.
            if (selectedCoupon.getTicketType() == 1 || selectedCoupon.getTicketType() == -1) {
                //满减
                MineCouponRulesBaseBean ticketRule = JsonUtil.parseObject(selectedCoupon.getTicketRule(), MineCouponRulesBaseBean.class);
                // The reduction is capped at the original price here as in applyCouponDiscount, so
                // the coupon entry never exceeds the order price. Below the threshold the coupon
                // is not applied and is left out of the list.
                if (originalMoney >= ticketRule.getConditionMoney()) {
                    pay.setMoney(Math.min(ticketRule.getReductionMoney(), originalMoney));
                } else {
                    pay = null;
                }
            } else if (selectedCoupon.getTicketType() == 2 || selectedCoupon.getTicketType() == -2) {
                //免单
                pay.setMoney(totalMoney);
            } else if (selectedCoupon.getTicketType() == 3 || selectedCoupon.getTicketType() == -3) {
                //打折
                MineCouponRulesBaseBean ticketRule = JsonUtil.parseObject(selectedCoupon.getTicketRule(), MineCouponRulesBaseBean.class);
                // Rounded up the same way as in applyCouponDiscount, and the pre-coupon base is
                // sent with it.
                int discountMoney = (int) Math.ceil(originalMoney * (1 - ticketRule.getDiscountRatio().doubleValue()));
                pay.setMoney(discountMoney);
                pay.setDiscountTicketMoney(new BigDecimal(originalMoney));
            }
            // pay is null only for a full-reduction coupon below its threshold.
            if (pay != null) payList.add(pay);
        }
        if (balancePaid > 0) {
            Pay pay = new Pay();
            pay.setMoney(balancePaid);
            pay.setPayType(3);
            payList.add(pay);
        }
        // Type 5 when Alipay is chosen and 6 otherwise, so WeChat gets 6.
        if (thirdPartyPay > 0) {
            Pay pay = new Pay();
            pay.setMoney(thirdPartyPay);
            pay.setPayType(payMethod == PayManager.PayMethod.alipay ? 5 : 6);
            payList.add(pay);
        }
        return payList;
    }

    /**
     * Scheme orders send the scheme id with buy type 2. The total is the pre-coupon price, and the
     * pay list gives the split.
     */
    private BuyOrderReq buildSchemeOrderReq() {
        BuyOrderReq buyOrderReq = new BuyOrderReq();
        buyOrderReq.setBuyType(2);//方案
        buyOrderReq.setObjId(scheme.getSchemeId());
        buyOrderReq.setUserId(UserManage.getInstance().getUserId());

        buyOrderReq.setPaylist(buildPayList());
        buyOrderReq.setTotalMoney(totalMoney);

        buyOrderReq.setReturnUrl("");
        return buyOrderReq;
    }

    /**
     * The buy type comes from the user's current level compared with the target level. A missing
     * or zero level, or a lower target, gives 1. The same level gives 3. A higher target gives 4.
     */
    private BuyOrderReq buildVipOrderReq() {
        BuyOrderReq buyOrderReq = new BuyOrderReq();
        Integer vipLevel = UserManage.getInstance().getUserInfo().getVipLevel();
        Integer targetLevel = vipLevelInfo.getVipLevel();

        if (vipLevel == null || targetLevel == null || vipLevel == 0) {
            //普通订单
            buyOrderReq.setBuyType(1);
        } else if (vipLevel.intValue() == targetLevel.intValue()) {
            //续费
            buyOrderReq.setBuyType(3);
        } else if (vipLevel < targetLevel) {
            //升级
            buyOrderReq.setBuyType(4);
        } else {
            //降级
            buyOrderReq.setBuyType(1);
        }
        buyOrderReq.setObjId(vipPrice.getVipId());
        buyOrderReq.setUserId(UserManage.getInstance().getUserId());

        buyOrderReq.setPaylist(buildPayList());
        buyOrderReq.setVipPriceId(vipPrice.getVipPriceId());
        buyOrderReq.setTotalMoney(totalMoney);

        buyOrderReq.setReturnUrl("");
        // A price id ending in EXP gets a fixed activity id. A non-empty vipActId, set just after,
        // replaces it.
        if (vipPrice.getVipPriceId().endsWith("EXP")) {
            LogUtil.debug("add act id:" + "F007");
            buyOrderReq.setActId("F007");
        }
        if (!StringUtils.isEmpty(vipActId)) {
            LogUtil.debug("add act id:" + vipActId);
            buyOrderReq.setActId(vipActId);
        }
        return buyOrderReq;
    }

    /**
     * Starts WeChat payment for whichever item is being bought and records a stat event. It does
     * nothing if neither scheme nor vipPrice is set.
     */
    void payWechat(String payurl, double payfee) {
        if (scheme != null) {
            PayManager.payWeChatScheme(payurl, scheme, payfee);
            StatReporter.trackEvent(this, "none_bury_20180608_6", "付费查看");
        } else if (vipPrice != null) {
            PayManager.payWeChatVip(payurl, vipLevelInfo, vipPrice, payfee);
            StatReporter.trackEvent(this, "购买会员", "购买会员");
        }
    }

    /**
     * Any purchase that is not a scheme is treated as VIP here, so vipLevelInfo and vipPrice must
     * be set.
     */
    void payAlipay(String payurl, double payfee) {
        if (scheme != null) {
            PayManager.payAlipayScheme(this, payurl, scheme, payfee);
            StatReporter.trackEvent(this, "none_bury_20180608_6", "付费查看");
        } else {
            PayManager.payAlipayVip(this, payurl, vipLevelInfo, vipPrice, payfee);
            StatReporter.trackEvent(this, "购买会员", "购买会员");
        }
    }

    /**
     * Handles a VIP payment result, either from submitOrder's direct success or from the payment
     * flow. On success a dialog stays up for one second, then MainActivity opens at page 4 without
     * finishing this screen. On failure the message is shown and the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVIPPayEvent(VipPayEvent vipPayEvent) {
        LogUtil.debug("vip event:" + vipPayEvent);
        dismissDialog();

        if (vipPayEvent.isSuccess()) {
            // A success without a message shows the progress dialog, and one with a message shows
            // the success dialog.
            if (vipPayEvent.getMessage() == null) {
                showProgressDialog();
            } else {
                showPaySuccessDialog();
            }
            // The timer runs on the computation scheduler and delivers on the main thread, because
            // the callback touches dialogs and starts an activity.
            addSubscription(rx.Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            dismissDialog();
                            dismissPaySuccessDialog();
                            MainActivity.startWithPage(PayOrderActivity.this, 4);
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtil.error(throwable);
                        }
                    }));
        } else {
            ToastUtil.getInstance().show(vipPayEvent.getMessage());
            finish();
        }
    }

    /**
     * Same flow as the VIP handler, but after the delay it opens the scheme's detail screen and
     * finishes this one. It reads scheme, so it expects scheme mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVIPPayEvent(SchemePayEvent schemePayEvent) {
        LogUtil.debug("SchemePayEvent event:" + schemePayEvent);

        if (schemePayEvent.isSuccess()) {
            if (schemePayEvent.getMessage() == null) {
                showProgressDialog();
            } else {
                showPaySuccessDialog();
            }
            addSubscription(rx.Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            dismissDialog();
                            dismissPaySuccessDialog();
                            SchemeDetailActivity.start(PayOrderActivity.this, scheme.getSchemeId(), true);
                            finish();
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtil.error(throwable);
                        }
                    }));
        } else {
            ToastUtil.getInstance().show(schemePayEvent.getMessage());
            finish();
        }
    }

    /**
     * Any dialog already showing is closed first, so only one is open at a time. The dialog cannot
     * be cancelled, so only dismissPaySuccessDialog closes it.
     */
    void showPaySuccessDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.cancelable(false);
        builder.customView(R.layout.dialog_pay_success, false);
        payDialog = builder.build();
        payDialog.show();
    }

    void dismissPaySuccessDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    /**
     * Loads type 8 notices and shows the first one's HTML content under the pay button. Empty
     * content or an empty list hides the prompt. On error the prompt is left in its layout state,
     * but notice may still be set from an earlier load.
     */
    public void loadNotice() {
        NoticeListReq req2 = new NoticeListReq();
        req2.setType(8);

        addSubscription(Api.ins().getHomePageAPI().getNoticeList(req2)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListResp>() {

                    @Override
                    public void onNext(NoticeListResp noticeListResp) {
                        LogUtil.debug("NoticeListResp" + noticeListResp.toString());

                        if (noticeListResp.getNoticeBeanList() != null && noticeListResp.getNoticeBeanList().size() > 0) {
                            NoticeBean noticeBean = noticeListResp.getNoticeBeanList().get(0);
                            notice = noticeBean;
                            if (!StringUtils.isEmpty(noticeBean.getContent())) {
                                minePayOrderPrompt.setText(Html.fromHtml(noticeBean.getContent()));
                                minePayOrderPrompt.setVisibility(View.VISIBLE);
                            } else {
                                minePayOrderPrompt.setVisibility(View.GONE);
                            }
                        } else {
                            minePayOrderPrompt.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.error(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
