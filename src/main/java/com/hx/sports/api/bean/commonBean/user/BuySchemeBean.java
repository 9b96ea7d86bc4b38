/*
 * Carries one scheme as a flat set of fields for the API layer. It combines the scheme itself
 * (type, name, price, status, counts) with its professor's profile and the list of matches it
 * covers. Every field is private and is read or assigned through a plain getter and setter pair,
 * with no checks or conversion. The boxed Integer, BigDecimal, Date and List fields start as null,
 * so a consumer must allow null for any field the producer did not set.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

//方案信息
public class BuySchemeBean extends BaseEntity
{
    @ApiModelProperty("方案id")
    private String schemeId;
    
    @ApiModelProperty("专家id")
    private String professorId;
    
    @ApiModelProperty("专家名")
    private String professorName;
    
    /**
     * The codes in the annotation are the only meaning given to professorType; nothing here
     * rejects a value outside 0 to 2.
     */
    @ApiModelProperty("专家类别 0-AI智能专家 1-普通专家 2-马丁计划专家")
    private Integer professorType;
    
    /**
     * Held as a BigDecimal with no scale or range fixed here, so whether a rate is stored as a
     * fraction or as a percentage is left to the code that fills it.
     */
    @ApiModelProperty("命中率")
    private BigDecimal professorHitRate;
    
    @ApiModelProperty("专家头像图片地址")
    private String headPicUrl;
    
    @ApiModelProperty("否认证 0未认证 1认证")
    private Integer professorAuth; // 0未认证 1认证
    
    @ApiModelProperty("彩种类型 0足球 1篮球")
    private Integer lotteryType;
    
    @ApiModelProperty("玩法")
    private String playType;
    
    /**
     * matchCount is stored apart from matchBeanList and is not derived from its size, so a
     * producer that changes one must also set the other to keep them matching.
     */
    @ApiModelProperty("此方案下的比赛场次数")
    private Integer matchCount;
    
    /**
     * Each entry is a MatchBean carrying league, session, week and the two team names.
     */
    @ApiModelProperty("此方案下的比赛列表")
    private List<MatchBean> matchBeanList;
    
    /**
     * type and professorType use different code sets: 1 to 3 here name the scheme kind, while
     * professorType uses 0 to 2 for the expert kind.
     */
    @ApiModelProperty("方案类型 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案")
    private Integer type;
    
    @ApiModelProperty("方案名称")
    private String name;
    
    /**
     * price is a BigDecimal, so amounts keep exact decimal values, unlike the double amounts in
     * RechargeOptionBean.
     */
    @ApiModelProperty("方案单价")
    private BigDecimal price;
    
    @ApiModelProperty("方案状态 0未上架 1跟单中 2已结束")
    private Integer status;//方案状态 0未上架 1跟单中 2已结束
    
    @ApiModelProperty("此方案查看人数")
    private Integer schemeSeeCount;
    
    /**
     * recommendTime and seeCreateTime are separate dates, one for the professor's recommendation
     * and one for when the scheme was viewed.
     */
    @ApiModelProperty("专家推荐时间")
    private Date recommendTime;
    
    @ApiModelProperty("看单时间")
    private Date seeCreateTime;
    
    /**
     * finishCount and goalCount are independent counters; nothing here checks that goalCount stays
     * at or below finishCount.
     */
    @ApiModelProperty("此方案已完结场次")
    private Integer finishCount;
    
    @ApiModelProperty("此方案命中场次")
    private Integer goalCount;
    
    /**
     * recentlyResult is free text in the annotation's sample form and is not computed from
     * finishCount and goalCount.
     */
    @ApiModelProperty("近期战绩（8中5）")
    private String recentlyResult;
    
    public Integer getFinishCount()
    {
        return finishCount;
    }
    
    public Integer getGoalCount()
    {
        return goalCount;
    }
    
    public String getHeadPicUrl()
    {
        return headPicUrl;
    }
    
    public Integer getLotteryType()
    {
        return lotteryType;
    }
    
    /**
     * Returns the same list object that was stored, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<MatchBean> getMatchBeanList()
    {
        return matchBeanList;
    }
    
    public Integer getMatchCount()
    {
        return matchCount;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getPlayType()
    {
        return playType;
    }
    
    public BigDecimal getPrice()
    {
        return price;
    }
    
    public Integer getProfessorAuth()
    {
        return professorAuth;
    }
    
    public BigDecimal getProfessorHitRate()
    {
        return professorHitRate;
    }
    
    public String getProfessorId()
    {
        return professorId;
    }
    
    public String getProfessorName()
    {
        return professorName;
    }
    
    public Integer getProfessorType()
    {
        return professorType;
    }
    
    public String getRecentlyResult()
    {
        return recentlyResult;
    }
    
    /**
     * Returns the stored Date itself; java.util.Date is mutable, so calling setTime on the result
     * changes this bean's value.
     */
    public Date getRecommendTime()
    {
        return recommendTime;
    }
    
    public String getSchemeId()
    {
        return schemeId;
    }
    
    public Integer getSchemeSeeCount()
    {
        return schemeSeeCount;
    }
    
    public Date getSeeCreateTime()
    {
        return seeCreateTime;
    }
    
    public Integer getStatus()
    {
        return status;
    }
    
    public Integer getType()
    {
        return type;
    }
    
    public void setFinishCount(Integer finishCount)
    {
        this.finishCount = finishCount;
    }
    
    public void setGoalCount(Integer goalCount)
    {
        this.goalCount = goalCount;
    }
    
    public void setHeadPicUrl(String headPicUrl)
    {
        this.headPicUrl = headPicUrl;
    }
    
    public void setLotteryType(Integer lotteryType)
    {
        this.lotteryType = lotteryType;
    }
    
    /**
     * Keeps the caller's list reference, not a copy; passing null leaves the field null, and
     * getMatchBeanList then returns null.
     */
    public void setMatchBeanList(List<MatchBean> matchBeanList)
    {
        this.matchBeanList = matchBeanList;
    }
    
    public void setMatchCount(Integer matchCount)
    {
        this.matchCount = matchCount;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setPlayType(String playType)
    {
        this.playType = playType;
    }
    
    public void setPrice(BigDecimal price)
    {
        this.price = price;
    }
    
    public void setProfessorAuth(Integer professorAuth)
    {
        this.professorAuth = professorAuth;
    }
    
    public void setProfessorHitRate(BigDecimal professorHitRate)
    {
        this.professorHitRate = professorHitRate;
    }
    
    public void setProfessorId(String professorId)
    {
        this.professorId = professorId;
    }
    
    public void setProfessorName(String professorName)
    {
        this.professorName = professorName;
    }
    
    public void setProfessorType(Integer professorType)
    {
        this.professorType = professorType;
    }
    
    public void setRecentlyResult(String recentlyResult)
    {
        this.recentlyResult = recentlyResult;
    }
    
    /**
     * Stores the caller's Date reference, so later changes to that object show through
     * getRecommendTime.
     */
    public void setRecommendTime(Date recommendTime)
    {
        this.recommendTime = recommendTime;
    }
    
    public void setSchemeId(String schemeId)
    {
        this.schemeId = schemeId;
    }
    
    public void setSchemeSeeCount(Integer schemeSeeCount)
    {
        this.schemeSeeCount = schemeSeeCount;
    }
    
    public void setSeeCreateTime(Date seeCreateTime)
    {
        this.seeCreateTime = seeCreateTime;
    }
    
    public void setStatus(Integer status)
    {
        this.status = status;
    }
    
    public void setType(Integer type)
    {
        this.type = type;
    }
}
