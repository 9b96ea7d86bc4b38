/*
 * Represents one text-commentary event of a match: a minute, an event code, the side it belongs
 * to, and text. Fields are set independently, but getDescription reads eventType, so the
 * description a caller sees depends on both the event code and which of the two text fields was
 * filled.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 文字直播
 */
public class MatchOutsWordLiveBean extends BaseEntity {
    @ApiModelProperty("当前比赛时间")
    private Integer timing;
    /**
     * eventType is a nullable Integer; the annotation lists codes such as 30, 60 and 154, but the
     * setter accepts any value.
     */
    @ApiModelProperty("事件类型 角球 154;正常进球 30;乌龙进球 ;点球 161;换人60;黄牌 40;红牌 50")
    private Integer eventType;
    /**
     * For a substitution, the annotated format A;B puts the incoming player before the semicolon
     * and the outgoing one after it.
     */
    @ApiModelProperty("描述 如果类型是换人(eventType=60) 格式: A;B (表示A上场 B下场)")
    private String description;
    @ApiModelProperty("该事件发生哪个队伍 -1:比赛本身(比赛开始) 0:主队 1:客队")
    private Integer team;
    @ApiModelProperty("类型名称")
    private String typeName;
    @ApiModelProperty("角球描述")
    private String cornerDescription;

    public String getCornerDescription() {
        return cornerDescription;
    }

    /**
     * For corners (154) the corner text replaces description, so setDescription has no visible
     * effect on corners; while eventType is unset, description is returned.
     */
    public String getDescription() {
        // The null test must come first, because comparing a null Integer with 154 unboxes it and
        // would throw NullPointerException.
        if(eventType!=null&&eventType==154){
            return cornerDescription;
        }
        return description;
    }

    public Integer getEventType() {
        return eventType;
    }

    public Integer getTeam() {
        return team;
    }

    public Integer getTiming() {
        return timing;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCornerDescription(String cornerDescription) {
        this.cornerDescription = cornerDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setTeam(Integer team) {
        this.team = team;
    }

    public void setTiming(Integer timing) {
        this.timing = timing;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
