/*
 * Holds one user notification for the API: its id, push type, linked object id, title, content,
 * creation time and the place that tapping it leads to, plus read and day-display flags. Fields
 * are set and read only through plain accessors, and the codes are not checked.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

//消息信息
public class MessageNotifyBean extends BaseEntity
{
    @ApiModelProperty("消息id")
    private String messageId;
    
    /**
     * A primitive int, so an unset bean has type 0, which is not one of the listed push types.
     */
    @ApiModelProperty("推送类型 推送类型 1咨询 2关注比赛新方案 3推荐计划 4订单超时未支付 5会员已到期 6方案结果通知 7代理分成提醒 8【活动】好友领取会员后提示 9关注比赛有新资讯 10活动推送 11关系绑定提示 12好友下载后送福利提示 13关注比赛重要提示 14好友消费后提示 15开通会员成功 16查看的方案中奖啦 17支持型活动模板 18参与型活动模板")
    private int type;
    
    @ApiModelProperty("关联id")
    private String objId;
    
    /**
     * Under JavaBeans naming, isRead() and setRead(boolean) form a property named read, not
     * isRead; the same pattern makes isShowDay a property named showDay.
     */
    @ApiModelProperty("是否已读")
    private boolean isRead;
    
    @ApiModelProperty("推送标题")
    private String title;
    
    @ApiModelProperty("推送内容")
    private String content;
    
    /**
     * createTime is kept as preformatted text rather than a Date, so this class does no parsing
     * and no time zone handling.
     */
    @ApiModelProperty("创建时间")
    private String createTime;
    
    /**
     * href and hrefType are set independently; nothing here requires href to be present for any
     * hrefType.
     */
    @ApiModelProperty("跳转地址")
    private String href;
    
    @ApiModelProperty("是否显示天的时间")
    private boolean isShowDay;
    
    /**
     * Also a primitive int; its default 0 matches the code for an h5 page, so an unset bean looks
     * like one that links to h5.
     */
    @ApiModelProperty("跳转类型 0-h5页面 1-专家说球2-会员中心(普) 3-会员中心(高) 4-奖励中心 5-球队状态榜 6-假球榜(爆冷) 7-历史同指数 8-情报推送 9-兑换VIP 10-方案详情 11-比赛详情 12-竞彩专家历史 13-亚指专家历史 14-高赔历史 15-高赔博单 16-大小球极限 17-亚指极限 18-交易盈亏 31-比赛详情方案tab 32-资讯详情tab 33-买会员 34-我的页面")
    private int hrefType;
    
    public String getContent()
    {
        return content;
    }
    
    public String getCreateTime()
    {
        return createTime;
    }
    
    public String getHref()
    {
        return href;
    }
    
    public int getHrefType()
    {
        return hrefType;
    }
    
    public String getMessageId()
    {
        return messageId;
    }
    
    public String getObjId()
    {
        return objId;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public int getType()
    {
        return type;
    }
    
    public boolean isRead()
    {
        return isRead;
    }
    
    public boolean isShowDay()
    {
        return isShowDay;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }
    
    public void setHref(String href)
    {
        this.href = href;
    }
    
    public void setHrefType(int hrefType)
    {
        this.hrefType = hrefType;
    }
    
    public void setMessageId(String messageId)
    {
        this.messageId = messageId;
    }
    
    public void setObjId(String objId)
    {
        this.objId = objId;
    }
    
    public void setRead(boolean isRead)
    {
        this.isRead = isRead;
    }
    
    public void setShowDay(boolean isShowDay)
    {
        this.isShowDay = isShowDay;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public void setType(int type)
    {
        this.type = type;
    }
}
