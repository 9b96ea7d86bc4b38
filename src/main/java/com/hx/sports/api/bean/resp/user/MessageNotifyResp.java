/*
 * Response holding a list of MessageNotifyBean messages and an int count, both set and read
 * through plain accessors.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.MessageNotifyBean;

import java.util.List;

public class MessageNotifyResp extends BaseResp {
    
    private List<MessageNotifyBean> messages;
    
    /**
     * Spelled totalCout, and the accessors follow that spelling, so renaming the field or its
     * accessors changes the bean property name.
     */
    private int totalCout;

    public List<MessageNotifyBean> getMessages() {
        return messages;
    }

    public int getTotalCout() {
        return totalCout;
    }

    public void setMessages(List<MessageNotifyBean> messages) {
        this.messages = messages;
    }

    public void setTotalCout(int totalCout) {
        this.totalCout = totalCout;
    }
    
}
