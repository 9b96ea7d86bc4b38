// Stand-in for ByteDance TeaAgent's conversion events (com.ss.android.common.lib), not served: accepted and
// logged; nothing is sent.
package com.ss.android.common.lib;

import android.util.Log;

public class EventUtils {

    private static final String TAG = "EventUtils";

    public static void setRegister(String method, boolean isSuccess) {
        Log.d(TAG, "setRegister " + method + " " + isSuccess);
    }

    public static void setPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                   String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Log.d(TAG, "setPurchase " + paymentChannel + " " + currencyAmount + " success=" + isSuccess);
    }
}
