/*
 * Holds one row of match history for an odds-wave view: time, result code, score, team and league
 * names, and a numberIOFM double. The setters store values unchanged, but the two team-name
 * getters shorten long names, so what is read back can differ from what was set.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class PreDataOddsWaveBean extends BaseEntity {

    @ApiModelProperty("比赛时间")
    private String matchTime;

    @ApiModelProperty("比赛赛果 3为胜 1为平 0为负")
    private int matchWin;

    @ApiModelProperty("比赛比分")
    private String matchScore;

    @ApiModelProperty("主队名称")
    private String homeName;

    @ApiModelProperty("客队名称")
    private String guestName;

    @ApiModelProperty("赛事名称")
    private String leagueName;

    @ApiModelProperty("IOFM指数")
    private double numberIOFM;

    /**
     * Returns at most the first four chars: a null name, or one of four chars or fewer, comes back
     * unchanged, while a six-char name yields only its first four. The null check must come first,
     * or length() would throw.
     */
    public String getGuestName() {
        if(null!=guestName&&guestName.length()>4){
            return guestName.substring(0, 4);
        }
        return guestName;
    }

    /**
     * Applies the same four-char cut as getGuestName, here to homeName.
     */
    public String getHomeName() {
        if(null!=homeName&&homeName.length()>4){
            return homeName.substring(0, 4);
        }
        return homeName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getMatchWin() {
        return matchWin;
    }

    public double getNumberIOFM() {
        return numberIOFM;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchWin(int matchWin) {
        this.matchWin = matchWin;
    }

    public void setNumberIOFM(double numberIOFM) {
        this.numberIOFM = numberIOFM;
    }
}
