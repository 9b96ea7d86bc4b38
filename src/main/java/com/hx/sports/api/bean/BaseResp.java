package com.hx.sports.api.bean;

/**
 * Base of every response. The server's JSON carries errCode and errMsg beside the response's own
 * fields; a code other than SUCCESS_CODE reaches the subscriber as a ServerError.
 */
public class BaseResp extends BaseEntity {
    public static final String SUCCESS_CODE = "0";

    @ApiModelProperty("状态码")
    private String errCode;
    @ApiModelProperty("描述")
    private String errMsg;

    public BaseResp() {
    }

    public BaseResp(String errCode) {
        this.errCode = errCode;
    }

    public BaseResp(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
