/*
 * Returns the result of a sign-in: the privilege values after signing in and a message to display.
 * The String constructor passes an error code to BaseResp for a failed sign-in, while the
 * no-argument one builds a normal response.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class UserSignResp extends BaseResp {

    @ApiModelProperty("签到成功后总计免费看单次数")
    private PrivilegeValueBean privilegeValueBean;

    @ApiModelProperty("签到成功后显示的文字 例：再签到1天可获得一次免费看单机会")
    private String returnWord;

    public PrivilegeValueBean getPrivilegeValueBean() {
        return privilegeValueBean;
    }

    public String getReturnWord() {
        return returnWord;
    }

    public void setPrivilegeValueBean(PrivilegeValueBean privilegeValueBean) {
        this.privilegeValueBean = privilegeValueBean;
    }

    public void setReturnWord(String returnWord) {
        this.returnWord = returnWord;
    }

    public UserSignResp(String errorCode) {
        super(errorCode);
    }

    public UserSignResp() {
    }
}
