/*
 * Copies a raw List into a new typed list, casting each element on the way.
 */
package com.wang.taking.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目名:Taking
 * 描述:把Object对象转成List集合
 */
public class ObjectUtil {

    /**
     * Returns null when obj is not a List, including null. An element of the wrong type throws
     * ClassCastException; null elements are kept.
     */
    public static <T> List<T> castList(Object obj, Class<T> clazz) {
        List<T> result = new ArrayList();
        if (obj instanceof List<?>) {
            for (Object o : (List<?>) obj) {
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }
}
