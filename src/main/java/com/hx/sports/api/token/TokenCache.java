/*
 * Keeps login tokens, device identifiers, user settings and cached server data in one ACache
 * store, reached through a lazily created singleton. Values are stored as strings, as JSON written
 * by JsonUtil or fastjson, or, in one case, as a serialized Boolean. Most setters remove their key
 * on null or empty input and otherwise put the value, some with a lifetime in seconds. Getters
 * read the same key back and parse it. Several entries are per item: a suffix such as an ad key,
 * match id, request source or odds type is appended to a fixed prefix, and the getter must build
 * the identical key.
 */
package com.hx.sports.api.token;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.hx.sports.App;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.SuspensionIconBean;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;
import com.hx.sports.api.bean.req.match.MatchTodayListReq;
import com.hx.sports.api.bean.resp.GetNewestVersionResp;
import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.bean.resp.scheme.CareFullyFilterResp;
import com.hx.sports.api.bean.resp.user.UserOddsSettingResp;
import com.hx.sports.util.ACache;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Wraps one ACache instance; every accessor below reads or writes a fixed key, or a key built from
 * a prefix, in that store.
 */
public class TokenCache {
    private static final String TAG = "TokenCache";
    private ACache aCache;

    /**
     * Volatile so that a thread passing the unsynchronized null check in getIns sees a fully
     * constructed instance rather than a partly published one.
     */
    private static volatile TokenCache tokenCache;
    /**
     * Lifetimes below are in seconds, the unit of ACache's third put argument; e.g. 30 * 24 * 3600
     * = 2592000 seconds, or 30 days.
     */
    private static final int TIME_WECHAT_ACCESS_TOKEN_SAVE = 3600; //存储微信access_token有效时长一小时
    private static final int TIME_WECHAT_REFRESH_TOKEN_SAVE = 30 * 24 * 3600; //微信refresh_token 有效期30天
    private static final int TIME_APP_TOKEN_SAVE = 30 * 24 * 3600; //app_token 30天
    private static final int TIME_WECHAT_OPENID_SAVE = 30 * 24 * 3600;  //微信openid 30天
    private static final int TIME_XINGE_SAVE = 30 * 24 * 3600; //信鸽token 30天
    /**
     * 12 * 60 * 60 = 43200 seconds, the lifetime of the league filter choice written by
     * setFilterMatchSetting.
     */
    private static final int TIME_MATCH_LEAGUE_FILTER_SAVE = 12 * 60 * 60;
    /**
     * 24 * 60 * 60 = 86400 seconds, the lifetime of the league colour map written by
     * saveLeagueColors.
     */
    private static final int TIME_MATCH_LEAGUE_COLOR_SAVE = 24 * 60 * 60;
    private static final int TIME_OPEN_PUSH_SAVE = 16 * 60 * 60;
    private static final int TIME_WILL_USER_COUPON_SAVE = 10 * 60; //10分钟的有效期
    private static final String KEY_WECHAT_ACCESS_TOKEN = "WECHAT_ACCESS_TOKEN"; //微信的token
    private static final String KEY_WECHAT_REFRESH_TOKEN = "WECHAT_REFRESH_TOKEN"; //微信的refresh token
    private static final String KEY_APP_TOKEN = "APP_TOKEN"; //app的token
    private static final String KEY_XINGE_TOKEN = "XINGE_TOKEN"; //信鸽推送的token
    private static final String KEY_WECHAT_OPENID = "WECHAT_OPENID"; //微信的openId
    private static final String KEY_LOGIN_TYPE = "LOGIN_TYPE"; //登录类型
    private static final String KEY_USER_LOGIN_INFO = "USER_LOGIN_INFO"; //登录信息
    /**
     * Prefix only; setAppAd and getAppAd append the caller's key, so key "x" is stored under
     * "KEY_APP_AD_x".
     */
    private static final String KEY_APP_AD = "KEY_APP_AD_";
    private static final String KEY_APP_CONFIG = "APP_CONFIG";
    private static final String KEY_PROFESSOR_BRIEF_INFO = "PROFESSOR_BRIEF_INFO"; //专家的简介信息
    private static final String KEY_PROFESSOR_HAS_BRIEF = "PROFESSOR_HAS_BRIEF"; //是否有简介
    private static final String KEY_LEAGUE_FILTER_MATCH = "KEY_LEAGUE_FILTER_MATCH"; //过滤赛事
    private static final String KEY_PUSH_PERMISSION_DEFAULT_SETTING = "KEY_PUSH_PERMISSION_DEFAULT_SETTING"; //推送权限默认设置
    private static final String KEY_SHOW_NEED_OPEN_PUSH_DIALOG = "KEY_SHOW_NEED_OPEN_PUSH_DIALOG";
    private static final String KEY_DEVICE_ID = "DEVICE_ID";
    private static final String KEY_DOWNLOAD_APK_RESP = "DOWNLOAD_APK_RESP";
    private static final String KEY_DOWNLOAD_APK_FILENAME = "DOWNLOAD_APK_FILENAME";
    private static final String KEY_LOAD_URL_TYPE = "LOAD_URL_TYPE";
    private static final String KEY_SPLASH_AD_BEAN = "KEY_SPLASH_AD_BEAN";
    private static final String KEY_SPLASH_AD_BITMAP_FILE_PATH = "KEY_SPLASH_AD_BITMAP_FILE_PATH";
    private static final String KEY_NET_IP = "NET_IP"; //外网ip
    private static final String KEY_USER_INFO = "GET_USER_INFO"; //用户信息
    private static final String KEY_TODAY_MATCH_LIST = "KEY_TODAY_MATCH_LIST"; //多日比赛列表
    private static final String KEY_TODAY_MATCH_LIST_REQ_WITH_SOURCE = "KEY_TODAY_MATCH_LIST_WITH_SOURCE"; //多日比赛赛与来源的对应
    private static final String KEY_LOGIN_BIND_DATA = "LOGIN_BIND_DATA"; //登录后的数据
    private static final String KEY_CUSTOM_ODDS_SETTING = "KEY_CUSTOM_ODDS_SETTING"; //自定义赔率设置
    private static final String KEY_CARD_GAME_LIST = "KEY_CARD_GAME_LIST"; //缓存的(自己的)卡片列表
    private static final String KEY_SHOW_PRIVACY_AGREEMENT_INFO = "KEY_SHOW_PRIVACY_AGREEMENT_INFO";
    private static final String KEY_CARD_LIST_TOTAL_COUNT = "KEY_CARD_LIST_TOTAL_COUNT";
    private static final String KEY_LEAGUE_COLOR = "KEY_LEAGUE_COLOR";
    private static final String KEY_LOOK_CARD_IDS = "LOOK_CARD_IDS";
    private static final String KEY_EXCELLENT_MATCH_FILTER_LEAGUE = "EXCELLENT_MATCH_FILTER_LEAGUE";
    private static final String KEY_SIMPLE_LEAGUE_MATCH_NAME = "KEY_SIMPLE_LEAGUE_MATCH_NAME";
    private static final String KEY_WILL_TO_USE_COUPON_BEAN = "KEY_WILL_TO_USE_COUPON_BEAN";


