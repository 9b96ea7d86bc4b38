/*
 * Report section for league traits. It stores integer counts and average values for home, guest
 * and total, a league text, and a list of feature lines. Its text getter prefers the inherited
 * custom text over the league text.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.google.common.base.Strings;
import com.hx.sports.util.StringUtils;

import java.util.List;

public class BigLeagueInfoBean extends  BigDataReportBean{

    /**
     * The ints and doubles default to 0 and 0.0, so a value that was never set reads the same as a
     * real zero.
     */
    private int fu;
    private double guestAvgJq;
    private double homeAvgJq;
    private String leagueDesc ;
    private int ping ;
    private int sheng ;
    private double totalAvgJq;
    //数据特征描述
    private List<String> dataFeatures;

    public List<String> getDataFeatures() {
        return dataFeatures;
    }

    public int getFu() {
        return fu;
    }

    public double getGuestAvgJq() {
        return guestAvgJq;
    }

    public double getHomeAvgJq() {
        return homeAvgJq;
    }

    /**
     * Returns the whole custom text here, without splitting on "###", whenever StringUtils.isEmpty
     * says it is not empty. Otherwise it returns leagueDesc, with null turned into "".
     */
    public String getLeagueDesc() {
        if (!StringUtils.isEmpty(getCustomDesc())) {
            return getCustomDesc();
        }
        return Strings.nullToEmpty(leagueDesc);
    }

    public int getPing() {
        return ping;
    }

    public int getSheng() {
        return sheng;
    }

    public double getTotalAvgJq() {
        return totalAvgJq;
    }

    public void setDataFeatures(List<String> dataFeatures) {
        this.dataFeatures = dataFeatures;
    }

    public void setFu(int fu) {
        this.fu = fu;
    }

    public void setGuestAvgJq(double guestAvgJq) {
        this.guestAvgJq = guestAvgJq;
    }

    public void setHomeAvgJq(double homeAvgJq) {
        this.homeAvgJq = homeAvgJq;
    }

    public void setLeagueDesc(String leagueDesc) {
        this.leagueDesc = leagueDesc;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public void setSheng(int sheng) {
        this.sheng = sheng;
    }

    public void setTotalAvgJq(double totalAvgJq) {
        this.totalAvgJq = totalAvgJq;
    }

}
