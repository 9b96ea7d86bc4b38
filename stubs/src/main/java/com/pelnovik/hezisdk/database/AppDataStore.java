// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the SDK's stored settings; nothing is stored here.
package com.pelnovik.hezisdk.database;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppDataStore {

    private static final AppDataStore INSTANCE = new AppDataStore();

    public static AppDataStore getInstance(Context context) {
        return INSTANCE;
    }

    /** Always empty. */
    public Map<String, String> query(String selection, String[] selectionArgs) {
        return new HashMap<>();
    }
}
