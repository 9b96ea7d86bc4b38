package com.hx.sports.api.bean;

/**
 * A request that pages: from is the offset of the first record, size the page length.
 */
public class BasePageReq extends BaseReq {
    @ApiModelProperty("起始位置")
    private int from;
    @ApiModelProperty("每页条数")
    private int size;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
