/*
 * Plain data holder for one match entry within an issue. Every value, including times and status,
 * is stored as a String, and the class has only getters and setters with no conversion or checks.
 * Callers must parse times and compare status as text.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchSfcEntityBean extends BaseEntity {
    /**
     * Carries an empty label, as matchId does; the value is kept as a raw string.
     */
    @ApiModelProperty("")
    private String createTime;
    @ApiModelProperty("\u671F\u53F7")
    private String issueNo;
    @ApiModelProperty("")
    private String matchId;
    @ApiModelProperty("\u6BD4\u8D5B\u65F6\u95F4")
    private String matchTime;
    /**
     * Stored as a string with no parsing here, so callers compare it as text.
     */
    @ApiModelProperty("\u80DC\u8D1F\u5F69\u7684\u552E\u5F69\u5BF9\u9635\u53CD\u8F6C")
    private String reverseStatus;
    @ApiModelProperty("\u505C\u552E\u65F6\u95F4")
    private String saleEndTime;
    @ApiModelProperty("\u5E8F\u53F7")
    private String serialNum;
    /**
     * The label lists codes 0 to 3. Because the field is a String, checks must compare text such
     * as "1", not ints.
     */
    @ApiModelProperty("\u72B6\u6001 0.\u672A\u5F00\u552E 1.\u9500\u552E\u4E2D 2.\u5DF2\u7ED3\u675F 3.\u6682\u505C\u9500\u552E")
    private String status;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getIssueNo() {
        return this.issueNo;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public String getMatchTime() {
        return this.matchTime;
    }

    public String getReverseStatus() {
        return this.reverseStatus;
    }

    public String getSaleEndTime() {
        return this.saleEndTime;
    }

    public String getSerialNum() {
        return this.serialNum;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setReverseStatus(String reverseStatus) {
        this.reverseStatus = reverseStatus;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
