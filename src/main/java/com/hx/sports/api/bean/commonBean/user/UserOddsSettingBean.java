/*
 * Holds one odds-fluctuation option the user can pick: a label, a custom fluctuation value, a flag
 * for handicap or over/under markets, and a selected state.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class UserOddsSettingBean extends BaseEntity {
 
@ApiModelProperty(value = "文字描述")
 private String desc;
@ApiModelProperty(value = "定制的波动数据")
 private double num;
@ApiModelProperty(value = "是否为亚指或者大小球（用来判断增量）")
 private boolean pkValue;
@ApiModelProperty(value = "状态 0-未选中 1-选中")
 private int status; 
public String getDesc() {
	return desc;
}
public double getNum() {
	return num;
}
public int getStatus() {
	return status;
}
 
public boolean isPkValue() {
	return pkValue;
}
public void setDesc(String desc) {
	this.desc = desc;
}
public void setNum(double num) {
	this.num = num;
}
public void setPkValue(boolean pkValue) {
	this.pkValue = pkValue;
}
public void setStatus(int status) {
	this.status = status;
}
 

}
