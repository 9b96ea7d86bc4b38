/*
 * Describes one team's recent record for a match view: three rate figures as strings, a list of
 * feature texts, the team name, and the individual matches as MatchModelFightDataBean entries.
 * MatchDataRecentRecordBean holds one of these per side. The rates are not computed from
 * fightDataBeanList here, so whoever fills the bean must keep them consistent with it.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFightDataBean;

import java.util.List;

public class MatchDataRecentRecordTeamBean extends BaseEntity {
    @ApiModelProperty(value = "特征数据")
    private List<String> featureList;
    /**
     * The rate fields are strings, so their format and scale are set by whoever fills them;
     * nothing here parses or checks them.
     */
    @ApiModelProperty(value = "大球率")
    private String bigBallRate;
    @ApiModelProperty(value = "赢盘率")
    private String winPlateRate;
    @ApiModelProperty(value = "赢球率")
    private String winningRate;
    @ApiModelProperty(value = "球队名称")
    private String teamName;
    /**
     * Unlike its siblings this field has no ApiModelProperty annotation; it uses the same entry
     * type as MatchDataSimilarTeamPKBean.
     */
    private List<MatchModelFightDataBean> fightDataBeanList;

    public String getBigBallRate() {
        return bigBallRate;
    }

    public List<String> getFeatureList() {
        return featureList;
    }

    public List<MatchModelFightDataBean> getFightDataBeanList() {
        return fightDataBeanList;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getWinPlateRate() {
        return winPlateRate;
    }

    public String getWinningRate() {
        return winningRate;
    }

    public void setBigBallRate(String bigBallRate) {
        this.bigBallRate = bigBallRate;
    }

    public void setFeatureList(List<String> featureList) {
        this.featureList = featureList;
    }

    public void setFightDataBeanList(List<MatchModelFightDataBean> fightDataBeanList) {
        this.fightDataBeanList = fightDataBeanList;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setWinPlateRate(String winPlateRate) {
        this.winPlateRate = winPlateRate;
    }

    public void setWinningRate(String winningRate) {
        this.winningRate = winningRate;
    }
}
