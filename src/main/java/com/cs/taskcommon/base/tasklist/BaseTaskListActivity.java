/*
 * Gives a tab screen an empty, mutable fragment list and tab titles read from a string-array
 * resource, one title per entry, as a fixed-size list.
 */
package com.cs.taskcommon.base.tasklist;

import androidx.fragment.app.Fragment;

import app.res4.ArrayResourceIds;

import com.cs.taskcommon.base.BaseTasksTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseTaskListActivity extends BaseTasksTabActivity {
    @Override
    protected List<Fragment> getFragments() {
        return new ArrayList<>();
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayResourceIds.type_excute));
    }
}
