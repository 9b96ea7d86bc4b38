/*
 * Returns VIP level options, the user's latest VIP details for an upgrade, a price difference and
 * an expiry string in one BaseResp subclass. Each value is set independently, and none is computed
 * from the others here.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.UserVipLastInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPLevelInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VIPLevelInfoResp extends BaseResp {
    @ApiModelProperty(value = "会员信息")
    private List<VIPLevelInfoBean> vipLevelInfos = new ArrayList<>();

    @ApiModelProperty(value = "升级会员差价信息")
    private UserVipLastInfoBean userVipLastInfo;

    /**
     * agio starts at BigDecimal zero, so an unset difference reads as 0 rather than null. Passing
     * null to setAgio can still make it null.
     */
    @ApiModelProperty(value = "差价")
    private BigDecimal agio = new BigDecimal(0);

    /**
     * totalInvalidTime and userVipLastInfo start null. totalInvalidTime is a plain String with no
     * format enforced.
     */
    private String totalInvalidTime;

    public BigDecimal getAgio() {
        return agio;
    }

    public String getTotalInvalidTime() {
        return totalInvalidTime;
    }

    public UserVipLastInfoBean getUserVipLastInfo() {
        return userVipLastInfo;
    }

    public List<VIPLevelInfoBean> getVipLevelInfos() {
        return vipLevelInfos;
    }

    public void setAgio(BigDecimal agio) {
        this.agio = agio;
    }

    public void setTotalInvalidTime(String totalInvalidTime) {
        this.totalInvalidTime = totalInvalidTime;
    }

    public void setUserVipLastInfo(UserVipLastInfoBean userVipLastInfo) {
        this.userVipLastInfo = userVipLastInfo;
    }

    public void setVipLevelInfos(List<VIPLevelInfoBean> vipLevelInfos) {
        this.vipLevelInfos = vipLevelInfos;
    }
}
