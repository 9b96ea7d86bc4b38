// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; app links; no link service here, so the listener is never called.
package com.pelnovik.hezisdk.deeplink;

import android.content.Context;

import com.pelnovik.hezisdk.listener.HzSDKAppLinksListener;
import com.pelnovik.hezisdk.utils.LogUtils;

public class DeepLinkManager {

    public void init(Context context, HzSDKAppLinksListener listener) {
        LogUtils.log("DeepLinkManager", "init: no link service in this build");
    }
}
