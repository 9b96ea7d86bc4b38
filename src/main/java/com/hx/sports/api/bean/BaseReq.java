/*
 * Defines the base request body that the request types extend, with a userId sent in the JSON
 * body, plus HeaderBean, a bean of device, app and user values for the common header. fastjson
 * maps these beans to JSON through their getters and setters, so the accessor names fix the JSON
 * keys. The @ApiModelProperty notes exist only in source and have no effect at runtime.
 */
package com.hx.sports.api.bean;

/**
 * Base of every request body. Endpoints without parameters take a plain BaseReq.
 */
public class BaseReq extends BaseEntity {
    /**
     * Renaming getUserId or setUserId would change or drop the "userId" key that the server reads
     * from the body.
     */
    @ApiModelProperty("用户id")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The common header sent with every request (see CommonHeaderHelper).
     */
    public static class HeaderBean extends BaseEntity {
        @ApiModelProperty("ip")
        private String ip;
        @ApiModelProperty("来源")
        private String source;
        /**
         * Kept under the name it has; like every String here, it stays null until a setter fills
         * it.
         */
        @ApiModelProperty("信鸽token")
        private String xingeToken;
        /**
         * The two int fields default to 0, so an unset value is still serialized and sent as 0.
         */
        @ApiModelProperty("设备类型")
        private int deviceType;
        @ApiModelProperty("webView类型")
        private int webViewType;
        @ApiModelProperty("下载渠道")
        private String downloadSource;
        /**
         * A separate copy from BaseReq.userId; setting one does not set the other.
         */
        @ApiModelProperty("用户id")
        private String userId;
        @ApiModelProperty("版本")
        private String version;
        @ApiModelProperty("设备ID")
        private String deviceId;
        @ApiModelProperty("AndroidID")
        private String androidId;
        @ApiModelProperty("设备mac")
        private String mac;
        @ApiModelProperty("设备Imei")
        private String imei;
        @ApiModelProperty("设备userAgent")
        private String ua;
        @ApiModelProperty("设备厂商和设备型号")
        private String deviceVersion;
        @ApiModelProperty("应用名")
        private String appName;
        @ApiModelProperty("应用包名")
        private String appPackageName;

        /**
         * fastjson reads these getters when it serializes the bean, so each getter's name decides
         * one key of the header JSON.
         */
        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getXingeToken() {
            return xingeToken;
        }

        public void setXingeToken(String xingeToken) {
            this.xingeToken = xingeToken;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getWebViewType() {
            return webViewType;
        }

        public void setWebViewType(int webViewType) {
            this.webViewType = webViewType;
        }

        public String getDownloadSource() {
            return downloadSource;
        }

        public void setDownloadSource(String downloadSource) {
            this.downloadSource = downloadSource;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getAndroidId() {
            return androidId;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getUa() {
            return ua;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public String getDeviceVersion() {
            return deviceVersion;
        }

        public void setDeviceVersion(String deviceVersion) {
            this.deviceVersion = deviceVersion;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppPackageName() {
            return appPackageName;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }
    }
}
