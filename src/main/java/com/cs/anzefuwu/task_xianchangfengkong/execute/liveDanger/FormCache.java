/*
 * Lazily created singleton that holds an integer-to-string map and a selected index starting at
 * -1.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import java.util.HashMap;

public class FormCache {

    //全局缓存
    private HashMap<Integer, String> cache;

    private static FormCache instance;

    private FormCache() {
        cache = new HashMap<>();
    }

    private int selectedIndex = -1;

    public static FormCache getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (FormCache.class) {
                if (instance == null) {
                    instance = new FormCache();
                }
            }
        }
        return instance;
    }
}
