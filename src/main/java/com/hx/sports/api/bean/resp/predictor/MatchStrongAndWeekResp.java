/*
 * Response comparing the two teams' strong/weak records. It holds separate home and guest lists of
 * match beans, both team names, a count and a false-ball bean. Everything is set independently:
 * nothing here links count to either list's size, or the names to the lists.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.PreDataStrongAndWeekBeanExt;
import com.hx.sports.api.bean.commonBean.predictor.PreFalseBallBean;

import java.util.List;

public class MatchStrongAndWeekResp extends BaseResp {
    /**
     * Primitive int, so it reads 0 when unset; it is not computed from homeBeanList or
     * guestBeanList.
     */
    private int count;
    private List<PreDataStrongAndWeekBeanExt> guestBeanList;
    /**
     * The field name is used as spelled, and getGuestTeanName/setGuestTeanName follow it, so any
     * rename must change the field, both accessors and every caller together.
     */
    private String guestTeanName;
    private List<PreDataStrongAndWeekBeanExt> homeBeanList;
    private String homeTeamName;
    /**
     * The bean is stored by reference and is null until set.
     */
    private PreFalseBallBean preFalseBallBean;

    public int getCount() {
        return count;
    }

    public List<PreDataStrongAndWeekBeanExt> getGuestBeanList() {
        return guestBeanList;
    }

    public String getGuestTeanName() {
        return guestTeanName;
    }

    public List<PreDataStrongAndWeekBeanExt> getHomeBeanList() {
        return homeBeanList;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public PreFalseBallBean getPreFalseBallBean() {
        return preFalseBallBean;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGuestBeanList(List<PreDataStrongAndWeekBeanExt> guestBeanList) {
        this.guestBeanList = guestBeanList;
    }

    public void setGuestTeanName(String guestTeanName) {
        this.guestTeanName = guestTeanName;
    }

    public void setHomeBeanList(List<PreDataStrongAndWeekBeanExt> homeBeanList) {
        this.homeBeanList = homeBeanList;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setPreFalseBallBean(PreFalseBallBean preFalseBallBean) {
        this.preFalseBallBean = preFalseBallBean;
    }
}
