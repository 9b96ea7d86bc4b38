/*
 * Describes one membership level: id, type, name, level, sort value, and a privilege string. It
 * also holds two separate privilege lists, a description, a group and a list of price options.
 * Every accessor stores or returns its value directly, and the list fields hold whatever list
 * object the caller passes in. Nothing here derives one privilege field from another.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.user.VipPrivilegeDescBean;

import java.util.List;

public class VIPLevelInfoBean extends BaseEntity {
    /**
     * 会员ID
     */
    private String vipId;
    /**
     * type has no field comment or annotation; it is a plain boxed Integer that may be null.
     */
    private Integer type;
    /**
     * VIP名称
     */
    private String vipName;
    /**
     * VIP等级
     */
    private Integer vipLevel;
    /**
     * 排序值
     */
    private Integer sort;
    /**
     * vip特权
     */
    private String vipPrivilege;
    /**
     * vip特权描述列表
     */
    private List<String> vipPrivilegeDescList;
    /**
     * This list is independent of vipPrivilegeDescList and of the vipPrivilege string. Setting one
     * does not fill or clear the others.
     */
    @ApiModelProperty(value = "会员对应的权益信息(v3.1.1之后的)")
    private List<VipPrivilegeDescBean> vipPrivilegeBeanList;
    /**
     * vip自定义描述
     */
    private String description;
    /**
     * 会员分组
     */
    private String vipGroup;
    /**
     * 会员价格列表
     */
    private List<VIPPriceBean> vipPriceBeanList;

    public String getDescription() {
        return description;
    }

    /**
     * A boxed Integer, so an unset sort value reads back as null; any ordering by it needs its own
     * rule for null.
     */
    public Integer getSort() {
        return sort;
    }

    public Integer getType() {
        return type;
    }

    public String getVipGroup() {
        return vipGroup;
    }

    public String getVipId() {
        return vipId;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public String getVipName() {
        return vipName;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through the
     * returned list show up in this bean.
     */
    public List<VIPPriceBean> getVipPriceBeanList() {
        return vipPriceBeanList;
    }

    public String getVipPrivilege() {
        return vipPrivilege;
    }

    public List<VipPrivilegeDescBean> getVipPrivilegeBeanList() {
        return vipPrivilegeBeanList;
    }

    public List<String> getVipPrivilegeDescList() {
        return vipPrivilegeDescList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVipGroup(String vipGroup) {
        this.vipGroup = vipGroup;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setVipPriceBeanList(List<VIPPriceBean> vipPriceBeanList) {
        this.vipPriceBeanList = vipPriceBeanList;
    }

    public void setVipPrivilege(String vipPrivilege) {
        this.vipPrivilege = vipPrivilege;
    }

    /**
     * Uses the same reference rule as setVipPriceBeanList: the list is not copied, and null is
     * stored as null.
     */
    public void setVipPrivilegeBeanList(List<VipPrivilegeDescBean> vipPrivilegeBeanList) {
        this.vipPrivilegeBeanList = vipPrivilegeBeanList;
    }

    public void setVipPrivilegeDescList(List<String> vipPrivilegeDescList) {
        this.vipPrivilegeDescList = vipPrivilegeDescList;
    }
}
