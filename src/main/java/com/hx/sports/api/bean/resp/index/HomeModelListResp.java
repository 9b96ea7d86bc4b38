/*
 * Returns the home page model data as a map from string keys to string values. getResultMapKey
 * turns a numeric model index into the key under which that model's entry is expected in
 * resultMap.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

import java.util.Map;

/**
 * 首页模型列表返回
 */
public class HomeModelListResp extends BaseResp {

    @ApiModelProperty(value = "首页模型map key:基本面(mdmBasicDataDb) 球队状态(mdmTeamStatusDb) 机构博弈(mdmBankerDataDb) 盘赔波动(mdmPdOddsWaveDb) 假球嫌疑(mdmPdFakeBallDb) 冷门分析(mdmDarkHorseDb) 情报资讯(mdmMatchTipDb) 彩民大数据(mdmLotteryBuyerDb) 必发盈亏(mdmBfIncomeDb)")
    private Map<String, String> resultMap;

    public Map<String, String> getResultMap() {
        return resultMap;
    }

    public void setResultMap(Map<String, String> resultMap) {
        this.resultMap = resultMap;
    }

    /**
     * Maps indices 1 to 9 to the nine keys in the order listed in the resultMap annotation. For
     * example, 4 gives "mdmPdOddsWaveDb". Any other value, including 0 or negatives, falls to
     * default and returns the empty string. The method never reads resultMap, so the caller must
     * do the lookup itself.
     */
    public String getResultMapKey(int value) {
        String result = "";
        switch (value) {
            case 1:
                result = "mdmBasicDataDb";
                break;
            case 2:
                result = "mdmTeamStatusDb";
                break;
            case 3:
                result = "mdmBankerDataDb";
                break;
            case 4:
                result = "mdmPdOddsWaveDb";
                break;
            case 5:
                result = "mdmPdFakeBallDb";
                break;
            case 6:
                result = "mdmDarkHorseDb";
                break;
            case 7:
                result = "mdmMatchTipDb";
                break;
            case 8:
                result = "mdmLotteryBuyerDb";
                break;
            case 9:
                result = "mdmBfIncomeDb";
                break;
            default:
                break;
        }
        return result;
    }


}
