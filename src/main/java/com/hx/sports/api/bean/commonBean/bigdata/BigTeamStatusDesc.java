/*
 * Holds home and guest status and past-record descriptions plus a weight bean per team for the
 * analyst report. Each of the four description getters first checks the inherited getDescList.
 * When it has exactly four entries, indices 0 to 3 map to homeDesc, homeDescBefore, guestDesc and
 * guestDescBefore, and a non-empty entry wins over the stored field. Otherwise the setter-stored
 * field is returned, so the setters only matter when the array does not override them.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.google.common.base.Strings;
import com.hx.sports.util.StringUtils;

/**
 * 分析师报告使用字段
 */

public class BigTeamStatusDesc extends BigDataReportBean
{

    /** 客队状态描述 */
    private String guestDesc;

    /** 客队往绩描述 */
    private String guestDescBefore;

    /** 客队权重描述 */
    private TeamWeightBean guestTeamWeight;

    /** 主队状态描述 */
    private String homeDesc;

    /** 主队往绩描述 */
    private String homeDescBefore;

    /** 主队权重描述 */
    private TeamWeightBean homeTeamWeight;

    /**
     * @return the guestDesc
     */
    public String getGuestDesc()
    {
        final String[] descList = getDescList();

        // An array of any other length is ignored as a whole. For example, a three-element array
        // overrides none of the four descriptions, even if its entries are filled.
        if (descList != null && descList.length == 4)
        {
            final String str = descList[2];

            if (!StringUtils.isEmpty(str))
            {
                return str;
            }
        }

        // Strings.nullToEmpty means the description getters never return null. The weight getters
        // can return null.
        return Strings.nullToEmpty(guestDesc);
    }

    /**
     * @return the guestDescBefore
     */
    public String getGuestDescBefore()
    {
        final String[] descList = getDescList();

        if (descList != null && descList.length == 4)
        {
            // Index 3 is the guest past-record slot. With {"a","b","","d"} this returns "d", while
            // getGuestDesc falls back to its field because index 2 is empty.
            final String str = descList[3];

            if (!StringUtils.isEmpty(str))
            {
                return str;
            }
        }

        return Strings.nullToEmpty(guestDescBefore);
    }

    /**
     * @return the guestTeamWeight
     */
    public TeamWeightBean getGuestTeamWeight()
    {
        return guestTeamWeight;
    }

    /**
     * @return the homeDesc
     */
    public String getHomeDesc()
    {
        final String[] descList = getDescList();

        if (descList != null && descList.length == 4)
        {
            // Index 0 feeds the home status description. The four getters share this array but
            // each reads only its own slot.
            final String str = descList[0];

            if (!StringUtils.isEmpty(str))
            {
                return str;
            }
        }

        return Strings.nullToEmpty(homeDesc);
    }

    /**
     * @return the homeDescBefore
     */
    public String getHomeDescBefore()
    {
        final String[] descList = getDescList();

        if (descList != null && descList.length == 4)
        {
            final String str = descList[1];

            if (!StringUtils.isEmpty(str))
            {
                return str;
            }
        }

        return Strings.nullToEmpty(homeDescBefore);
    }

    /**
     * @return the homeTeamWeight
     */
    public TeamWeightBean getHomeTeamWeight()
    {
        return homeTeamWeight;
    }

    /**
     * @param guestDesc
     *            the guestDesc to set
     */
    public void setGuestDesc(String guestDesc)
    {
        this.guestDesc = guestDesc;
    }

    /**
     * @param guestDescBefore
     *            the guestDescBefore to set
     */
    public void setGuestDescBefore(String guestDescBefore)
    {
        this.guestDescBefore = guestDescBefore;
    }

    /**
     * @param guestTeamWeight
     *            the guestTeamWeight to set
     */
    public void setGuestTeamWeight(TeamWeightBean guestTeamWeight)
    {
        this.guestTeamWeight = guestTeamWeight;
    }

    /**
     * @param homeDesc
     *            the homeDesc to set
     */
    public void setHomeDesc(String homeDesc)
    {
        this.homeDesc = homeDesc;
    }

    /**
     * @param homeDescBefore
     *            the homeDescBefore to set
     */
    public void setHomeDescBefore(String homeDescBefore)
    {
        this.homeDescBefore = homeDescBefore;
    }

    /**
     * @param homeTeamWeight
     *            the homeTeamWeight to set
     */
    public void setHomeTeamWeight(TeamWeightBean homeTeamWeight)
    {
        this.homeTeamWeight = homeTeamWeight;
    }
}
