// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the SDK's HTTP client.
package com.pelnovik.hezisdk.httpClient;

public class HzSDKHttpRequest {

    /** The domain as given. */
    public static String resolveDomain(String domain) {
        return domain;
    }
}