    /**
     * Double-checked locking: the first check avoids locking once the instance exists, and the
     * second, inside the lock, stops two threads that both saw null from creating two instances.
     * The application context is used, so no activity is held.
     */
    public static TokenCache getIns() {
        if (tokenCache == null) {
            synchronized (TokenCache.class) {
                if (tokenCache == null) {
                    tokenCache = new TokenCache(App.getContext());
                }
            }
        }
        return tokenCache;
    }

    private TokenCache(Context context) {
        if (context == null) {
            return;
        }
        aCache = ACache.get(context);
    }

    /**
     * 登陆类型
     */
    public String getLoginType() {
        return aCache.getAsString(KEY_LOGIN_TYPE);
    }

    /**
     * Empty or null clears the entry. The put has no lifetime argument, so the value stays until
     * it is replaced or removed.
     */
    public void setLoginType(String loginType) {
        if (TextUtils.isEmpty(loginType)) {
            aCache.remove(KEY_LOGIN_TYPE);
        } else {
            aCache.put(KEY_LOGIN_TYPE, loginType);
        }
    }

    /**
     * 微信的openId
     */
    public String getWechatOpenId() {
        return aCache.getAsString(KEY_WECHAT_OPENID);
    }


    public void setWechatOpenId(String openId) {
        if (TextUtils.isEmpty(openId)) {
            aCache.remove(KEY_WECHAT_OPENID);
        } else {
            // The openId expires after TIME_WECHAT_OPENID_SAVE (30 days), after which the getter
            // finds nothing.
            aCache.put(KEY_WECHAT_OPENID, openId, TIME_WECHAT_OPENID_SAVE);
        }
    }

