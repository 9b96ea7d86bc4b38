/*
 * Bundles five separate analysis beans for one match, plus its id, into a BaseResp that also
 * declares Serializable. Each bean is set and read independently, so any of them may be null in a
 * response. Nothing here requires all five together or ties them to matchId. A second constructor
 * passes only a message to BaseResp and leaves every field null.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.PreBankerIncomeBean;
import com.hx.sports.api.bean.commonBean.predictor.PreFalseBallBean;
import com.hx.sports.api.bean.commonBean.predictor.PreMatchExchangeBean;
import com.hx.sports.api.bean.commonBean.predictor.PreOddsRuleBean;
import com.hx.sports.api.bean.commonBean.predictor.PreTeamStatusBean;

import java.io.Serializable;

/**
 * 独家数据
 */
public class UniqueDatasResp extends BaseResp implements Serializable {

    @ApiModelProperty("机构盈亏")
    private PreBankerIncomeBean preBankerIncomeBean;
    @ApiModelProperty("假球默契球诊断")
    private PreFalseBallBean preFalseBallBean;
    @ApiModelProperty("球迷倾向")
    private PreMatchExchangeBean preMatchExchangeBean;
    @ApiModelProperty("盘赔规律")
    private PreOddsRuleBean preOddsRuleBean;
    @ApiModelProperty("球队状态分析")
    private PreTeamStatusBean preTeamStatusBean;
    /**
     * Declared after the beans but independent of them; the class never checks that it is set.
     */
    @ApiModelProperty("比赛id")
    private String matchId;

    /**
     * Must be written out because declaring the message constructor removes the implicit
     * no-argument one.
     */
    public UniqueDatasResp() {
    }

    /**
     * All fields stay null, so a response built this way carries only what BaseResp holds.
     */
    public UniqueDatasResp(String message) {
        super(message);
    }

    public String getMatchId() {
        return matchId;
    }

    public PreBankerIncomeBean getPreBankerIncomeBean() {
        return preBankerIncomeBean;
    }

    public PreFalseBallBean getPreFalseBallBean() {
        return preFalseBallBean;
    }

    public PreMatchExchangeBean getPreMatchExchangeBean() {
        return preMatchExchangeBean;
    }

    public PreOddsRuleBean getPreOddsRuleBean() {
        return preOddsRuleBean;
    }

    public PreTeamStatusBean getPreTeamStatusBean() {
        return preTeamStatusBean;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPreBankerIncomeBean(PreBankerIncomeBean preBankerIncomeBean) {
        this.preBankerIncomeBean = preBankerIncomeBean;
    }

    public void setPreFalseBallBean(PreFalseBallBean preFalseBallBean) {
        this.preFalseBallBean = preFalseBallBean;
    }

    public void setPreMatchExchangeBean(PreMatchExchangeBean preMatchExchangeBean) {
        this.preMatchExchangeBean = preMatchExchangeBean;
    }

    public void setPreOddsRuleBean(PreOddsRuleBean preOddsRuleBean) {
        this.preOddsRuleBean = preOddsRuleBean;
    }

    public void setPreTeamStatusBean(PreTeamStatusBean preTeamStatusBean) {
        this.preTeamStatusBean = preTeamStatusBean;
    }
}
