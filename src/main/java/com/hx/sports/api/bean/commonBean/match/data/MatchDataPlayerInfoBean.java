/*
 * Carries one player's display data for a match data response as a mutable bean. Every value
 * except statusIndex is a String, so score and price arrive already formatted and are passed
 * through untouched. The only logic is in getPlayerChinaName, which falls back to playerName when
 * no separate name has been set. Instances of this bean fill the player lists of
 * MatchDataPlayerStatusBean.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

public class MatchDataPlayerInfoBean extends BaseEntity {
    @ApiModelProperty(value = "球员id")
    private String playerId;
    @ApiModelProperty(value = "中文名")
    private String playerChinaName;
    @ApiModelProperty(value = "球员名称")
    private String playerName;
    @ApiModelProperty(value = "头像地址")
    private String headImg;
    /**
     * The position code is held as a String, so code comparing it must use text such as "1", not
     * the number 1.
     */
    @ApiModelProperty(value = "球场位置 0-教练 1-守门员 2-后卫 3-中场 4-前锋")
    private String playerLocation;
    @ApiModelProperty(value = "分数")
    private String score;
    @ApiModelProperty(value = "身价 单位 万英镑")
    private String price;
    /**
     * A primitive double reads 0.0 until set, so an index that was never filled looks the same as
     * a real zero.
     */
    @ApiModelProperty(value = "状态指数")
    private double statusIndex;

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Returns playerChinaName unless StringUtils.isEmpty reports it empty, in which case
     * playerName is returned instead; for example, playerChinaName "" with playerName "Smith"
     * gives "Smith". When both are empty the result is whatever playerName holds, since nothing
     * further is checked.
     */
    public String getPlayerChinaName() {
        if (StringUtils.isEmpty(playerChinaName)) {
            return playerName;
        }
        return playerChinaName;
    }

    public String getPlayerId() {
        return playerId;
    }


    public String getPlayerLocation() {
        return playerLocation;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public double getStatusIndex() {
        return statusIndex;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setPlayerChinaName(String playerChinaName) {
        this.playerChinaName = playerChinaName;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerLocation(String playerLocation) {
        this.playerLocation = playerLocation;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatusIndex(double statusIndex) {
        this.statusIndex = statusIndex;
    }

}
