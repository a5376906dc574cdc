package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import java.util.List;

/**
 * The fields of one checklist form.
 */
public class JgFormList {
    private List<JgFormItems> items;

    public List<JgFormItems> getItems() {
        return items;
    }
}
