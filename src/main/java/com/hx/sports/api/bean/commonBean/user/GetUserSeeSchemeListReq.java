/*
 * Request for a page of the schemes a user has viewed, narrowed by user, lottery type and scheme
 * type on top of the paging inherited from BasePageReq.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class GetUserSeeSchemeListReq extends BasePageReq
{
    
    
    @ApiModelProperty("userid")
    private String userId;
    
    /**
     * Boxed so that null can mean no filter, as the annotation states; the same holds for type.
     */
    @ApiModelProperty("彩种类型 0足球 1篮球 null-不限")
    private Integer lotteryType;
    
    @ApiModelProperty("方案类型 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案  空或者null为所有")
    private Integer type;
    
    public Integer getLotteryType()
    {
        return lotteryType;
    }
    
    public Integer getType()
    {
        return type;
    }
    
    /**
     * Overrides the base accessor, so calls through a BasePageReq reference read this class's own
     * userId field.
     */
    @Override
    public String getUserId()
    {
        return userId;
    }
    
    public void setLotteryType(Integer lotteryType)
    {
        this.lotteryType = lotteryType;
    }
    
    public void setType(Integer type)
    {
        this.type = type;
    }
    
    @Override
    public void setUserId(String userId)
    {
        this.userId = userId;
    }
    
    
    
}
