// Small working replacement of the xiaojinzi Component router's SingletonCallable, written from
// its callers in this tree.
package com.xiaojinzi.component.support;

/**
 * Creates its value with getRaw() on the first get() and returns that same value afterwards.
 */
public abstract class SingletonCallable<T> {
    private T instance;

    protected abstract T getRaw();

    public synchronized T get() {
        if (instance == null) {
            instance = getRaw();
        }
        return instance;
    }
}
