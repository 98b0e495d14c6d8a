/*
 * Process-wide map from id to object, held through soft references so the runtime may clear them
 * under memory pressure.
 */
package com.brilelin.traveller.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class ObjectHolder {
    public static HashMap<String, String> holder = new HashMap<>();
    private static final ObjectHolder holder1 = new ObjectHolder();
    private Map<String, SoftReference<Object>> data = new HashMap<String, SoftReference<Object>>();

    public static ObjectHolder getInstance() {
        return holder1;
    }

    public void save(String id, Object object) {
        System.gc();
        // A later save with the same id replaces the earlier reference.
        data.put(id, new SoftReference<Object>(object));
    }

    public Object retrieve(String id) {
        SoftReference<Object> objectSoftReference = data.get(id);
        // Returns null for an unknown id and also for one whose object has been cleared, so
        // callers must handle both.
        return objectSoftReference == null ? null : objectSoftReference.get();
    }
}
