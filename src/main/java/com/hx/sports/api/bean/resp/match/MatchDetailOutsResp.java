/*
 * Response carrying technical statistics for the home and visiting sides of a match, with a helper
 * that turns a pair of stat strings into one side's share of their combined total.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchOutsTechnicalStatisticsBean;
import com.hx.sports.util.StringUtils;
import lombok.Getter;
import lombok.Setter;

/**
 * @Classname MatchDetailOutsResp
 * @Description 比赛详情周边传递的实体
 *
 */
@Getter
@Setter
public class MatchDetailOutsResp extends BaseResp {

    /**
     * 主队详情
     */
    private MatchOutsTechnicalStatisticsBean homeDetail;
    /**
     * 客队详情
     */
    private MatchOutsTechnicalStatisticsBean visitDetail;

    /**
     * Converts both strings with StringUtils.toFloat using a default of zero, then divides the
     * chosen side by the sum; for example "3" and "1" give 0.75 for home and 0.25 for visit.
     */
    public float getRadio(String home,String visit,boolean isHome){
        float homeFloat = StringUtils.toFloat(home,0.0f);
        float visitFloat = StringUtils.toFloat(visit,0f);
        float all = homeFloat + visitFloat;
        // A zero total would make the division 0/0 and yield NaN, so an even 0.5 split is returned
        // instead.
        if (all == 0){
            return StringUtils.toFloat("0.5",0f);
        }else{
            if (isHome){
                return homeFloat / all;
            }else{
                return visitFloat / all;
            }
        }
    }
}
