/*
 * Lets JavaScript in a WebView call into the app: Android exposes only the methods marked
 * @JavascriptInterface to page scripts once an instance is added to a WebView. Calls go three
 * ways: screen launches that use the held activity, an event posted on the default EventBus, and
 * in-place edits of the user records cached by UserManage. The activity is held through a
 * SoftReference and read again at each call. fromActivity starts as WebViewActivity and reaches
 * only the share screen, so setFromActivity must run before shareAction for another origin to be
 * passed.
 */
package com.hx.sports.ui.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.eventbus.PayEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.share.ShareActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

public class JsBridge {

    /**
     * Soft reference, so the bridge does not keep the activity strongly reachable; each method
     * calls get() anew when it needs the activity.
     */
    private SoftReference<Activity> activityRef;
    private ShareActivity.FromActivity fromActivity = ShareActivity.FromActivity.WebViewActivity;

    public JsBridge(Activity activity) {
        activityRef = new SoftReference<>(activity);
    }

    public void setFromActivity(ShareActivity.FromActivity fromActivity) {
        this.fromActivity = fromActivity;
    }

    /**
     * 购买vip
     *
     * @param actId 活动id
     */
    @JavascriptInterface
    public void buyVip(String actId) {
        LogUtil.d("buyVip,actId=" + actId);

        MemberActivity.launch(activityRef.get(), actId, true);
    }


    /**
     * 跳转指定位置
     * @param toLocationTye
     * @param toLocationValue
     *
     */
    @JavascriptInterface
    public void jumpToLocationPage(int toLocationTye,String toLocationValue) {
        // Passes an empty initJumpPage, while the three-argument overload below passes the
        // caller's; JumpRouter takes the page before the type and value, unlike the JavaScript
        // argument order.
        JumpRouter.jump(activityRef.get(),"",toLocationTye,toLocationValue);
    }


    @JavascriptInterface
    public void jumpToLocationPage(int toLocationTye,String toLocationValue,String initJumpPage) {
        JumpRouter.jump(activityRef.get(),initJumpPage,toLocationTye,toLocationValue);
    }



    /**
     * 通知刷新权益信息
     */
    @JavascriptInterface
    public void refreshPrivilege() {
        LogUtil.d("refreshPrivilege");

        // Built as VipPayEvent but typed as PayEvent, so VipPayEvent subscribers receive it, and
        // with EventBus's default event inheritance PayEvent subscribers do too.
        PayEvent vipPayEvent = new VipPayEvent();
        vipPayEvent.setSuccess(true);
        EventBus.getDefault().post(vipPayEvent);
    }

    /**
     * @param shareTitle    分享标题
     * @param shareContent  分享内容
     * @param shareImageUrl 分享图片
     * @param shareUrl      分享链接
     * @param actId         活动id
     * @param actJoinId     活动加入id
     */
    @JavascriptInterface
    public void shareAction(String shareTitle, String shareContent, String shareImageUrl, String shareUrl, String actId, String actJoinId) {
        LogUtil.d("shareAction,shareTitle=" + shareTitle + ",shareContent=" + shareContent + ",shareImgUrl=" + shareImageUrl + ",shareUrl=" + shareUrl + ",actId=" + actId + ",actJoinId=" + actJoinId);

        //直接进入分享界面
        ShareActivity.startShare(activityRef.get(), shareTitle, shareContent, shareUrl, shareImageUrl, actId, actJoinId, fromActivity);
    }


    /**
     * 用户信息更新
     *
     * @param userId
     * @param recommendId
     * @param secretKey
     * @param token
     * @param phone
     */
    @JavascriptInterface
    public void updateUserInfo(String userId, String recommendId, String secretKey, String token, String phone) {
        // secretKey and token are left out of the log, unlike the other fields.
        LogUtil.d("updateUserInfo，userId=" + userId + ",recommendId=" + recommendId + ",phone=" + phone);

        if (StringUtils.isEmpty(userId)) {
            return;
        }
        // The two cached records are edited independently: a null one is logged and skipped
        // without affecting the other. userId is always overwritten, the other fields only when
        // non-empty, so updateUserInfo("42", "", "", "t9", "") sets userId 42 and token t9 and
        // keeps the stored recommendId, secretKey and phone.
        GetUserInfoResp getUserInfoResp = UserManage.getInstance().getUserInfo();
        if (getUserInfoResp != null) {
            getUserInfoResp.setUserId(userId);
            if (!StringUtils.isEmpty(recommendId)) {
                getUserInfoResp.setRecommendId(recommendId);
            }
            UserManage.getInstance().setUserInfo(getUserInfoResp);
        } else {
            LogUtil.e("user info is null");
        }


        UserLoginResp userLoginResp = UserManage.getInstance().getLoginResp();
        if (userLoginResp != null) {
            userLoginResp.setUserId(userId);
            if (!StringUtils.isEmpty(recommendId)) {
                userLoginResp.setRecommendId(recommendId);
            }
            if (!StringUtils.isEmpty(secretKey)) {
                userLoginResp.setSecretKey(secretKey);
            }
            if (!StringUtils.isEmpty(token)) {
                userLoginResp.setToken(token);
            }
            if (!StringUtils.isEmpty(phone)) {
                userLoginResp.setPhone(phone);
            }
            UserManage.getInstance().setLoginResp(userLoginResp);
        } else {
            LogUtil.e("login user info is null");
        }
    }


    /**
     * 微信重新授权，目前只记录日志
     *
     * @param actId 活动id
     */
    @JavascriptInterface
    public void wechatReAuth(String actId) {
        // Only logs; a null actId is logged as an empty string.
        LogUtil.d("wechatReAuth,actId=" + (actId == null ? "" : actId));
    }
}
