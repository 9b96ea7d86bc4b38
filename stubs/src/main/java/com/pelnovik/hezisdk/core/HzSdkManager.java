// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; HzSDK names the manager under this package, H5 under manager/; both are that one manager.
package com.pelnovik.hezisdk.core;

public class HzSdkManager extends com.pelnovik.hezisdk.manager.HzSdkManager {

    private HzSdkManager() {
    }
}
