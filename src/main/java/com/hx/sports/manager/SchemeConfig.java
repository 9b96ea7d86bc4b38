/*
 * Reads app settings from a JSON object string cached in TokenCache and refreshes that cache from
 * the server. Every getter goes through getConfigValue, which parses the whole cached string on
 * each call and returns "" for a missing key. Getters then either test for the exact string "1" or
 * fall back to built-in defaults. fetchSystemConfig and fetchSystemConfigAsync each serialize the
 * server's value map back to JSON and overwrite the cache, so getters see new values only after
 * one of them succeeds.
 */
package com.hx.sports.manager;

import com.alibaba.fastjson.TypeReference;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.SchemeTabShowBean;
import com.hx.sports.api.bean.req.SystemConfigInfoReq;
import com.hx.sports.api.bean.resp.SystemConfigInfoResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StringUtils;

import rx.Subscriber;

import java.util.HashMap;
import java.util.List;

/**
 * 服务端下发的应用配置的读取与同步
 */
public class SchemeConfig {
    private static String getConfigValue(String key) {
        String appConfig = TokenCache.getIns().getAppConfig();
        HashMap<String, String> map = JsonUtil.parseWithType(appConfig, new TypeReference<HashMap<String, String>>() {});
        // When parsing yields null, or the key is absent, the result is "", never null. Callers
        // use this to choose their defaults.
        if (null != map) {
            boolean contains = map.containsKey(key);
            if (contains) {
                return map.get(key);
            }
        }
        return "";
    }

    public static boolean isUploadYpEnabled() {
        // True only for the exact string "1"; values such as "true" or " 1" read as false.
        return "1".equals(getConfigValue("app.scheme.upload.status.yp"));
    }

    public static String getAboutUrl() {
        String aboutUrl = getConfigValue("app.my.about.url");
        return aboutUrl;
    }

    public static List<SchemeTabShowBean> getSchemeTabList() {
        String value = getConfigValue("app.scheme.tab.index");

        // A missing or empty entry falls back to this built-in JSON array of four tabs, so the
        // parsed list is not empty when the config lacks the key.
        if (StringUtils.isEmpty(value)) {
            value = "[\n" +
                    "            {\n" +
                    "                \"title\": \"深度\",\n" +
                    "                \"value\": \"depth\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"title\": \"单场\",\n" +
                    "                \"value\": \"single\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"title\": \"串关\",\n" +
                    "                \"value\": \"series\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"title\": \"关注\",\n" +
                    "                \"value\": \"favorite\"\n" +
                    "            }\n" +
                    "        ]";
        }
        List<SchemeTabShowBean> list = JsonUtil.parseArray(value, SchemeTabShowBean.class);
        return list;
    }

    public static String getCustomerNum() {
        String customerNum = getConfigValue("customer.num");
        return customerNum;
    }

    public static String getExchangeVipUrl() {
        String url = getConfigValue("app.exchange.vip.url");
        return url;
    }

    public static boolean isIndexTeamLimited() {
        String value = getConfigValue("app.index.team.limit");
        if ("1".equals(value)) {
            return true;
        }
        return false;
    }

    public static String getInfoUrl() {
        String url = getConfigValue("info.url");
        return url;
    }

    public static boolean isOddsOpen() {
        return "1".equals(getConfigValue("match.detail.odds.open.status"));
    }

    public static int getDefaultMatchListType() {
        String type = getConfigValue("app.match.list.show.default.type");
        // An empty value gives 0. Any other value goes to Integer.valueOf, which throws
        // NumberFormatException for non-numeric text.
        if (StringUtils.isEmpty(type)) {
            return 0;
        }
        return Integer.valueOf(type);
    }

    public static String getDefaultMatchListTypeName() {
        int type = getDefaultMatchListType();
        // Types 1, 2 and 3 get their own names. 0 and every other number get the name for all.
        if (type == 1) {
            return "竞彩";
        } else if (type == 2) {
            return "胜负彩";
        } else if (type == 3) {
            return "北单";
        }
        return "全部";
    }

