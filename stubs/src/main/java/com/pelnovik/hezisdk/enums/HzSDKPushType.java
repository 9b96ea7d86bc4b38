// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the push services a message can come from.
package com.pelnovik.hezisdk.enums;

public enum HzSDKPushType {
    JPush(1), GeTui(2), LeanCloud(3);

    private final int type;

    HzSDKPushType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
