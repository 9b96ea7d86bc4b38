/*
 * Shows a bottom payment sheet for either a scheme purchase or a VIP purchase; the mode depends on
 * which argument entries the two factory methods set, and scheme wins if both are present.
 * onCreateView reads the arguments, binds the views, fills in the prices and loads a promo text.
 * updateFinalPrice deducts the cash red packet and the account balance when their checkboxes are
 * ticked, and rebuilds the shared buyOrder request. When nothing is left to pay, submitOrder sends
 * that request as it is. Otherwise a dialog offers wechat or zhifubao, and startPay adds that
 * payment entry, sends the order and passes the returned pay URL to the hosting activity.
 */
package com.hx.sports.ui.pay;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.UserVipLastInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPLevelInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPPriceBean;
import com.hx.sports.api.bean.commonBean.pay.Pay;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.req.GetBuySchemeCopywriterReq;
import com.hx.sports.api.bean.req.order.BuyOrderReq;
import com.hx.sports.api.bean.resp.GetBuySchemeCopywriterResp;
import com.hx.sports.api.bean.resp.order.BuyOrderResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.MathUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.wxapi.WeChatFactory;

import rx.Subscriber;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The host must be a SchemePayActivity, because startPay casts getActivity() to it when a pay URL
 * comes back.
 */
