/*
 * Shows the current user's messages in a pull-to-refresh RecyclerView, keeps per-message read
 * state in preferences, and sends taps either to task screens or to a server delete. initialize
 * registers with MessagesReceiver, wires the views, then starts the first paged load through a
 * MessageCenterAdapter request; pushed messages arriving later are merged at the top by
 * addMessages. Read state is a boolean preference keyed by message ID joined with create date, the
 * same key MessageItem and MessageCenterAdapter read. MessagesReceiver registration lasts until
 * onDestroy, but the bound views are cleared earlier in onDestroyView, which is why addMessages
 * checks swipeRefresh for null.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.base.common.event.EventBus;
import app.util.PrefsHelper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cs.basemodule.support.ApiDomainProvider;
import com.cs.basemodule.contract.TaskAssignNavigator;
import com.cs.basemodule.contract.TaskCommentNavigator;
import com.cs.basemodule.contract.TaskDetailNavigator;
import com.cs.basemodule.contract.TaskFilterNavigator;
import com.cs.basemodule.contract.TaskListNavigator;
import com.cs.basemodule.contract.TaskNavigator;
import com.cs.basemodule.contract.TaskSearchNavigator;
import com.cs.basemodule.contract.TaskShareNavigator;
import com.cs.commonview.base.BaseFragment;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.push.message.MessagesReceiver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.app.App;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChildFragment2 extends BaseFragment implements MessageItem.ItemActionListener, MessagesReceiver.MessageListener<List<MessageCenter>> {

    /**
     * Looked up in bindViews; handleJump uses it to switch the API domain before each navigation.
     */
    private ApiDomainProvider apiDomainProvider;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * It holds the list items and their adapter; DeleteResultCallback reaches into this field
     * directly to remove rows.
     */
    @Bind(R.id.spring_listview)
    SwipeRefreshView<MessageItem> swipeRefresh;

    /**
     * 初始化View
     */
    private void bindViews() {
        // The title comes from the arguments Bundle that newInstance fills under the key "title".
        toolbar.setTitle(getArguments().getString("title"));
        // The RecyclerView is attached before the adapter is fetched on the next line to register
        // this fragment as its listener.
        swipeRefresh.setAdapter(recyclerview);
        swipeRefresh.getAdapter().addListener(this);
        apiDomainProvider = ServiceManager.get(ApiDomainProvider.class);
    }

    @Override
    public void onDeleteClick(View childView, int position) {

        // 删除消息调用
        long messageID = swipeRefresh.getItem(position).getMessage().getMessageID();
        // The ID goes to the server, and the position is kept so the row can be removed once the
        // delete succeeds.
        deleteMessage(messageID, position);
    }

    @Override
    protected void initialize() {
        // bindViews must run before loadMessages, which configures swipeRefresh and starts its
        // first refresh.
        MessagesReceiver.register(this);
        bindViews();
        loadMessages();
        isAllRead();
    }

    /**
     * Limits the list request to messages targeting the current user; swipeRefresh adds page
     * number and size under the keys set in loadMessages.
     */
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetType", "zhuanjia");
        params.put("targetID", App.getInstance().getCurrentUser().getUserId());
        return params;
    }

    /**
     * 加载消息列表
     */
    public void loadMessages() {
        // A new request object for each load; parseData wraps every parsed message in a
        // MessageItem wired to this fragment's click callbacks.
        MessageCenterAdapter adapter = new MessageCenterAdapter(getActivity());
        adapter.setListener(this);
        // Paging parameters are sent as pageNum and pageSize, and refresh() starts the load with
        // these params.
        swipeRefresh.setParams(getRequestParams())
                .setPageNumKey("pageNum")
                .setPageSizeKey("pageSize")
                .setRequest(adapter)
                .refresh();
    }

    // 判断当前列表是否全部已读，true 表示全部已读
    public boolean isAllRead() {
        // Only items currently held by swipeRefresh are checked, and an empty list counts as all
        // read. Example: messageID 42 with createDate 1600 reads key "421600", and the first false
        // ends the scan.
        List<MessageItem> items = swipeRefresh.getAllItems();
        int length = items.size();
        for (int i = 0; i < length; i++) {
            MessageItem item = items.get(i);
            MessageCenter message = item.getMessage();
            // Starting the expression with a String makes + join the ID and date as text instead
            // of adding them.
            String readKey = "" + message.getMessageID() + message.getCreateDate();
            boolean isRead = PrefsHelper.getBoolean(getContext(), readKey);
            if (isRead == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, after onDestroyView has already nulled the views, leaves a window
        // where pushes can still arrive.
        MessagesReceiver.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated ViewBinder's unbind, nulling toolbar, recyclerview and swipeRefresh.
        ButterKnife.unbind(this);
    }

    /**
     * 获取ChildFragment2实例
     *
     * @return ChildFragment2
     */
    public static ChildFragment2 newInstance(String title) {
        // Use this instead of the constructor so bindViews finds the "title" argument.
        Bundle args = new Bundle();
        final ChildFragment2 fragment = new ChildFragment2();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onContentClick(View childView, int position) {
        //标记为已读
        MessageItem item = swipeRefresh.getItem(position);
        //跳转到业务相关页面
        handleJump(item.getMessage());
        // The read mark is written after handleJump returns, using the same key format as
        // isAllRead and MessageItem.
        String readKey = "" + item.getMessage().getMessageID() + item.getMessage().getCreateDate();
        PrefsHelper.putBoolean(getContext(), readKey, true);
        // Rebinding this row makes MessageItem reread the preference and hide its red dot.
        swipeRefresh.getAdapter().notifyItemChanged(position);
        // The recomputed all-read flag is posted under ACTION_SUBMIT_MESSAGE only when the
        // inherited eventBus is present.
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.post("ACTION_SUBMIT_MESSAGE", isAllRead());
        }
    }

    /**
     * 删除指定位置的消息
     */
    private void deleteMessage(long id, int position) {
        // Sends userID and messageID as a raw POST to the delete endpoint; DeleteResultCallback
        // then removes the row at the position captured here.
        Map<String, Object> params = new HashMap<String, Object>();
        HttpRequest request = new HttpRequest(getActivity());
        RawPostTask task = new RawPostTask(getActivity(),
                ApiDomain.serviceUrl("/message/message/delete"));

        params.put("userID", App.getInstance().getCurrentUser().getUserId());
        params.put("messageID", id);
        request.execute(params, task);
        request.setResultListener(new DeleteResultCallback(this, position));
    }

    /**
     * 消息根据点击的内容跳转其他页面
     */
    public void handleJump(MessageCenter item) {
        // jump_type and jump_title are optional keys in the payload JSON; a missing key keeps the
        // empty default, and malformed JSON is only printed.
        String JUMP_TYPE = "jump_type";
        String JUMP_TITLE = "jump_title";

        String fromType = "";
        String title = "";
        long serviceID = item.getBussinessID();
        String payload = item.getPayload();
        // A message without a payload opens nothing.
        if (payload == null) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(payload);
            if (json.has(JUMP_TYPE)) {
                fromType = json.getString(JUMP_TYPE);
            }
            if (json.has(JUMP_TITLE)) {
                title = json.getString(JUMP_TITLE);
            }

            // Each navigator is checked on its own with no else, so every one whose contains()
            // accepts fromType switches the domain and opens its screen; if none matches, nothing
            // happens.
            TaskListNavigator listNavigator = (TaskListNavigator) ServiceManager.get(TaskListNavigator.class);
            if (listNavigator != null && listNavigator.contains(fromType)) {
                apiDomainProvider.updateApiDomain(ApiDomain.getEnvironment().getTaskDomain());
                listNavigator.toTasksDetail(getActivity(), serviceID, fromType, title);
            }

            // The list and search navigators both use the task domain; the other navigators each
            // switch to their own domain.
            TaskNavigator searchNavigator = (TaskSearchNavigator) ServiceManager.get(TaskSearchNavigator.class);
            if (searchNavigator != null && searchNavigator.contains(fromType)) {
                apiDomainProvider.updateApiDomain(ApiDomain.getEnvironment().getTaskDomain());
                searchNavigator.toTasksDetail(getActivity(), serviceID, fromType, title);
            }

            TaskNavigator filterNavigator = (TaskFilterNavigator) ServiceManager.get(TaskFilterNavigator.class);
            if (filterNavigator != null && filterNavigator.contains(fromType)) {
                apiDomainProvider.updateApiDomain(ApiDomain.getEnvironment().getFilterDomain());
                filterNavigator.toTasksDetail(getActivity(), serviceID, fromType, title);
            }

            TaskNavigator detailNavigator = (TaskDetailNavigator) ServiceManager.get(TaskDetailNavigator.class);
            if (detailNavigator != null && detailNavigator.contains(fromType)) {
                apiDomainProvider.updateApiDomain(ApiDomain.getEnvironment().getDetailDomain());
                detailNavigator.toTasksDetail(getActivity(), serviceID, fromType, title);
            }

            TaskNavigator assignNavigator = (TaskAssignNavigator) ServiceManager.get(TaskAssignNavigator.class);
            if (assignNavigator != null && assignNavigator.contains(fromType)) {
                apiDomainProvider.updateApiDomain(ApiDomain.getEnvironment().getAssignDomain());
                assignNavigator.toTasksDetail(getActivity(), serviceID, fromType, title);
            }

            TaskNavigator commentNavigator = (TaskCommentNavigator) ServiceManager.get(TaskCommentNavigator.class);
            if (commentNavigator != null && commentNavigator.contains(fromType)) {
                apiDomainProvider.updateApiDomain(ApiDomain.getEnvironment().getCommentDomain());
                commentNavigator.toTasksDetail(getActivity(), serviceID, fromType, title);
            }

            TaskNavigator shareNavigator = (TaskShareNavigator) ServiceManager.get(TaskShareNavigator.class);
            if (shareNavigator != null && shareNavigator.contains(fromType)) {
                apiDomainProvider.updateApiDomain(ApiDomain.getEnvironment().getShareDomain());
                shareNavigator.toTasksDetail(getActivity(), serviceID, fromType, title);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加收到的所有消息
     */
    public void addMessages(List<MessageCenter> messages) {
        // A push that arrives after onDestroyView but before onDestroy finds the views gone and is
        // dropped.
        if (swipeRefresh == null) {
            return;
        }
        List<MessageItem> messagesList = swipeRefresh.getAllItems();
        // removeDuplicate only checks the first messagesSize entries, the count taken before this
        // batch inserts anything.
        int messagesSize = messagesList.size();
        int length = messages.size();
        // Walking backwards while inserting at index 0 keeps the batch's order at the top.
        // Example: [A, B, C] inserts C, then B, then A, leaving A, B, C above the older items.
        for (int i = length - 1; i >= 0; i--) {
            MessageCenter lastMessage = messages.get(i);
            removeDuplicate(messagesList, messagesSize, lastMessage);
            MessageItem item = new MessageItem(lastMessage);
            item.setItemClickListener(this);
            swipeRefresh.getAdapter().addItem(0, item);
        }
        swipeRefresh.getAdapter().notifyDataSetChanged();
    }

    /**
     * 如果在列表中已经有重复的消息了，要先删除
     */
    private void removeDuplicate(List<MessageItem> messagesList, int messagesSize, MessageCenter lastMessage) {
        // Matches on bussinessID, not messageID, so a new message replaces an older one for the
        // same business record.
        for (int i = 0; i < messagesSize; i++) {
            if (messagesList.get(i).getMessage().getBussinessID() == lastMessage.getBussinessID()) {
                //删除
                swipeRefresh.getAdapter().removeItem(swipeRefresh.getAdapter().getGlobalPositionOf(messagesList.get(i)));
            }
        }
    }

    @Override
    public void onMessageReceived(List<MessageCenter> messages, String id) {
        // Only non-null batches tagged unread_xiaoxi are merged into the list.
        if (messages != null && id.equals("unread_xiaoxi")) {
            addMessages(messages);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_fragment2;
    }
}
