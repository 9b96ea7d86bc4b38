// Stand-in for Tencent MTA (com.tencent.stat), not served: told of a crash the reporter saw.
package com.tencent.stat;

public interface StatCrashCallback {
    void onJniNativeCrash(String tombstonesInfo);

    void onJavaCrash(Thread thread, Throwable ex);
}
