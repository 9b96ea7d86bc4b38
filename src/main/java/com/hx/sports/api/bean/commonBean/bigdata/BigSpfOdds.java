/*
 * Spf odds entry, extending BigOdds, so it also carries desc, odds and oddsStart. It adds two
 * description lines that BigOddsDataBean may overwrite from its split custom text. It also holds
 * the initial and current odds texts, nine up, unchanged and down counters for the home, ping and
 * guest sides, a total point count and three lists of Double changes. The two odds-text getters
 * turn null into "". Every other getter returns the field as stored.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.google.common.base.Strings;
import com.hx.sports.api.bean.ApiModelProperty;

import java.util.List;

public class BigSpfOdds extends BigOdds{
    /**
     * A long, with default 0 when never set.
     */
    @ApiModelProperty("总变化点数")
    private long pointCount;
    //描述
    private String firstDesc;
    //描述
    private String secondDesc;
    /**
     * The getter returns "" rather than null. The same holds for currentOddsStr.
     */
    private String initOddsStr;

    private String  currentOddsStr;
    //主升
    private int homeShengUp ;
    //不变
    private int homeShengUnChange ;
    //主降
    private int homeShengDown ;
    //平升
    private int pingUp ;
    //不变
    private int pingUnChange ;
    //平降
    private int pingDown ;
    //客升
    private int guestShengUp ;
    //不变
    private int guestShengUnChange ;
    //客降
    private int guestShengDown ;

    /**
     * The three change lists are stored by reference in the setters and handed back the same way.
     * A caller that edits a returned list also edits this bean's list. Each list may be null.
     */
    private List<Double> shengChangeList;

    private List<Double> fuChangeList;

    private List<Double> pingChangeList;


    /**
     * Returns "" when no current odds text was set.
     */
    public String getCurrentOddsStr() {
        return Strings.nullToEmpty(currentOddsStr);
    }

    public String getFirstDesc() {
        return firstDesc;
    }

    public List<Double> getFuChangeList() {
        return fuChangeList;
    }

    public int getGuestShengDown() {
        return guestShengDown;
    }

    public int getGuestShengUnChange() {
        return guestShengUnChange;
    }

    public int getGuestShengUp() {
        return guestShengUp;
    }

    public int getHomeShengDown() {
        return homeShengDown;
    }

    public int getHomeShengUnChange() {
        return homeShengUnChange;
    }

    public int getHomeShengUp() {
        return homeShengUp;
    }

    /**
     * Returns "" when no initial odds text was set.
     */
    public String getInitOddsStr() {
        return Strings.nullToEmpty(initOddsStr);
    }

    public List<Double> getPingChangeList() {
        return pingChangeList;
    }

    public int getPingDown() {
        return pingDown;
    }

    public int getPingUnChange() {
        return pingUnChange;
    }

    public int getPingUp() {
        return pingUp;
    }

    public long getPointCount() {
        return pointCount;
    }

    public String getSecondDesc() {
        return secondDesc;
    }

    public List<Double> getShengChangeList() {
        return shengChangeList;
    }

    public void setCurrentOddsStr(String currentOddsStr) {
        this.currentOddsStr = currentOddsStr;
    }

    public void setFirstDesc(String firstDesc) {
        this.firstDesc = firstDesc;
    }

    public void setFuChangeList(List<Double> fuChangeList) {
        this.fuChangeList = fuChangeList;
    }

    public void setGuestShengDown(int guestShengDown) {
        this.guestShengDown = guestShengDown;
    }

    public void setGuestShengUnChange(int guestShengUnChange) {
        this.guestShengUnChange = guestShengUnChange;
    }

    public void setGuestShengUp(int guestShengUp) {
        this.guestShengUp = guestShengUp;
    }

    public void setHomeShengDown(int homeShengDown) {
        this.homeShengDown = homeShengDown;
    }

    public void setHomeShengUnChange(int homeShengUnChange) {
        this.homeShengUnChange = homeShengUnChange;
    }

    public void setHomeShengUp(int homeShengUp) {
        this.homeShengUp = homeShengUp;
    }

    public void setInitOddsStr(String initOddsStr) {
        this.initOddsStr = initOddsStr;
    }

    public void setPingChangeList(List<Double> pingChangeList) {
        this.pingChangeList = pingChangeList;
    }

    public void setPingDown(int pingDown) {
        this.pingDown = pingDown;
    }

    public void setPingUnChange(int pingUnChange) {
        this.pingUnChange = pingUnChange;
    }

    public void setPingUp(int pingUp) {
        this.pingUp = pingUp;
    }

    public void setPointCount(long pointCount) {
        this.pointCount = pointCount;
    }

    public void setSecondDesc(String secondDesc) {
        this.secondDesc = secondDesc;
    }

    public void setShengChangeList(List<Double> shengChangeList) {
        this.shengChangeList = shengChangeList;
    }

}
