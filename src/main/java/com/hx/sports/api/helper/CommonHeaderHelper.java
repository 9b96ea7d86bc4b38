/*
 * Builds the common header block that API requests carry, filling a new BaseReq.HeaderBean from
 * TokenCache, the current user in UserManage, DeviceInfo identifiers, Build fields and the app's
 * string resources. No state is kept here, so each call reads whatever those sources hold at that
 * moment.
 */
package com.hx.sports.api.helper;

import android.os.Build;
import android.text.TextUtils;

import com.hx.sports.App;
import com.hx.sports.R;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.DeviceInfo;
import com.hx.sports.util.LoginUtils;

public class CommonHeaderHelper {

    /**
     * A new bean is made on each call, so callers may change their copy without affecting other
     * requests.
     */
    public static BaseReq.HeaderBean genHeader() {
        BaseReq.HeaderBean headerBean = new BaseReq.HeaderBean();
        headerBean.setIp(TokenCache.getIns().getNetIpAddress());
        headerBean.setSource("2");
        headerBean.setXingeToken(TokenCache.getIns().getXingeToken());
        headerBean.setDeviceType(2);
        headerBean.setWebViewType(1);
        headerBean.setDownloadSource("xiaomi");
        String userId = UserManage.getInstance().getUserId();
        // A null or empty user id is stored as "", so the header never carries a null here.
        if (TextUtils.isEmpty(userId))
            headerBean.setUserId("");
        else
            headerBean.setUserId(userId);
        headerBean.setVersion(LoginUtils.getVersion());
        // Each DeviceInfo lookup is passed the application instance rather than an activity
        // context.
        headerBean.setDeviceId(DeviceInfo.getHashedDeviceId(App.getInstance()));//设备ID
        headerBean.setAndroidId(DeviceInfo.getDeviceId2(App.getInstance()));//AndroidID
        headerBean.setMac(DeviceInfo.getMacAddress2(App.getInstance()));//设备mac
        headerBean.setImei(DeviceInfo.getImei2(App.getInstance()));//设备Imei
        headerBean.setUa(DeviceInfo.getUserAgent(App.getInstance()));//设备userAgent
        // Manufacturer and model are joined by one space; for example "Acme" and "X1" give "Acme
        // X1".
        headerBean.setDeviceVersion(android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);//设备厂商和设备型号
        // App name and package name come from string resources, not from the installed package.
        headerBean.setAppName(App.getInstance().getResources().getString(R.string.app_name));
        headerBean.setAppPackageName(App.getInstance().getResources().getString(R.string.app_package_name));
        return headerBean;
    }
}
