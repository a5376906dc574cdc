/*
 * Screen with three question-list tabs in a ViewPager and a horizontal strip of answer-type tags
 * that filters them. On create it requests the answer-type dictionary, whose callback fills the
 * tag strip, and then builds the fragments and the pager. Page changes and tag changes both reload
 * the current fragment. A tag change first stores the chosen dict value in ClassifyHolder, which
 * every fragment reads when it searches.
 */
package com.cs.safetyforum.list;

import app.request.HttpRequest;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.resource.ids.ArrayResources;
import app.resource.ids.DrawableResources;
import app.base.forum.LayoutIds;
import app.resource.ids.ViewIds;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cs.common.adapter.MyFragmentAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.scrolllayout.HorizontalScrollTabStrip;
import com.cs.safetyforum.details.WdAnswerType;
import com.google.android.material.tabs.TabLayout;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RouterAnno(
        host = "SafetyQa",
        path = "List",
        desc = "安全问答列表"
)
public class WdQuestionsListActivity extends BaseToolbarActivity implements HorizontalScrollTabStrip.OnTagChangeListener {

    private TabLayout tabLayout;
    /**
     * Package-visible so AnswerTypeCallback can set it. Its indexes match the tag strip positions,
     * starting with the catch-all entry.
     */
    List<WdAnswerType> answerTypes;
    private HorizontalScrollTabStrip tagStrip;
    /**
     * The fragment order matches the tab positions that PageChangeListener uses as indexes.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment that a tag change reloads; PageChangeListener updates it on each page
     * selection.
     */
    WdQuestionListFragment currentFragment;

    private WdQuestionListFragment allFragment, unansweredFragment, expertFragment;

    private MyFragmentAdapter pagerAdapter;
    private ViewPager viewPager;


    private List<String> getQuestionTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayResources.questions_title));
    }

    private void initViews() {
        tabLayout = findViewById(ViewIds.tablayout);
        tagStrip = findViewById(ViewIds.tablayout_type);
        viewPager = findViewById(ViewIds.viewpager);

        allFragment = WdQuestionListFragment.newInstance(WdQuestionList.ANSWER_TYPE_0);
        unansweredFragment = WdQuestionListFragment.newInstance(WdQuestionList.ANSWER_TYPE_1);
        expertFragment = WdQuestionListFragment.newInstance(WdQuestionList.ANSWER_TYPE_2);

        fragments.add(allFragment);
        fragments.add(unansweredFragment);
        fragments.add(expertFragment);
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, getQuestionTitles());

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // recreate fragments.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.getTabAt(0).select();
        // 20dp converted to pixels for the device density.
        int space = DensityUtils.dp2px(this, 20);
        setTabMargin(tabLayout, space);

        currentFragment = allFragment;
        // The holder outlives this activity, so the classify id left over from an earlier visit is
        // cleared here.
        ClassifyHolder.getInstance().setClassifyId("");


        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }


    /**
     * Sends dictID as the query parameter and routes the parsed result to AnswerTypeCallback,
     * which calls setupTagStrip.
     */
    public void loadDictionary() {
        AnswerTypeTask task = new AnswerTypeTask(this);
        HashMap<String, Object> params = new HashMap<>();

        params.put("dictID", "1020");

        HttpRequest http = new HttpRequest(this);
        http.request(params, task);
        http.addListener(new AnswerTypeCallback(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.wd_questions_list_activity);

        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("问题列表");
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        initToolbar(options);
        loadDictionary();

        initViews();
    }


    void setupTagStrip(List<WdAnswerType> answerTypes) {
        // An empty dictionary leaves the strip with no tags and no listener, so onTagChange never
        // fires.
        if (StringUtils.isNotEmpty(answerTypes)) {
            List<String> names = getAnswerTypeNames(answerTypes);
            tagStrip.setTags(names);
            tagStrip.setOnTagChangeListener(this);
        }
    }

    @Override
    public void onTagChange(int oldPos, boolean fromIndicator, int newPos) {
        // newPos indexes answerTypes directly, because the tags were built from the same list in
        // the same order.
        WdAnswerType answerType = answerTypes.get(newPos);
        ClassifyHolder.getInstance().setClassifyId(answerType.getDictValue());
        currentFragment.loadData();
    }


    private List<String> getAnswerTypeNames(List<WdAnswerType> answerTypes) {
        int size = answerTypes.size();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            names.add(answerTypes.get(i).getDictName());
        }
        return names;
    }


    /**
     * Treats the TabLayout's first child as the container of the tab views. Each tab with margin
     * params gets the margin on both sides, so 20dp becomes 40dp between neighbours. requestLayout
     * then applies the new margins.
     */
    public void setTabMargin(TabLayout tabs, int margin) {
        View view = tabs.getChildAt(0);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int tabNum = viewGroup.getChildCount();

            for (int i = 0; i < tabNum; i++) {
                View tabView = viewGroup.getChildAt(i);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    //设置左右边距
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = margin;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = margin;
                }
            }
            //重新布局
            tabs.requestLayout();
        }
    }

}
