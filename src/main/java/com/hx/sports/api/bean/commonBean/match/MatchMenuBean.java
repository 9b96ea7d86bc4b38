/*
 * Carries one match as a selectable row: its identifiers and schedule, both team names, two odds
 * strings, a dan flag and the list of plays chosen for it. All state is plain fields filled
 * through setters and read back unchanged through getters. No method validates, parses or derives
 * anything, so setters can be called in any order, and a field that is never set keeps its Java
 * default.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchMenuBean extends BaseEntity {
    @ApiModelProperty("比赛id")
    private String matchId;//比赛id
    @ApiModelProperty("场次")
    private String session;//场次
    /**
     * week is a primitive int, so a week that was never set reads as 0 rather than null.
     */
    @ApiModelProperty("周次")
    private int week;//周次
    @ApiModelProperty("比赛时间")
    private String matchTime;//比赛时间
    @ApiModelProperty("主队名称")
    private String homeName;//主队名称
    @ApiModelProperty("客队名称")
    private String visitName;//客队名称
    /**
     * Kept as one unparsed string that the annotation shows as three odds separated by semicolons,
     * e.g. 2.40;3.45;2.40; nothing in this class splits it, so readers must split it themselves.
     */
    @ApiModelProperty("胜平负的指数  2.40;3.45;2.40")
    private String spfAllOdds;//胜平负的指数  2.40;3.45;2.40
    /**
     * Same three-odds layout with a caret suffix, so 2.40;3.45;2.40^-1 splits first on ^ into the
     * odds part and -1, then the odds part on ; into three values.
     */
    @ApiModelProperty("让球胜平负的指数  2.40;3.45;2.40^-1")
    private String rqAllOdds;//让球胜平负的指数  2.40;3.45;2.40^-1
    @ApiModelProperty("赛事id")
    private String leagueId;//赛事id
    /**
     * As an int, an unset flag reads 0, which by the annotated meaning is the not-dan case; setDan
     * accepts any int, not only 0 or 1.
     */
    @ApiModelProperty("是否胆拖 0表示不是胆 1表示胆")
    private int dan;//是否胆拖 0表示不是胆 1表示胆
    @ApiModelProperty("玩法和 选择结果")
    private List<MatchChoiceBean> choiceBeanList;//玩法和 选择结果

    public String getMatchId() {
        return matchId;
    }

    public String getSession() {
        return session;
    }

    public int getWeek() {
        return week;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getVisitName() {
        return visitName;
    }

    public String getSpfAllOdds() {
        return spfAllOdds;
    }

    public String getRqAllOdds() {
        return rqAllOdds;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public int getDan() {
        return dan;
    }

    /**
     * Returns the stored list itself, or null until setChoiceBeanList runs, so changes made
     * through the returned list show up in this bean.
     */
    public List<MatchChoiceBean> getChoiceBeanList() {
        return choiceBeanList;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setSpfAllOdds(String spfAllOdds) {
        this.spfAllOdds = spfAllOdds;
    }

    public void setRqAllOdds(String rqAllOdds) {
        this.rqAllOdds = rqAllOdds;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setDan(int dan) {
        this.dan = dan;
    }

    public void setChoiceBeanList(List<MatchChoiceBean> choiceBeanList) {
        this.choiceBeanList = choiceBeanList;
    }
}
