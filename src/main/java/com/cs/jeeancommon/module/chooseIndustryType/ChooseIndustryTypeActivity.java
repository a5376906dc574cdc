/*
 * Two-column picker for industry types: the left ListView shows one entry per parent id, and the
 * right RecyclerView shows the types under the selected parent. onCreate builds the views and
 * requests the full list. IndustryResultListener stores that list in allIndustryTypes and calls
 * showParentTypes, which rebuilds the left column; restoreSelection then highlights and scrolls to
 * the type passed in as the "industryType" extra. Tapping a left entry refills the right column,
 * and tapping a right entry returns that type with RESULT_OK. A result from the search screen
 * comes back through onActivityResult, which reloads everything with the new selection.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.request.HttpRequest;
import app.res3.LayoutRes2;
import app.res3.ViewIds;
import app.res3.DrawableRes;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseIndustryTypeActivity extends BaseToolbarActivity implements AdapterView.OnItemClickListener, FlexibleAdapter.OnItemClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    private EditText searchEdit;
    private ListView parentListView;
    /**
     * Package-visible because IndustryScrollListener scrolls it directly.
     */
    RecyclerView childRecyclerView;
    private BaseListFlexAdapter<IndustryChildItem> childAdapter;
    private IndustryTypeLeftAdapter parentAdapter;
    /**
     * The whole list from the last successful load. It is null until IndustryResultListener sets
     * it, and showChildTypes and restoreSelection read it.
     */
    List<IndustrySmallType> allIndustryTypes;
    /**
     * Adapter position of the selected child in the right column. restoreSelection writes it and
     * IndustryScrollListener reads it.
     */
    int selectedPosition;
    /**
     * Set when the selected child lay below the visible range. IndustryScrollListener clears it
     * after it aligns the child once the scroll lands.
     */
    boolean scrollToSelected;
    /**
     * The current choice, which comes from the launching intent, the search result or the last
     * tapped child. restoreSelection treats null, a parent id of 0 or a type id of 0 as no choice.
     */
    private IndustrySmallType selectedType;

    private void initViews(){
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("行业类型选择");
        options.setNavIcon(DrawableRes.ic_arrow_back_black_24dp);
        setToolbarOptions(options);
        if (getIntent().hasExtra("industryType"))
        {
            IndustrySmallType industryType = getIntent().getParcelableExtra("industryType");
            selectedType = industryType;
        }
        searchEdit = findViewById(ViewIds.search);
        parentListView = findViewById(ViewIds.lv_left);
        childRecyclerView = findViewById(ViewIds.rv_right);
        parentAdapter = new IndustryTypeLeftAdapter(this);
        parentListView.setAdapter(parentAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        childRecyclerView.setLayoutManager(layoutManager);
        childAdapter = new BaseListFlexAdapter<>(this);
        childRecyclerView.setAdapter(childAdapter);
        childAdapter.addListener(this);
        searchEdit.setHint("搜索");
        // Not focusable, so the box takes no text input on this screen.
        searchEdit.setFocusable(false);
        // The scroll listener is added only after the first layout pass, in onGlobalLayout.
        registerLayoutListener();
        parentListView.setOnItemClickListener(this);
    }

    private void registerLayoutListener()
    {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void unregisterLayoutListener()
    {
        // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean); older releases only have
        // the deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }else
        {
            getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isResultOk(resultCode))
        {
            if (data != null)
            {
                // The type picked on the search screen replaces the current choice, and a full
                // reload lets restoreSelection highlight it under its parent. Any OK result that
                // carries data is handled this way, whatever its request code.
                selectedType = (IndustrySmallType) data.getExtras().get("industryType");
                loadIndustryTypes();
            }
        }
    }

    private void loadIndustryTypes(){
        HttpRequest request = new HttpRequest(this);
        // Mode 1 makes the task build IndustryChildItem rows; the result listener itself only uses
        // the raw list under "result".
        IndustryLoadTask task = new IndustryLoadTask(this, 1);
        request.execute(new HashMap<>(), task);
        request.setResultListener(new IndustryResultListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the tapped parent, then rebuilds the right column with every type that shares its
        // parent id. Children shown this way carry no highlight.
        parentAdapter.setSelectedIndex(position);
        IndustrySmallType parentType = parentAdapter.getItem(position);
        childAdapter.clearItems();
        showChildTypes(parentType);
        childAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Intent data = new Intent();
        IndustryChildItem childItem = childAdapter.getItem(position);
        IndustrySmallType smallType = childItem.getIndustryType();
        selectedType = smallType;
        // Sent back under "industryType", the same key this screen reads on launch.
        data.putExtra("industryType", smallType);
        setResult(RESULT_OK, data);
        finish();
        return false;
    }

    public void onClickSearch(View view){
        // Opens the search screen for a result; its choice arrives in onActivityResult.
        SearchIndustryTypeActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.industry_type_choose_activity);
        // initViews must run before loadIndustryTypes, because the result listener fills the
        // adapters created there.
        initViews();
        loadIndustryTypes();
    }

    void showParentTypes(List<IndustrySmallType> items){
        // Keyed by parent id, the map keeps the last type seen for each parent, so each parent
        // appears once, represented by one of its children. For example, types (parent 1, A), (1,
        // B) and (2, C) give two entries, B and C. Order follows the HashMap, not the server.
        Map<Long, IndustrySmallType> typeMap = new HashMap<>();
        for (IndustrySmallType smallType : items)
        {
            typeMap.put(smallType.getParentID(), smallType);
        }
        List<IndustrySmallType> parentTypes = new ArrayList<>();
        for (IndustrySmallType smallType : typeMap.values())
        {
            parentTypes.add(smallType);
        }
        parentAdapter.setItems(parentTypes);
        parentAdapter.notifyDataSetInvalidated();
        // The adapter holds this same list, so restoreSelection can use list indexes as adapter
        // indexes.
        restoreSelection(parentTypes);
    }

    private void restoreSelection(List<IndustrySmallType> items){
        childAdapter.clearItems();
        // With no usable choice, the first parent's children are shown and no child is
        // highlighted.
        if (selectedType == null || selectedType.getParentID() == 0 || selectedType.getTypeID() == 0)
        {
            showChildTypes(parentAdapter.getItem(0));
        }else {
            // 下面3个for循环的意思是
            // 1.找到选中的一级类型，并设置一级类型高亮
            // 2.把选中的一级类型下的二级类型显示在右边，并设置选中的二级类型高亮
            // 3.找到选中的二级类型的位置，并滚动到该位置
            for (int i = 0; i < items.size(); i++)
            {
                IndustrySmallType smallType = items.get(i);
                if (selectedType.getParentID() == smallType.getParentID())
                {
                    parentAdapter.setSelectedIndex(i);
                }
            }
            for (int i = 0; i < allIndustryTypes.size(); i++)
            {
                IndustrySmallType smallType = allIndustryTypes.get(i);
                if (selectedType.getParentID() == smallType.getParentID())
                {
                    IndustryChildItem item = new IndustryChildItem(allIndustryTypes.get(i));
                    childAdapter.addItem(item);
                    if (selectedType.getTypeID() == smallType.getTypeID())
                    {
                        item.setSelected(true);
                    }
                }
            }
            // If several children share the type id, the last one wins. If none match,
            // selectedPosition keeps its earlier value.
            for (int i = 0; i < childAdapter.getItemCount(); i++)
            {
                IndustryChildItem item = childAdapter.getItem(i);
                IndustrySmallType smallType = item.getIndustryType();
                if (selectedType.getTypeID() == smallType.getTypeID())
                {
                    selectedPosition = i;
                }
            }
            scrollToChild(selectedPosition);
        }
        // A single refresh after all items and their selected flags are set, so bindViewHolder
        // sees the flags.
        childAdapter.notifyDataSetChanged();
    }

    private void showChildTypes(IndustrySmallType parentType){
        for (IndustrySmallType smallType : allIndustryTypes)
        {
            // Grouping is by parent id alone. parentType is any type of that parent, as built by
            // showParentTypes.
            if (smallType.getParentID() == parentType.getParentID())
            {
                IndustryChildItem item = new IndustryChildItem(smallType);
                childAdapter.addItem(item);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // Because the listener removes itself first, only the first layout pass adds a scroll
        // listener; later layouts do not stack extra ones.
        unregisterLayoutListener();
        childRecyclerView.addOnScrollListener(new IndustryScrollListener(this));
    }

    private void scrollToChild(int index){
        int firstItemPosition = ((LinearLayoutManager)childRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItemPosition = ((LinearLayoutManager)childRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Example with visible items 3 to 8: index 2 scrolls straight to it. Index 5 scrolls by
        // the top of the view in child slot 2, so that item reaches the top edge. Index 12 is
        // scrolled into view, and IndustryScrollListener does the final alignment.
        if (index <= firstItemPosition)
        {
            childRecyclerView.scrollToPosition(index);
        }else if (index <= lastItemPosition)
        {
            // getChildAt counts only attached views, so the offset from the first visible position
            // picks the right one.
            View v = childRecyclerView.getChildAt(index - firstItemPosition);
            int top = v.getTop();
            childRecyclerView.scrollBy(0, top);
        }else
        {
            // 目标项还未显示，先滚动到该项，滚动完成后再由滚动监听把它移到顶部
            childRecyclerView.scrollToPosition(index);
            scrollToSelected = true;
        }
    }
}
