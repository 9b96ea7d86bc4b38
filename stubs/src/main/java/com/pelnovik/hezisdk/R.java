// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the SDK's resource ids (its colorPrimary is appcompat's attribute).
package com.pelnovik.hezisdk;

public final class R {
    public static final class attr {
        public static final int colorPrimary = android.support.v7.appcompat.R.attr.colorPrimary;
    }
}
