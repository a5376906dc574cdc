package com.cs.linkageselector;

import java.util.ArrayList;

/**
 * The first level of a selector dialog and the text of its tab.
 */
public class SelectorTab {
    private String title;
    private ArrayList<Selector> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Selector> getList() {
        return list;
    }

    public void setList(ArrayList<Selector> list) {
        this.list = list;
    }
}
