/*
 * Holds the target of a push message: a link, a numeric type code for how to open it, an object id
 * and a message id. It implements Serializable.
 */
package com.hx.sports.api.bean.commonBean;

import java.io.Serializable;

public class PushBean implements Serializable{

    private String href;//跳转的链接

    /**
     * As a primitive int, hrefType reads 0 when it has never been set.
     */
    private int hrefType; //跳转类型

    private String objId;   //对象id

    private String messageId; //消息ID

    public String getHref() {
        return href;
    }

    public int getHrefType() {
        return hrefType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getObjId() {
        return objId;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setHrefType(int hrefType) {
        this.hrefType = hrefType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }
}
