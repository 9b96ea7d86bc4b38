/*
 * Holds a user's state for one model: whether they have viewed it, whether it is closed, and how
 * many uses remain. It is a plain holder with getters and setters.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class UserModelBean extends BaseEntity {
    @ApiModelProperty("是否看过此模型")
    private boolean viewed;

    @ApiModelProperty("此模型是否关闭")
    private boolean closed;

    /**
     * Stored as given; nothing here stops it from going below zero.
     */
    @ApiModelProperty("当前模型剩余次数")
    private int num;

    public int getNum() {
        return num;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
