// Stand-in for Tencent MTA auto-track (com.tencent.mta.track), not served: accepted and logged.
package com.tencent.mta.track;

import android.content.Context;
import android.util.Log;

public class StatisticsDataAPI {

    private static final StatisticsDataAPI INSTANCE = new StatisticsDataAPI();

    public static StatisticsDataAPI instance(Context context) {
        Log.d("StatisticsDataAPI", "instance");
        return INSTANCE;
    }
}
