/*
 * Runs the coin recharge screen. It loads the purchasable options into a three-column grid and
 * lets the user pick one option and a payment method. It then submits a buy order and passes the
 * returned pay URL to PayManager for Alipay or WeChat. Three fields carry the state between the
 * callbacks: selectedIndex holds the grid choice, payMethod holds the method choice, and notice
 * holds the last loaded notice, which opens when the prompt is tapped. The result arrives as a
 * RechargePayEvent. On success the screen shows a dialog that cannot be cancelled and closes
 * itself after two seconds.
 */
package com.hx.sports.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.commonBean.pay.Pay;
import com.hx.sports.api.bean.commonBean.user.RechargeOptionBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.order.BuyOrderReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.order.BuyOrderResp;
import com.hx.sports.api.bean.resp.user.RechargeOptionListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.RechargePayEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.PayManager;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.RecyclerItemDecoration;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;
import com.hx.sports.wxapi.WeChatFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 金币充值
 */
public class MineRechargeActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pay_method_alipay_choose)
    ImageView payMethodAlipayChoose;
    @BindView(R.id.pay_method_alipay)
    LinearLayout payMethodAlipay;
    @BindView(R.id.pay_method_wechat_choose)
    ImageView payMethodWechatChoose;
    @BindView(R.id.pay_method_wechat)
    LinearLayout payMethodWechat;
    @BindView(R.id.mine_balance_recharge_prompt)
    TextView mineBalanceRechargePrompt;
    @BindView(R.id.mine_balance_recharge_btn)
    WJTextView mineBalanceRechargeBtn;

    /**
     * The adapter's data is the only list of options; submitRecharge reads getData() to find the
     * chosen option.
     */
    private BaseQuickAdapter<RechargeOptionBean, BaseViewHolder> adapter;
    /**
     * Position of the chosen option in the adapter data. It starts at 0, so the first option is
     * preselected once the list loads. Only grid taps change it, and replacing the data does not
     * reset it, which is why submitRecharge checks it against the list size.
     */
    private int selectedIndex;
    /**
     * Starts as alipay to match the icons that onCreate paints. Only onViewClicked changes it. It
     * decides both the payType of the order and which PayManager route handles the pay URL.
     */
    private PayManager.PayMethod payMethod = PayManager.PayMethod.alipay;
    /**
     * Success dialog, kept so that any earlier one can be dismissed before a new one is built and
     * so the timer can close it before finish().
     */
    private MaterialDialog payDialog;


    /**
     * Builds the adapter and the grid. It must run before loadRechargeOptions, whose onNext calls
     * adapter.setNewData.
     */
    private void setupRecycler() {
        adapter = new BaseQuickAdapter<RechargeOptionBean, BaseViewHolder>(R.layout.item_mine_recharge_money) {
            @Override
            protected void convert(BaseViewHolder helper, RechargeOptionBean item) {
                // Compares the bound row's adapter position with selectedIndex, so only one row
                // renders as chosen.
                boolean isSelected = helper.getAdapterPosition() == selectedIndex;
                // BaseQuickAdapter's setGone(id, visible) shows the view when the flag is true.
                // The check mark appears only on the selected row, and the bonus label only when
                // givePrice is nonzero; for example, a givePrice of 0 hides the label instead of
                // showing "赠送0币".
                helper.setText(R.id.item_recharge_money_price,
                                StringUtils.formatNumber(item.getFictitiousPrice()) + "币")
                        .setGone(R.id.item_recharge_money_choose, isSelected)
                        .setText(R.id.item_recharge_money_send,
                                "赠送" + StringUtils.formatNumber(item.getGivePrice()) + "币")
                        .setGone(R.id.item_recharge_money_send, item.getGivePrice() != 0);

                WJTextView borderTextView = helper.getView(R.id.item_recharge_money_border);
                borderTextView.setBorderColor(
                        Color.parseColor(isSelected ? "#FF960F" : "#E8E8E8"));
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping the third tile sets selectedIndex to 2. The full
                // notifyDataSetChanged rebinds every row, so the previously chosen row also loses
                // its check mark and its orange border.
                selectedIndex = position;
                adapter.notifyDataSetChanged();
            }
        });

        // The item decoration gets the same column count of 3 as the grid.
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), 3);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(20, 3));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Fetches the options on the io scheduler and delivers them on the main thread. The progress
     * dialog shown here is dismissed in both onError and onNext.
     */
    private void loadRechargeOptions() {
        showProgressDialog();
        BaseReq baseReq = new BaseReq();
        addSubscription(Api.ins().getUserOrderAPI().getRechargeListData(baseReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<RechargeOptionListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only a ServerError gives the user a message; any other error is only
                        // logged. In both cases the grid stays empty, and a later tap on the
                        // button reports "数据有误".
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onNext(RechargeOptionListResp resp) {
                        dismissDialog();
                        // Replaces the whole list but keeps selectedIndex as it was.
                        adapter.setNewData(resp.getRechargeOptionBeanList());
                    }
                }));

    }


    /**
     * Checks the preconditions, builds a one-payment order for the chosen option, and sends it.
     * The response decides how payment continues.
     */
    private void submitRecharge() {
        //检查微信
        if (payMethod == PayManager.PayMethod.wechat && !WeChatFactory.ins().getWXApi().isWXAppInstalled()) {
            ToastUtil.getInstance().show("未安装微信，无法使用微信支付");
            return;
        }

        //检查adapter
        if (adapter.getItemCount() == 0) {
            ToastUtil.getInstance().show("数据有误，请退出重试");
            return;
        }
        List<RechargeOptionBean> list = adapter.getData();
        // Guards against an index left over from an earlier, longer list; for example, index 4
        // after the list shrinks to 3 options.
        if (selectedIndex >= list.size()) {
            ToastUtil.getInstance().show("数据有误，请退出重试");
            return;
        }
        // Declared final so the subscriber callbacks below can use it.
        final RechargeOptionBean option = list.get(selectedIndex);

        //创建订单
        List<Pay> pays = new ArrayList<>();
        // The order carries a single Pay entry for the option's real price, with payType 5 for
        // alipay and 6 for wechat.
        Pay pay = new Pay();
        pay.setMoney(option.getRealPrice());
        pay.setPayType(payMethod == PayManager.PayMethod.alipay ? 5 : 6);
        pays.add(pay);

        // buyType is 5, objId is the chosen option's id, and totalMoney equals the money of the
        // single pay entry.
        BuyOrderReq buyOrderReq = new BuyOrderReq();
        buyOrderReq.setBuyType(5);
        buyOrderReq.setObjId(option.getRechargeOptionId());
        buyOrderReq.setUserId(UserManage.getInstance().getUserId());
        buyOrderReq.setPaylist(pays);
        buyOrderReq.setTotalMoney(option.getRealPrice());
        buyOrderReq.setReturnUrl("");
        // The progress dialog is dismissed in onError or in onNext.
        showProgressDialog();

        addSubscription(Api.ins().getUserOrderAPI().buyOrder(buyOrderReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BuyOrderResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                            ToastUtil.getInstance().show(error.getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BuyOrderResp buyOrderResp) {
                        LogUtil.d("buyOrderResp:" + buyOrderResp);
                        dismissDialog();
                        // An empty payUrl posts a RechargePayEvent that carries only the option id
                        // and goes to onRechargePayEvent. Any other payUrl is routed according to
                        // payMethod as it stands when the response arrives.
                        String payUrl = buyOrderResp.getPayurl();
                        if (StringUtils.isEmpty(payUrl)) {
                            //无支付链接时直接发送充值事件
                            RechargePayEvent event = new RechargePayEvent();
                            event.setRechargeOptionId(option.getRechargeOptionId());
                            org.greenrobot.eventbus.EventBus.getDefault().post(event);
                        } else if (payMethod == PayManager.PayMethod.wechat) {
                            payWithWechat(payUrl, option);
                        } else if (payMethod == PayManager.PayMethod.alipay) {
                            payWithAlipay(payUrl, option);
                        }
                    }
                }));
    }


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for a context that is not an Activity, because Android
     * rejects startActivity from such a context without it.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MineRechargeActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Does nothing when no success dialog has been built yet or when it is already hidden.
     */
    void dismissPayDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }


    /**
     * First notice from the last successful load. It stays null until one arrives, and the
     * prompt's click handler ignores taps while it is null.
     */
    private NoticeBean notice;

    /**
     * 加载公告
     */
    public void loadNotice() {
        NoticeListReq noticeListReq = new NoticeListReq();
        noticeListReq.setType(9);
        addSubscription(Api.ins().getHomePageAPI().getNoticeList(noticeListReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<NoticeListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                    }

                    @Override
                    public void onNext(NoticeListResp resp) {
                        LogUtil.d("NoticeListResp" + resp.toString());
                        // Only the first notice is used. A null or empty list hides the prompt but
                        // keeps any earlier notice. A notice with empty content is still stored,
                        // but the prompt is hidden. The content is HTML and is rendered with
                        // Html.fromHtml.
                        if (resp.getNoticeBeanList() != null && resp.getNoticeBeanList().size() > 0) {
                            NoticeBean data = resp.getNoticeBeanList().get(0);
                            notice = data;
                            if (!StringUtils.isEmpty(data.getContent())) {
                                mineBalanceRechargePrompt.setText(Html.fromHtml(data.getContent()));
                                mineBalanceRechargePrompt.setVisibility(View.VISIBLE);
                            } else {
                                mineBalanceRechargePrompt.setVisibility(View.GONE);
                            }
                        } else {
                            mineBalanceRechargePrompt.setVisibility(View.GONE);
                        }
                    }
                }));
    }


    /**
     * Dismisses any earlier dialog first. With cancelable(false), the back key and taps outside
     * cannot close it; only dismissPayDialog does.
     */
    void showPaySuccessDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.cancelable(false);
        builder.customView(R.layout.dialog_pay_success,
                false);
        payDialog = builder.build();
        payDialog.show();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before setupRecycler and onViewClicked, because both use the
        // bound view fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_recharge);
        ButterKnife.bind(this);
        setTitle("购买");
        initBackBtn();
        transparentStatusBar(true);
        setupRecycler();

        // Calls the click handler directly to paint the Alipay icon as selected, matching the
        // initial payMethod.
        onViewClicked(payMethodAlipay);
        // The options and the notice load in parallel; each one handles its own response.
        loadRechargeOptions();
        loadNotice();
        StatReporter.trackEvent(this, "金币充值", "金币充值");
    }


    /**
     * Handles a RechargePayEvent on the main thread. On success it records a stat, shows the
     * success dialog, and after 2000 ms on the computation scheduler closes both dialogs and
     * finishes. On failure it shows a toast with the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargePayEvent(RechargePayEvent event) {
        LogUtil.d("vip event:" + event);
        dismissDialog();
        if (event.isSuccess()) {
            StatReporter.trackEvent(this, "金币充值成功", "金币充值成功");
            showPaySuccessDialog();
            addSubscription(rx.Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(rx.schedulers.Schedulers.computation())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            dismissDialog();
                            dismissPayDialog();
                            finish();
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtil.e(throwable);
                        }
                    }));
        } else {
            ToastUtil.getInstance().show(event.getMessage());
        }
    }


    /**
     * Dispatches on the view id. onCreate also calls it directly to set the initial payment
     * method.
     */
    @OnClick({R.id.mine_balance_recharge_btn, R.id.mine_balance_recharge_prompt,
            R.id.pay_method_alipay, R.id.pay_method_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_balance_recharge_btn:
                submitRecharge();
                break;

            case R.id.mine_balance_recharge_prompt:
                // A tap that comes before any notice has loaded does nothing.
                if (notice == null) {
                    return;
                }
                JumpRouter.jump(this, notice.getHref(), notice.getHrefType(), notice.getObjId());
                break;

            // Each payment branch sets both icons, so exactly one method shows as selected.
            case R.id.pay_method_alipay:
                payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_selected);
                payMethodWechatChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                payMethod = PayManager.PayMethod.alipay;
                break;

            case R.id.pay_method_wechat:
                payMethodWechatChoose.setImageResource(R.mipmap.mine_recharge_pay_selected);
                payMethodAlipayChoose.setImageResource(R.mipmap.mine_recharge_pay_normal);
                payMethod = PayManager.PayMethod.wechat;
                break;
        }
    }


    /**
     * Passes the URL, the option and its real price to PayManager, then records a stat event.
     */
    void payWithWechat(String payUrl, RechargeOptionBean option) {
        PayManager.payWeChatRecharge(payUrl, option, option.getRealPrice());
        StatReporter.trackEvent(this, "购买会员", "购买会员");
    }

    /**
     * Same as the WeChat route, except that the Alipay call also receives this activity.
     */
    void payWithAlipay(String payUrl, RechargeOptionBean option) {
        PayManager.payAlipayRecharge(this, payUrl, option, option.getRealPrice());
    }
}
