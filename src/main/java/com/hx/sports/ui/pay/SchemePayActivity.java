/*
 * Shows a payment sheet over a shaded backdrop, for either a scheme purchase or a VIP purchase,
 * depending on the intent extras read in onCreate. showPayFragment puts one fragment into the
 * container. For a scheme it shows a free-view selector when the user's VIP privilege grants
 * monthly views for that scheme type, and otherwise a plain pay fragment; for VIP it shows the pay
 * fragment with the price data. payViaManager, payWithContext and buyWithPrivilege are the entry
 * points other classes can call. The privilege order from buyWithPrivilege reports success as a
 * SchemePayEvent or VipPayEvent on EventBus, and the two subscriber methods here turn these into
 * dialogs, toasts, navigation and finish. When both a scheme and a VIP price are present, the
 * scheme wins.
 */
package com.hx.sports.ui.pay;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.UserVipLastInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPLevelInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPPriceBean;
import com.hx.sports.api.bean.commonBean.pay.Pay;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.req.order.BuyOrderReq;
import com.hx.sports.api.bean.resp.order.BuyOrderResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.manager.PayManager;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.scheme.SchemeDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchemePayActivity extends BaseActivity {

    /**
     * Full-screen backdrop behind the sheet; tapping it closes the activity.
     */
    @BindView(R.id.shadow)
    View shadow;

    /**
     * Holds only the pay-success dialog, so showPaySuccessDialog and dismissPayDialog can replace
     * or close it; progress dialogs go through the base class methods.
     */
    private MaterialDialog dialog;

    /**
     * A non-null scheme selects scheme mode in every method below and is always checked before
     * vipPrice.
     */
    private SchemeBean scheme;//方案购买

    /**
     * Selects VIP mode, but only when scheme is null.
     */
    private VIPPriceBean vipPrice;//会员类型对象
    private String vipActId;//会员购买的活动
    private VIPLevelInfoBean vipLevelInfo;//会员对象
    private UserVipLastInfoBean vipLastInfo;//续费参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_pay);
        ButterKnife.bind(this);
        transparentStatusBar(true);

        // Any extra may be absent and leave its field null; if both scheme and vipPrice are null,
        // showPayFragment adds no fragment and only the shade appears.
        scheme = (SchemeBean) getIntent().getSerializableExtra("SCHEME_BEAN");
        //会员
        vipPrice = (VIPPriceBean) getIntent().getSerializableExtra("KEY_VIP_PRICE_BEAN");
        vipActId = getIntent().getStringExtra("KEY_VIP_ACT_ID");
        vipLevelInfo = (VIPLevelInfoBean) getIntent().getSerializableExtra("KEY_VIP_LEVEL_INFO");
        vipLastInfo = (UserVipLastInfoBean) getIntent().getSerializableExtra("VIP_LAST_INFO");

        // Starts transparent; showPayFragment then switches it to the shade colour with a fade-in.
        shadow.setBackgroundColor(getResources().getColor(R.color.transparent));
        showPayFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void showPayFragment() {
        setShadowVisible(true);

        PrivilegeValueBean valueBean = UserManage.getInstance().getVipPrivilege();

        if (scheme != null) {
            // With zero defaults, scheme types other than 1 and 8 always get the plain pay
            // fragment.
            Integer  freeViewNum = 0;
            Integer  onceViewNum = 0;

            /**
             * 竞彩推荐每月免费查看次数
             *
             * 亚赔推荐每月免费查看次数
             */
            Integer type = scheme.getType();

            // Type 1 reads the Jc quotas and type 8 the Yp quotas; type is null-checked first so
            // the comparison can unbox it.
            if (type != null && type == 1) {
                freeViewNum = valueBean.getMonthJcFree();
                onceViewNum = valueBean.getMonthJc();
            }
            if (type != null && type == 8) {
                freeViewNum = valueBean.getMonthYpFree();
                onceViewNum = valueBean.getMonthYp();
            }

            //特权可依次查看 正常购买可看：取会员权限对应的免费，剩余次数展示 大于0时，可看权限
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Any non-zero count, including -1, sends the user to the free-view selector;
            // buyWithPrivilege treats -1 as unlimited. For example, free 0 and paid 3 shows the
            // selector.
            if (onceViewNum == 0   && freeViewNum == 0) {
                transaction.replace(R.id.container, SchemePayFragment.newSchemeInstance(scheme));
            } else {
                transaction.replace(R.id.container, SchemeFreeViewSelectFragment.newInstance(scheme));
            }
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // but the change is not restored with that state.
            transaction.commitAllowingStateLoss();
        } else if (vipPrice != null) {
            //vip费用显示fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container
                    , SchemePayFragment.newVipInstance(vipPrice,vipActId, vipLevelInfo, vipLastInfo));
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Showing sets the shade colour and fades it in from alpha 0 to 1 over 300 ms with an
     * accelerating curve; fillAfter keeps the final alpha. Hiding just sets the colour to
     * transparent, with no animation.
     */
    private void setShadowVisible(Boolean isShadowVisible) {
        if (isShadowVisible) {
            shadow.setBackgroundColor(getResources().getColor(R.color.payShadowBg));

            //显示
            AlphaAnimation animation = new AlphaAnimation(0, 1.0f);
            animation.setInterpolator(new AccelerateInterpolator(2.0f));
            animation.setDuration(300);
            animation.setFillAfter(true);
            shadow.startAnimation(animation);
        } else {
            shadow.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Same test as the type 8 branch in showPayFragment; a null scheme or null type counts as not
     * Yp.
     */
    private boolean isYpScheme() {
        return scheme != null && scheme.getType() != null &&
                scheme.getType() == 8;
    }

    /**
     * After super.finish marks the activity as finishing, this clears the shade and replaces the
     * default exit animation with the slide animations.
     */
    @Override
    public void finish() {
        super.finish();
        setShadowVisible(false);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_down);
    }

    @OnClick(R.id.shadow)
    public void onViewClicked() {
        finish();
    }

    /**
     * On success, a null scheme id shows the base progress dialog and any other id shows the
     * success dialog. After 600 ms, on the main thread, both dialogs are dismissed, scheme detail
     * opens and the activity finishes. On failure it shows the event's message and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVIPPayEvent(SchemePayEvent schemePayEvent) {
        LogUtil.debug("SchemePayEvent event:" + schemePayEvent);
        if(schemePayEvent.isSuccess()) {
            if(schemePayEvent.getSchemeId() == null) {
                showProgressDialog();
            } else {
                showPaySuccessDialog();
            }
            //购买方案成功以后，跳到方案详情
            addSubscription(Observable.timer(600L, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.computation()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    dismissDialog();
                    dismissPayDialog();
                    // Reads scheme here, so this path expects scheme mode; addSubscription keeps
                    // track of the timer.
                    SchemeDetailActivity.start(SchemePayActivity.this, scheme.getSchemeId(), true);
                    SchemePayActivity.this.finish();
                }
            }, new Action1<Throwable>() {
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
     * Removes the sheet fragment first, then starts the payment for scheme mode or else VIP mode;
     * if neither field is set, only the removal happens.
     */
    void payViaManager(String validChannelPayType, double needPay){
        removeContainerFragment();
        if(scheme != null) {
            PayManager.payWeChatScheme(validChannelPayType, scheme, needPay);
            StatReporter.trackEvent(getBaseContext(), "none_bury_20180608_6", "付费查看");
        } else if(vipPrice != null) {
            PayManager.payWeChatVip(validChannelPayType, vipLevelInfo, vipPrice, needPay);
            StatReporter.trackEvent(getBaseContext(), "购买会员", "购买会员");
        }
    }

    /**
     * 删除容器中的fragment
     */
    private void removeContainerFragment() {
        // Looks up whatever fragment showPayFragment placed in the container and removes it
        // without waiting for state.
        FragmentManager transaction = getSupportFragmentManager();
        Fragment fragment = transaction.findFragmentById(R.id.container);

        FragmentTransaction ft = transaction.beginTransaction();
        ft.remove(fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Alipay counterpart of payViaManager. Here any call without a scheme goes to the VIP path,
     * with no vipPrice check.
     */
    void payWithContext(String validChannelPayType, double needPay) {
        removeContainerFragment();
        if(scheme != null) {
            PayManager.payAlipayScheme(this, validChannelPayType, scheme, needPay);
            StatReporter.trackEvent(getBaseContext(), "none_bury_20180608_6", "付费查看");
        } else {
            PayManager.payAlipayVip(this, validChannelPayType, vipLevelInfo, vipPrice, needPay);
            StatReporter.trackEvent(getBaseContext(), "购买会员", "购买会员");
        }
    }

    /**
     * Replaces any success dialog that is showing with a new non-cancelable one, so the user
     * cannot dismiss it. The timer in the scheme event handler closes it through dismissPayDialog.
     */
    void showPaySuccessDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.cancelable(false);
        builder.customView(R.layout.dialog_pay_success, false);
        dialog = builder.build();
        dialog.show();
    }

    void dismissPayDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Builds an order for the current scheme paid by privilege. A monthly free view (pay type 9)
     * is chosen before a monthly privilege count (pay type 8), and -1 means unlimited for both.
     * For example, free 0 and count -1 adds one type 8 entry at the scheme price. If neither
     * applies, the pay list stays empty and the order is still submitted.
     */
    public void buyWithPrivilege() {
        LogUtil.debug("free view");
        //免费查看支付
        ArrayList<Pay> payList = new ArrayList<>();

        PrivilegeValueBean valueBean = UserManage.getInstance().getVipPrivilege();

        Integer monthFree = 0;
        Integer monthCount = 0;

        // Every non-Yp scheme uses the Jc quotas here, including types other than 1, whereas
        // showPayFragment gives those types zero counts.
        if (isYpScheme()) {
            monthFree = valueBean.getMonthYpFree();
            monthCount = valueBean.getMonthYp();
        } else {
            monthFree = valueBean.getMonthJcFree();
            monthCount = valueBean.getMonthJc();
        }

        if (monthFree == -1 || monthFree > 0) {
            //当月免费查看-1表示不限，大于0时
            Pay viewPay = new Pay();
            viewPay.setPayType(9);
            viewPay.setMoney(scheme.getPrice());
            payList.add(viewPay);
        } else if (monthCount == -1 || monthCount > 0) {
            //当月付费权权限，-1代表不限
            Pay privilegePay = new Pay();
            privilegePay.setPayType(8);
            privilegePay.setMoney(scheme.getPrice());
            payList.add(privilegePay);
        }

        //构建订单请求
        BuyOrderReq reqBean = new BuyOrderReq();
        reqBean.setUserId(UserManage.getInstance().getUserId());
        // Buy type 2 together with the scheme id names what is bought; the total equals the scheme
        // price.
        reqBean.setBuyType(2);
        reqBean.setObjId(scheme.getSchemeId());
        reqBean.setTotalMoney(scheme.getPrice());
        reqBean.setPaylist(payList);
        reqBean.setReturnUrl("");

        submitBuyOrder(reqBean);
        StatReporter.trackEvent(getBaseContext(), "none_bury_20180608_5", "特权查看");
    }

    /**
     * 提交订单信息
     */
    private void submitBuyOrder(BuyOrderReq req) {
        // The progress dialog stays up until onNext or onError dismisses it; the request runs on
        // the io scheduler and the callbacks run on the main thread.
        showProgressDialog();
        final SchemePayActivity activity = this;
        addSubscription(Api.ins().getUserOrderAPI().buyOrder(req)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BuyOrderResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BuyOrderResp buyOrderResp) {

                        LogUtil.debug("buyOrderResp:" + buyOrderResp);
                        dismissDialog();
                        // Success is posted as an event instead of handled here, so the subscriber
                        // methods run the dialogs, navigation and finish.
                        if(scheme != null) {
                            SchemePayEvent event = new SchemePayEvent();
                            event.setSchemeId(scheme.getSchemeId());
                            event.setSuccess(true);
                            EventBus.getDefault().post(event);
                        } else if(vipPrice != null) {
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
                        dismissDialog();
                        if (e instanceof ServerError) {
                            ServerError serverError = (ServerError) e;
                            // This one server error code opens the configured VIP continuation
                            // page in a web view, or shows a toast when no address is configured,
                            // and returns before the generic message. Other server errors show
                            // their own message; any other error shows a fixed toast.
                            if ("db_1993".equals(serverError.getErrorCode())) {
                                String url = SchemeConfig.getVipContinueUrl();
                                if(StringUtils.isEmpty(url)) {
                                    ToastUtil.getInstance().show("升级vip地址暂未配置");
                                } else {
                                    WebViewActivity.start(activity,url);
                                }
                                return;
                            }
                            ToastUtil.getInstance().show(serverError.getMsg());
                        } else {
                            ToastUtil.getInstance().show("数据异常");
                        }
                    }
                })
        );
    }

    /**
     * Dismisses the progress dialog and finishes on both outcomes; only the toast text differs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVIPPayEvent(VipPayEvent vipPayEvent) {
        LogUtil.debug("vip event:" + vipPayEvent);
        dismissDialog();
        if(vipPayEvent.isSuccess()) {
            ToastUtil.getInstance().show("购买成功");
            finish();
        } else {
            ToastUtil.getInstance().show(vipPayEvent.getMessage());
            finish();
        }
    }
}
