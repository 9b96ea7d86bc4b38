/*
 * Summarises one team's record for the PK comparison: two rate strings, a record description, the
 * team name, six integer counters and the MatchModelFightDataBean entries behind them. Nothing
 * here derives counters or rates from the list; every value is stored exactly as set.
 * MatchDataSimilarPanKouBean holds one of these per side.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFightDataBean;

import java.util.List;

public class MatchDataSimilarTeamPKBean extends BaseEntity {
    /**
     * The rates are strings set independently of the counters; for example, setting sheng to 3
     * over 5 entries leaves winningRate unchanged.
     */
    @ApiModelProperty(value = "胜率")
    private String winningRate;
    @ApiModelProperty(value = "赢盘率")
    private String winPlateRate;
    @ApiModelProperty(value = "战绩描述 如:(战绩一般)")
    private String recordDesc;
    @ApiModelProperty(value = "球队名称")
    private String teamName;
    /**
     * The six counters are primitive ints that read 0 until set, and nothing checks they are
     * non-negative or match the size of fightDataBeanList.
     */
    @ApiModelProperty(value = "胜")
    private int sheng;
    @ApiModelProperty(value = "平")
    private int ping;
    @ApiModelProperty(value = "负")
    private int fu;
    @ApiModelProperty(value = "输")
    private int shu;
    @ApiModelProperty(value = "赢")
    private int ying;
    @ApiModelProperty(value = "走")
    private int zou;
    /**
     * Stored and returned by reference, so edits to the list through either side are shared with
     * this bean.
     */
    @ApiModelProperty(value = "交战数据列表")
    private List<MatchModelFightDataBean> fightDataBeanList;

    public List<MatchModelFightDataBean> getFightDataBeanList() {
        return fightDataBeanList;
    }

    public int getFu() {
        return fu;
    }

    public int getPing() {
        return ping;
    }

    public String getRecordDesc() {
        return recordDesc;
    }

    public int getSheng() {
        return sheng;
    }

    public int getShu() {
        return shu;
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

    public int getYing() {
        return ying;
    }

    public int getZou() {
        return zou;
    }

    public void setFightDataBeanList(List<MatchModelFightDataBean> fightDataBeanList) {
        this.fightDataBeanList = fightDataBeanList;
    }

    public void setFu(int fu) {
        this.fu = fu;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public void setRecordDesc(String recordDesc) {
        this.recordDesc = recordDesc;
    }

    public void setSheng(int sheng) {
        this.sheng = sheng;
    }

    public void setShu(int shu) {
        this.shu = shu;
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

    public void setYing(int ying) {
        this.ying = ying;
    }

    public void setZou(int zou) {
        this.zou = zou;
    }
}
