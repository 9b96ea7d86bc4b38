// Stand-in for the GDT conversion SDK (com.qq.gdt.action), not served: actions are accepted and logged; nothing is sent.
package com.qq.gdt.action;

import android.util.Log;

public class GDTAction {

    public static void logAction(String actionType) {
        Log.d("GDTAction", "logAction " + actionType);
    }
}
