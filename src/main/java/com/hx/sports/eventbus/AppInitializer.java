/*
 * Constructing an instance initializes the app SDKs with the application instance.
 */
package com.hx.sports.eventbus;

import com.hx.sports.App;
import com.hx.sports.util.AppSdkUtil;

public class AppInitializer {
    public AppInitializer() {
        AppSdkUtil.initSdk(App.getInstance());
    }
}
