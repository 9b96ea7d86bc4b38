/*
 * Holds one team's figures, identified by teamId and teamName plus an isHome flag, as paired
 * counts where each dxq and yp count has a matching History count. Values go in through the
 * setters and come out through the getters. No method computes, compares or validates them.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseEntity;

public class TeamLimitDataBean extends BaseEntity {

    /**
     * dxqBig and dxqSmall form one pair and ypWin and ypLoss another. Each of the four has a
     * History twin that is stored and set independently.
     */
    private Integer dxqBig;

    private Integer dxqBigHistory;

    private Integer dxqSmall;

    private Integer dxqSmallHistory;

    /**
     * isHome is kept as a number rather than a boolean, and nothing here limits which values it
     * may take.
     */
    private Integer isHome;

    private String teamId;

    private String teamName;

    private Integer ypLoss;

    private Integer ypLossHistory;

    private Integer ypWin;

    private Integer ypWinHistory;

    /**
     * Every field starts null until its setter runs. The setters take primitive int, so once a
     * count is set it cannot be put back to null through them.
     */
    public int getDxqBig() {
        return dxqBig;
    }

    public int getDxqBigHistory() {
        return dxqBigHistory;
    }

    public int getDxqSmall() {
        return dxqSmall;
    }

    public int getDxqSmallHistory() {
        return dxqSmallHistory;
    }

    public int getIsHome() {
        return isHome;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getYpLoss() {
        return ypLoss;
    }

    public int getYpLossHistory() {
        return ypLossHistory;
    }

    public int getYpWin() {
        return ypWin;
    }

    public int getYpWinHistory() {
        return ypWinHistory;
    }

    public void setDxqBig(int dxqBig) {
        this.dxqBig = dxqBig;
    }

    public void setDxqBigHistory(int dxqBigHistory) {
        this.dxqBigHistory = dxqBigHistory;
    }

    public void setDxqSmall(int dxqSmall) {
        this.dxqSmall = dxqSmall;
    }

    public void setDxqSmallHistory(int dxqSmallHistory) {
        this.dxqSmallHistory = dxqSmallHistory;
    }

    public void setIsHome(int isHome) {
        this.isHome = isHome;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setYpLoss(int ypLoss) {
        this.ypLoss = ypLoss;
    }

    public void setYpLossHistory(int ypLossHistory) {
        this.ypLossHistory = ypLossHistory;
    }

    public void setYpWin(int ypWin) {
        this.ypWin = ypWin;
    }

    public void setYpWinHistory(int ypWinHistory) {
        this.ypWinHistory = ypWinHistory;
    }
}
