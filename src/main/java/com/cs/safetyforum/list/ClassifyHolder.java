/*
 * Lazily created process-wide holder for the selected classify id. The activity writes it when a
 * tag is chosen, and each list fragment reads it when building its search parameters.
 */
package com.cs.safetyforum.list;

public class ClassifyHolder {

    private static ClassifyHolder instance;

    private ClassifyHolder() {

    }

    public static ClassifyHolder getInstance() {
        if (instance == null) {
            instance = new ClassifyHolder();
        }
        return instance;
    }

    private String classifyId;

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }
}
