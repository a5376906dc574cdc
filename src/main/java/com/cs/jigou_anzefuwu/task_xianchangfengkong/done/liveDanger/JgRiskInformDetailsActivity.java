/*
 * Displays one hazard report together with its feedback thread. onCreate sets the layout and
 * toolbar. initViews then reads the task item id and the isShowFeedback flag from the intent and
 * wires up the feedback list. loadDetails posts task_item_id through HttpRequest with a
 * JgRiskInformDetailsLoader. RiskInformDetailsListener stores the parsed model in details and
 * calls bindDetails and showFeedbacks, so details stays null until a successful load. When a
 * RESULT_OK result with request code 123 arrives, the list is shown and the details are fetched
 * again.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.api.domain.ApiDomain;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutIds;
import app.organ.nav.StringIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;
import app.util.DateUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.support.TokenProvider;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback.FeedbackItem;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.LiveDangerGradeFormatter;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback.FeedBackInfo;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback.FeedbackActivity;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患上报详情
 */
public class JgRiskInformDetailsActivity extends BaseToolbarActivity {

    /**
     * Extra key for the task item id; the list screen passes its row's task_item_id under this
     * key.
     */
    private static final String EXTRA_TASK_ID = "taskId";
    /**
     * Key of the boolean extra that controls the info line and the empty-state panel. Other
     * methods read the same extra by its literal string.
     */
    private static final String TAG_IS_FILL_BACK = "isShowFeedback";

    private long taskId;
    /**
     * Package-visible so RiskInformDetailsListener can store the loaded model here. It is null
     * before the first successful response.
     */
    JgRiskInformDetails details;

    private TextView hiddenNameView;

    private DetailLineView typeView;
    private DetailLineView levelView;
    private DetailLineView remarkView;
    private DetailLineImageView imageGridView;
    private DetailLineView timeView;
    private DetailLineView placeView;
    private TextView infoView;

    private TextView emptyTextView, emptyButton;
    private LinearLayout emptyView;
    private ImageView editIcon;
    private RecyclerView recyclerView;
    private BaseListFlexAdapter<FeedbackItem> adapter;

    /**
     * Package-visible container that the listener makes visible once details load. Its initial
     * visibility comes from the layout.
     */
    RelativeLayout riskLayout;

    private TokenProvider service;

    /**
     * Starts the screen for a result with request code 10000, carrying the task item id and
     * whether the feedback UI should be shown.
     */
    public static void start(Activity fromActivity, long taskId, boolean isShowFeedback) {
        Intent intent = new Intent(fromActivity, JgRiskInformDetailsActivity.class);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(TAG_IS_FILL_BACK, isShowFeedback);
        fromActivity.startActivityForResult(intent, 10000);
    }

