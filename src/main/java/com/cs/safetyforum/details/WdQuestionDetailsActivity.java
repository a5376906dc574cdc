/*
 * Screen for one forum question, identified by the "taskId" extra. onCreate binds the views, gets
 * the user session through ServiceManager and sends a detail request. The request carries the
 * question id and the current user's id as expert_id, and WdQuestionDetailsListener handles the
 * result. loadAnswers and updateEditButton work on the details field, so they depend on it being
 * set first. After the answer editor returns RESULT_OK, the details are loaded again.
 */
package com.cs.safetyforum.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.forum.ColorResources;
import app.lib.forum.DrawableResources;
import app.lib.forum.LayoutResources;
import app.resource.ids.ViewIds;
import app.request.HttpRequest;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.safetyforum.edit.WdAnswerEditActivity;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

public class WdQuestionDetailsActivity extends BaseToolbarActivity {
  SwipeRefreshView swipeRefreshView;
  private RecyclerView recyclerView;
  private TextView editView;
  RelativeLayout riskInformLayout;
  private long taskId;
  private UserSessionManager userService;
  /**
   * Loaded question, package-visible for the result listener; it stays null until a detail load
   * fills it.
   */
  WdQuestionDetails details;

  private void initViews() {
    final ToolbarOptions options = new ToolbarOptions();
    options.setTitle("安全问答");
    options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
    setToolbarOptions(options);

    // With no extra, taskId falls back to 0, and both requests are sent with question id 0.
    taskId = getIntent().getLongExtra("taskId", 0);

    recyclerView = findViewById(ViewIds.recyclerview);
    swipeRefreshView = findViewById(ViewIds.swipeRefresh);
    editView = findViewById(ViewIds.iv_edit);
    riskInformLayout = findViewById(ViewIds.rl_risk_infrom);

    // Connects the refresh view to the RecyclerView so paged answer loads can fill the list.
    swipeRefreshView.setAdapter(recyclerView);
    userService =  ServiceManager.get(UserSessionManager.class);
  }

  /**
   * Sends question_id and the current user's id as expert_id to the paged answer request. The
   * listener gets the details reference as it stands when this is called, so it must be called
   * after details is assigned.
   */
  final void loadAnswers() {
    Map<String, Object> map = new HashMap<>();
    map.put("question_id", taskId);
    map.put("expert_id", userService.getUser().getUserId());
    AnswerListListener listListener = new AnswerListListener(this, this.details);
    // PULL_FROM_END loads further pages when the user pulls at the end of the list.
    swipeRefreshView.request(map).task(listListener).mode(SwipeRefreshView.Mode.PULL_FROM_END).load();
    swipeRefreshView.setCompleteListener(new RefreshCompleteListener(this));
  }

  /**
   * Uses the same id and expert_id pair as loadAnswers, but the key is "id" here rather than
   * "question_id".
   */
  private void loadDetail() {
    WdQuestionDetailsTask loadDetailsTask = new WdQuestionDetailsTask(this);
    Map<String, Object> map = new HashMap<>();
    map.put("id", taskId);
    map.put("expert_id", userService.getUser().getUserId());

    HttpRequest request = new HttpRequest(this);
    request.setRequest(map, loadDetailsTask);
    request.setResultListener(new WdQuestionDetailsListener(this));
  }

  final void updateEditButton() {
    // Requires details to be loaded; a null getIsAnswer counts as not answered. "yes" shows a
    // disabled "answered" state.
    if ("yes".equals(this.details.getIsAnswer())) {
      editView.setVisibility(View.VISIBLE);
      editView.setClickable(false);
      editView.setBackgroundColor(ContextCompat.getColor(this, ColorResources.gray_light));
      editView.setText("我已回答");
      editView.setTextColor(ContextCompat.getColor(this, ColorResources.font_3));
    } else {
      editView.setVisibility(View.VISIBLE);
      editView.setClickable(true);
      editView.setBackgroundColor(ContextCompat.getColor(this, ColorResources.primary_default));
      editView.setText("我来回答");
      editView.setTextColor(ContextCompat.getColor(this, ColorResources.white));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only a RESULT_OK from the answer editor's request code triggers a reload; cancellations and
    // other codes are ignored.
    if (isResultOk(resultCode)) {
      switch (requestCode) {
        case WdAnswerEditActivity.REQUEST_CODE:
          loadDetail();
          break;
        default:
          break;
      }
    }
  }

  public void onClickEdit(View v) {
    // Passes the current details and -1 to the answer editor, whose result comes back through
    // onActivityResult.
    WdAnswerEditActivity.start(this, details, -1);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutResources.wd_question_details_activity);
    initViews();
    loadDetail();
  }

  public static void start(Activity activity, long taskId) {
    final Intent intent = new Intent(activity, WdQuestionDetailsActivity.class);
    intent.putExtra("taskId", taskId);
    // Started for a result with request code 10000, which the caller receives back.
    activity.startActivityForResult(intent, 10000);
  }
}
