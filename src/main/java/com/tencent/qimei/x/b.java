/*
 * Stores a_2 values by string key in one static ConcurrentHashMap that every caller of a() shares;
 * putting an existing key replaces its value.
 */
package com.tencent.qimei.x;

import java.util.concurrent.ConcurrentHashMap;

public class b {

    public static final ConcurrentHashMap<String, com.tencent.qimei.z.a_2> a = new ConcurrentHashMap<>();


    public com.tencent.qimei.z.a_2 a(String cacheKey) {
        return a.get(cacheKey);
    }

    public void a(String cacheKey, com.tencent.qimei.z.a_2 cacheEntry) {
        a.put(cacheKey, cacheEntry);
    }

    public static b a() {
        return a_2.a;
    }

    private b() {
    }

    /**
     * Loaded on the first call to a(), so the single instance is built lazily without locking.
     */
    private static final class a_2 {
        public static final b a = new b();
    }

}
