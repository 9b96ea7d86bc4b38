// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the SDK's server; none is set here.
package com.pelnovik.hezisdk.utils;

public class ServerConfig {
    public static String domain = "";
}
