/*
 * Keeps the signed-in user's data in memory and backs it with TokenCache. One lazily created
 * instance holds the login response and the user info; the setters write these through to
 * TokenCache as JSON, and the getters reload them from there when memory is empty. The privilege
 * objects live only in memory and fall back to an all-zero default. The fetch methods pass API
 * results through these setters before the caller sees them, and the other helpers read the token,
 * login type and user id from the same caches.
 */
package com.hx.sports.manager;

import android.text.TextUtils;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.SynSuggestBean;
import com.hx.sports.api.bean.req.user.SynSuggestReq;
import com.hx.sports.api.bean.req.user.UserBasePageReq;
import com.hx.sports.api.bean.req.user.UserVipPrivilegeReq;
import com.hx.sports.api.bean.req.weixin.WXGetUserInfoReq;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.bean.resp.user.UserVipPrivilegeResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.LogoutEvent;
import com.hx.sports.eventbus.VipLevelChangedEvent;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.wxapi.WeChatFactory;

import rx.Subscriber;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

/**
 * (登录的)用户管理
 * 主要相关的数据在内存的缓存功能
 */

public class UserManage {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile UserManage instance = null;
    private UserLoginResp loginResp;
    private GetUserInfoResp userInfoResp;
    private PrivilegeValueBean vipPrivilege;
    private PrivilegeValueBean basicPrivilege;

    /**
     * The private constructor leaves getInstance as the only way to obtain the object.
     */
    private UserManage() {}

    public enum LoginType {
        Phone, WeChat
    }

    public static UserManage getInstance() {
        if (instance == null) {
            synchronized (UserManage.class) {
                if (instance == null) {
                    instance = new UserManage();
                }
            }
        }
        return instance;
    }

    //----一层封装,简化调用----
    public static boolean isLoggedIn() {
        // Logged in only means a non-empty token is stored; the login response is not checked.
        String token = TokenCache.getIns().getAppToken();
        return !TextUtils.isEmpty(token);
    }

