// Small working replacement of the xiaojinzi Component router's interceptor registry, written from
// its callers in this tree.
package com.xiaojinzi.component.impl.interceptor;

import android.content.Context;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.support.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every registered module's interceptor table and makes the interceptors a route asks for.
 */
public class InterceptorCenter {
    private static final InterceptorCenter INSTANCE = new InterceptorCenter();

    private final Map<String, ModuleInterceptorImpl> modules = new LinkedHashMap<>();

    public static InterceptorCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the module's impl.interceptor.[Host]InterceptorGenerated table, if it has one.
     */
    public synchronized void register(String host) {
        ModuleInterceptorImpl module = (ModuleInterceptorImpl) Utils.newGenerated("impl.interceptor", host, "InterceptorGenerated");
        if (module == null) {
            return;
        }
        module.initInterceptorMap();
        modules.put(host, module);
    }

    public synchronized void unregister(String host) {
        modules.remove(host);
    }

    /**
     * The interceptor registered under this name by any module.
     */
    public synchronized RouterInterceptor getByName(String name) {
        for (ModuleInterceptorImpl module : modules.values()) {
            Class<? extends RouterInterceptor> type = module.interceptorMap.get(name);
            if (type != null) {
                return getByClass(type);
            }
        }
        throw new IllegalStateException("no interceptor is registered under the name " + name);
    }

    /**
     * One shared instance per class, made with a (Context) constructor when the class has one,
     * else with its no-argument constructor.
     */
    public RouterInterceptor getByClass(Class<? extends RouterInterceptor> type) {
        RouterInterceptor interceptor = ClassCache.get(type);
        if (interceptor != null) {
            return interceptor;
        }
        try {
            try {
                interceptor = type.getConstructor(Context.class).newInstance(Component.getApplication());
            } catch (NoSuchMethodException e) {
                interceptor = type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create interceptor " + type.getName(), e);
        }
        ClassCache.put(type, interceptor);
        return interceptor;
    }

    /**
     * The global interceptors of all modules, highest priority first.
     */
    public synchronized List<RouterInterceptor> getGlobalInterceptors() {
        List<InterceptorBean> beans = new ArrayList<>();
        for (ModuleInterceptorImpl module : modules.values()) {
            beans.addAll(module.globalInterceptorList());
        }
        beans.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        List<RouterInterceptor> interceptors = new ArrayList<>();
        for (InterceptorBean bean : beans) {
            interceptors.add(bean.getInterceptor());
        }
        return interceptors;
    }
}
