/*
 * Fragment that shows one tab of the question list inside a SearchView. newInstance stores the tab
 * type in the arguments. Once the view exists, the fragment registers item clicks, fetches the
 * user session and starts a search. loadData builds parameters from the tab type, the user's id
 * and the shared classify id, then hands a new QuestionListTask to the SearchView. The activity
 * calls loadData again on page or tag changes.
 */
package com.cs.safetyforum.list;

import app.util.StringUtils;
import app.base.forum.LayoutIds;
import app.resource.ids.ViewIds;
import app.forum.adapters.QuestionListItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.ui.view.searchview.SearchView;
import com.cs.safetyforum.details.WdQuestionDetailsActivity;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class WdQuestionListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {


    private SearchView<QuestionListItem> searchView;
    private String type;
    private UserSessionManager userInfo;

    /**
     * Keeping the type in the arguments bundle lets it survive when the system recreates the
     * fragment.
     */
    public static WdQuestionListFragment newInstance(String type) {

        WdQuestionListFragment fragment = new WdQuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Must run after onCreateView, because it uses searchView, and before loadData, which reads
     * userInfo.
     */
    private void initData() {
        type = getArguments().getString("type");
        searchView.getSwipeRefresh().getAdapter().addListener(this);
        userInfo = ServiceManager.get(UserSessionManager.class);
    }


    @Override
    public boolean onItemClick(View view, int position) {
        // The position is looked up in the swipe-refresh list, and the click opens the detail
        // screen for that question's id.
        QuestionListItem item = (QuestionListItem) searchView.getSwipeRefresh().getItem(position);
        WdQuestionDetailsActivity.start(getActivity(), item.getQuestion().getId());
        return false;
    }


    /**
     * 加载问答列表
     */
    public void loadData() {
        type = getArguments().getString("type");
        Map<String, Object> searchParams = new HashMap<>();

        // Type 1 filters to unanswered questions, type 2 to entries with the logged-in user as
        // expert, and any other type to the user's own id.
        if (WdQuestionList.ANSWER_TYPE_1.equals(type)) {
            searchParams.put("reply_num", "unanswere");
        } else if (WdQuestionList.ANSWER_TYPE_2.equals(type)) {
            searchParams.put("expert_id", userInfo.getUser().getUserId());
        } else {
            searchParams.put("userID", userInfo.getUser().getUserId());
        }

        // The sort parameter is sent for every type except 2, which searches answers.
        if (!WdQuestionList.ANSWER_TYPE_2.equals(type)) {
            searchParams.put("sort", "1");
        }

        String id = ClassifyHolder.getInstance().getClassifyId();
        // An empty classify id, as set when the activity starts, sends no category filter.
        if (StringUtils.isNotEmpty(id)) {
            searchParams.put("classify_id", id);
        }

        // A new task is made for each load, and its type also picks the endpoint in
        // QuestionListTask.
        QuestionListTask qlt = new QuestionListTask(getActivity(), type);
        searchView.start(qlt, searchParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.wd_search_view_activity, container, false);
        searchView = rootView.findViewById(ViewIds.search_view);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();

        // The list loads at once, so each tab shows data without waiting for a page change.
        loadData();
    }
}
