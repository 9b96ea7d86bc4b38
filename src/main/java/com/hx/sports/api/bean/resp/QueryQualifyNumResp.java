/*
 * Response on a user's remaining chances to join: whether any remain, the previous join id, the
 * remaining, daily-limit and total counts, and share text.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseResp;

/**
 * @Description : QueryQualifyNumResp
 */
public class QueryQualifyNumResp extends BaseResp {
    //是否还有参与机会
    private boolean hasOpportunity;
    //上次参与记录Id
    private String preJoinId;
    //剩余参与次数
    private int remainNum;
    //每日可参与上限
    private int dayLimitNum;
    //总可参与数
    private int totalNum;
    //分享话术
    private String shareContent;


    /**
     * The three counts are independent ints with no cross-checks here; this class does not derive
     * remainNum from dayLimitNum or totalNum.
     */
    public int getDayLimitNum() {
        return dayLimitNum;
    }

    public String getPreJoinId() {
        return preJoinId;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public String getShareContent() {
        return shareContent;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * The getter follows the is-prefix boolean convention, so the property reads as
     * hasOpportunity. It is stored separately from remainNum and not computed from it.
     */
    public boolean isHasOpportunity() {
        return hasOpportunity;
    }

    public void setDayLimitNum(int dayLimitNum) {
        this.dayLimitNum = dayLimitNum;
    }

    public void setHasOpportunity(boolean hasOpportunity) {
        this.hasOpportunity = hasOpportunity;
    }

    public void setPreJoinId(String preJoinId) {
        this.preJoinId = preJoinId;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
