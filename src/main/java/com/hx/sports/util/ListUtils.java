/*
 * Reports a list as empty when it is null or has no elements.
 */
package com.hx.sports.util;

import java.util.List;

public abstract class ListUtils {
    /**
     * 判断列表是否为空
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }
}
