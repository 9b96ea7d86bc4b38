/*
 * Response bean for the bet distribution of one match. It holds the team names, the match id and
 * an odds string, plus two nested beans: one for the bookmaker profit and loss, and one for the
 * fans' leaning. The setters store whatever values and references they are given, with no checks.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.PreBankerIncomeBean;
import com.hx.sports.api.bean.commonBean.predictor.PreMatchExchangeBean;

public class BetDistributionResp extends BaseResp {
    /**
     * The team names and matchId are plain strings with no annotation, and nothing here checks
     * them against the nested beans.
     */
    private String guestTeamName;
    private String homeTeamName;
    private String matchId;
    /**
     * Odds are kept as one unparsed string and are never split or validated in this class.
     */
    @ApiModelProperty("比赛指数")
    private String odds;
    /**
     * The setter keeps the passed bean reference, so later changes to that bean show through this
     * response.
     */
    @ApiModelProperty("机构盈亏")
    private PreBankerIncomeBean preBankerIncomeBean;
    @ApiModelProperty("球迷倾向")
    private PreMatchExchangeBean preMatchExchangeBean;

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getOdds() {
        return odds;
    }

    public PreBankerIncomeBean getPreBankerIncomeBean() {
        return preBankerIncomeBean;
    }

    public PreMatchExchangeBean getPreMatchExchangeBean() {
        return preMatchExchangeBean;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setPreBankerIncomeBean(PreBankerIncomeBean preBankerIncomeBean) {
        this.preBankerIncomeBean = preBankerIncomeBean;
    }

    public void setPreMatchExchangeBean(PreMatchExchangeBean preMatchExchangeBean) {
        this.preMatchExchangeBean = preMatchExchangeBean;
    }
}
