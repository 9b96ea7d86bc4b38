/*
 * Response carrying app configuration values as a string-to-string map, null until set, with
 * values left as raw strings for the caller to parse.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseResp;

import java.util.Map;

/**
 * @Description : SystemConfigInfoResp
 */
public class SystemConfigInfoResp extends BaseResp {

    private Map<String, String> appConfigValueMap;

    public Map<String, String> getAppConfigValueMap() {
        return appConfigValueMap;
    }

    public void setAppConfigValueMap(Map<String, String> appConfigValueMap) {
        this.appConfigValueMap = appConfigValueMap;
    }
}