    public static String getRecommendUrl() {
        String recommendUrl = getConfigValue("app.my.recommend.url");
        return recommendUrl;
    }

    public static String getRewardCenterUrl() {
        String rewardCenterUrl = getConfigValue("app.reward.center.url");
        return rewardCenterUrl;
    }

    public static String getSchemeLimitText() {
        String text = getConfigValue("scheme.limit");
        // An empty config value is replaced by the built-in text.
        if (StringUtils.isEmpty(text)) {
            text = "每日限看1单，您的机会已经用完。开通至尊会员，可看更多方案，还可解锁SVIP专享方案，畅快使用全部数据模型";
        }
        return text;
    }

    public static boolean isSchemeOpen() {
        return "1".equals(getConfigValue("scheme.open.status"));
    }

    public static String getSvipText() {
        String text = getConfigValue("scheme.svip");
        if (StringUtils.isEmpty(text)) {
            text = "此方案为SVIP专享。开通至尊会员，解锁专享方案，获取更多看单次数，还可畅快使用全部数据模型！";
        }
        return text;
    }

    public static String getDefaultText() {
        // Returns "" without reading the config.
        String defaultText = "";
        return defaultText;
    }

    public static String getRegisterServiceAgreementUrl() {
        String url = getConfigValue("app.register.service.agreement.url");
        return url;
    }

    public static String getRegisterPrivacyAgreementUrl() {
        String url = getConfigValue("app.register.privacy.agreement.url");
        return url;
    }

    public static String getSchemeUploadText() {
        String defaultText = getConfigValue("user.scheme.upload.text");
        if (StringUtils.isEmpty(defaultText)) {
            defaultText = "选单会在对应比赛开始后自动消失，如需跟进已选比赛，请保存或上传方案。";
        }
        return defaultText;
    }

    public static String getVipContinueUrl() {
        String vipContinueUrl = getConfigValue("app.vip.continue.url");
        return vipContinueUrl;
    }

    public static String getVipOpenText() {
        String text = getConfigValue("vip.open.text");
        return text;
    }

    public static void fetchSystemConfig() {
        SystemConfigInfoReq infoReq = new SystemConfigInfoReq();
        infoReq.setVersion(LoginUtils.getAppVersion());
        // The request carries the app version from LoginUtils and device type "2".
        infoReq.setDeviceType("2");
        Api.ins().getUserAPI().getSystemConfigInfo(infoReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Subscriber<SystemConfigInfoResp>() {
                    @Override
                    public void onNext(SystemConfigInfoResp systemConfigInfoResp) {
                        String appConfig = JsonUtil.toJsonString(systemConfigInfoResp.getAppConfigValueMap());
                        LogUtil.d("appConfig:" + appConfig);
                        TokenCache.getIns().setAppConfig(appConfig);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged, and the previously cached config
                        // stays in use.
                        LogUtil.error(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public static void fetchSystemConfigAsync() {
        // Runs the same request as fetchSystemConfig, but blocks on execute() inside its own
        // thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    SystemConfigInfoReq infoReq = new SystemConfigInfoReq();
                    infoReq.setVersion(LoginUtils.getAppVersion());
                    infoReq.setDeviceType("2");
                    SystemConfigInfoResp response = Api.ins().getUserAPI()
                            .getSystemConfigInfoAsync(infoReq).execute().body();
                    String appConfig = JsonUtil.toJsonString(response.getAppConfigValueMap());
                    LogUtil.d("appConfig:" + appConfig);
                    TokenCache.getIns().setAppConfig(appConfig);
                } catch (Exception e) {
                    LogUtil.error(e);
                }
            }
        }.start();
    }

    public static boolean isUploadJcEnabled() {
        String configValue = getConfigValue("app.scheme.upload.status.jc");
        // Like isUploadYpEnabled, true only for the exact value "1".
        return "1".equals(configValue);
    }
}
