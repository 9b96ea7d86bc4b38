/*
 * Starts payments through the Alipay and WeChat SDKs for three kinds of purchase: schemes,
 * recharge options and VIP plans. Each Alipay method runs the blocking PayTask on an io thread. It
 * then maps the returned status on the main thread into a matching PayEvent subclass and posts it
 * to the default EventBus, calling reportPayment on success. Each WeChat method instead turns pay
 * parameters into a PayReq, tags it with purchase details as JSON extData and hands it to the
 * WeChat API. The class holds no fields, and all its methods are static.
 */
package com.hx.sports.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hx.sports.api.bean.commonBean.index.VIPLevelInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPPriceBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.user.RechargeOptionBean;
import com.hx.sports.eventbus.PayType;
import com.hx.sports.eventbus.RechargePayEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.ui.pay.PayResult;
import com.hx.sports.ui.pay.WeChatPayInfo;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.wxapi.WeChatFactory;
import com.hx.sports.wxapi.WeChatPayExt;
import com.qq.gdt.action.GDTAction;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import rx.Subscriber;
import rx.functions.Func1;

import java.lang.ref.WeakReference;

public class PayManager {

    /**
     * 支付宝支付发起成功后的处理
     */
    public static void payAlipayScheme(final Activity activity, final String payOrder, final SchemeBean bean, final double price) {
        // PayTask.pay blocks until the Alipay flow returns, so it runs on the io scheduler; the
        // later observeOn(mainThread) moves result handling back to the main thread for the event
        // post.
        rx.Observable.just(new WeakReference<Activity>(activity))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<WeakReference<Activity>, rx.Observable<String>>() {

                    @Override
                    public rx.Observable<String> call(WeakReference<Activity> activityWeakReference) {
                        Activity activity = activityWeakReference.get();
                        PayTask alipay = new PayTask(activity);
                        // Returns the raw Alipay result string, which PayResult parses in onNext
                        // to extract resultStatus.
                        String result = alipay.pay(payOrder, true);
                        return rx.Observable.just(result);
                    }

                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String o) {

                        // The scheme id and pay type are set before the status is known, so
                        // subscribers get the same identifying fields on success and on failure.
                        SchemePayEvent event = new SchemePayEvent();
                        event.setSchemeId(bean.getSchemeId());
                        event.setPayType(PayType.ali);

                        PayResult payResult = new PayResult(o);
                        LogUtil.d("payResult:" + payResult);
                        String resultStatus = payResult.getResultStatus();

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Only status "9000" counts as success. For example, "8000" still sets
                            // success to false but gives the pending message. Any other status,
                            // null included since TextUtils.equals accepts it, reads as a plain
                            // failure.
                            event.setSuccess(true);
                            event.setMessage("支付成功");
                            // Analytics is reported only on success, using the price the caller
                            // passed rather than anything read from the Alipay result.
                            reportPayment(activity, "支付宝", price);
                        } else {
                            event.setSuccess(false);
                            if (TextUtils.equals(resultStatus, "8000")) {
                                event.setMessage("支付结果确认中");
                            } else {
                                event.setMessage("支付失败");
                            }

                        }
                        // Posted on the main thread in each of the three outcomes; subscribers
                        // tell them apart by isSuccess and the message.
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 支付宝支付发起成功后的处理
     */
    public static void payAlipayRecharge(final Activity activity, final String payOrder, final RechargeOptionBean bean, final double price) {
        rx.Observable.just(new WeakReference<Activity>(activity))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<WeakReference<Activity>, rx.Observable<String>>() {

                    @Override
                    public rx.Observable<String> call(WeakReference<Activity> activityWeakReference) {
                        Activity activity = activityWeakReference.get();
                        PayTask alipay = new PayTask(activity);
                        String result = alipay.pay(payOrder, true);
                        return rx.Observable.just(result);
                    }

                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String o) {

                        // Same flow as payAlipayScheme; only the event type and the id set on it
                        // differ.
                        RechargePayEvent event = new RechargePayEvent();
                        event.setRechargeOptionId(bean.getRechargeOptionId());
                        event.setPayType(PayType.ali);

                        PayResult payResult = new PayResult(o);
                        LogUtil.d("payResult:" + payResult);
                        String resultStatus = payResult.getResultStatus();

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            event.setSuccess(true);
                            event.setMessage("支付成功");
                            reportPayment(activity, "支付宝", price);
                        } else {
                            event.setSuccess(false);
                            if (TextUtils.equals(resultStatus, "8000")) {
                                event.setMessage("支付结果确认中");
                            } else {
                                event.setMessage("支付失败");
                            }
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 支付宝支付发起成功后的处理
     */
    public static void payAlipayVip(final Activity activity, final String payOrder, final VIPLevelInfoBean bean, final VIPPriceBean vipPrice, final double price) {
        rx.Observable.just(new WeakReference<Activity>(activity))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<WeakReference<Activity>, rx.Observable<String>>() {

                    @Override
                    public rx.Observable<String> call(WeakReference<Activity> activityWeakReference) {
                        Activity activity = activityWeakReference.get();
                        PayTask alipay = new PayTask(activity);
                        String result = alipay.pay(payOrder, true);
                        return rx.Observable.just(result);
                    }

                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String o) {

                        // Fields are copied from both beans before the status check. getVipMonth
                        // and getType are unboxed with intValue, so a null in either throws here
                        // before any event is posted.
                        VipPayEvent event = new VipPayEvent();
                        event.setVipId(bean.getVipId());
                        event.setPayType(PayType.ali);
                        event.setVipMonth(vipPrice.getVipMonth().intValue());
                        event.setVipGroup(bean.getVipGroup());
                        event.setVipType(bean.getType().intValue());

                        PayResult payResult = new PayResult(o);
                        LogUtil.d("payResult:" + payResult);
                        String resultStatus = payResult.getResultStatus();

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            event.setSuccess(true);
                            event.setMessage("支付成功");
                            reportPayment(activity, "支付宝", price);
                        } else {
                            event.setSuccess(false);
                            if (TextUtils.equals(resultStatus, "8000")) {
                                event.setMessage("支付结果确认中");
                            } else {
                                event.setMessage("支付失败");
                            }

                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors in the stream are only logged; subscribers receive no PayEvent in
                        // that case.
                        LogUtil.e(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * 微信支付发起成功后的处理
     */
    public static void payWeChatScheme(String payInfo, SchemeBean bean, double price) {
        LogUtil.d("weChat pay");


        // payInfo must be JSON matching WeChatPayInfo; its fields are copied one to one onto the
        // PayReq below.
        WeChatPayInfo weChatPayInfo = JsonUtil.parseObject(payInfo, WeChatPayInfo.class);
        LogUtil.d("wechat pay info:" + weChatPayInfo);

        // The shared IWXAPI from WeChatFactory sends the request. This method neither waits for
        // nor handles the payment result, posts no event and reports no payment.
        IWXAPI wxapi = WeChatFactory.ins().getWXApi();

        PayReq req = new PayReq();
        req.appId = weChatPayInfo.getAppid();
        req.partnerId = weChatPayInfo.getPartnerid();
        req.prepayId = weChatPayInfo.getPrepayid();
        req.packageValue = weChatPayInfo.getPackageX();
        req.nonceStr = weChatPayInfo.getNoncestr();
        req.timeStamp = weChatPayInfo.getTimestamp();
        req.sign = weChatPayInfo.getPaySign();
        // extData travels with the request as JSON naming the purchase kind (scheme), its id and
        // the real price.
        WeChatPayExt ext = new WeChatPayExt();
        ext.setPayFor(WeChatPayExt.PayFor.scheme);
        ext.setId(bean.getSchemeId());
        ext.setRealPrice(price);
        req.extData = JsonUtil.toJsonString(ext);
        wxapi.sendReq(req);
    }

    /**
     * 微信支付发起成功后的处理
     */
    public static void payWeChatRecharge(String payInfo, RechargeOptionBean bean, double price) {
        LogUtil.d("weChat pay");


        WeChatPayInfo weChatPayInfo = JsonUtil.parseObject(payInfo, WeChatPayInfo.class);
        LogUtil.d("wechat pay info:" + weChatPayInfo);

        IWXAPI wxapi = WeChatFactory.ins().getWXApi();

        PayReq req = new PayReq();
        req.appId = weChatPayInfo.getAppid();
        req.partnerId = weChatPayInfo.getPartnerid();
        req.prepayId = weChatPayInfo.getPrepayid();
        req.packageValue = weChatPayInfo.getPackageX();
        req.nonceStr = weChatPayInfo.getNoncestr();
        req.timeStamp = weChatPayInfo.getTimestamp();
        req.sign = weChatPayInfo.getPaySign();
        WeChatPayExt ext = new WeChatPayExt();
        // Same as payWeChatScheme, but tagged as recharge with the recharge option id.
        ext.setPayFor(WeChatPayExt.PayFor.recharge);
        ext.setId(bean.getRechargeOptionId());
        ext.setRealPrice(price);
        req.extData = JsonUtil.toJsonString(ext);
        wxapi.sendReq(req);
    }

    /**
     * 微信支付发起成功后的处理
     */
    public static void payWeChatVip(String payInfo, VIPLevelInfoBean bean, VIPPriceBean vipPrice, double price) {
        LogUtil.d("weChat pay");


        WeChatPayInfo weChatPayInfo = JsonUtil.parseObject(payInfo, WeChatPayInfo.class);
        LogUtil.d("wechat pay info:" + weChatPayInfo);

        IWXAPI wxapi = WeChatFactory.ins().getWXApi();

        PayReq req = new PayReq();
        req.appId = weChatPayInfo.getAppid();
        req.partnerId = weChatPayInfo.getPartnerid();
        req.prepayId = weChatPayInfo.getPrepayid();
        req.packageValue = weChatPayInfo.getPackageX();
        req.nonceStr = weChatPayInfo.getNoncestr();
        req.timeStamp = weChatPayInfo.getTimestamp();
        req.sign = weChatPayInfo.getPaySign();
        WeChatPayExt ext = new WeChatPayExt();
        // VIP requests also record the month, VIP type and group in extData, the same values
        // payAlipayVip puts on its VipPayEvent.
        ext.setPayFor(WeChatPayExt.PayFor.vip);
        ext.setId(bean.getVipId());
        ext.setMonth(vipPrice.getVipMonth());
        ext.setVipType(bean.getType());
        ext.setVipGroup(bean.getVipGroup());
        ext.setRealPrice(price);
        req.extData = JsonUtil.toJsonString(ext);
        wxapi.sendReq(req);
    }

    /**
     * Reports one successful payment to several analytics SDKs. OpenInstall gets a count of 1 and
     * the amount in cents, GDT gets a purchase action, EventUtils and StatReporter get the
     * purchase amount, and a named event such as "支付宝支付" is tracked. The amount is price times
     * 100, rounded. For example, 0.29 * 100 is 28.999999999999996, which Math.round turns into 29,
     * where a plain cast would give 28.
     */
    public static void reportPayment(Activity activity, String type, double price) {
        com.fm.openinstall.OpenInstall.reportEffectPoint("payCount", 1L);
        com.fm.openinstall.OpenInstall.reportEffectPoint("realPayMoney", Math.round(price * 100D));

        //GDT
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("realPayMoney", price);
        GDTAction.logAction("PURCHASE"); // 支付动作

        // The event id is the pay type followed by a note that the amount was multiplied by 100,
        // for example "支付宝(价格是乘以100以后)".
        String eventId = type + "(价格是乘以100以后)";
        // 金额以分为单位上报
        int price2 = (int) Math.round(price * 100);

        com.ss.android.common.lib.EventUtils.setPurchase(null, null, null, 1, eventId, null, true, price2);

        // StatReporter gets the same cent amount, then an event whose id and label are both the
        // type followed by "支付".
        StatReporter.reportMoney(activity, price2);
        StatReporter.trackEvent(activity, type + "支付", type + "支付");
    }

    /**
     * Unlike PayType, this enum has a none value.
     */
    public enum PayMethod {
        alipay,
        wechat,
        none
    }
}
