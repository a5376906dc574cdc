// Part of a small working replacement of the xiaojinzi Component router, written from the callers
// in this tree: finds a module's generated table by its class name.
package com.xiaojinzi.component.support;

/**
 * Generated tables are named after their module's host, e.g. the "user" host has
 * com.xiaojinzi.component.impl.service.UserServiceGenerated.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * Creates com.xiaojinzi.component.[subPackage].[Host][suffix], or returns null when that class is
     * not on the class path (the module has no such table).
     */
    public static Object newGenerated(String subPackage, String host, String suffix) {
        String name = "com.xiaojinzi.component." + subPackage + "."
                + Character.toUpperCase(host.charAt(0)) + host.substring(1) + suffix;
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }
}
