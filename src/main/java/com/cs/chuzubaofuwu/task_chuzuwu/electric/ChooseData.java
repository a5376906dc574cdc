/*
 * Holds a tree of options read from a question's answer JSON. Each named ChooseData has a list of
 * levels, and each level is a list of Child entries, each with a name, a score and its own nested
 * list.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.electric;

import java.io.Serializable;
import java.util.List;

public class ChooseData implements Serializable {

    private String name;
    /**
     * Outer index is the level and inner index is the entry within that level; buildSelectorList
     * reads consecutive levels as parent and child.
     */
    private List<List<Child>> list;

    public List<List<Child>> getList() {
        return list;
    }

    public String getName() {
        return name;
    }


    public static class Child implements Serializable {

        private String name;
        private String score;
        private List<Child> list;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }



}
