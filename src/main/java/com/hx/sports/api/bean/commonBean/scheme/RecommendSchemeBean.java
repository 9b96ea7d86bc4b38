/*
 * Describes one recommended scheme for a multi-type list: pricing and purchase state, settlement
 * progress, quality tier, view counts, and the matches it covers as MatchBean entries. It
 * implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-type
 * adapter reads getItemType for each row. Several fields carry no description and are passed
 * through unchanged.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class RecommendSchemeBean extends BaseEntity implements MultiItemEntity {
    /**
     * The primitive flags here default to false when a response omits them, while the wrapper
     * counts below stay null.
     */
    @ApiModelProperty("此方案是否为双选 true-是 false-否")
    private boolean bothChoices;
    private boolean buyThis;
    private String createTime;
    private boolean finish;
    /**
     * Settlement progress: with finishCount 3 and goalCount 2, two of three finished matches hit.
     * Both are Integer and may be null, so check before unboxing.
     */
    @ApiModelProperty("完结场次")
    private Integer finishCount;
    @ApiModelProperty("命中场次")
    private Integer goalCount;
    @ApiModelProperty("是否有分析内容")
    private boolean hasContent;
    private String invalidTime;
    /**
     * The sport code is kept as a String, so compare it with "0" or "1", not with the numbers 0
     * and 1.
     */
    @ApiModelProperty("种类型 0足球 1篮球")
    private String lotteryType;
    @ApiModelProperty("方案的比赛列表")
    private List<MatchBean> matchBeanList;
    @ApiModelProperty("此方案 比赛场次")
    private Integer matchCount;
    @ApiModelProperty("方案名称")
    private String name;
    /**
     * A String here, while MatchPlayShowBean holds its play code as an Integer.
     */
    private String playType;
    /**
     * Held as a Double wrapper; unboxing it when null throws NullPointerException.
     */
    @ApiModelProperty("单价")
    private Double price;
    private String productId;
    /**
     * The quality tier 0, 1 or 2 is a primitive int, so an omitted tier reads as 0, the lowest.
     */
    @ApiModelProperty("方案质量 0-普通 1-优质 2-精华")
    private int quality;
    @ApiModelProperty("方案id")
    private String schemeId;
    @ApiModelProperty("此方案查看人数")
    private int schemeSeeCount;
    @ApiModelProperty("查看人数")
    private int seeNum;
    private Integer status;
    /**
     * Drives getItemType: null becomes 1 and any other value is returned as is, so setting type 2
     * switches the row to whatever is registered for 2.
     */
    private Integer type;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getFinishCount() {
        return finishCount;
    }

    public Integer getGoalCount() {
        return goalCount;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    /**
     * A scheme without a type is taken as type 1, as SchemeBean takes it. Each distinct value needs
     * a layout registered with the adapter.
     */
    @Override
    public int getItemType() {
        return this.type == null ? 1 : this.type;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public List<MatchBean> getMatchBeanList() {
        return matchBeanList;
    }

    public Integer getMatchCount() {
        return matchCount;
    }

    public String getName() {
        return name;
    }

    public String getPlayType() {
        return playType;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public int getQuality() {
        return quality;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public int getSeeNum() {
        return seeNum;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public boolean isBothChoices() {
        return bothChoices;
    }

    public boolean isBuyThis() {
        return buyThis;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isHasContent() {
        return hasContent;
    }

    public void setBothChoices(boolean bothChoices) {
        this.bothChoices = bothChoices;
    }

    public void setBuyThis(boolean buyThis) {
        this.buyThis = buyThis;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setFinishCount(Integer finishCount) {
        this.finishCount = finishCount;
    }

    public void setGoalCount(Integer goalCount) {
        this.goalCount = goalCount;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setMatchBeanList(List<MatchBean> matchBeanList) {
        this.matchBeanList = matchBeanList;
    }

    public void setMatchCount(Integer matchCount) {
        this.matchCount = matchCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