    /**
     * 获取微信access_token
     */
    public String getWechatAccessToken() {
        return aCache.getAsString(KEY_WECHAT_ACCESS_TOKEN);
    }

    public void setWechatAccessToken(String accessToken) {
        if (TextUtils.isEmpty(accessToken)) {
            aCache.remove(KEY_WECHAT_ACCESS_TOKEN);
        } else {
            // The access token gets the shortest lifetime here, one hour, while the refresh token
            // set below keeps 30 days.
            aCache.put(KEY_WECHAT_ACCESS_TOKEN, accessToken, TIME_WECHAT_ACCESS_TOKEN_SAVE);
        }
    }

    /**
     * 获取app_token
     */
    public String getAppToken() {
        return aCache.getAsString(KEY_APP_TOKEN);
    }

    public void setAppToken(String appToken) {
        if (TextUtils.isEmpty(appToken)) {
            aCache.remove(KEY_APP_TOKEN);
        } else {
            aCache.put(KEY_APP_TOKEN, appToken, TIME_APP_TOKEN_SAVE);
        }
    }

    /**
     * 信鸽注册要的token
     */
    public String getXingeToken() {
        return aCache.getAsString(KEY_XINGE_TOKEN);
    }

    public void setXingeToken(String xingeToken) {
        if (TextUtils.isEmpty(xingeToken)) {
            aCache.remove(KEY_XINGE_TOKEN);
        } else {
            aCache.put(KEY_XINGE_TOKEN, xingeToken, TIME_XINGE_SAVE);
        }
    }

    /**
     * 微信refresh token
     */
    public String getWechatRefreshToken() {
        return aCache.getAsString(KEY_WECHAT_REFRESH_TOKEN);
    }

    public void setWechatRefreshToken(String refreshToken) {
        if (TextUtils.isEmpty(refreshToken)) {
            aCache.remove(KEY_WECHAT_REFRESH_TOKEN);
        } else {
            aCache.put(KEY_WECHAT_REFRESH_TOKEN, refreshToken, TIME_WECHAT_REFRESH_TOKEN_SAVE);
        }
    }

    /**
     * 登录用户信息
     */
    public void setLoginUserInfo(String loginInfo) {
        if (TextUtils.isEmpty(loginInfo)) {
            aCache.remove(KEY_USER_LOGIN_INFO);
        } else {
            // The login info shares the 30-day app-token lifetime, so both age out of the store
            // over the same span.
            aCache.put(KEY_USER_LOGIN_INFO, loginInfo, TIME_APP_TOKEN_SAVE);
        }
    }

    public String getLoginUserInfo() {
        return aCache.getAsString(KEY_USER_LOGIN_INFO);
    }

