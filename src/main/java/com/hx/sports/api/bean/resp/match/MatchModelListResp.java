/*
 * Response combining a match's models with the user's entitlement state: a base model, today's
 * model and a history model, plus how many entitlements the user holds, whether they are open, the
 * package options on offer and an end time. Nothing is computed here; each field is set and read
 * through a plain hand-written getter and setter, and nothing enforces a link between fields such
 * as open and cutOffTime.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.EquityPackageDictBean;
import com.hx.sports.api.bean.commonBean.match.MatchModelHistoryBean;
import com.hx.sports.api.bean.commonBean.match.MatchModelTodayBean;

import java.util.List;

/**
 * @Classname MatchModelListResp
 *
 */
public class MatchModelListResp extends BaseResp {

    /**
     * 基础模型（默认）
     */
    private MatchModelTodayBean baseModel;
    /**
     * 今日模型
     */
    private MatchModelTodayBean todayModel;
    /**
     * 历史模型
     */
    private MatchModelHistoryBean historyModel;

    /**
     * Primitive, so it reads 0 when never set and cannot tell unset apart from none held.
     */
    @ApiModelProperty(value = "用户权益数量"  )
    private int userEquityNumber;

    /**
     * Defaults to false; its getter is isOpen, following the boolean naming pattern.
     */
    @ApiModelProperty(value = "权益是否开通"  )
    private boolean open;

    /**
     * No initialiser, so this is null until setEquityPackageDicts is called.
     */
    @ApiModelProperty(value = "权益包配置集合"  )
    private List<EquityPackageDictBean> equityPackageDicts;

    /**
     * Kept as a string; its format is whatever the code filling this response supplies.
     */
    @ApiModelProperty(value = "权益结束时间"  )
    private String cutOffTime;

    /**
     * baseModel and todayModel share MatchModelTodayBean, while historyModel uses
     * MatchModelHistoryBean.
     */
    public MatchModelTodayBean getBaseModel() {
        return baseModel;
    }

    public void setBaseModel(MatchModelTodayBean baseModel) {
        this.baseModel = baseModel;
    }

    public MatchModelTodayBean getTodayModel() {
        return todayModel;
    }

    public void setTodayModel(MatchModelTodayBean todayModel) {
        this.todayModel = todayModel;
    }

    public MatchModelHistoryBean getHistoryModel() {
        return historyModel;
    }

    public void setHistoryModel(MatchModelHistoryBean historyModel) {
        this.historyModel = historyModel;
    }

    public int getUserEquityNumber() {
        return userEquityNumber;
    }

    public void setUserEquityNumber(int userEquityNumber) {
        this.userEquityNumber = userEquityNumber;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<EquityPackageDictBean> getEquityPackageDicts() {
        return equityPackageDicts;
    }

    public void setEquityPackageDicts(List<EquityPackageDictBean> equityPackageDicts) {
        this.equityPackageDicts = equityPackageDicts;
    }

    public String getCutOffTime() {
        return cutOffTime;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }
}
