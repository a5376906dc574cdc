package com.cs.linkageselector;

import java.util.ArrayList;

/**
 * One entry of a level: its name, the caller's data, and the entries of the next level (none for
 * a leaf).
 */
public class Selector {
    private String name;
    private Object data;
    private ArrayList<Selector> list;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setList(ArrayList<Selector> list) {
        this.list = list;
    }

    public ArrayList<Selector> getChildren() {
        return list;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
