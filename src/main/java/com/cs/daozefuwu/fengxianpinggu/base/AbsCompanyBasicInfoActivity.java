/*
 * Shows a list of company questions loaded through a SearchView and lets the user answer them,
 * leaving the request and the saving to subclasses. onCreate reads the task, category and title
 * from the intent, hides the search bar and starts loading with createTask and buildRequestParams.
 * A tap on a choice question that has options opens a list dialog, and a tap on an item's answer
 * view opens a bottom input for the remark. The save menu passes getAnswers, one CompanyInfo per
 * item in list order, to submitItems.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;
import app.net.request.ApiRequest;
import app.res.DrawableResources;

import com.cs.commonview.base.BaseEditActivity;
import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfoItem;
import com.cs.jeeancommon.ui.view.searchview.SearchView;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One category of company questions ("introduction" or "actuality") of a task: the subclass says
 * where the questions load from and what saving does. Choice questions open their options on a
 * tap, the remark line opens a text input.
 */
public abstract class AbsCompanyBasicInfoActivity extends BaseEditActivity
        implements FlexibleAdapter.OnItemClickListener, CompanyInfoItem.AnswerClickListener {

    protected TaskDetail taskDetail;
    protected String category;
    protected SearchView<CompanyInfoItem> searchView;

    /**
     * Called once from onCreate together with buildRequestParams to start loading. Both may read
     * taskDetail and category, which are set first, but not anything a subclass sets after
     * super.onCreate returns.
     */
    protected abstract ApiRequest createTask();

    protected abstract Map<String, Object> buildRequestParams();

    /** Saves the answers shown, e.g. to the local cache or to the server. */
    protected abstract void submitItems(List<CompanyInfo> answers);

    /** True while leaving would lose answers the user changed. */
    protected boolean isSubmitBlocked() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daozefuwu_company_info_activity);
        taskDetail = getIntent().getParcelableExtra("tasks");
        category = getIntent().getStringExtra("category");
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle(getIntent().getStringExtra("title"));
        initToolbar(options);
        searchView = findViewById(R.id.search_view);
        // Only the result list is used, so the search input is hidden.
        searchView.getSearchLayout().setVisibility(View.GONE);
        searchView.setOnItemClickListener(this);
        searchView.start(createTask(), buildRequestParams());
    }

    /** The answers as they stand on screen. */
    public List<CompanyInfo> getAnswers() {
        List<CompanyInfo> answers = new ArrayList<>();
        // One answer per loaded item, in list order; an empty list gives no answers.
        for (CompanyInfoItem item : searchView.getSwipeRefresh().getAllItems()) {
            answers.add(item.getCompanyInfo());
        }
        return answers;
    }

    @Override
    protected String getExitWarning() {
        // The default isSubmitBlocked returns false, so no warning text is given unless a subclass
        // overrides it.
        return isSubmitBlocked() ? getString(R.string.dialog_create_warning) : null;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        CompanyInfo info = searchView.getSwipeRefresh().getItem(position).getCompanyInfo();
        // Only choice questions with an option list open the dialog. The type is trimmed before
        // comparing, so a padded type string still matches. Other taps do nothing, and false is
        // returned in every case.
        if (CompanyInfo.CHOICE_QUESTION.equals(info.getQuestionType().trim()) && info.getAnswer() != null) {
            CommonDialogs.showListDialog(this, info.getQuestion(), info.getAnswer(),
                    new CompanyInfoItemClickListener(this, info.getAnswer(), info, position));
        }
        return false;
    }

    @Override
    public void onAnswerClick(TextView answerView, CompanyInfo info) {
        // The input starts from the current description; InputConfirmListener gets the answer view
        // and the info that the entered text applies to.
        DialogFactory.showBottomInputDialog(this, "补充说明", info.getDescription(), "请输入补充说明",
                answerView, new InputConfirmListener(this, answerView, info));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saving submits every item's answer without checks and counts as handled.
        if (item.getItemId() == R.id.save) {
            submitItems(getAnswers());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
