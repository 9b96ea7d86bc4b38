/*
 * Request body that sends the app version and device type, both as strings, whereas HeaderBean
 * keeps deviceType as an int; both start out null until set.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class SystemConfigInfoReq extends BaseReq {
    @ApiModelProperty("版本")
    private String version;
    @ApiModelProperty("设备类型")
    private String deviceType;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
