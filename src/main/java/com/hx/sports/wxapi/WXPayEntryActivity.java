/*
 * Turns WeChat's payment answer into one of the app's pay events and posts it on EventBus. The
 * JSON in PayResp.extData is parsed into WeChatPayExt, whose payFor picks the event type:
 * SchemePayEvent, RechargePayEvent, or VipPayEvent for vip and any other value. The event is
 * marked as a WeChat payment, and its success flag and message come from errCode. A successful
 * payment is also reported through PayManager with the real price. The activity finishes after
 * every request or answer.
 */
package com.hx.sports.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hx.sports.eventbus.PayType;
import com.hx.sports.eventbus.PayEvent;
import com.hx.sports.eventbus.RechargePayEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.PayManager;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers a payment here. The WeChatPayExt that PayManager put in extData says what was
 * paid for, and the matching pay event is posted, as the Alipay paths in PayManager do.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads WeChat's answer from the launching intent and calls onReq or onResp.
        WeChatFactory.ins().getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the newest answer when an existing instance is reused.
        setIntent(intent);
        WeChatFactory.ins().getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("wx pay resp errCode:" + resp.errCode);
        // Answers of any other type are ignored, but the screen still finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // extData must hold WeChatPayExt JSON with payFor set, because switching on a null ext
            // or a null payFor throws.
            WeChatPayExt ext = JsonUtil.parseObject(((PayResp) resp).extData, WeChatPayExt.class);
            PayEvent event;
            switch (ext.getPayFor()) {
                case scheme:
                    SchemePayEvent schemePayEvent = new SchemePayEvent();
                    schemePayEvent.setSchemeId(ext.getId());
                    event = schemePayEvent;
                    break;
                case recharge:
                    RechargePayEvent rechargePayEvent = new RechargePayEvent();
                    rechargePayEvent.setRechargeOptionId(ext.getId());
                    event = rechargePayEvent;
                    break;
                // The default case covers vip. month and vipType are Integer, so they stay null
                // when extData lacks them.
                default:
                    VipPayEvent vipPayEvent = new VipPayEvent();
                    vipPayEvent.setVipId(ext.getId());
                    vipPayEvent.setVipMonth(ext.getMonth());
                    vipPayEvent.setVipGroup(ext.getVipGroup());
                    vipPayEvent.setVipType(ext.getVipType());
                    event = vipPayEvent;
                    break;
            }
            event.setPayType(PayType.wechat);
            // For example, ERR_USER_CANCEL gives success false with 取消支付, and any other code that
            // is not ERR_OK gives 支付失败.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                event.setSuccess(true);
                event.setMessage("支付成功");
                // Only a successful payment is reported, with the realPrice that came back in
                // extData.
                PayManager.reportPayment(this, "微信", ext.getRealPrice());
            } else {
                event.setSuccess(false);
                event.setMessage(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消支付" : "支付失败");
            }
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
