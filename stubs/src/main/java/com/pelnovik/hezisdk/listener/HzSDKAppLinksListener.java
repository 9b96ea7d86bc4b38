// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the listener DeepLinkManager is given (nothing here calls it).
package com.pelnovik.hezisdk.listener;

public interface HzSDKAppLinksListener {
}
