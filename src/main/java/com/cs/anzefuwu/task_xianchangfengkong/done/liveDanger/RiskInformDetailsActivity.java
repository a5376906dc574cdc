/*
 * Shows the details of one hidden danger and the feedback left on it. onCreate inflates the
 * layout, sets up the toolbar and views, then calls loadDetails. loadDetails sends the task item
 * id through RiskInformDetailsTask, and RiskInformDetailsListener receives the result, stores it
 * in details, binds the fields and fills the feedback list. The isShowFeedback extra controls the
 * edit button, the info text and whether an empty state appears. Returning from the reply screen
 * with request code 123 loads everything again.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.core.R;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.util.DateUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.DangerGradeUtils;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.commonview.weight.empty.DefaultEmptyView;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.ui.feedbackview.FeedbackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 隐患整改情况
 */

public class RiskInformDetailsActivity  extends BaseToolbarActivity {

    /**
     * Set by RiskInformDetailsListener on every successful load, possibly to null; onChooseEdit
     * reads it, so the edit button does nothing until a load has set it.
     */
    RiskInformDetails details;

    /**
     * Taken from the taskId extra and sent as task_item_id; without the extra it stays 0.
     */
    private long taskId;
    private DetailTitleView titleView;
    private DetailLineView typeView,levelView, placeView,remarkView;
    private DetailLineImageView  imageView;
    private DetailLineView timeView;
    private TextView infoText;
    private RecyclerView recyclerView;
    /**
     * Holds one FeedBackItem per feedback; showFeedbacks rebuilds it on every load.
     */
    private BaseListFlexAdapter<FeedBackItem> adapter;
    private DefaultEmptyView emptyView;
    private ImageView  editView;

    /**
     * The listener makes this visible only after a non-null result arrives.
     */
    RelativeLayout riskLayout;//隐患详情

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * The empty view appears only when isShowFeedback is true; otherwise the list and the empty
     * view are both hidden.
     */
    private void showEmpty() {
        boolean showEdit = getIntent().getBooleanExtra("isShowFeedback", false);
        recyclerView.setVisibility(View.GONE);
        if (showEdit) {
            emptyView.setVisibility(View.VISIBLE);
            // Replaces the message set in initViews.
            emptyView.setContentText("暂无咨询信息");
        }
    }

