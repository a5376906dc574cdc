/*
 * The 安责 task list: three tabs by status (waiting, in process, done), each a paged list, and a
 * search from the toolbar that reloads every tab with the typed keyword.
 */
package com.cs.anzefuwu.tasklist;

import app.dialog.DialogFactory;
import app.ids.ArrayIds;
import app.ids.DrawableIds;
import app.popup.PopupHelper;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(desc = "安责服务列表", host = "Anzefuwu", path = "List")
public class SafeTaskListActivity extends BaseTasksTabActivity implements PopupHelper.InputCallback {

    /** Id of the toolbar's search entry. */
    static final int MENU_SEARCH = 1;

    private final List<SafeTaskListFragment> fragments = new ArrayList<>();

    /** The keyword every tab sends; empty shows all tasks. */
    String keyword = "";

    @Override
    protected List<Fragment> getFragments() {
        // Same order as the titles: waiting, in process, done.
        fragments.add(SafeTaskListFragment.newInstance("waiting_exe"));
        fragments.add(SafeTaskListFragment.newInstance("process"));
        fragments.add(SafeTaskListFragment.newInstance("done"));
        return new ArrayList<Fragment>(fragments);
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayIds.type_excute));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("安责险服务");
        setToolbarOptions(toolbarOptions);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, "搜索").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SEARCH) {
            DialogFactory.showBottomInputDialog(this, "搜索任务", keyword, "企业名称、地址或任务编号",
                    getWindow().getDecorView(), this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The typed keyword reloads every tab from its first page.
     */
    @Override
    public void onInput(PopupHelper popupHelper, EditText editText) {
        keyword = editText.getText().toString().trim();
        for (SafeTaskListFragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.loadTasks();
            }
        }
    }
}
