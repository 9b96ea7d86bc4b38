// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; one banner of an activity.
package com.pelnovik.hezisdk.bean;

public class BannerData {
}
