package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import java.util.List;

/**
 * The questions of one check form.
 */
public class ZfFormList {
    private List<ZfFormItems> items;

    public List<ZfFormItems> getItems() {
        return items;
    }
}
