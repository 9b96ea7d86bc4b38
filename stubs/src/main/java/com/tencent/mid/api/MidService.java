// Stand-in for Tencent MID (com.tencent.mid.api), not served: no device id service here, so a request fails.
package com.tencent.mid.api;

import android.content.Context;
import android.util.Log;

public class MidService {

    public static void requestMid(Context context, MidCallback callback) {
        Log.d("MidService", "requestMid: no mid service in this build");
        callback.onFail(-1, "no mid service in this build");
    }
}