    /**
     * Shows the feedback list and hides the whole empty-state block, including its button.
     */
    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        emptyButton.setVisibility(View.GONE);
    }

    /**
     * The list is always hidden, but the empty panel is revealed only when feedback is enabled;
     * otherwise the panel keeps its current visibility. INVISIBLE keeps the button's space in the
     * layout.
     */
    private void showEmptyState() {
        boolean isShowFeedback = getIntent().getBooleanExtra("isShowFeedback", false);
        recyclerView.setVisibility(View.GONE);
        if (isShowFeedback) {
            emptyView.setVisibility(View.VISIBLE);
            emptyButton.setVisibility(View.INVISIBLE);
            emptyTextView.setText("暂无咨询信息");
        }

    }

    private void initViews() {
        // Without this extra, taskId stays 0, and loadDetails sends 0.
        if (getIntent().hasExtra(EXTRA_TASK_ID)) {
            taskId = getIntent().getLongExtra(EXTRA_TASK_ID, 0);
        }
        service = ServiceManager.get(TokenProvider.class);
        hiddenNameView = findViewById(ViewIds.hidden_name);
        typeView = findViewById(ViewIds.hidden_type);
        levelView = findViewById(ViewIds.hidden_level);
        placeView = findViewById(ViewIds.place);
        remarkView = findViewById(ViewIds.hidden_remark);
        imageGridView = findViewById(ViewIds.image_grid);
        timeView = findViewById(ViewIds.tv_time);
        infoView = findViewById(ViewIds.tv_info);
        recyclerView = findViewById(ViewIds.recyclerview);
        emptyTextView = findViewById(ViewIds.empty_text);
        emptyButton = findViewById(ViewIds.empty_btn);
        emptyView = findViewById(ViewIds.empty_view);
        editIcon = findViewById(ViewIds.iv_edit);
        riskLayout = findViewById(ViewIds.rl_risk_infrom);

        // The info view follows the feedback flag and the edit icon is hidden. The adapter is
        // attached before any data arrives, so showFeedbacks can fill it later.
        boolean isShowFeedback = getIntent().getBooleanExtra("isShowFeedback", false);
        infoView.setVisibility(isShowFeedback ? View.VISIBLE : View.GONE);
        editIcon.setVisibility(View.GONE);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 后台获取隐患详情
     */
    public void loadDetails() {
        // Each call builds a fresh loader, request and listener; the response is handled in
        // RiskInformDetailsListener.
        JgRiskInformDetailsLoader loader = new JgRiskInformDetailsLoader(this);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("task_item_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.prepare(params, loader);
        request.execute(new RiskInformDetailsListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the screen as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Switches back to the list view, then fetches the details and feedback again.
        if (requestCode == 123) {
            showList();
            loadDetails();
        }
    }

    public void onClickEdit(View btn) {
        // Requires details to be loaded first, because it reads the task item id from the model.
        // It passes the upload and create endpoints and the back icon to the feedback screen.
        FeedbackActivity.start(this, details.getTaskItemId(),
                "回复", ApiDomain.resolveDomain("/upload"),
                ApiDomain.resolveDomain("/feedback/create"),
                DrawableResIds.ic_arrow_back_white_24dp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.jg_risk_inform_details_activity);
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle(getString(StringIds.live_danger_details));
        toolbarOptions.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);

        setupToolbar(toolbarOptions);
        // initViews must run before loadDetails, because the response callback binds into the
        // views and adapter that initViews sets up.
        initViews();
        loadDetails();
    }

    /**
     * 绑定企业隐患信息的详情界面
     *
     * @param details
     */
    public void bindDetails(JgRiskInformDetails details) {
        // Uses the same bindLine rules as the list rows, so blank fields are hidden here too.
        StringUtils.setText(hiddenNameView, details.getQuestion());

        JgCompanyMainHiddenItem.bindLine(typeView, details.getClassify());
        JgCompanyMainHiddenItem.bindLine(remarkView, details.getDescription());
        JgCompanyMainHiddenItem.bindLine(placeView, details.getDiscoveredAddress());
        JgCompanyMainHiddenItem.bindLine(levelView,
                LiveDangerGradeFormatter.format(this, details.getHiddenTroubleGrade()));
        // Converts seconds to milliseconds: 1500000000 becomes 1500000000000. Zero or a negative
        // value gives an empty string, which hides the time line.
        String time = details.getCreatedAt() > 0 ? "" + DateUtils.formatDate(details.getCreatedAt() * 1000) : "";
        JgCompanyMainHiddenItem.bindLine(timeView, time);
        // Visibility here depends only on a null check, so an empty attachment list still shows
        // the grid.
        imageGridView.setVisibility(details.getAttachment() != null ? View.VISIBLE : View.GONE);
        imageGridView.setImageList(details.getAttachment());
    }

    void showFeedbacks(List<FeedBackInfo> list) {
        // Clears first so that a reload replaces the entries instead of appending to them.
        adapter.clear();
        if (StringUtils.isNotEmpty(list)) {
            showList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                FeedBackInfo feedback = list.get(i);
                FeedbackItem feedbackItem = createFeedbackItem(feedback);
                adapter.addItem(feedbackItem);
            }
            // The adapter is notified once after all items are added.
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    private FeedbackItem createFeedbackItem(FeedBackInfo feedback) {
        FeedbackItem item = new FeedbackItem(feedback);
        // Each entry gets its own listener holding that entry, so a tap opens that entry's images.
        item.setOnItemClickListener(new FeedbackImageClickListener(this, item));
        return item;
    }
}
