/*
 * Shows the VIP or SVIP purchase screen: it fetches the user, then a list of VIP levels, lets the
 * user pick one of three level cards and a price row, and works out what is left to pay after
 * optional red-money and balance deductions. loadVipData fills userInfo and vipLevelInfos,
 * showVipPrices rebuilds titles, privileges and price rows for currentVipLevelInfo, and
 * updateFinalPrice turns currentVipPriceBean plus the two checkboxes into payAmount and a fresh
 * buyOrderReq. The pay button either submits that request directly when nothing is left to pay or
 * opens a bottom dialog whose WeChat and Alipay rows append a third-party entry and hand the
 * returned pay URL to PayManager. Results also arrive as VipPayEvent on EventBus, registered from
 * onCreateView until onDestroyView.
 */
package com.hx.sports.ui.mine.member;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.VIPLevelInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPPriceBean;
import com.hx.sports.api.bean.commonBean.pay.Pay;
import com.hx.sports.api.bean.req.index.VIPLevelInfoReq;
import com.hx.sports.api.bean.req.order.BuyOrderReq;
import com.hx.sports.api.bean.resp.index.VIPLevelInfoResp;
import com.hx.sports.api.bean.resp.order.BuyOrderResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.PayManager;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.MathUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.MultiRadioGroup;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberVipFragment extends BaseFragment {

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv_queue_logo)
    ImageView ivQueueLogo;
    @BindView(R.id.iv_vip_logo)
    ImageView ivVipLogo;
    @BindView(R.id.ll_vip1)
    RelativeLayout llVip1;
    @BindView(R.id.ll_vip2)
    RelativeLayout llVip2;
    @BindView(R.id.ll_vip3)
    RelativeLayout llVip3;
    @BindView(R.id.tv_vip1_name)
    TextView tvVip1Name;
    @BindView(R.id.tv_vip1_id)
    TextView tvVip1Id;
    @BindView(R.id.tv_vip2_name)
    TextView tvVip2Name;
    @BindView(R.id.tv_vip2_id)
    TextView tvVip2Id;
    @BindView(R.id.tv_vip3_name)
    TextView tvVip3Name;
    @BindView(R.id.tv_vip3_id)
    TextView tvVip3Id;
    @BindView(R.id.tv_vip_desc_title)
    TextView tvVipDescTitle;
    @BindView(R.id.gl_vip_desc)
    GridLayout glVipDesc;
    @BindView(R.id.tv_vip_price_title)
    TextView tvVipPriceTitle;
    @BindView(R.id.rg_price)
    MultiRadioGroup rgPrice;
    @BindView(R.id.cb_red)
    CheckBox cbRed;
    @BindView(R.id.ll_deduction)
    LinearLayout llDeduction;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.btn_pay)
    Button btnPay;
    Unbinder unbinder;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;

    /**
     * Read from the IS_SVIP argument in onCreateView; selects the SVIP artwork and level request
     * type 3 instead of 2.
     */
    private boolean isSvip;

    /**
     * Levels returned by the server; showVipPrices and onViewClicked both need at least three
     * entries, one per card.
     */
    private List<VIPLevelInfoBean> vipLevelInfos;

    /**
     * Level of the enlarged card, whose privileges and prices are listed.
     */
    private VIPLevelInfoBean currentVipLevelInfo;

    /**
     * Set inside loadVipData before the level request; supplies balance, red money and the level
     * used for the renew label.
     */
    private GetUserInfoResp userInfo;

    /**
     * Selected price row; reset to the first row each time showVipPrices runs and changed on every
     * row tap.
     */
    private VIPPriceBean currentVipPriceBean;

    /**
     * Replaced by each updateFinalPrice call, so it matches the current selection and checkbox
     * state at that moment.
     */
    private BuyOrderReq buyOrderReq;

    private Dialog paySelectDialog;

    /**
     * Optional activity id from the ACT_ID argument; when non-empty it overrides the fixed id
     * given to EXP prices.
     */
    private String actId;

    // 真正要支付多少钱
    private double payAmount;

    /**
     * Only swaps in SVIP artwork; the regular look is whatever the layout defines.
     */
    private void applySvipTheme() {
        if (isSvip) {
            llHeader.setBackground(getResources().getDrawable(R.mipmap.bg_svip_header));

            llVip1.setBackground(getResources().getDrawable(R.mipmap.icon_card_svip_1));
            llVip2.setBackground(getResources().getDrawable(R.mipmap.icon_card_svip_2));
            llVip3.setBackground(getResources().getDrawable(R.mipmap.icon_card_svip_3));

            ivVipLogo.setImageResource(R.mipmap.icon_svip_v_logo);
            ivQueueLogo.setImageResource(R.mipmap.icon_svip_queue_logo);
        }
    }

    /**
     * Chains two requests, user info first and then the level list, so userInfo is already set
     * when showVipPrices checks it.
     */
    private void loadVipData() {
        addSubscription(UserManage.getInstance().fetchUserInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new Func1<GetUserInfoResp, Observable<VIPLevelInfoResp>>() {
                    @Override
                    public Observable<VIPLevelInfoResp> call(GetUserInfoResp getUserInfoResp) {
                        LogUtil.debug("getUserInfoResp:" + getUserInfoResp);
                        // Stored here so showVipPrices and updateFinalPrice can read balance and
                        // red money once the level list arrives.
                        userInfo = getUserInfoResp;
                        VIPLevelInfoReq vipLevelInfoReq = new VIPLevelInfoReq();
                        vipLevelInfoReq.setUserId(UserManage.getInstance().getUserId());
                        // Type 3 is requested for SVIP, 2 otherwise.
                        vipLevelInfoReq.setType(isSvip ? 3 : 2);
                        return Api.ins()
                                .getHomePageAPI().getVIPLevelInfo(vipLevelInfoReq)
                                .subscribeOn(rx.schedulers.Schedulers.io());
                    }
                }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VIPLevelInfoResp>() {
                    @Override
                    public void onNext(VIPLevelInfoResp vipLevelInfoResp) {
                        LogUtil.debug("vipLevelInfoResp:" + vipLevelInfoResp);
                        vipLevelInfos = vipLevelInfoResp.getVipLevelInfos();
                        // Starts with the first card enlarged and the first level selected, the
                        // same state a tap on the first card produces.
                        enlargeVipCard(llVip1);
                        shrinkVipCard(llVip2);
                        shrinkVipCard(llVip3);

                        currentVipLevelInfo = vipLevelInfos.get(0);
                        showVipPrices();
                        // 关闭加载对话框
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logException(throwable);
                        // Only a ServerError has a message to show; other failures are just
                        // logged.
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                        // 关闭加载对话框
                        try {
                            // Any exception from dismissDialog is logged, so onError itself does
                            // not throw.
                            dismissDialog();
                        } catch (Exception ignore) {
                            LogUtil.logException(ignore);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Sends buyOrderReq exactly as updateFinalPrice built it, with no WeChat or Alipay entry;
     * showPaySelectDialog uses this when deductions cover the whole price.
     */
    private void submitBuyOrder() {
        if (buyOrderReq == null) {
            LogUtil.error("buyOrderReq is null");
            return;
        }
        // 显示加载对话框
        showProgressDialog();

        addSubscription(Api.ins().getUserOrderAPI().buyOrder(buyOrderReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BuyOrderResp>() {
                    @Override
                    public void onNext(BuyOrderResp buyOrderResp) {
                        LogUtil.debug("buyOrderResp:" + buyOrderResp);
                        // This fragment is registered on EventBus with MAIN mode, so posting from
                        // this main-thread callback also runs onVIPPayEvent here, which shows the
                        // success toast.
                        VipPayEvent vipPayEvent = new VipPayEvent();
                        vipPayEvent.setSuccess(true);
                        vipPayEvent.setVipId(currentVipLevelInfo.getVipId());
                        vipPayEvent.setVipMonth(currentVipPriceBean.getVipMonth());
                        vipPayEvent.setVipGroup(currentVipLevelInfo.getVipGroup());
                        vipPayEvent.setVipType(currentVipLevelInfo.getType());
                        EventBus.getDefault().post(vipPayEvent);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logException(throwable);
                        if (throwable instanceof ServerError) {
                            final ServerError serverError = (ServerError) throwable;
                            // This error code opens the configured continue URL in a WebView; when
                            // no URL is configured only a toast is shown.
                            if ("db_1993".equals(serverError.getErrorCode())) {  // 升级vip
                                String vipContinueUrl = SchemeConfig.getVipContinueUrl();
                                if (StringUtils.isEmpty(vipContinueUrl)) {
                                    ToastUtil.getInstance().show("升级vip地址暂未配置");
                                } else {
                                    WebViewActivity.start(getContext(), vipContinueUrl);
                                }
                            } else {
                                ToastUtil.getInstance().show(serverError.getMsg());
                            }
                        }
                        // 关闭加载对话框
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Indexed by month count from 1 to 12; formatDuration never reads index 0 because it only uses
     * positive indices.
     */
    private static String[] monthNames = {"", "一个月", "二个月", "三个月", "四个月", "五个月", "半年", "七个月", "八个月", "九个月", "十个月", "十一个月", "一年"};

    /**
     * Rebuilds the card titles, pay button text, privilege list and price rows for
     * currentVipLevelInfo, then selects the first price and recomputes the total. It stops with a
     * toast when there are fewer than three levels or when currentVipLevelInfo or userInfo is
     * null.
     */
    private void showVipPrices() {
        if (vipLevelInfos == null || vipLevelInfos.size() < 3) {
            LogUtil.error("vipLevelInfos is error");
            ToastUtil.getInstance().show("数据异常");
            return;
        }

        if (currentVipLevelInfo == null) {
            LogUtil.error("currentVipLevelInfo is null");
            ToastUtil.getInstance().show("数据异常");
            return;
        }

        if (userInfo == null) {
            LogUtil.error("userInfo is null");
            ToastUtil.getInstance().show("数据异常");
            return;
        }

        // 展示vip等级标题信息
        VIPLevelInfoBean vipLevel1Info = vipLevelInfos.get(0);
        tvVip1Name.setText(vipLevel1Info.getVipName());
        tvVip1Id.setText(vipLevel1Info.getDescription());

        VIPLevelInfoBean vipLevel2Info = vipLevelInfos.get(1);
        tvVip2Name.setText(vipLevel2Info.getVipName());
        tvVip2Id.setText(vipLevel2Info.getDescription());

        VIPLevelInfoBean vipLevel3Info = vipLevelInfos.get(2);
        tvVip3Name.setText(vipLevel3Info.getVipName());
        tvVip3Id.setText(vipLevel3Info.getDescription());

        // 设置vip按钮文本
        if (userInfo.getVipLevel() != 0 && userInfo.getVipLevel() == currentVipLevelInfo.getVipLevel()) {
            btnPay.setText("立即续费");
        } else {
            btnPay.setText("立即支付");
        }

        // 展示vip描述信息
        glVipDesc.removeAllViews();
        // Old entries are removed first because this method runs again on every card tap; each
        // privilege becomes a bulleted 12sp TextView.
        List<String> vipDescList = currentVipLevelInfo.getVipPrivilegeDescList();
        for (String vipDesc : vipDescList) {
            LogUtil.debug("vipPrivilegeDesc:" + vipDesc);
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(0, DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 30), DensityUtil.dp2px(getContext(), 10));
            textView.setText(" • " + vipDesc);
            textView.setTextColor(Color.parseColor("#ff91640d"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            glVipDesc.addView(textView);
        }

        // Cleared for the same reason, so rows of the previously selected level do not stay in the
        // group.
        rgPrice.removeAllViews();

        List<VIPPriceBean> vipPriceBeanList = currentVipLevelInfo.getVipPriceBeanList();
        for (int i = 0; i < vipPriceBeanList.size(); i++) {
            final VIPPriceBean vipPriceBean = vipPriceBeanList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_member_vip_price, null);

            final PriceViewHolder priceViewHolder = new PriceViewHolder(view);
            // 月数
            String monthDesc = formatDuration(vipPriceBean.getVipMonth());
            priceViewHolder.tvMonth.setText(monthDesc + " ");
            // 折扣
            Double discount = vipPriceBean.getDiscount();
            // Rows that carry a description show it and hide the discount label; rows without one
            // hide the description view.
            if (!StringUtils.isEmpty(vipPriceBean.getDescription())) {
                priceViewHolder.tvDiscount.setVisibility(View.GONE);
            } else {
                priceViewHolder.tvDesc.setVisibility(View.GONE);
                if (discount != null && discount != 0 && discount != 1) {
                    priceViewHolder.tvDiscount.setVisibility(View.VISIBLE);
                    BigDecimal discountTemp = new BigDecimal(discount);
                    discountTemp = discountTemp.multiply(new BigDecimal(10));
                    String discountInt = StringUtils.formatNumber(discountTemp.doubleValue());
                    priceViewHolder.tvDiscount.setText(String.format("%s折", discountInt));
                    // 折扣标签最终不显示
                    priceViewHolder.tvDiscount.setVisibility(View.GONE);

                } else {
                    priceViewHolder.tvDiscount.setVisibility(View.GONE);
                }
            }
            // Every inflated row uses the same radio_button id, so each button gets a generated
            // unique id before the row joins rgPrice.
            priceViewHolder.radioButton.setId(View.generateViewId());
            LogUtil.debug("id:" + priceViewHolder.radioButton.getId());
            // 价格
            priceViewHolder.tvMoney.setText(vipPriceBean.getVipPrice() + "");
            priceViewHolder.tvDesc.setText(vipPriceBean.getDescription());


            // Shared by the row container and its radio button, so a tap on either selects this
            // row's captured vipPriceBean and recomputes the total.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.debug("currentVipPriceBean" + currentVipPriceBean);
                    priceViewHolder.radioButton.setChecked(true);
                    currentVipPriceBean = vipPriceBean;
                    updateFinalPrice();
                }
            };

            priceViewHolder.llMoney.setOnClickListener(onClickListener);
            priceViewHolder.radioButton.setOnClickListener(onClickListener);

            // 选中第一个
            if (i == 0) {
                currentVipPriceBean = vipPriceBean;
                priceViewHolder.radioButton.setChecked(true);
                // Shows the first row's duration right away; updateFinalPrice writes the same text
                // again for the selected row.
                tvValidDate.setText("有效期" + monthDesc);
            }

            rgPrice.addView(view);
        }

        // These labels show the full amounts; updateFinalPrice replaces them with the amount
        // actually deducted.
        double balance = userInfo.getBalance();
        double redMoney = userInfo.getRedMoney();
        // 账户余额
        cbBalance.setText(String.format("账户余额 %.2f元", balance));
        // 红包
        cbRed.setText(String.format("现金红包 %.2f元", redMoney));

        // Each deduction starts checked only when its amount is positive.
        if (redMoney > 0) {
            cbRed.setChecked(true);
        } else {
            cbRed.setChecked(false);
        }

        if (balance > 0) {
            cbBalance.setChecked(true);
        } else {
            cbBalance.setChecked(false);
        }

        updateFinalPrice();
    }

    /**
     * 设置最终支付价格
     */
    private void updateFinalPrice() {
        // Works from the full price down: red money comes off first, then balance, each only while
        // something is still owed and the price id does not end in EXP. Example: price 30, red
        // money 5 and balance 100, both checked; the red entry is 5 and 25 remains, the balance
        // entry is capped at 25, subtracting the whole balance gives -75, and the clamp below sets
        // payAmount to 0.
        LogUtil.debug("setFinallyPrice");
        if (currentVipPriceBean == null) {
            LogUtil.error("currentVipPriceBean is null");
            return;
        }

        Integer vipMonth = currentVipPriceBean.getVipMonth();
        // Price ids ending in EXP get no deductions and a fixed activity id further down.
        boolean isExpPrice = currentVipPriceBean.getVipPriceId().endsWith("EXP");

        tvValidDate.setText("有效期" + formatDuration(vipMonth));

        ArrayList<Pay> paylist = new ArrayList<>();
        payAmount = 0;

        Double vipPrice = currentVipPriceBean.getVipPrice();

        payAmount = vipPrice;

        if (payAmount > 0 && !isExpPrice) {
            cbRed.setVisibility(View.VISIBLE);
            double redMoney = userInfo.getRedMoney();
            if (redMoney > 0) {
                Pay redPay = new Pay();
                // The entry and label are capped at what is still owed, while the subtraction
                // below uses the full red money; any negative result is clamped to zero later.
                if (redMoney >= payAmount) {
                    redPay.setMoney(payAmount);
                    cbRed.setText(String.format("现金红包抵扣 %.2f元", payAmount));
                } else {
                    redPay.setMoney(redMoney);
                    cbRed.setText(String.format("现金红包抵扣 %.2f元", redMoney));
                }
                redPay.setPayType(2);
                // When unchecked, the label still shows the possible deduction but no entry is
                // added and nothing is subtracted.
                if (cbRed.isChecked()) {
                    payAmount = MathUtil.subtract(payAmount, redMoney);
                    paylist.add(redPay);
                }
            }
        } else {
            cbRed.setVisibility(View.GONE);
            if (cbRed.isChecked()) {
                cbRed.setText("现金红包抵扣 0元");
            }
        }

        // Tested after the red deduction, so balance is offered only when red money left something
        // to pay.
        if (payAmount > 0 && !isExpPrice) {
            double accountBalance = userInfo.getBalance();
            cbBalance.setVisibility(View.VISIBLE);
            if (accountBalance > 0 && payAmount > 0) {
                Pay balancePay = new Pay();
                if (accountBalance >= payAmount) {
                    balancePay.setMoney(payAmount);
                    cbBalance.setText(String.format("账户余额抵扣 %.2f元", payAmount));
                } else {
                    balancePay.setMoney(accountBalance);
                    cbBalance.setText(String.format("账户余额抵扣 %.2f元", accountBalance));
                }
                if (cbBalance.isChecked()) {
                    balancePay.setPayType(3);
                    payAmount = MathUtil.subtract(payAmount, accountBalance);
                    paylist.add(balancePay);
                }
            }
        } else {
            cbBalance.setVisibility(View.GONE);
            if (cbBalance.isChecked()) {
                cbBalance.setText("账户余额抵扣 0元");
            }
        }

        // Keeps the amount at zero when a deduction exceeded what was owed; showPaySelectDialog
        // treats zero as fully covered.
        if (payAmount < 0) {
            payAmount = 0;
        }

        // A new request on every call, so pay entries from an earlier call never carry over.
        buyOrderReq = new BuyOrderReq();

        // Buy type 3 when the cached user's non-zero level equals the selected level, otherwise 1;
        // this reads UserManage's cached user info, not the userInfo field.
        final Integer userVipLevel = UserManage.getInstance().getUserInfo().getVipLevel();
        final Integer selectVipLevel = currentVipLevelInfo.getVipLevel();
        if (userVipLevel != null && selectVipLevel != null
                && userVipLevel != 0 && userVipLevel.equals(selectVipLevel)
                ) {
            buyOrderReq.setBuyType(3);
        } else {
            buyOrderReq.setBuyType(1);
        }
        buyOrderReq.setObjId(currentVipLevelInfo.getVipId());
        buyOrderReq.setUserId(userInfo.getUserId());
        buyOrderReq.setPaylist(paylist);
        buyOrderReq.setVipPriceId(currentVipPriceBean.getVipPriceId());
        // The total is the full price before deductions, while payAmount is what remains to be
        // paid.
        buyOrderReq.setTotalMoney(vipPrice);
        buyOrderReq.setReturnUrl("");
        // 特殊处理
        if (currentVipPriceBean.getVipPriceId().endsWith("EXP")) {
            LogUtil.debug("add act id:" + "F007");
            buyOrderReq.setActId("F007");
        }
        // 如果有传入actid那么优先用实际传入的
        if (!TextUtils.isEmpty(actId)) {
            LogUtil.debug("add act id:" + actId);
            buyOrderReq.setActId(actId);
        }

        // Shows the raw double, so zero appears as 0.0 and a remainder such as 25.5 as 25.5.
        tvNeedPay.setText("" + payAmount);
    }

    /**
     * Holds the six views of one price row; ButterKnife.bind in the constructor fills the fields
     * through the generated binding class.
     */
    static class PriceViewHolder {
        PriceViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.radio_button)
        RadioButton radioButton;
        @BindView(R.id.ll_money)
        LinearLayout llMoney;
    }

    /**
     * Toggling either checkbox just recomputes, because updateFinalPrice reads both checked states
     * itself.
     */
    @OnClick({R.id.cb_red, R.id.cb_balance})
    public void onCbClicked(View view) {
        updateFinalPrice();
    }

    /**
     * Binding has to come before applySvipTheme, which touches bound views, and isSvip has to be
     * read before loadVipData builds its request. The progress dialog opened here is closed in
     * loadVipData's onNext or onError.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_member_vip, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        isSvip = getArguments().getBoolean("IS_SVIP");
        actId = getArguments().getString("ACT_ID");
        applySvipTheme();
        loadVipData();
        showProgressDialog();// 显示加载对话框

        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views are unbound, so no event is delivered once the bound
        // fields are null.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Closes the progress dialog, finishes the activity on success or shows the event's message
     * otherwise; the activity box is shown in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVIPPayEvent(VipPayEvent event) {
        LogUtil.debug("vip event:" + event);
        // 关闭加载对话框
        dismissDialog();
        if (event.isSuccess()) {
            ToastUtil.getInstance().show("购买成功");
            getActivity().finish();
        } else {
            ToastUtil.getInstance().show(event.getMessage());
        }
        // 调活动盒子
        HuoDongHeZi.showBox(getActivity(), "purchase_success");
    }

    /**
     * Enlarges the tapped card, shrinks the other two and switches currentVipLevelInfo to the
     * matching list entry; showVipPrices then resets the selection to that level's first price.
     */
    @OnClick({R.id.ll_vip1, R.id.ll_vip2, R.id.ll_vip3})
    public void onViewClicked(View view) {
        if (vipLevelInfos == null || vipLevelInfos.size() < 3) {
            LogUtil.error("vipLevelInfos data error");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_vip1:
                enlargeVipCard(llVip1);
                shrinkVipCard(llVip2);
                shrinkVipCard(llVip3);
                currentVipLevelInfo = vipLevelInfos.get(0);
                break;
            case R.id.ll_vip2:
                shrinkVipCard(llVip1);
                enlargeVipCard(llVip2);
                shrinkVipCard(llVip3);
                currentVipLevelInfo = vipLevelInfos.get(1);
                break;
            case R.id.ll_vip3:
                shrinkVipCard(llVip1);
                shrinkVipCard(llVip2);
                enlargeVipCard(llVip3);
                currentVipLevelInfo = vipLevelInfos.get(2);
                break;
        }

        showVipPrices();
    }

    /**
     * Recomputes first so payAmount matches the current checkboxes. Nothing left to pay submits
     * the order directly; otherwise a full-width bottom dialog offers WeChat and Alipay.
     */
    @OnClick(R.id.btn_pay)
    void showPaySelectDialog() {
        StatReporter.trackEvent(getContext(), "vip_pay", "立即支付");

        updateFinalPrice();

        // 如果是0元商品那么直接支付
        if (payAmount == 0) {
            submitBuyOrder();
            return;
        }

        paySelectDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_pay_select, null);
        PaySelectViewHolder paySelectViewHolder = new PaySelectViewHolder(contentView);

        paySelectViewHolder.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWithWay(PayWay.wechat);
                StatReporter.trackEvent(getContext(), "vip_wx_pay", "微信支付购买VIP");
            }
        });

        paySelectViewHolder.llZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatReporter.trackEvent(getContext(), "vip_alipay_pay", "支付宝支付购买VIP");
                payWithWay(PayWay.zhifubao);
            }
        });

        paySelectDialog.setContentView(contentView);
        // contentView was inflated with a null parent, so it gets layout params only once
        // setContentView adds it; that is why the width is set afterwards.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        paySelectDialog.getWindow().setGravity(Gravity.BOTTOM);
        paySelectDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        paySelectDialog.show();
    }

    enum PayWay {
        zhifubao,
        wechat
    }

    /**
     * Rebuilds buyOrderReq so its pay list holds only the current deductions, then appends one
     * WeChat (pay type 6) or Alipay (pay type 5) entry for payAmount and sends the order. The
     * returned pay URL goes to the matching PayManager call.
     */
    void payWithWay(final PayWay payWay) {
        updateFinalPrice();
        try {
            if (paySelectDialog != null) {
                paySelectDialog.dismiss();
            }
        } catch (Exception ignore) {
            LogUtil.logException(ignore);
        }

        if (buyOrderReq == null) {
            LogUtil.error("buyOrderReq is null");
            return;
        }
        // 显示加载对话框
        showProgressDialog();

        Pay payWayPay = new Pay();
        if (payWay == PayWay.wechat) {
            payWayPay.setPayType(6);
        } else if (payWay == PayWay.zhifubao) {
            payWayPay.setPayType(5);
        }
        payWayPay.setMoney(payAmount);
        // Appended to the list updateFinalPrice just built, so it follows any red-money and
        // balance entries.
        buyOrderReq.getPaylist().add(payWayPay);

        addSubscription(Api.ins().getUserOrderAPI().buyOrder(buyOrderReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BuyOrderResp>() {
                    @Override
                    public void onNext(BuyOrderResp buyOrderResp) {
                        LogUtil.debug("buyOrderResp:" + buyOrderResp);
                        // The URL is passed on as returned to the pay method matching payWay.
                        String payurl = buyOrderResp.getPayurl();

                        dismissDialog();

                        // 微信支付
                        if (payWay == PayWay.wechat) {
                            payWithWechat(payurl);
                        }  else if (payWay == PayWay.zhifubao) {
                            payWithAlipay(payurl);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logException(throwable);
                        if (throwable instanceof ServerError) {
                            final ServerError serverError = (ServerError) throwable;
                            // Same handling as in submitBuyOrder: this code opens the continue
                            // URL, and any other server error shows its message.
                            if ("db_1993".equals(serverError.getErrorCode())) {  // 升级vip
                                String vipContinueUrl = SchemeConfig.getVipContinueUrl();
                                if (StringUtils.isEmpty(vipContinueUrl)) {
                                    ToastUtil.getInstance().show("升级vip地址暂未配置");
                                } else {
                                    WebViewActivity.start(getContext(), vipContinueUrl);
                                }
                            } else {
                                ToastUtil.getInstance().show(serverError.getMsg());
                            }
                        }
                        // 关闭加载对话框
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    void payWithWechat(String payurl) {
        // Passes the URL together with the selected level, price and remaining amount.
        PayManager.payWeChatVip(payurl, currentVipLevelInfo, currentVipPriceBean, payAmount);
    }

    void payWithAlipay(String payurl) {
        PayManager.payAlipayVip(getActivity(), payurl, currentVipLevelInfo, currentVipPriceBean, payAmount);
    }

    /**
     * Holds the two payment rows of the pay-select dialog; ButterKnife fills them in the
     * constructor.
     */
    static class PaySelectViewHolder {
        @BindView(R.id.ll_zhifubao)
        LinearLayout llZhifubao;
        @BindView(R.id.ll_wechat)
        LinearLayout llWechat;

        PaySelectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Selected card size is 160 by 80 dp with 12 dp vertical padding, compared with 140 by 70 dp
     * and 10 dp in shrinkVipCard.
     */
    private void enlargeVipCard(ViewGroup viewGroup) {
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(getContext(), 160);
        layoutParams.height = DensityUtil.dp2px(getContext(), 80);
        viewGroup.setLayoutParams(layoutParams);
        viewGroup.setPadding(DensityUtil.dp2px(getContext(), 15), DensityUtil.dp2px(getContext(), 12), 0, DensityUtil.dp2px(getContext(), 12));
    }

    private void shrinkVipCard(ViewGroup viewGroup) {
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.width = DensityUtil.dp2px(getContext(), 140);
        layoutParams.height = DensityUtil.dp2px(getContext(), 70);
        viewGroup.setLayoutParams(layoutParams);
        viewGroup.setPadding(DensityUtil.dp2px(getContext(), 15), DensityUtil.dp2px(getContext(), 10), 0, DensityUtil.dp2px(getContext(), 10));
    }

    /**
     * Stores the values under the IS_SVIP and ACT_ID keys that onCreateView reads. A null or empty
     * actId leaves the EXP activity id in place.
     */
    public static Fragment newInstance(boolean isSvip, String actId) {
        Fragment memberVipFragment = new MemberVipFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SVIP", isSvip);
        bundle.putString("ACT_ID", actId);
        memberVipFragment.setArguments(bundle);
        return memberVipFragment;
    }

    /**
     * Months 1 to 12 use the name table, negative values count days, and everything else falls
     * through to a month count: 6 gives the half-year name, -7 gives 7天, and 0 and 13 give 0个月 and
     * 13个月.
     */
    private String formatDuration(Integer month) {
        if (month < monthNames.length && month > 0) {
            return monthNames[month];
        } else if (month < 0) {
            return (-month) + "天";
        } else {
            return month + "个月";
        }
    }
}
