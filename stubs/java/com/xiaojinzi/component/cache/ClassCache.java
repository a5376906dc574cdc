// Small working replacement of the xiaojinzi Component router's instance cache, written from its
// callers in this tree.
package com.xiaojinzi.component.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one instance per class, so an interceptor class is created once and then reused.
 */
public class ClassCache {
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    public static synchronized <T> T get(Class<T> type) {
        return type.cast(INSTANCES.get(type));
    }

    public static synchronized void put(Class<?> type, Object instance) {
        INSTANCES.put(type, instance);
    }

    public static synchronized void clear() {
        INSTANCES.clear();
    }
}
