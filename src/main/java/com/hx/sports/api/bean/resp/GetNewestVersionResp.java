/*
 * Response describing the latest app release: version number and name, package size, type, update
 * notes, download address and a force-update flag, plus admin, app id and timestamp fields. It is
 * a plain holder, and every value, sizes and times included, is stored as given with no parsing or
 * comparison.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseResp;

/**
 * @Description : GetNewestVersionResp
 */
public class GetNewestVersionResp extends BaseResp {
    //版本号
    private String version;
    //安装包大小
    private String appSize;
    //版本类型
    private String appType;
    //更新简介
    private String updateProfile;
    //下载地址
    private String downloadUrl;
    //版本名称
    private String versionName;
    //是否强制更新
    private int forcedUpdate;


    /**
     * administrator, appId, createTime and updateTime are declared at the end of the class; Java
     * lets these accessors use them regardless of declaration order.
     */
    public String getAdministrator() {
        return administrator;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * Times are plain strings here, so any ordering or formatting has to happen outside this
     * class.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Int flag that reads 0 when never set; the class exposes it as a number, not a boolean.
     */
    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public String getUpdateProfile() {
        return updateProfile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAdministrator(String administrator) {
        this.administrator = administrator;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForcedUpdate(int forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setUpdateProfile(String updateProfile) {
        this.updateProfile = updateProfile;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    //管理员
    private String administrator;
    //APP ID
    private String appId;
    //创建时间
    private String createTime;
    //修改时间
    private String updateTime;
}
