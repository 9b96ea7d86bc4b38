/*
 * Reports whether a map holds exactly 1 under a key; a null map, a missing key or any other value
 * gives false.
 */
package com.hx.sports.ui.game.detailsV5;

import java.util.Map;

public class FlagUtils {
    public static boolean isFlagSet( Map<String, Integer> flags, String key) {
        if (null == flags) return false;

        Integer val = flags.get(key);
        if (null == val) return false;

        if (val == 1) return true;

        return false;
    }
}