    /**
     * The bean is stored as JSON under the prefixed key, and a null bean removes that key's entry.
     */
    public void setAppAd(String key, SuspensionIconBean bean) {
        if (bean == null) {
            aCache.remove(KEY_APP_AD + key);
        } else {
            aCache.put(KEY_APP_AD + key, JsonUtil.toJsonString(bean));
        }
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed into a SuspensionIconBean;
     * the parse error is only printed.
     */
    public SuspensionIconBean getAppAd(String key) {
        String json = aCache.getAsString(KEY_APP_AD + key);
        if (!StringUtils.isEmpty(json)) {
            try {
                return JsonUtil.parseObject(json, SuspensionIconBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setAppConfig(String data) {
        if (TextUtils.isEmpty(data)) {
            aCache.remove(KEY_APP_CONFIG);
        } else {
            aCache.put(KEY_APP_CONFIG, data);
        }
    }

    public String getAppConfig() {
        return aCache.getAsString(KEY_APP_CONFIG);
    }

    /**
     * Only null removes the entry here; an empty string is stored as is, unlike the setters that
     * test with isEmpty.
     */
    public void saveProfessorBriefInfo(String info) {
        if (info == null) {
            aCache.remove(KEY_PROFESSOR_BRIEF_INFO);
        } else {
            aCache.put(KEY_PROFESSOR_BRIEF_INFO, info);
        }
    }

    public String getProfessorBriefInfo() {
        return aCache.getAsString(KEY_PROFESSOR_BRIEF_INFO);
    }

    /**
     * The Boolean goes in as a serialized object, so it must be read back with getAsObject and a
     * cast, not getAsString.
     */
    public void saveProfessorHasBrief(Boolean has) {
        if (has == null) {
            aCache.remove(KEY_PROFESSOR_HAS_BRIEF);
        } else {
            aCache.put(KEY_PROFESSOR_HAS_BRIEF, has);
        }
    }

    public Boolean getProfessorHasBrief() {
        return (Boolean) aCache.getAsObject(KEY_PROFESSOR_HAS_BRIEF);
    }

    /**
     * Combines both choices into one string, e.g. match "a" and league "b" store "a_b", while an
     * empty league stores just "a". The entry lasts 12 hours and this method never removes it.
     */
    public void setFilterMatchSetting(String match, String league) {
        if (!StringUtils.isEmpty(league)) {
            match += ("_" + league);
        }
        aCache.put(KEY_LEAGUE_FILTER_MATCH, match, TIME_MATCH_LEAGUE_FILTER_SAVE);
    }

    public String getFilterMatchSetting() {
        return aCache.getAsString(KEY_LEAGUE_FILTER_MATCH);
    }

    /**
     * Stored as the text "1" or "0", the form the getter compares against.
     */
    public void savePushPermissionDefaultSetting(Boolean open) {
        aCache.put(KEY_PUSH_PERMISSION_DEFAULT_SETTING, open ? "1" : "0");
    }

    /**
     * Returns null when nothing was ever saved, letting callers tell "not chosen yet" apart from
     * an explicit false.
     */
    public Boolean getPushPermissionDefaultSetting() {
        String result = aCache.getAsString(KEY_PUSH_PERMISSION_DEFAULT_SETTING);
        if (result == null) {
            return null;
        }
        return "1".equals(result) ? true : false;
    }


    public void saveDeviceId(String deviceId) {
        if (StringUtils.isEmpty(deviceId)) {
            aCache.remove(KEY_DEVICE_ID);
        } else {
            aCache.put(KEY_DEVICE_ID, deviceId);
        }
    }

    public String getDeviceId() {
        return aCache.getAsString(KEY_DEVICE_ID);
    }

    public void saveDownloadApkResp(GetNewestVersionResp resp) {
        if (resp == null) {
            aCache.remove(KEY_DOWNLOAD_APK_RESP);
        } else {
            aCache.put(KEY_DOWNLOAD_APK_RESP, JsonUtil.toJsonString(resp));
        }
    }

    /**
     * Returns null when nothing is stored or when parsing fails; the failure is passed to LogUtil.
     */
    public GetNewestVersionResp getDownloadApkResp() {
        String result = aCache.getAsString(KEY_DOWNLOAD_APK_RESP);
        if (StringUtils.isEmpty(result)) {
            return null;
        } else {
            try {
                return JsonUtil.parseObject(result, GetNewestVersionResp.class);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
            return null;
        }
    }

    public void saveDownloadApkFileName(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            aCache.remove(KEY_DOWNLOAD_APK_FILENAME);
        } else {
            aCache.put(KEY_DOWNLOAD_APK_FILENAME, fileName);
        }
    }

    public String getDownloadApkFileName() {
        return aCache.getAsString(KEY_DOWNLOAD_APK_FILENAME);
    }


    /**
     * Writes "1" under the prefix plus "_" plus key, which makes getShowOpenPushDialogSetting
     * return false for that key. A non-null value is used as the lifetime in seconds, and null
     * stores the flag without one. Each save also raises the refusal count for the same key.
     */
    public void saveShowOpenPushDialogSetting(String key, Integer value) {
        String dialogKey = KEY_SHOW_NEED_OPEN_PUSH_DIALOG + "_" + key;
        if (StringUtils.isEmpty(key)) {
            aCache.remove(dialogKey);
            /** 顺带保存拒绝推送次数 */
            saveRefusePushDialogCount(null);
        } else {
            if (value == null) {
                aCache.put(dialogKey, "1");
            } else {
                aCache.put(dialogKey, "1", value);
            }
            /** 顺带保存拒绝推送次数 */
            saveRefusePushDialogCount(key);
        }
    }

    /**
     * Builds the counter key from the match id, e.g. id "7" gives
     * "KEY_SHOW_NEED_OPEN_PUSH_DIALOG_7_COUNT". A missing or empty value counts as 0, and a stored
     * value is parsed as an integer.
     */
    public Integer getRefusePushDialogCount(String matchId) {
        String key = KEY_SHOW_NEED_OPEN_PUSH_DIALOG + "_" + matchId + "_" + "COUNT";
        String result = aCache.getAsString(key);
        if (StringUtils.isEmpty(result)) {
            return 0;
        }
        return Integer.valueOf(result);
    }

    /**
     * Reads the current count, adds one and writes it back as text, e.g. stored "2" becomes "3".
     * No lifetime is given, so the count outlasts a timed dialog flag. An empty id removes the
     * counter entry instead.
     */
    public void saveRefusePushDialogCount(String matchId) {
        String key = KEY_SHOW_NEED_OPEN_PUSH_DIALOG + "_" + matchId + "_" + "COUNT";
        if (StringUtils.isEmpty(matchId)) {
            aCache.remove(key);
        } else {
            Integer count = getRefusePushDialogCount(matchId) + 1;
            aCache.put(key, count + "");
        }
    }


    /**
     * True means the dialog may be shown. That holds unless "1" is stored, so a key never saved,
     * removed, or no longer present in the cache reads as true.
     */
    public boolean getShowOpenPushDialogSetting(String key) {
        key = KEY_SHOW_NEED_OPEN_PUSH_DIALOG + "_" + key;
        String str = aCache.getAsString(key);
        return !"1".equals(str);
    }

    /**
     * Stored as decimal text and parsed back by getLoadUrlType.
     */
    public void saveLoadUrlType(int loadUrlType) {
        aCache.put(KEY_LOAD_URL_TYPE, loadUrlType + "");
    }

    /**
     * Falls back to Api.getDefaultLoadUrlType when no type has been saved.
     */
    public int getLoadUrlType() {
        String type = aCache.getAsString(KEY_LOAD_URL_TYPE);
        if (StringUtils.isEmpty(type)) {
            return Api.getDefaultLoadUrlType();
        } else {
            Integer temp = Integer.valueOf(type);
            if (temp == null) {
                return Api.getDefaultLoadUrlType();
            }
            return temp;
        }
    }

    public void saveSplashAdBean(NoticeBean bean) {
        if (bean == null) {
            aCache.remove(KEY_SPLASH_AD_BEAN);
        } else {
            aCache.put(KEY_SPLASH_AD_BEAN, JsonUtil.toJsonString(bean));
        }
    }

    /**
     * Returns null when nothing is stored. Unlike getAppAd, the parse call here has no try/catch.
     */
    public NoticeBean getSplashAdBean() {
        String json = aCache.getAsString(KEY_SPLASH_AD_BEAN);
        if (!StringUtils.isEmpty(json)) {
            return JsonUtil.parseObject(json, NoticeBean.class);
        }
        return null;
    }

    public void saveSplashAdFilePath(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            aCache.remove(KEY_SPLASH_AD_BITMAP_FILE_PATH);
        } else {
            // Uses the 30-day openId lifetime for the splash image path.
            aCache.put(KEY_SPLASH_AD_BITMAP_FILE_PATH, filePath, TIME_WECHAT_OPENID_SAVE);
        }
    }

    public String getSplashAdFilePath() {
        return aCache.getAsString(KEY_SPLASH_AD_BITMAP_FILE_PATH);
    }

    public String getNetIpAddress() {
        return aCache.getAsString(KEY_NET_IP);
    }

    public void setNetIpAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            aCache.remove(KEY_NET_IP);
        } else {
            aCache.put(KEY_NET_IP, address);
        }
    }

    //唯一标识
    public void saveImei(String imei) {
        if (StringUtils.isEmpty(imei)) {
            aCache.remove("KEY_IMEI");
        } else {
            aCache.put("KEY_IMEI", imei);
        }
    }

    public String getImei() {
        return aCache.getAsString("KEY_IMEI");
    }

    public void saveUA(String ua) {
        if (StringUtils.isEmpty(ua)) {
            aCache.remove("KEY_UA");
        } else {
            aCache.put("KEY_UA", ua);
        }
    }

    public String getUA() {
        return aCache.getAsString("KEY_UA");
    }

    public void setUserInfo(String userInfo) {
        if (TextUtils.isEmpty(userInfo)) {
            aCache.remove(KEY_USER_INFO);
        } else {
            aCache.put(KEY_USER_INFO, userInfo, TIME_APP_TOKEN_SAVE);
        }
    }

    public String getUserInfo() {
        return aCache.getAsString(KEY_USER_INFO);
    }

    /**
     * A null or empty list removes the entry. Otherwise the list is written as a fastjson array
     * and read back with JsonUtil.parseArray.
     */
    public void setTodayMatchList(List<TodayMatchBean> list) {
        if (list == null || list.size() == 0) {
            aCache.remove(KEY_TODAY_MATCH_LIST);
        } else {
            String json = JSON.toJSONString(list);
            aCache.put(KEY_TODAY_MATCH_LIST, json);
        }
    }

    public List<TodayMatchBean> getTodayMatchList() {
        return JsonUtil.parseArray(aCache.getAsString(KEY_TODAY_MATCH_LIST), TodayMatchBean.class);
    }

    public void setTodayMatchReqWithSource(MatchTodayListReq req) {
        // The key ends with the request's source, e.g. source 2 gives
        // "KEY_TODAY_MATCH_LIST_WITH_SOURCE_2". getTodayMatchReqWithSource builds the same text
        // from an int. With a null req the suffix is "null".
        String key = KEY_TODAY_MATCH_LIST_REQ_WITH_SOURCE + "_" + (req == null ? null : req.getSource());
        if (req == null) {
            aCache.remove(key);
        } else {
            aCache.put(key, JsonUtil.toJsonString(req));
        }
    }

    /**
     * Parse failures are logged and the result stays null.
     */
    public MatchTodayListReq getTodayMatchReqWithSource(int source) {
        String key = KEY_TODAY_MATCH_LIST_REQ_WITH_SOURCE + "_" + source;
        String json = aCache.getAsString(key);
        MatchTodayListReq result = null;
        try {
            result = JsonUtil.parseObject(json, MatchTodayListReq.class);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return result;
    }

    public void saveLoginBindData(String json) {
        if (!StringUtils.isEmpty(json)) {
            // Bind data lives 24 * 60 * 60 = 86400 seconds; the lifetime is written inline rather
            // than as a constant.
            aCache.put(KEY_LOGIN_BIND_DATA, json, 24 * 60 * 60);
        } else {
            aCache.remove(KEY_LOGIN_BIND_DATA);
        }
    }

    public String getLoginBindData() {
        return aCache.getAsString(KEY_LOGIN_BIND_DATA);
    }

    public void saveCustomOddsSetting(UserOddsSettingResp data) {
        // One entry per odds type, e.g. type 1 gives "KEY_CUSTOM_ODDS_SETTING_1". A null setting
        // or one with a null or empty odds list removes the entry instead of storing it.
        String key = KEY_CUSTOM_ODDS_SETTING + "_" + (data == null ? null : data.getType());
        if (data == null || data.getUserOddsBeanList() == null || data.getUserOddsBeanList().size() == 0) {
            aCache.remove(key);
        } else {
            String json = JsonUtil.toJsonString(data);
            aCache.put(key, json);
        }
    }

    /**
     * Returns null only when no string is stored for that type; otherwise the JSON is parsed into
     * a UserOddsSettingResp.
     */
    public UserOddsSettingResp getCustomOddsSetting(int type) {
        String key = KEY_CUSTOM_ODDS_SETTING + "_" + type;
        String json = aCache.getAsString(key);
        if (json == null) {
            return null;
        } else {
            return JsonUtil.parseObject(json, UserOddsSettingResp.class);
        }
    }

    /**
     * Clears only the entries for types 1, 2 and 3; any other type suffix stays in the store.
     */
    public void removeAllCustomOddsSetting() {
        aCache.remove(KEY_CUSTOM_ODDS_SETTING + "_" + 1);
        aCache.remove(KEY_CUSTOM_ODDS_SETTING + "_" + 2);
        aCache.remove(KEY_CUSTOM_ODDS_SETTING + "_" + 3);
    }


    public void saveCardGameList(List<MatchCardBean> data) {
        if (data == null || data.size() == 0) {
            aCache.remove(KEY_CARD_GAME_LIST);
        } else {
            String json = JSON.toJSONString(data);
            aCache.put(KEY_CARD_GAME_LIST, json);
        }
    }

    public List<MatchCardBean> getCardGameList() {
        return JsonUtil.parseArray(aCache.getAsString(KEY_CARD_GAME_LIST), MatchCardBean.class);
    }


    /**
     * Stored as "1" or "0"; the getter treats anything but "1", including a missing entry, as
     * false.
     */
    public void saveShowPrivacyAgreementInfo(Boolean has) {
        aCache.put(KEY_SHOW_PRIVACY_AGREEMENT_INFO, has ? "1" : "0");
    }

    public Boolean getShowPrivacyAgreementInfo() {
        if ("1".equals(aCache.getAsString(KEY_SHOW_PRIVACY_AGREEMENT_INFO))) {
            return true;
        }
        return false;
    }

    public void saveCardListTotalCount(int count) {
        aCache.put(KEY_CARD_LIST_TOTAL_COUNT, count + "");
    }

    /**
     * A missing count reads as 0; a stored value is parsed back from the decimal text written by
     * saveCardListTotalCount.
     */
    public int getCardListTotalCount() {
        String result = aCache.getAsString(KEY_CARD_LIST_TOTAL_COUNT);
        if (!StringUtils.isEmpty(result)) {
            return Integer.valueOf(result);
        } else {
            return 0;
        }
    }


    /**
     * A null or empty map removes the entry; otherwise it is stored as a JSON object for 24 hours.
     */
    public void saveLeagueColors(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            aCache.remove(KEY_LEAGUE_COLOR);
        } else {
            String result = JSON.toJSONString(map);
            aCache.put(KEY_LEAGUE_COLOR, result, TIME_MATCH_LEAGUE_COLOR_SAVE);
        }
    }

    /**
     * fastjson parses the stored object and the result is cast to a string map without checking
     * its value types.
     */
    public Map<String, String> getLeagueColors() {
        //noinspection unchecked
        return (Map<String, String>) JSON.parse(aCache.getAsString(KEY_LEAGUE_COLOR));
    }

    public void setSimpleLeagueMatchName(String json) {
        if (TextUtils.isEmpty(json)) {
            aCache.remove(KEY_SIMPLE_LEAGUE_MATCH_NAME);
        } else {
            aCache.put(KEY_SIMPLE_LEAGUE_MATCH_NAME, json, TIME_APP_TOKEN_SAVE);
        }
    }

    public String getSimpleLeagueMatchName() {
        return aCache.getAsString(KEY_SIMPLE_LEAGUE_MATCH_NAME);
    }


    public String getMacAddress() {
        return aCache.getAsString("KEY_MAC_ADDRESS");
    }

    public void saveMacAddress(String mac) {
        if (StringUtils.isEmpty(mac)) {
            aCache.remove("KEY_MAC_ADDRESS");
        } else {
            aCache.put("KEY_MAC_ADDRESS", mac);
        }
    }

    /**
     * Stores the whole map as JSON. getLookCardIds expects it to hold a "time" string and a "data"
     * list of ids.
     */
    public void saveLookCardInfo(Map<String, Object> params) {
        if (params == null) {
            aCache.remove(KEY_LOOK_CARD_IDS);
        } else {
            String paramsStr = JSON.toJSONString(params);
            aCache.put(KEY_LOOK_CARD_IDS, paramsStr);
        }
    }


    public Map<String, Object> getLookCardInfo() {
        String paramsStr = aCache.getAsString(KEY_LOOK_CARD_IDS);
        //noinspection unchecked
        return (Map<String, Object>) JSON.parse(paramsStr);
    }

    /**
     * Returns the saved ids only if they were stored today. A missing "time" or a day other than
     * today removes the entry and returns null, e.g. info saved yesterday is cleared on the first
     * read today.
     */
    public List<String> getLookCardIds() {
        Map<String, Object> param = getIns().getLookCardInfo();
        if (param == null) {
            return null;
        }
        String time = (String) param.get("time");
        if (StringUtils.isEmpty(time)) {
            getIns().saveLookCardInfo(null);
            return null;
        } else {
            /** 存储卡片的时间和当前时间比较，不是同一天则清除缓存 */
            if (!DateUtil.isSameDay(DateUtil.parseDate(time), new Date())) {
                getIns().saveLookCardInfo(null);
                return null;
            } else {
                return (List<String>) param.get("data");
            }
        }
    }

    /**
     * A null response or an empty league list removes the entry, so the getter then finds no
     * string to parse.
     */
    public void saveExcellentMatchFilterLeague(CareFullyFilterResp resp) {
        if (resp == null || resp.getList() == null || resp.getList().size() == 0) {
            aCache.remove(KEY_EXCELLENT_MATCH_FILTER_LEAGUE);
        } else {
            aCache.put(KEY_EXCELLENT_MATCH_FILTER_LEAGUE, JsonUtil.toJsonString(resp));
        }
    }

    public CareFullyFilterResp getExcellentMatchFilterLeague() {
        String result = aCache.getAsString(KEY_EXCELLENT_MATCH_FILTER_LEAGUE);
        return JsonUtil.parseObject(result, CareFullyFilterResp.class);
    }

    /**
     * The coupon choice is kept for 10 * 60 = 600 seconds, so it is meant only for the flow that
     * is about to use it.
     */
    public void saveWillToUseCouponBean(MineCouponListBean value) {
        if (value == null) {
            aCache.remove(KEY_WILL_TO_USE_COUPON_BEAN);
        } else {
            aCache.put(KEY_WILL_TO_USE_COUPON_BEAN, JsonUtil.toJsonString(value), TIME_WILL_USER_COUPON_SAVE);
        }
    }

    /**
     * Returns null when no JSON is stored for the coupon key.
     */
    public MineCouponListBean getWillUseCouponBean() {
        String json = aCache.getAsString(KEY_WILL_TO_USE_COUPON_BEAN);
        if (!StringUtils.isEmpty(json)) {
            return JsonUtil.parseObject(json, MineCouponListBean.class);
        }
        return null;
    }


}
