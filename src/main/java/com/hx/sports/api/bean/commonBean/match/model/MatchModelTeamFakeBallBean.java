/*
 * Describes one team's side of the fake-ball diagnosis: its id and name, a list of
 * MatchModelFightDataBean fixtures, and text summaries such as the no-win ratio and record
 * description. MatchModelFakeBallBean holds one of these for each side. Every field is text or a
 * list stored as given, so the percentages and counts inside the strings are formatted upstream
 * and nothing here recomputes them.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelTeamFakeBallBean extends BaseEntity {

    @ApiModelProperty("比赛对阵列表")
    private List<MatchModelFightDataBean> fightDataBeanList;

    /**
     * Stored already formatted with its percent sign, as in 14.0%, so callers that need the number
     * must strip the sign and parse it.
     */
    @ApiModelProperty("球队不胜概率百分百 14.0% ")
    private String noWinRatioStr;

    /**
     * Counts are kept as a plain list with no check on length or total; for a six-match record of
     * 3 wins, 2 draws and 1 loss it would hold three entries summing to 6.
     */
    @ApiModelProperty("近6场胜平负场次数组【不确定要不要】")
    private List<Integer> spfNumArray;

    @ApiModelProperty("球队id")
    private String teamId;

    @ApiModelProperty("球队名称")
    private String teamName;

    @ApiModelProperty("球队统计文案 ‘3年内强打弱97场，23场不胜（24%）’")
    private String teamStatisDesc;

    @ApiModelProperty("队伍性质判断 ‘庄狗队’")
    private String teamStatus;

    @ApiModelProperty("队伍状态说明 '近6场比赛 3胜2平1负对手普遍水平较低，累计赢盘4.75’【不确定要不要】")
    private String teamStatusDesc;

    public List<MatchModelFightDataBean> getFightDataBeanList() {
        return fightDataBeanList;
    }

    public String getNoWinRatioStr() {
        return noWinRatioStr;
    }

    public List<Integer> getSpfNumArray() {
        return spfNumArray;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamStatisDesc() {
        return teamStatisDesc;
    }

    public String getTeamStatus() {
        return teamStatus;
    }

    public String getTeamStatusDesc() {
        return teamStatusDesc;
    }

    public void setFightDataBeanList(List<MatchModelFightDataBean> fightDataBeanList) {
        this.fightDataBeanList = fightDataBeanList;
    }

    public void setNoWinRatioStr(String noWinRatioStr) {
        this.noWinRatioStr = noWinRatioStr;
    }

    public void setSpfNumArray(List<Integer> spfNumArray) {
        this.spfNumArray = spfNumArray;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamStatisDesc(String teamStatisDesc) {
        this.teamStatisDesc = teamStatisDesc;
    }

    public void setTeamStatus(String teamStatus) {
        this.teamStatus = teamStatus;
    }

    public void setTeamStatusDesc(String teamStatusDesc) {
        this.teamStatusDesc = teamStatusDesc;
    }

}
