/*
 * Holds handicap odds details: initial and current odds strings, lists of water-level and handicap
 * changes, a change-point count and a description. getPkChangeData turns the raw handicap list
 * into values relative to its first entry and records that first entry in pkStartNum. As a result,
 * getPkStartNum only reflects the data after getPkChangeData has run.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BigYpOdds extends BigOdds
{

    private String currentOddsStr;
    private String initialOddsStr;
    
    @ApiModelProperty(value="水位变化")
    private List<String> oddsChangeList; 
    
    @ApiModelProperty(value="盘口变化")
    private List<String> pkChangeList; 
    
    /**
     * Overwritten by getPkChangeData whenever the change list is non-empty. Until then it keeps
     * whatever the setter stored, or 0.
     */
    private float pkStartNum;
    
    @ApiModelProperty(value="总变化点数")
    private long pointCount;
    
    private String ypDesc;

    public String getCurrentOddsStr()
    {
        return currentOddsStr;
    }

    public String getInitialOddsStr()
    {
        return initialOddsStr;
    }

    public List<String> getOddsChangeList()
    {
        return oddsChangeList;
    }

    public List<String> getPkChangeData()
    {
        // Works on a copy, so pkChangeList itself keeps its raw values and repeated calls give the
        // same result.
        List<String> changeList = new ArrayList<String>();
        
        if(null != getPkChangeList())
        {
            changeList.addAll(getPkChangeList());
        }
        
        if(changeList.size() > 0)
        {
            final float center = StringUtils.toFloat(changeList.get(0), 0.0f);
            for(int i = 0 ;i < changeList.size();i++)
            {
                // Each value becomes value minus first value plus 0.75, to two decimals. For
                // example, ["0.5","0.75","0.25"] gives a center of 0.5 and yields "0.75", "1.00"
                // and "0.50", so the first entry always maps to 0.75.
                changeList.set(i,String.format("%.2f", Float.valueOf(changeList.get(i)) - center + 0.75f));
            }
            
            // This is set only for a non-empty list. An empty or null list leaves pkStartNum
            // unchanged and returns an empty list.
            pkStartNum = center;
        }
        
        return changeList;
    }

    public List<String> getPkChangeList()
    {
        return pkChangeList;
    }

    public float getPkStartNum()
    {
        return pkStartNum;
    }

    public long getPointCount()
    {
        return pointCount;
    }

    public String getYpDesc()
    {
        return ypDesc;
    }

    public void setCurrentOddsStr(String currentOddsStr)
    {
        this.currentOddsStr = currentOddsStr;
    }

    public void setInitialOddsStr(String initialOddsStr)
    {
        this.initialOddsStr = initialOddsStr;
    }

    public void setOddsChangeList(List<String> oddsChangeList)
    {
        this.oddsChangeList = oddsChangeList;
    }

    public void setPkChangeList(List<String> pkChangeList)
    {
        this.pkChangeList = pkChangeList;
    }

    public void setPkStartNum(float pkStartNum)
    {
        this.pkStartNum = pkStartNum;
    }

    public void setPointCount(long pointCount)
    {
        this.pointCount = pointCount;
    }

    public void setYpDesc(String ypDesc)
    {
        this.ypDesc = ypDesc;
    }
}