public class SchemePayFragment extends BaseFragment {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_schema_price)
    TextView tvSchemaPrice;
    @BindView(R.id.tv_price_type_text)
    TextView tvPriceTypeText;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_deduction)
    LinearLayout llDeduction;
    @BindView(R.id.cb_red)
    CheckBox cbRed;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.tv_copywriter)
    TextView tvCopywriter;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views
     * are unusable after that.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_member_dedution)
    TextView tvMemberDedution;
    @BindView(R.id.member_prompt_view)
    LinearLayout memeberPromptView;
    @BindView(R.id.tv_update_vip)
    TextView tvUpdateVip;
    // 当前的用户方案
    private SchemeBean scheme;
    // 当前的vip价格
    private VIPPriceBean vipPrice;
    // 活动 id
    private String vipActId;

    /**
     * The VIP level being bought. updateFinalPrice reads it unconditionally in VIP mode, so
     * newVipInstance must receive a non-null value.
     */
    private VIPLevelInfoBean vipLevelInfo;

    // 会员剩余权益信息
    private UserVipLastInfoBean vipLastInfo;

    // 所需支付金额
    private double payAmount;


    /**
     * Rebuilt on every updateFinalPrice call. It stays null only when neither scheme nor vipPrice
     * is set, and both submitOrder and startPay return early in that case.
     */
    private BuyOrderReq buyOrder;

    /**
     * Kept as a field so startPay can dismiss the sheet once a payment option has been chosen.
     */
    private Dialog payDialog;


    /**
     * Requests the promo text for the scheme's type, sending 0 in VIP mode. The request runs on
     * the IO scheduler and the reply arrives on the main thread for showCopywriter; failures are
     * only logged.
     */
    private void loadCopywriter() {
        GetBuySchemeCopywriterReq request = new GetBuySchemeCopywriterReq();
        request.setSchemeType(scheme!=null?scheme.getType():0);
        addSubscription(Api.ins().getUserOrderAPI()
                .getBuySchemeCopywriter(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBuySchemeCopywriterResp>() {
                    @Override
                    public void onNext(GetBuySchemeCopywriterResp getBuySchemeCopywriterResp) {
                        LogUtil.debug("GetBuySchemeCopywriterResp:" + getBuySchemeCopywriterResp);
                        showCopywriter(getBuySchemeCopywriterResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Shows the undiscounted price and the deduction checkboxes, then lets updateFinalPrice
     * replace the price labels with the amount due.
     */
    private void refreshPriceView() {
        GetUserInfoResp userInfo = UserManage.getInstance().getUserInfo();
        // 原价
        Double price = 0d;
        if (scheme != null) {
            price = scheme.getPrice();
            tvTip.setText("所有方案内容来自用户，不代表示例体育意见");
            tvPriceTypeText.setText("方案价格");
        } else if (vipPrice != null) {
            price = vipPrice.getVipPrice();
            int vipLevel = UserManage.getInstance().getVipLevel();
            // An upgrade applies only when the user already holds a non-zero level below the
            // target. For example, a price of 198 with 48.5 of remaining value shows 149.5.
            // vipLastInfo must be non-null whenever this branch runs.
            if (vipLevel != 0 && vipLevel < vipLevelInfo.getVipLevel()) {
                // 会员天数减金额
                price = vipPrice.getVipPrice() - vipLastInfo.getLastMoney();
            }
            tvTip.setText("开通VIP，解锁超强数据服务");
            tvPriceTypeText.setText("会员价格");
        }

        tvSchemaPrice.setText(price.toString());
        tvNeedPay.setText(price.toString());

        // getUserInfo() is used without a null check, so a logged-in user is assumed here.
        double balance = userInfo.getBalance();
        double cashRedMoney = userInfo.getRedMoney();
        double redDeductionRate = userInfo.getRedMoneyScale();
        cbBalance.setText(String.format("账户余额 %.2f元", balance));
        cbRed.setText(String.format("现金红包 %.2f元", cashRedMoney));
        // A source with zero funds is hidden entirely rather than shown as a 0.00 option.
        if (balance == 0) {
            cbBalance.setVisibility(View.GONE);
        } else {
            cbBalance.setVisibility(View.VISIBLE);
        }
        if (cashRedMoney == 0) {
            cbRed.setVisibility(View.GONE);
        } else {
            cbRed.setVisibility(View.VISIBLE);
        }

        // Both deductions start ticked whenever funds exist, so the first computed amount already
        // subtracts them.
        if (cashRedMoney > 0) {
            cbRed.setChecked(true);
        } else {
            cbRed.setChecked(false);
        }

        if (balance > 0) {
            cbBalance.setChecked(true);
        } else {
            cbBalance.setChecked(false);
        }

        // Overwrites the price labels and the checkbox texts set above with the post-deduction
        // figures.
        updateFinalPrice();
    }

    /**
     * Sends the order without any third-party payment; it is reached when red packet and balance
     * cover the whole price. On success, a SchemePayEvent or a VipPayEvent is broadcast, chosen by
     * the same scheme-first priority used elsewhere.
     */
    private void submitOrder() {
        if (buyOrder == null) {
            LogUtil.warn("buyOrderReq is null");
            return;
        }
        showLoading();
        addSubscription(Api.ins().getUserOrderAPI()
                .buyOrder(buyOrder)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BuyOrderResp>() {
                    @Override
                    public void onNext(BuyOrderResp buyOrderResp) {
                        LogUtil.debug("buyOrderResp:" + buyOrderResp);
                        if (scheme != null) {
                            SchemePayEvent event = new SchemePayEvent();
                            event.setSuccess(true);
                            event.setSchemeId(scheme.getSchemeId());
                            EventBus.getDefault().post(event);
                        } else if (vipPrice != null) {

                            VipPayEvent event = new VipPayEvent();
                            event.setSuccess(true);
                            event.setVipId(vipLevelInfo.getVipId());
                            event.setVipMonth(vipPrice.getVipMonth());
                            event.setVipGroup(vipLevelInfo.getVipGroup());
                            event.setVipType(vipLevelInfo.getType());
                            EventBus.getDefault().post(event);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Only server errors carry a user-readable message; any other failure is
                        // just logged before the loading indicator is hidden.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));

    }

    /**
     * Recomputes the amount due and the order request from the current checkbox states. The red
     * packet is deducted first, then the balance. For example, with a price of 10, a red packet of
     * 3 and a balance of 20 both ticked, the red entry is 3 and 7 remains, then the balance entry
     * is 7 and 0 remains.
     */
    private void updateFinalPrice() {
        LogUtil.debug("setFinallyPrice");
        // Without either a scheme or a VIP price there is nothing to charge, so buyOrder and the
        // labels stay unchanged.
        if (scheme == null && vipPrice == null) {
            LogUtil.warn("schemeBean and priceBean is null");
            return;
        }
        // 总金额
        Double money = 0d;
        if (scheme != null) {
            money = scheme.getPrice();
        } else if (vipPrice != null) {
            money = vipPrice.getVipPrice();
            int vipLevelSource = UserManage.getInstance().getVipLevel();
            if (vipLevelSource != 0 && vipLevelSource < vipLevelInfo.getVipLevel()) {
                // 会员天数减金额
                money = vipPrice.getVipPrice() - vipLastInfo.getLastMoney();
                tvMemberDedution.setVisibility(View.VISIBLE);
                tvMemberDedution.setText(Html.fromHtml("当前会员剩余权益已抵扣<font color='#ff576c'>"
                        + String.format("%.2f", vipLastInfo.getLastMoney()) + "</font>元"));
            }
        }
        // Holds the red packet entry (type 2) and the balance entry (type 3). startPay later
        // appends the external payment entry to this same list.
        ArrayList<Pay> payList = new ArrayList<>();// 拉起支付参数
        GetUserInfoResp user = UserManage.getInstance().getUserInfo();
        payAmount = 0d;

        // 方案原价
        payAmount = money;
        // Rounding before the > 0 test keeps floating-point leftovers from counting as an amount
        // owed.
        payAmount = MathUtil.round(payAmount, 2);
        if (payAmount > 0) {
            // 红包抵扣的金额
            double cashRedMoney = user.getRedMoney();
            if (cashRedMoney > 0) {
                Pay pay = new Pay();
                // The entry is capped at the price. A red packet of 12 on a price of 10 records a
                // deduction of 10.
                if (cashRedMoney >= payAmount) {
                    pay.setMoney(payAmount);
                    cbRed.setText(String.format("现金红包抵扣 %.2f元", payAmount));
                } else {
                    pay.setMoney(cashRedMoney);
                    cbRed.setText(String.format("现金红包抵扣 %.2f元", cashRedMoney));
                }

                // The label and the entry are prepared even when the box is unticked, so the user
                // sees what ticking it would deduct; the entry is only added while it is ticked.
                pay.setPayType(2);
                if (cbRed.isChecked()) {
                    // This subtracts the whole red packet, not the capped entry, so the result can
                    // go negative; for example, 10 - 12 gives -2. The clamp further down resets
                    // that to 0.
                    payAmount = MathUtil.subtract(payAmount, cashRedMoney); // 支付里减去红包的金额
                    payList.add(pay);
                }
            }
        } else {
            // With nothing owed, a ticked red packet is relabelled as deducting 0.
            if (cbRed.isChecked()) {
                cbRed.setText("现金红包抵扣 0元");
            }
        }

        if (payAmount > 0) {// 余额抵扣的金额
            double balance = user.getBalance();
            if (balance > 0 && payAmount > 0) {
                Pay pay = new Pay();
                // Like the red packet, the balance entry is capped at what remains, and the full
                // balance is subtracted only while the box is ticked.
                if (balance >= payAmount) {
                    pay.setMoney(payAmount);
                    cbBalance.setText(String.format("账户余额抵扣 %.2f元", payAmount));
                } else {
                    pay.setMoney(balance);
                    cbBalance.setText(String.format("账户余额抵扣 %.2f元", balance));
                }

                if (cbBalance.isChecked()) {
                    // Unlike the red packet entry, the balance entry gets its pay type only when
                    // it is actually added to the list.
                    pay.setPayType(3);
                    payAmount = MathUtil.subtract(payAmount, balance);
                    payList.add(pay);
                }
            }
        } else {
            if (cbBalance.isChecked()) {
                cbBalance.setText("账户余额抵扣 0元");
            }
        }
        // Catches the overshoot left when a deduction source held more than remained to pay.
        if (payAmount < 0) {
            payAmount = 0;
        }

        payAmount = MathUtil.round(payAmount, 2);

        // Buy type 2 marks a scheme purchase. totalMoney is the price before deductions, while the
        // pay list carries the deduction breakdown.
        if (scheme != null) {
            buyOrder = new BuyOrderReq();
            buyOrder.setBuyType(2);
            buyOrder.setObjId(scheme.getSchemeId());
            buyOrder.setUserId(user.getUserId());
            buyOrder.setPaylist(payList);
            buyOrder.setTotalMoney(money);
            buyOrder.setReturnUrl("");
        } else if (vipPrice != null) {

            buyOrder = new BuyOrderReq();
            Integer userVipLevel = UserManage.getInstance().getUserInfo().getVipLevel();  // 用户等级
            Integer vipLevelInfoVipLevel = vipLevelInfo.getVipLevel(); // 当前升级vip的等级
            // Buy type mapping: no current level gives 1, the same level gives 3, a higher target
            // gives 4, and a lower target falls back to 1. For example, a user at level 1 buying
            // level 2 gets 4. The current level here comes from getUserInfo(), not from
            // UserManage.getVipLevel() as in the price logic.
            if (userVipLevel == null || vipLevelInfoVipLevel == null || userVipLevel == 0) {
                buyOrder.setBuyType(1);
            } else if (userVipLevel.intValue() == vipLevelInfoVipLevel.intValue()) { // 当前等级和购买的一样
                buyOrder.setBuyType(3);
            } else if (userVipLevel < vipLevelInfoVipLevel) { // vip升级
                buyOrder.setBuyType(4);
            } else {
                // vip由高到低
                buyOrder.setBuyType(1);
            }

            buyOrder.setObjId(vipPrice.getVipId());
            buyOrder.setUserId(user.getUserId());
            buyOrder.setPaylist(payList);
            buyOrder.setVipPriceId(vipPrice.getVipPriceId());
            buyOrder.setTotalMoney(money);
            buyOrder.setReturnUrl("");
            // Price ids ending in "EXP" get a fixed act id. A non-empty vipActId set just below
            // replaces it, so the order of these two checks decides which id wins.
            if (vipPrice.getVipPriceId().endsWith("EXP")){
                LogUtil.debug("add act id:" + "F007");
                buyOrder.setActId("F007");
            }
            if (!TextUtils.isEmpty(vipActId)){  // 是否有活动code
                LogUtil.debug("add act id:" + vipActId);
                buyOrder.setActId(vipActId);
            }
        }

        // From here on, the big price label shows the amount due rather than the original price.
        tvNeedPay.setText("" + payAmount);
        tvSchemaPrice.setText("" + payAmount);
        tvPriceTypeText.setText("需支付");
    }

    /**
     * A CheckBox flips its checked state before its click listener runs, so the recomputation sees
     * the new state.
     */
    @OnClick({R.id.cb_red, R.id.cb_balance})
    public void onCbBalanceClicked() {
        updateFinalPrice();
    }


    /**
     * Recomputes first so the decision uses current user funds. A zero amount skips the payment
     * sheet and submits the order directly.
     */
    @OnClick(R.id.btn_pay)
    public void onBtnPayClicked() {
        updateFinalPrice(); // 付费之前再检测一下价格是否有变化
        if (payAmount == 0) {
            submitOrder();
            return;
        }

        if (scheme!=null){
            StatReporter.trackEvent(getContext(), "scheme_pay", "方案立即支付");
        }else if (vipPrice!=null){
            StatReporter.trackEvent(getContext(), "vip_pay", "立即支付");
        }

        // A full-width bottom dialog holds the two payment options.
        payDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_pay_select, null);
        PaySelectViewHolder holder = new PaySelectViewHolder(contentView);
        holder.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scheme!=null) StatReporter.trackEvent(getContext(), "scheme_wx_pay", "方案微信支付");
                else if (vipPrice!=null) StatReporter.trackEvent(getContext(), "vip_wx_pay", "微信支付购买VIP");
                startPay(PayWay.wechat);
            }
        });
        holder.llZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scheme!=null) StatReporter.trackEvent(getContext(), "scheme_alipay_pay", "方案支付宝支付");
                else if (vipPrice!=null) StatReporter.trackEvent(getContext(), "vip_alipay_pay", "支付宝支付购买VIP");
                startPay(PayWay.zhifubao);
            }
        });
        payDialog.setContentView(contentView);
        // The inflated view has no layout params until setContentView attaches it, so the width
        // can only be set after that call.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        payDialog.getWindow().setGravity(Gravity.BOTTOM);
        payDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        payDialog.show();
    }

    /**
     * The two external payment choices. startPay maps them to pay types 6 and 5, and each calls a
     * different method on the host activity.
     */
    enum PayWay {
        zhifubao,
        wechat,
    }

    /**
     * Binds through the generated ViewBinding. The returned Unbinder is not kept, so these
     * bindings are never cleared.
     */
    static class PaySelectViewHolder {

        @BindView(R.id.ll_zhifubao)
        LinearLayout llZhifubao;
        @BindView(R.id.ll_wechat)
        LinearLayout llWechat;

        PaySelectViewHolder(View contentView) {
            ButterKnife.bind(this, contentView);
        }
    }


    /**
     * getArguments() must be non-null, so the fragment has to come from one of the factory
     * methods. refreshPriceView needs both the argument fields and the bound views, so it must
     * follow ButterKnife.bind.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_scheme_pay_select, container, false);
        scheme = (SchemeBean) getArguments().getSerializable("SCHEME_BEAN");
        vipPrice = (VIPPriceBean) getArguments().getSerializable("KEY_VIP_PRICE_BEAN");
        vipActId = getArguments().getString("KEY_VIP_ACT_ID");
        vipLevelInfo = (VIPLevelInfoBean) getArguments().getSerializable("KEY_VIP_LEVEL_INFO");
        vipLastInfo = (UserVipLastInfoBean) getArguments().getSerializable("VIP_LAST_INFO");
        unbinder = ButterKnife.bind(this, root);
        refreshPriceView();
        loadCopywriter();

        // Both branches report the same event and label.
        if (scheme!=null) {
            StatReporter.trackEvent(getContext(), "scheme_pay_to_check" ,"付费查看");
        } else {
            StatReporter.trackEvent(getContext(), "scheme_pay_to_check", "付费查看");
        }
        return root;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Finishes the payment screen and opens the member screen, using the same finishing activity
     * as the launching context.
     */
    @OnClick({R.id.tv_open_vip, R.id.ll_open_vip})
    public void onTvOpenVipClicked() {
        getActivity().finish();
        MemberActivity.startMe(getActivity());
    }

    /**
     * Cancelling closes the whole host activity, not just this fragment.
     */
    @OnClick(R.id.iv_cancel)
    public void onIvCancelClicked() {
        getActivity().finish();
    }

    /**
     * Only the scheme key is set, so every VIP field reads back as null and the fragment runs in
     * scheme mode.
     */
    public static SchemePayFragment newSchemeInstance(SchemeBean scheme) {
        SchemePayFragment fragment = new SchemePayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCHEME_BEAN", scheme);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * vipActId is stored with putSerializable, and getString in onCreateView still reads it back
     * because a String is Serializable. vipLevelInfoBean must be non-null for the VIP price path
     * to work.
     */
    public static SchemePayFragment newVipInstance(VIPPriceBean vipPriceBean,
                                                   String vipActId,
                                                   VIPLevelInfoBean vipLevelInfoBean,
                                                   UserVipLastInfoBean vipLastMoney) {
        SchemePayFragment schemePayFragment = new SchemePayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_VIP_PRICE_BEAN", vipPriceBean);
        bundle.putSerializable("KEY_VIP_ACT_ID", vipActId);
        bundle.putSerializable("KEY_VIP_LEVEL_INFO", vipLevelInfoBean);
        bundle.putSerializable("VIP_LAST_INFO", vipLastMoney);
        schemePayFragment.setArguments(bundle);
        return schemePayFragment;
    }

    private void  showCopywriter(final GetBuySchemeCopywriterResp copywriter){

        // The promo content is wrapped in an underline tag to look like a link. On click, a link
        // type that needs login opens the bind-phone dialog; otherwise JumpRouter handles it, with
        // the href passed twice.
        tvCopywriter.setText(Html.fromHtml("<u>"+copywriter.getContent()+"</u>"));
        tvCopywriter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JumpRouter.requiresLogin(copywriter.getHrefType())){
                    showBindPhoneDialog();
                }else{
                    JumpRouter.jump(getActivity(),copywriter.getHref(),copywriter.getHrefType(),copywriter.getHref());
                }
            }
        });

    }

    /**
     * 选完支付方式，开始支付
     *
     */
    void startPay(final PayWay payWay) {
        // The wechat option is refused when the WeChat app is missing, before any dialog or order
        // work happens.
        if (payWay == PayWay.wechat && !WeChatFactory.ins().getWXApi().isWXAppInstalled()) {
            ToastUtil.getInstance().show("未安装微信，无法使用微信支付");
            return;
        }
        // The amount is recomputed again here, and the sheet is closed whether or not an order
        // follows. A failed dismiss is only logged.
        updateFinalPrice(); // 付费之前再检测一下价格是否有变化
        try {
            if (payDialog != null) {
                payDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
        if (buyOrder == null) {
            LogUtil.warn("buyOrderReq is null");
            return;
        }

        showLoading();
        // Pay type 6 is wechat and 5 is zhifubao, and the entry carries the remaining payAmount.
        // The entry is not duplicated across attempts, because updateFinalPrice has just rebuilt
        // buyOrder with a fresh pay list.
        Pay pay = new Pay();
        if (payWay == PayWay.wechat) {
            pay.setPayType(6);
        } else if (payWay == PayWay.zhifubao) {
            pay.setPayType(5);
        }
        pay.setMoney(payAmount);
        buyOrder.getPaylist().add(pay);
        addSubscription(Api.ins().getUserOrderAPI()
                .buyOrder(buyOrder)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BuyOrderResp>() {
                    @Override
                    public void onNext(BuyOrderResp buyOrderResp) {
                        LogUtil.debug("buyOrderResp:" + buyOrderResp);
                        hideLoading();
                        // The server's pay URL and the amount go to the host activity, which hands
                        // them to a different method for each option.
                        String payurl = buyOrderResp.getPayurl();
                        SchemePayActivity activity = (SchemePayActivity) getActivity();

                        if (payWay == PayWay.wechat) {
                            activity.payViaManager(payurl, payAmount);
                        } else if (payWay == PayWay.zhifubao) {
                            activity.payWithContext(payurl, payAmount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                            // This error code opens the configured VIP continue URL in a web view,
                            // or shows a toast when no URL is configured. Every other server error
                            // shows the server's message.
                            if ("db_1993".equals(error.getErrorCode())) {
                                String continueUrl = SchemeConfig.getVipContinueUrl();
                                if(StringUtils.isEmpty(continueUrl)) {
                                    ToastUtil.getInstance().show("升级vip地址暂未配置");
                                }else {
                                    WebViewActivity.start(getActivity(), continueUrl);
                                }
                            } else {
                                ToastUtil.getInstance().show(error.getMsg());
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
