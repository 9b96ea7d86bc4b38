package com.hx.sports.api.exception;

/**
 * A response the server answered with an error code: errorCode and msg are the response's
 * errCode and errMsg.
 */
public class ServerError extends RuntimeException {
    private final String errorCode;
    private final String msg;

    public ServerError(String errorCode, String msg) {
        super(errorCode + ": " + msg);
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
