/*
 * Holds home and visiting technical statistics as two MatchTechnologyStatisticsBean lists. It also
 * offers result, which turns a pair of numeric strings into one side's share rounded to two
 * decimals.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchTechnologyStatisticsBean;
import com.hx.sports.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * <p>
 * 比赛技术统计
 */
public class MatchTechnologyStatisticsResp extends BaseResp {
    /**
     * Both strings go through StringUtils.toInt with 0 as the fallback value; isLeft picks v1,
     * otherwise v2 is the numerator. Example: "3" and "1" with isLeft true give 3/4 = 0.75.
     */
    public float result(String v1, String v2, boolean isLeft) {
        int intValue = StringUtils.toInt(v1, 0);
        int intValue2 = StringUtils.toInt(v2, 0);
        int totalValue = intValue + intValue2;
        // When both values are 0, the method returns 0.5 so the two sides show an even split
        // instead of dividing by zero.
        if (totalValue == 0) {
            return StringUtils.toFloat("0.5", 0.00f);
        }
        float vleft =  (float) (isLeft ? intValue : intValue2);
        float result = vleft / totalValue ;
        // 保留两位小数点
        DecimalFormat dff = new DecimalFormat(".00");
        return StringUtils.toFloat(dff.format(result),0.00f);
    }

    public List<MatchTechnologyStatisticsBean> getHomeData() {
        return homeData;
    }

    public List<MatchTechnologyStatisticsBean> getVisitData() {
        return visitData;
    }

    public void setHomeData(List<MatchTechnologyStatisticsBean> homeData) {
        this.homeData = homeData;
    }

    public void setVisitData(List<MatchTechnologyStatisticsBean> visitData) {
        this.visitData = visitData;
    }


    private List<MatchTechnologyStatisticsBean> homeData;

    private List<MatchTechnologyStatisticsBean> visitData;
}
