// Stand-in for OpenInstall (com.fm.openinstall), not served: the answer to one of its HTTP requests
// ({"code":0,"msg":"…","body":"…"}).
package com.fm.openinstall.http;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResponse {

    private ResultCode resultCode = ResultCode.SUCCESS;
    private int code;
    private String message;
    private String body;

    public static HttpResponse parse(String data) {
        HttpResponse response = new HttpResponse();
        try {
            JSONObject json = new JSONObject(data);
            response.code = json.optInt("code");
            response.message = json.optString("msg");
            response.body = json.optString("body");
            response.resultCode = response.code == 0 ? ResultCode.SUCCESS : ResultCode.FAIL;
        } catch (JSONException e) {
            response.resultCode = ResultCode.FAIL;
            response.code = -1;
            response.message = e.toString();
        }
        return response;
    }

    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "HttpResponse{" + resultCode + ", code=" + code + ", message='" + message + "', body='" + body + "'}";
    }
}
