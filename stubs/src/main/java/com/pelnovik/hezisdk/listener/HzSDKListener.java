// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; told when the H5 page closes or its share button is pressed.
package com.pelnovik.hezisdk.listener;

import android.app.Activity;

public interface HzSDKListener {

    void onWebViewFinish();

    void onWebViewShareClick(Activity activity, String linkUrl, String title, String content, String imgUrl, String shareCallBackUrl);
}
