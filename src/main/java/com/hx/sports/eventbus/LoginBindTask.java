/*
 * Constructing the task starts a background thread. That thread sets the analytics user id to the
 * current user, initializes the app SDKs and reports an install channel id. The channel comes from
 * login bind data saved in TokenCache, which is cleared after reporting so that a later task does
 * not report it again.
 */
package com.hx.sports.eventbus;

import com.alibaba.fastjson.JSON;
import com.hx.sports.App;
import com.hx.sports.api.Api;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.AppSdkUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;

import java.util.Map;

public class LoginBindTask {

    public boolean initialized = false;

    public LoginBindTask() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.ss.android.common.applog.TeaAgent.setUserUniqueID(UserManage.getInstance().getUserId());
                AppSdkUtil.initSdk(App.getInstance());
                String bindData = TokenCache.getIns().getLoginBindData();
                if (!StringUtils.isEmpty(bindData)) {
                    // The bind data must parse to a JSON object whose channelId, if present, is a
                    // string; otherwise the casts throw on this thread.
                    Map map = (Map) JSON.parse(bindData);
                    String channelId = (String) map.get("channelId");
                    // For the channelDY build a fixed channel id is used when the bind data has
                    // none; other builds report whatever was found, empty or null included.
                    if (StringUtils.isEmpty(channelId) && Api.API_TYPE == Api.ApiType.channelDY) {
                        channelId = "1904101214090049019";
                    }
                    StatReporter.reportChannelId(App.getInstance(), channelId);
                    TokenCache.getIns().saveLoginBindData(null);
                } else {
                    if (Api.API_TYPE == Api.ApiType.channelDY) {
                        StatReporter.reportChannelId(App.getInstance(), "1904101214090049019");
                    }
                }
            }
        }).start();
    }
}