    public static boolean needsPhoneBind() {
        UserLoginResp lr = getInstance().getLoginResp();
        // With no login response at all, a LogoutEvent is posted and false is returned.
        if (lr == null) {
            LogoutEvent e = new LogoutEvent(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(e);
            return false;
        }
        String phone = lr.getPhone();
        // True only for a WeChat login with an empty phone. A phone login or an unknown type
        // returns false.
        if (getInstance().getLoginType() == LoginType.WeChat && TextUtils.isEmpty(phone)) {
            return true;
        }
        return false;
    }

    //其他杂类,自动转化成json存储或获取的
    public void setUserInfo(GetUserInfoResp newUserInfo) {
        GetUserInfoResp originInfo = userInfoResp;
        //当用户VIP等级发生变化,发送相关通知
        if (originInfo != null && newUserInfo != null) {
            // Only a change between two known levels posts VipLevelChangedEvent. For example, 1 to
            // 2 posts, while a first load or a null level does not.
            Integer originLevel = originInfo.getVipLevel();
            Integer curLevel = newUserInfo.getVipLevel();
            if (originLevel != null && curLevel != null && originLevel.intValue() != curLevel.intValue()) {
                VipLevelChangedEvent e = new VipLevelChangedEvent();
                org.greenrobot.eventbus.EventBus.getDefault().post(e);
            }
        }

        userInfoResp = newUserInfo;
        // Stored as JSON so that getUserInfo can rebuild it once the in-memory copy is gone. A
        // null value clears the stored copy.
        if (userInfoResp != null) {
            TokenCache.getIns().setUserInfo(JsonUtil.toJsonString(userInfoResp));
        } else {
            TokenCache.getIns().setUserInfo(null);
        }
    }

    public GetUserInfoResp getUserInfo() {
        // A parse failure is logged and null is returned, and the next call tries the stored JSON
        // again.
        if (userInfoResp == null) {
            String userInfo = TokenCache.getIns().getUserInfo();
            if (!TextUtils.isEmpty(userInfo)) {
                try {
                    userInfoResp = JsonUtil.parseObject(userInfo, GetUserInfoResp.class);
                } catch (Exception e) {
                    LogUtil.e(e);
                }
            }
        }
        return userInfoResp;
    }

    public void setLoginResp(UserLoginResp resp) {
        // A null response clears the token and the stored login data, which makes isLoggedIn
        // false.
        if (resp == null) {
            loginResp = resp;
            TokenCache.getIns().setAppToken(null);
            TokenCache.getIns().setLoginUserInfo(null);
        }

        // A response without a token is ignored entirely, leaving the previous login in place.
        if (resp != null && !StringUtils.isEmpty(resp.getToken())) {
            loginResp = resp;
            TokenCache.getIns().setAppToken(resp.getToken());
            TokenCache.getIns().setLoginUserInfo(JsonUtil.toJsonString(loginResp));
        }
    }

    public void setVipPrivilege(PrivilegeValueBean p) {
        vipPrivilege = p;
    }

    public void setBasicPrivilege(PrivilegeValueBean p) {
        basicPrivilege = p;
    }

    public void setLoginType(LoginType loginType) {
        // Stored by enum name so that getLoginType can restore it with valueOf. A stored name that
        // matches no constant would make valueOf throw IllegalArgumentException.
        TokenCache.getIns().setLoginType(loginType.name());
    }

    public UserLoginResp getLoginResp() {
        // Rebuilt from the stored JSON on first use. Unlike getUserInfo, no exception is caught
        // here.
        if (loginResp == null) {
            String resp = TokenCache.getIns().getLoginUserInfo();
            if (!TextUtils.isEmpty(resp)) {
                loginResp = JsonUtil.parseObject(resp, UserLoginResp.class);
            }
        }
        return loginResp;
    }

    public PrivilegeValueBean getVipPrivilege() {
        // The default is cached, so callers see every counter at zero until setVipPrivilege
        // replaces it.
        if (vipPrivilege == null) {
            vipPrivilege = createDefaultPrivilege();
        }
        return vipPrivilege;
    }

    public PrivilegeValueBean getBasicPrivilege() {
        if (basicPrivilege == null) {
            basicPrivilege = createDefaultPrivilege();
        }
        return basicPrivilege;
    }

    /**
     * 创建一个默认的用户特权
     */
    public PrivilegeValueBean createDefaultPrivilege() {
        // Every counter starts at zero. userId is the current login's, or null when no login
        // response is stored.
        PrivilegeValueBean p = new PrivilegeValueBean();
        p.setMonthYpFree(0);
        p.setMonthJcFree(0);
        p.setDayData(0);
        p.setUserId(getUserId());
        p.setMonthGp(0);
        p.setMonthGpFree(0);
        p.setDayVoice(0);
        p.setMonthYp(0);
        p.setMonthJc(0);
        p.setSchemeAssess(0);
        p.setOddsSetting(0);
        p.setBetScatter(0);
        p.setColdJudge(0);
        p.setOddsWave(0);
        p.setAllAnalysis(0);
        p.setBigDataReport(0);
        return p;
    }

    //----分割线----两个封装请求----数据返回
    public rx.Observable<GetUserInfoResp> fetchUserInfo() {
        // The map runs on the io thread and caches the user info and both privilege beans before
        // the caller's subscriber sees them. The observing thread is left to the caller.
        UserBasePageReq req = new UserBasePageReq();
        req.setUserId(getUserId());
        req.setQueryConfig(true);
        return Api.ins().getUserAPI().getUserInfo(req).map(new Func1<GetUserInfoResp, GetUserInfoResp>() {
            @Override
            public GetUserInfoResp call(GetUserInfoResp getUserInfoResp) {
                //VIP特权缓存
                setUserInfo(getUserInfoResp);
                setVipPrivilege(getUserInfoResp.getPrivilegeValueBean());
                setBasicPrivilege(getUserInfoResp.getPrivilegeBasicBean());
                return getUserInfoResp;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public rx.Observable<UserLoginResp> fetchWeChatLogin() {
        WXGetUserInfoReq req = new WXGetUserInfoReq();
        // The open id comes from the stored login response when there is one, and from
        // WeChatFactory otherwise.
        UserLoginResp loginResp1 = UserManage.getInstance().getLoginResp();
        String appOpenId = "";
        if (loginResp1 != null) {
            appOpenId = loginResp1.getAppOpenId();
            req.setAppOpenId(appOpenId);
        } else {
            appOpenId = WeChatFactory.ins().getOpenId();
            req.setAppOpenId(appOpenId);
        }
        return Api.ins().getUserAPI().wxGetUserIdByOpenId(req).subscribeOn(rx.schedulers.Schedulers.io()).map(new Func1<UserLoginResp, UserLoginResp>() {
            @Override
            public UserLoginResp call(UserLoginResp loginResp) {
                try {
                    // This blocking call runs inside the map on the io thread. If it fails, the
                    // error is logged and the login is still cached and returned.
                    UserVipPrivilegeResp userVipPrivilegeResp = Api.ins().getUserAPI().userVipPrivilegeAsync(new UserVipPrivilegeReq()).execute().body();
                    UserManage.getInstance().setVipPrivilege(userVipPrivilegeResp.getPrivilegeValueBean());
                } catch (Exception e) {
                    LogUtil.e(e);
                }
                //缓存登录返回值
                UserManage.getInstance().setLoginResp(loginResp);
                return loginResp;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 获取当前用户的VIP等级
     */
    public int getVipLevel() {
        // Returns 0 when no user info or no level is known.
        GetUserInfoResp u = UserManage.getInstance().getUserInfo();
        int vipLevel = 0;
        if (u != null && u.getVipLevel() != null) {
            vipLevel = u.getVipLevel();
        }
        return vipLevel;
    }

    //普通获取信息
    public LoginType getLoginType() {
        // Returns null when no login type has been stored.
        String loginType = TokenCache.getIns().getLoginType();
        if (loginType == null) {
            return null;
        }
        return LoginType.valueOf(loginType);
    }

    /**
     * Both this method and getUserId return null when no login response is stored or can be
     * restored.
     */
    public String getSecretKey() {
        if (getLoginResp() != null) {
            return getLoginResp().getSecretKey();
        }
        return null;
    }

    public String getUserId() {
        if (getLoginResp() != null) {
            return getLoginResp().getUserId();
        }
        return null;
    }

    /**
     * 异步主动刷新VIP权限特权信息
     */
    public void refreshVipPrivilege() {
        // The result replaces the cached VIP privilege on the main thread; errors are only logged.
        Api.ins().getUserAPI().userVipPrivilege(new UserVipPrivilegeReq()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserVipPrivilegeResp>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(UserVipPrivilegeResp resp) {
                        setVipPrivilege(resp.getPrivilegeValueBean());
                    }
                });
    }

    /**
     * 提交意见反馈
     */
    public void submitSuggestion(int userType, String content) {
        // The single suggestion is sent as a one-item list.
        SynSuggestBean b = new SynSuggestBean();
        b.setUserId(UserManage.getInstance().getUserId());
        b.setUserType(userType);
        b.setContent(content);
        List<SynSuggestBean> list = new ArrayList<>();
        list.add(b);
        SynSuggestReq req = new SynSuggestReq();
        req.setSynSuggestDoList(list);
        Api.ins().getUserAPI().synSuggest(req)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp resp) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failure is reported to the user; success is silent.
                        LogUtil.e(e);
                        ToastUtil.getInstance().show("反馈提交失败，请检查网络");
                    }
                });
    }
}
