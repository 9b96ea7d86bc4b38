/*
 * Describes one recharge option offered to users: its id, three amounts, creation time,
 * availability status and the device group it targets, each held in a private field behind a plain
 * getter and setter.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

// 充值信息
public class RechargeOptionBean extends BaseEntity
{
    @ApiModelProperty("充值选项id")
    private String rechargeOptionId;
    
    /**
     * The three amounts are primitive doubles, unlike the BigDecimal price in BuySchemeBean, so
     * they default to 0 and are subject to binary floating point rounding; nothing here relates
     * givePrice to the other two amounts.
     */
    @ApiModelProperty("虚拟金额")
    private double fictitiousPrice;
    
    @ApiModelProperty("真实金额")
    private double realPrice;
    
    @ApiModelProperty("赠送金额")
    private double givePrice;
    
    /**
     * createTime is plain text, so this class does no date parsing.
     */
    @ApiModelProperty("创建时间")
    private String createTime;
    
    /**
     * status and counterDevice are boxed and stay null until set; the annotations list 1 and 2 for
     * status and 1 to 3 for counterDevice.
     */
    @ApiModelProperty("状态 1-可用 2-不可用")
    private Integer status;
    
    @ApiModelProperty("针对设备 1-通用  2-IOS 3-安卓/h5")
    private Integer counterDevice;
    
    public Integer getCounterDevice()
    {
        return counterDevice;
    }
    
    public String getCreateTime()
    {
        return createTime;
    }
    
    public double getFictitiousPrice()
    {
        return fictitiousPrice;
    }
    
    public double getGivePrice()
    {
        return givePrice;
    }
    
    public double getRealPrice()
    {
        return realPrice;
    }
    
    public String getRechargeOptionId()
    {
        return rechargeOptionId;
    }
    
    public Integer getStatus()
    {
        return status;
    }
    
    public void setCounterDevice(Integer counterDevice)
    {
        this.counterDevice = counterDevice;
    }
    
    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }
    
    public void setFictitiousPrice(double fictitiousPrice)
    {
        this.fictitiousPrice = fictitiousPrice;
    }
    
    public void setGivePrice(double givePrice)
    {
        this.givePrice = givePrice;
    }
    
    public void setRealPrice(double realPrice)
    {
        this.realPrice = realPrice;
    }
    
    public void setRechargeOptionId(String rechargeOptionId)
    {
        this.rechargeOptionId = rechargeOptionId;
    }
    
    public void setStatus(Integer status)
    {
        this.status = status;
    }
}
