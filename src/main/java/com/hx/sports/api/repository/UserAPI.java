/*
 * Declares the Retrofit endpoints for login, account and messages, system configuration, push and
 * odds settings, VIP, coupons, and the user's scheme history. Each one is a POST with a single
 * @Body. Most methods return an RxJava 1 Observable that sends its request when subscribed. Two
 * routes are also declared a second time returning a plain Retrofit Call, which the caller runs
 * itself with execute() or enqueue(). The routes span spUserServiceI, weiXinUserServiceI,
 * systemConfigServiceI and userMatchServiceI, all resolved against the base URL of the Retrofit
 * instance.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.GetUserSeeSchemeListReq;
import com.hx.sports.api.bean.req.SystemConfigInfoReq;
import com.hx.sports.api.bean.req.user.BuyVipReq;
import com.hx.sports.api.bean.req.user.EditUserPushSettingReq;
import com.hx.sports.api.bean.req.user.GetRewardRuleReq;
import com.hx.sports.api.bean.req.user.GetUserAccountLogListReq;
import com.hx.sports.api.bean.req.user.GetUserRecommedLogReq;
import com.hx.sports.api.bean.req.user.MessageReadReq;
import com.hx.sports.api.bean.req.user.MineCouponListReq;
import com.hx.sports.api.bean.req.user.MineOrderCouponListReq;
import com.hx.sports.api.bean.req.user.SubmitUserOddsSettingReq;
import com.hx.sports.api.bean.req.user.SynSuggestReq;
import com.hx.sports.api.bean.req.user.UpdateUserInfoReq;
import com.hx.sports.api.bean.req.user.UpdateUserPushSettingReq;
import com.hx.sports.api.bean.req.user.UserBasePageReq;
import com.hx.sports.api.bean.req.user.UserFeedBackReq;
import com.hx.sports.api.bean.req.user.UserLikeVoiceReq;
import com.hx.sports.api.bean.req.user.UserLoginReq;
import com.hx.sports.api.bean.req.user.UserOddsSettingReq;
import com.hx.sports.api.bean.req.user.UserPushSettingsReq;
import com.hx.sports.api.bean.req.user.UserSeeSchemeReq;
import com.hx.sports.api.bean.req.user.UserShareReq;
import com.hx.sports.api.bean.req.user.UserSignReq;
import com.hx.sports.api.bean.req.user.UserValidateCodeReq;
import com.hx.sports.api.bean.req.user.UserVipPrivilegeReq;
import com.hx.sports.api.bean.req.user.WeiXinBindPhoneReq;
import com.hx.sports.api.bean.req.weixin.WXGetUserInfoReq;
import com.hx.sports.api.bean.req.weixin.WXUserLoginReq;
import com.hx.sports.api.bean.resp.GetNewestVersionResp;
import com.hx.sports.api.bean.resp.SystemConfigInfoResp;
import com.hx.sports.api.bean.resp.user.BuyVIPResp;
import com.hx.sports.api.bean.resp.user.GetRewardRuleResp;
import com.hx.sports.api.bean.resp.user.GetUserAccountLogListResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.GetUserRecommedLogListResp;
import com.hx.sports.api.bean.resp.user.GetUserSeeSchemeListResp;
import com.hx.sports.api.bean.resp.user.MessageNotifyResp;
import com.hx.sports.api.bean.resp.user.MessageUnreadCountResp;
import com.hx.sports.api.bean.resp.user.MineCouponListResp;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.bean.resp.user.UserOddsSettingResp;
import com.hx.sports.api.bean.resp.user.UserPushSettingResp;
import com.hx.sports.api.bean.resp.user.UserPushSettingsResp;
import com.hx.sports.api.bean.resp.user.UserSeeSchemeResp;
import com.hx.sports.api.bean.resp.user.UserShareResp;
import com.hx.sports.api.bean.resp.user.UserSignResp;
import com.hx.sports.api.bean.resp.user.UserValidCodeResp;
import com.hx.sports.api.bean.resp.user.UserVipPrivilegeResp;
import com.hx.sports.api.bean.resp.user.WeiXinBindPhoneResp;

import rx.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserAPI {
    /**
     * The phone login and the two weiXinUserServiceI calls all return UserLoginResp, so one
     * handler can process the result of any of them.
     */
    @POST("spUserServiceI/userLogin")
    Observable<UserLoginResp> userLogin(@Body UserLoginReq req);

    @POST("weiXinUserServiceI/wxUserLogin")
    Observable<UserLoginResp> wxUserLoginNew(@Body WXUserLoginReq req);

    @POST("weiXinUserServiceI/wxGetUserIdByOpenId")
    Observable<UserLoginResp> wxGetUserIdByOpenId(@Body WXGetUserInfoReq req);

    /**
     * Returns a UserValidCodeResp, a different type from the login responses above.
     */
    @POST("spUserServiceI/userValidateCode")
    Observable<UserValidCodeResp> validateCode(@Body UserValidateCodeReq req);

    @POST("spUserServiceI/weiXinBindPhone")
    Observable<WeiXinBindPhoneResp> weiXinBindPhone(@Body WeiXinBindPhoneReq req);

    @POST("spUserServiceI/toReadMessage")
    Observable<BaseResp> toReadMessage(@Body MessageReadReq req);

    /**
     * The unread count sends only the base request fields, while the message list below takes a
     * BasePageReq and so carries paging fields.
     */
    @POST("spUserServiceI/getUserUnReadCount")
    Observable<MessageUnreadCountResp> getUserUnReadCount(@Body BaseReq req);

    @POST("spUserServiceI/getUserMessages")
    Observable<MessageNotifyResp> getUserMessages(@Body BasePageReq req);
    @POST("systemConfigServiceI/getNewestVersion")
    Observable<GetNewestVersionResp> getNewestVersion(@Body BaseReq req);
    /**
     * This route and userVipPrivilege each appear twice. The Observable form sends its request
     * when subscribed. The Call form returned by the twin sends it only when the caller invokes
     * execute(), which blocks the calling thread, or enqueue(), which delivers the result to a
     * callback. Changing a path means changing it in both declarations.
     */
    @POST("systemConfigServiceI/getSystemConfigInfo")
    Observable<SystemConfigInfoResp> getSystemConfigInfo(@Body SystemConfigInfoReq req);
    @POST("systemConfigServiceI/getSystemConfigInfo")
    Call<SystemConfigInfoResp>  getSystemConfigInfoAsync(@Body SystemConfigInfoReq req);
    /**
     * The user info read takes a UserBasePageReq, not a plain BaseReq.
     */
    @POST("spUserServiceI/getUserInfo")
    Observable<GetUserInfoResp> getUserInfo(@Body UserBasePageReq req);
    @POST("spUserServiceI/modifyUserInfo")
    Observable<BaseResp> modifyUserInfo(@Body UpdateUserInfoReq req);
    @POST("spUserServiceI/addSuggest")
    Observable<BaseResp> addSuggest(@Body UserFeedBackReq req);
    @POST("spUserServiceI/updateUserXinGeToken")
    Observable<BaseResp> updateUserXinGeToken(@Body BaseReq req);
    /**
     * The bought-scheme list takes its request type from the commonBean package. It is separate
     * from getUserSeeSchemeList at the end, which uses different request and response types.
     */
    @POST("spUserServiceI/getUserBuySchemeList")
    Observable<GetUserSeeSchemeListResp> getUserBuySchemeList(@Body GetUserSeeSchemeListReq req);
    /**
     * userPushSettings and editUserPushSetting both return UserPushSettingsResp. The switch list
     * below returns UserPushSettingResp, a different type, and its update returns only a BaseResp.
     */
    @POST("spUserServiceI/userPushSettings")
    Observable<UserPushSettingsResp> userPushSettings(@Body UserPushSettingsReq req);

    @POST("spUserServiceI/editUserPushSetting")
    Observable<UserPushSettingsResp> editUserPushSetting(@Body EditUserPushSettingReq req);
    @POST("spUserServiceI/userPushSwitchList")
    Observable<UserPushSettingResp> getUserPushSwitchList(@Body BaseReq req);
    @POST("spUserServiceI/updateUserPushSwitch")
    Observable<BaseResp> updateUserPushSetting(@Body UpdateUserPushSettingReq req);

    @POST("spUserServiceI/getUserAccountLogList")
    Observable<GetUserAccountLogListResp> getUserAccountLogList(@Body GetUserAccountLogListReq req);
    /**
     * Returns only a BaseResp, so any updated state has to be read again through another call.
     */
    @POST("spUserServiceI/likeVoice")
    Observable<BaseResp> likeVoice(@Body UserLikeVoiceReq req);
    @POST("spUserServiceI/userVipPrivilege")
    Observable<UserVipPrivilegeResp> userVipPrivilege(@Body UserVipPrivilegeReq req);
    @POST("spUserServiceI/userVipPrivilege")
    Call<UserVipPrivilegeResp> userVipPrivilegeAsync(@Body UserVipPrivilegeReq req);
    @POST("spUserServiceI/userShare")
    Observable<UserShareResp> userShare(@Body UserShareReq req);
    @POST("spUserServiceI/getUserRecommedLogList")
    Observable<GetUserRecommedLogListResp> getUserRecommedLogList(@Body GetUserRecommedLogReq req);
    @POST("spUserServiceI/buyVipReq")
    Observable<BuyVIPResp> buyVipReq(@Body BuyVipReq req);
    @POST("spUserServiceI/getRewardRule")
    Observable<GetRewardRuleResp> getRewardRule(@Body GetRewardRuleReq req);

    @POST("spUserServiceI/synSuggest")
    Observable<BaseResp> synSuggest(@Body SynSuggestReq req);

    @POST("spUserServiceI/userSign")
    Observable<UserSignResp> userSign(@Body UserSignReq req);
    /**
     * The method name drops the "get" that the route getUserOddsSetting has. The odds read and
     * submit calls go to userMatchServiceI, not spUserServiceI.
     */
    @POST("userMatchServiceI/getUserOddsSetting")
    Observable<UserOddsSettingResp> userOddsSetting(@Body UserOddsSettingReq req);
    @POST("userMatchServiceI/submitUserOddsSetting")
    Observable<BaseResp> submitUserOddsSetting(@Body SubmitUserOddsSettingReq req);

    /**
     * The coupon list and the order coupon list take different request types but return the same
     * MineCouponListResp.
     */
    @POST("spUserServiceI/userTicketList")
    Observable<MineCouponListResp> getMineCouponListData(@Body MineCouponListReq req);

    @POST("spUserServiceI/userOrderTicketList")
    Observable<MineCouponListResp> getMineOrderCouponListData(@Body MineOrderCouponListReq req);

    @POST("spUserServiceI/getUserSeeSchemeList")
    Observable<UserSeeSchemeResp> getUserSeeSchemeList(@Body UserSeeSchemeReq req);
}
