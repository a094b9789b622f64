/*
 * Generic emptiness test that works across strings, collections, maps and arrays.
 */
package com.example.tomasyb.baselib.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象判空工具类
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * null, 空字符串, 空集合, 空Map和空数组都算空
     */
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        // Any other non-null object counts as not empty. Arrays go by length, so new int[0] gives
        // false and new String[]{null} gives true.
        return !obj.getClass().isArray() || Array.getLength(obj) > 0;
    }
}
