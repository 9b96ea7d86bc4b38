/*
 * Describes one push-notification switch: its display name, an on/off status and the key naming
 * its type.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class UserPushSettingBean extends BaseEntity {
@ApiModelProperty(value = "开关名称")
 private String name;
@ApiModelProperty(value = "1-开启 2-关闭")
 private int status;
@ApiModelProperty(value = "类型key")
 private String typeKey;
public String getName() {
	return name;
}
public int getStatus() {
	return status;
}
public String getTypeKey() {
	return typeKey;
}
public void setName(String name) {
	this.name = name;
}
public void setStatus(int status) {
	this.status = status;
}
public void setTypeKey(String typeKey) {
	this.typeKey = typeKey;
}
 

}
