/*
 * Holds one team's situation entry. It has rank numbers, goal and spf counts kept as text, the
 * league name, the match id, the score, the name, the type and a description. It extends
 * BaseEntity rather than BigDataReportBean, so its own matchId, type and customDesc are separate
 * from the same-named fields on report beans. Only getDesc holds logic: it prefers customDesc when
 * that is not empty.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

public class BigSituation extends BaseEntity{


    /**
     * Owned by this entry alone. No report bean in these files writes into it, unlike
     * BigPosibility.customDesc.
     */
    private String customDesc ;
    private String desc ;
    /**
     * The counts and ranks text are strings and are not parsed, so their format is whatever the
     * producer wrote.
     */
    private String goalLoseNum ;
    /**
     * The homeOrGuest fields mirror the plain fields, so each of those figures is stored in two
     * variants side by side.
     */
    private String homeOrGuestGoalLoseNum ;
    /**
     * rank and homeOrGuestRank are ints that default to 0, so an unset rank reads as 0.
     */
    private int homeOrGuestRank ;
    private String homeOrGuestSpfNum ;
    private String leagueName ;
    private String matchId ;
    private String name ;
    private int rank ;
    /**
     * Separate from rank. It is a string, and nothing here ties it to the int rank field.
     */
    private String ranks ;
    private String score ;
    private String spfNum ;
    private String type ;

    public String getCustomDesc() {
        return customDesc;
    }

    /**
     * Returns customDesc when StringUtils.isEmpty says it is not empty. Otherwise it returns desc,
     * which may be null.
     */
    public String getDesc() {
        if (!StringUtils.isEmpty(getCustomDesc())) {
            return getCustomDesc();
        }
        return desc;
    }

    public String getGoalLoseNum() {
        return goalLoseNum;
    }

    public String getHomeOrGuestGoalLoseNum() {
        return homeOrGuestGoalLoseNum;
    }

    public int getHomeOrGuestRank() {
        return homeOrGuestRank;
    }

    public String getHomeOrGuestSpfNum() {
        return homeOrGuestSpfNum;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public String getRanks() {
        return ranks;
    }

    public String getScore() {
        return score;
    }

    public String getSpfNum() {
        return spfNum;
    }

    public String getType() {
        return type;
    }

    public void setCustomDesc(String customDesc) {
        this.customDesc = customDesc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoalLoseNum(String goalLoseNum) {
        this.goalLoseNum = goalLoseNum;
    }

    public void setHomeOrGuestGoalLoseNum(String homeOrGuestGoalLoseNum) {
        this.homeOrGuestGoalLoseNum = homeOrGuestGoalLoseNum;
    }

    public void setHomeOrGuestRank(int homeOrGuestRank) {
        this.homeOrGuestRank = homeOrGuestRank;
    }

    public void setHomeOrGuestSpfNum(String homeOrGuestSpfNum) {
        this.homeOrGuestSpfNum = homeOrGuestSpfNum;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRanks(String ranks) {
        this.ranks = ranks;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSpfNum(String spfNum) {
        this.spfNum = spfNum;
    }

    public void setType(String type) {
        this.type = type;
    }



}