    private void initViews(){

        // Checked so an absent extra leaves taskId at its field default.
        if (getIntent().hasExtra("taskId")) {
            taskId = getIntent().getLongExtra("taskId", 0);
        }

        titleView = this.findViewById(R.id.hidden_name);
        typeView = findViewById(R.id.hidden_type);
        levelView = findViewById(R.id.hidden_level);
        placeView = findViewById(R.id.place);
        remarkView = findViewById(R.id.hidden_remark);
        imageView = findViewById(R.id.image_grid);
        timeView = findViewById(R.id.tv_time);
        infoText=findViewById(R.id.tv_info);
        recyclerView = findViewById(R.id.recyclerview);
        emptyView = findViewById(R.id.empty_view);
        editView =  findViewById(R.id.iv_edit);
        riskLayout=findViewById(R.id.rl_risk_infrom);

        // Read again in showEmpty, so the same extra decides both the edit controls and the empty
        // state.
        boolean showEdit = getIntent().getBooleanExtra("isShowFeedback", false);

        infoText.setVisibility( showEdit ? View.VISIBLE : View.GONE);
        editView.setVisibility( showEdit ? View.VISIBLE : View.GONE);
        // The adapter is attached here, before any load, because showFeedbacks assumes it exists.
        adapter = new BaseListFlexAdapter<FeedBackItem>(this);
        recyclerView.setLayoutManager( new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Hidden until a load finds no feedback.
        emptyView.setVisibility(View.GONE);
        emptyView.setContentText("隐患整改合格后\n需要向安全负责人反馈哦~~");
    }

    /**
     * Each call sends a new request with a fresh listener. The response body is parsed by
     * RiskInformDetailsTask, and the listener reads the parsed object from the result map.
     */
    public void loadDetails() {

        ResultListener listener = new RiskInformDetailsListener( this );

        RiskInformDetailsTask task = new RiskInformDetailsTask( this );
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("task_item_id", taskId);

        HttpRequest request = new HttpRequest(this);
        request.prepare(params, task);
        request.execute(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored.
        if(resultCode != android.app.Activity.RESULT_OK )
            return;

        if(requestCode == 115 && resultCode == 1000) {
            // 返回 do nothing
        }
        else if(requestCode == 123 ) {
            showList();
            loadDetails();
        }
    }

    /**
     * Does nothing until a load has stored non-null details.
     */
    public void onChooseEdit(View view) {
        if (details == null) {
            return;
        }
        // Passes the loaded task item id and full upload and create addresses built with
        // ApiDomain.insuranceUrl.
        FeedbackActivity.start(this, details.getTaskItemId(), "回复", ApiDomain.insuranceUrl("/upload"), ApiDomain.insuranceUrl("/feedback/create"), R.drawable.ic_arrow_back_white_24dp);
    }


    /**
     * The layout must be set before initViews looks up views, and initViews must run before
     * loadDetails because the listener uses the adapter and views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xianchangfengkong_risk_inform_details_activity);

        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle(getString(R.string.live_danger_details));
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        initToolbar(options);
        initViews();

        loadDetails();
    }

    /**
     * Opens the screen with request code 10000, which the caller can match in its own
     * onActivityResult.
     */
    public static void start(android.app.Activity activity , long taskId, boolean isShowEdit ) {
        Intent intent = new Intent(activity, RiskInformDetailsActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isShowFeedback", isShowEdit);
        // The caller's onActivityResult gets this screen's result under code 10000.
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * Writes the same fields in the same way as CompanyMainHiddenItem.bindViewHolder, but into
     * this screen's views.
     */
    public void bindDetails(RiskInformDetails details) {
        titleView.setValue(details.getQuestion());
        typeView.setValue(details.getClassify());
        remarkView.setValue(details.getDescription());
        placeView.setValue(details.getDiscoveredAddress());
        levelView.setValue(DangerGradeUtils.getGradeName(this, details.getHiddenTroubleGrade()));

        String timeStr = "";
        // createdAt is Unix seconds; zero or a negative value leaves the time blank, and
        // 1600000000 becomes 1600000000000L milliseconds.
        if(details.getCreatedAt() > 0 ) {
            timeStr += DateUtils.formatDate(details.getCreatedAt() /*Unix时间*/ * 1000L);

        }
        timeView.setValue(timeStr);

        // Only a null attachment hides the image row; an empty list leaves it visible.
        if (details.getAttachment() != null) {
            imageView.setVisibility( View.VISIBLE );
        } else {
            imageView.setVisibility( View.GONE );
        }

        imageView.setImageList(details.getAttachment() );
    }

    void showFeedbacks(List<FeedBackInfo> feedbacks) {
        // Cleared first so a reload replaces the old rows instead of adding to them.
        adapter.clear();
        // Uses the same StringUtils.isNotEmpty list check as SceneTaskListTask; when the check
        // fails, the adapter stays empty and the empty state is shown.
        if(StringUtils.isNotEmpty(feedbacks) ) {
            showList();
        } else {
            showEmpty();
            return;
        }

        int count = feedbacks.size();
        for (int i = 0; i < count; i++) {
            FeedBackInfo feedback = feedbacks.get(i);
            FeedBackItem item = createFeedbackItem(feedback);
            adapter.addItem(item);
        }
        // One refresh after all items are added, rather than one per item.
        adapter.notifyDataSetChanged();
    }


    /**
     * The listener needs the item itself so a tap can fetch that item's own image URLs.
     */
    private FeedBackItem createFeedbackItem(FeedBackInfo feedback) {
        FeedBackItem item = new FeedBackItem(feedback);
        item.setOnItemClickListener(new ImageItemClickListener(this, item));
        return item;
    }
}
