/*
 * Holds one side's possibility entry: a name, a stored desc and a custom desc.
 * BigTeamPosibilityBean fills the custom desc from its own split text, and getDesc prefers that
 * custom desc over the stored one.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

public class BigPosibility extends BaseEntity{
    private String customDesc;

    public String getCustomDesc() {
        return customDesc;
    }

    /**
     * Returns customDesc when StringUtils.isEmpty says it is not empty. Otherwise it returns desc,
     * which may be null.
     */
    public String getDesc() {
        if (!StringUtils.isEmpty(getCustomDesc())) {
            return getCustomDesc();
        }
        return desc;
    }


    public String getName() {
        return name;
    }


    public void setCustomDesc(String customDesc) {
        this.customDesc = customDesc;
    }

    /**
     * Declared after the methods. Field order has no effect on how the class behaves.
     */
    private String desc ;
    private String name ;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }


}
