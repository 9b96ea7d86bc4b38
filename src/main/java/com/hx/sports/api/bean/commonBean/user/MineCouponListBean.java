/*
 * Describes one coupon in a user's coupon list. It holds the coupon's identity, title, type,
 * description, rule and scene text, its status, whether it applies to the current order, and its
 * validity window. Every field has a plain getter and setter with no validation, so the codes in
 * the annotations are the only contract.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

// 优惠券
public class MineCouponListBean extends BaseEntity 
{
    @ApiModelProperty("优惠券id")
    private String ticketId;
    
    @ApiModelProperty("优惠券标题")
    private String ticketTitle;
    
    /**
     * In the annotation, each negative ticketType is the general form of the positive type of the
     * same magnitude, so -1 and 1 are both full-reduction coupons and -3 and 3 are both discount
     * coupons.
     */
    @ApiModelProperty("优惠券类型 -1通用满减 -2通用免单 -3通用折扣 1-满减 2-免单 3-折扣")
    private Integer ticketType;
    
    @ApiModelProperty("优惠券描述")
    private String ticketDesc;
    
    @ApiModelProperty("优惠券规则")
    private String ticketRule;
    
    /**
     * ticketScene holds the scene as text, while ticketSceneValue holds the matching numeric code.
     */
    @ApiModelProperty("使用场景")
    private String ticketScene;
    
    /**
     * A primitive int, so an unset bean reports 0, which is none of the listed codes 1, 2 or -1.
     */
    @ApiModelProperty("使用场景value 1-买会员 2-买方案 -1通用")
    private int ticketSceneValue;
    
    /**
     * Boxed, so status is null until set; 1 to 3 are the documented states.
     */
    @ApiModelProperty("状态 1-可用 2-不可用 3-已用")
    private Integer status;
    
    /**
     * A primitive boolean defaulting to false, so a coupon counts as unusable for the order unless
     * a producer sets it to true.
     */
    @ApiModelProperty("此订单是否可用")
    private boolean thisOrderCanUse;
    
    /**
     * The validity bounds are plain strings; this class does not parse them, compare them or tie
     * them to status.
     */
    @ApiModelProperty("优惠券生效时间")
    private String takeEffectTime;
    
    @ApiModelProperty("优惠券截止时间")
    private String cutOffTime;
    
    @ApiModelProperty("创建时间")
    private String createTime;
    
    public String getCreateTime()
    {
        return createTime;
    }
    
    public String getCutOffTime()
    {
        return cutOffTime;
    }
    
    public Integer getStatus()
    {
        return status;
    }
    
    public String getTakeEffectTime()
    {
        return takeEffectTime;
    }
    
    public String getTicketDesc()
    {
        return ticketDesc;
    }
    
    public String getTicketId()
    {
        return ticketId;
    }
    
    public String getTicketRule()
    {
        return ticketRule;
    }
    
    public String getTicketScene()
    {
        return ticketScene;
    }
    
    public int getTicketSceneValue()
    {
        return ticketSceneValue;
    }
    
    public String getTicketTitle()
    {
        return ticketTitle;
    }
    
    public Integer getTicketType()
    {
        return ticketType;
    }
    
    public boolean isThisOrderCanUse()
    {
        return thisOrderCanUse;
    }
    
    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }
    
    public void setCutOffTime(String cutOffTime)
    {
        this.cutOffTime = cutOffTime;
    }
    
    public void setStatus(Integer status)
    {
        this.status = status;
    }
    
    public void setTakeEffectTime(String takeEffectTime)
    {
        this.takeEffectTime = takeEffectTime;
    }
    
    public void setThisOrderCanUse(boolean thisOrderCanUse)
    {
        this.thisOrderCanUse = thisOrderCanUse;
    }
    
    public void setTicketDesc(String ticketDesc)
    {
        this.ticketDesc = ticketDesc;
    }
    
    public void setTicketId(String ticketId)
    {
        this.ticketId = ticketId;
    }
    
    public void setTicketRule(String ticketRule)
    {
        this.ticketRule = ticketRule;
    }
    
    public void setTicketScene(String ticketScene)
    {
        this.ticketScene = ticketScene;
    }
    
    public void setTicketSceneValue(int ticketSceneValue)
    {
        this.ticketSceneValue = ticketSceneValue;
    }
    
    public void setTicketTitle(String ticketTitle)
    {
        this.ticketTitle = ticketTitle;
    }
    
    public void setTicketType(Integer ticketType)
    {
        this.ticketType = ticketType;
    }
}
