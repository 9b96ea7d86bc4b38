// Stand-in for Tencent XG push (com.tencent.android.tpush), not served: the outcome of a device registration.
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
