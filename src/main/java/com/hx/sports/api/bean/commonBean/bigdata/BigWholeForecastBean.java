/*
 * Plain data holder for a whole-match forecast. It carries win, draw and loss probabilities with
 * their odds string, probability lists for scores, half-time/full-time results and total goals,
 * and over/under and Asian handicap lines with their probability lists. Getters and setters pass
 * values straight through with no checks, so a returned list is the bean's own list and changes to
 * it show in the bean.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.commonBean.predictor.SpPercentBean;

import java.util.List;

public class BigWholeForecastBean extends BigDataReportBean
{

    /**
     * Entries follow the key-to-probability form the annotation shows, keyed by score here, by
     * result pair in bqcPredictList and by goal count in zjqPreList.
     */
    @ApiModelProperty(value="比分预测概率 格式：1-0 ->0.27")
    private List<SpPercentBean> bfPredictList;
	
    @ApiModelProperty(value="半全场预测概率 格式：胜负->0.06")
	private List<SpPercentBean> bqcPredictList;

    @ApiModelProperty(value="大小球盘口 3.5")
	private String dxqPkStr;
	
    /**
     * These probabilities belong to the line held in dxqPkStr. Nothing here fixes the list's
     * length or order, so readers must agree on both with the producer.
     */
    @ApiModelProperty(value="大小球预测概率")
	private List<Double> dxqPre;
	
	/**
	 * The three outcome probabilities are boxed Doubles, so each can be null when unset. Nothing
	 * here checks that they add up to one.
	 */
	@ApiModelProperty(value="负概率")
    private Double fu;
	
	/**
	 * Kept as one semicolon-separated string in win, draw, loss order, and no splitting or parsing
	 * happens in this class.
	 */
	@ApiModelProperty(value="指数 胜平负分号隔开")
    private String odds;
	
	@ApiModelProperty(value="平概率")
    private Double ping;
	
	@ApiModelProperty(value="胜概率")
    private Double sheng;
	
	@ApiModelProperty(value="亚指盘口 球半/一球")
	private String ypPkStr;
	
	/**
	 * These pair with the handicap text in ypPkStr in the same way dxqPre pairs with dxqPkStr.
	 */
	@ApiModelProperty(value="亚指预测概率")
	private List<Double> ypPre;

    @ApiModelProperty(value="进球概率 key为进球数 格式0->0.22")
	private List<SpPercentBean> zjqPreList;

    public List<SpPercentBean> getBfPredictList()
    {
        return bfPredictList;
    }

    public List<SpPercentBean> getBqcPredictList()
    {
        return bqcPredictList;
    }

    public String getDxqPkStr()
    {
        return dxqPkStr;
    }

    public List<Double> getDxqPre()
    {
        return dxqPre;
    }

    public Double getFu()
    {
        return fu;
    }

    public String getOdds()
    {
        return odds;
    }

    public Double getPing()
    {
        return ping;
    }

    public Double getSheng()
    {
        return sheng;
    }

    public String getYpPkStr()
    {
        return ypPkStr;
    }

    public List<Double> getYpPre()
    {
        return ypPre;
    }

    public List<SpPercentBean> getZjqPreList()
    {
        return zjqPreList;
    }

    public void setBfPredictList(List<SpPercentBean> bfPredictList)
    {
        this.bfPredictList = bfPredictList;
    }

    public void setBqcPredictList(List<SpPercentBean> bqcPredictList)
    {
        this.bqcPredictList = bqcPredictList;
    }

    public void setDxqPkStr(String dxqPkStr)
    {
        this.dxqPkStr = dxqPkStr;
    }

    public void setDxqPre(List<Double> dxqPre)
    {
        this.dxqPre = dxqPre;
    }

    public void setFu(Double fu)
    {
        this.fu = fu;
    }

    public void setOdds(String odds)
    {
        this.odds = odds;
    }

    public void setPing(Double ping)
    {
        this.ping = ping;
    }

    public void setSheng(Double sheng)
    {
        this.sheng = sheng;
    }

    public void setYpPkStr(String ypPkStr)
    {
        this.ypPkStr = ypPkStr;
    }

    public void setYpPre(List<Double> ypPre)
    {
        this.ypPre = ypPre;
    }

    public void setZjqPreList(List<SpPercentBean> zjqPreList)
    {
        this.zjqPreList = zjqPreList;
    }

    
}
