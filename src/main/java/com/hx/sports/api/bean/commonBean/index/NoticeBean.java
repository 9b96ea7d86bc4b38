/*
 * Holds one notice item shown in a match list: id, times, an object id, a picture, content, a link
 * and its type, status, display type and a JSON extension string. getExtDataBean turns that string
 * into a small index/sort object on demand. Four setters trim their input: content, href, noticeId
 * and thumbPicUrl. The rest store values as given. The show type reported to the list base class
 * is fixed rather than read from any field.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.google.gson.Gson;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.commonBean.match.MatchListBaseBean;
import com.hx.sports.util.StringUtils;

public class NoticeBean extends MatchListBaseBean {
    /**
     * id
     */
    @ApiModelProperty(value = "id")
    private String noticeId;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;

    /**
     * objId and hrefType have no ApiModelProperty annotation, and their setters store the value
     * without trimming.
     */
    private String objId;
    /**
     * 图片链接
     */
    @ApiModelProperty(value = "图片链接")
    private String thumbPicUrl;

    /**
     * 内容
     */
    @ApiModelProperty(value = "内容")
    private String content;

    /**
     * 网页链接
     */
    @ApiModelProperty(value = "网页链接")
    private String href;
    private Integer hrefType;

    /**
     * 0未上架
     * 1上架
     * 2下架
     * 3删除
     */
    @ApiModelProperty(value = "0未上架 1上架 2下架 3删除")
    private Integer status;

    /**
     * 类型（1轮播 2滚动）
     */
    @ApiModelProperty(value = "类型（1轮播 2滚动）")
    private Integer type;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    private String updateTime;
    /**
     * 扩展数据 {\"index\":0,\"sort\":0}
     */
    @ApiModelProperty(value = "扩展数据 {\"index\":0,\"sort\":0}")
    private String extData;

    /**
     * Returns null when StringUtils.isEmpty reports extData as empty. Otherwise it parses the JSON
     * into NoticeBeanExtData; for example, {"index":2,"sort":5} yields index 2 and sort 5.
     * Malformed text makes Gson throw instead of returning null.
     */
    public NoticeBeanExtData getExtDataBean() {
        if (StringUtils.isEmpty(getExtData())) {
            return null;
        }
        // A new Gson instance parses the string on every call, and the result is not cached.
        // Editing the returned object therefore does not change extData.
        NoticeBeanExtData nbeData = new Gson().fromJson(getExtData(), NoticeBeanExtData.class);
        return nbeData;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtData() {
        return extData;
    }

    public String getHref() {
        return href;
    }

    public Integer getHrefType() {
        return hrefType;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getObjId() {
        return objId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThumbPicUrl() {
        return thumbPicUrl;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        // A null argument stays null; any other value has its surrounding whitespace removed
        // before it is stored.
        this.content = content == null ? null : content.trim();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setHref(String href) {
        this.href = href == null ? null : href.trim();
    }

    public void setHrefType(Integer hrefType) {
        this.hrefType = hrefType;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId == null ? null : noticeId.trim();
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThumbPicUrl(String thumbPicUrl) {
        this.thumbPicUrl = thumbPicUrl == null ? null : thumbPicUrl.trim();
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int getItemShowType() {
        // Fixed at 1 for every notice, whatever its type or status hold.
        return 1;
    }

    /**
     * An inner class holding the two ints parsed from extData. Both start at 0, and a key missing
     * from the JSON leaves its field at 0.
     */
    public class NoticeBeanExtData {
        private int index = 0;
        private int sort = 0;

        public int getIndex() {
            return index;
        }

        public int getSort() {
            return sort;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
