// Small working replacement of the xiaojinzi Component router's service locator, written from its
// callers in this tree.
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.support.SingletonCallable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a service interface to the callable that makes its one implementation.
 */
public class ServiceManager {
    private static final Map<Class<?>, SingletonCallable<?>> SERVICES = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, SingletonCallable<? extends T> callable) {
        SERVICES.put(type, callable);
    }

    public static void unregister(Class<?> type) {
        SERVICES.remove(type);
    }

    /**
     * The implementation of the interface, or null when no module registered one.
     */
    public static <T> T get(Class<T> type) {
        SingletonCallable<?> callable = SERVICES.get(type);
        return callable == null ? null : type.cast(callable.get());
    }
}
