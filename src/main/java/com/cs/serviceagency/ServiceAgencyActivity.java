package com.cs.serviceagency;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsHelper;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import com.cs.common.listener.ResultListener;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RouterAnno(desc = "专家加入机构关联列表", host = " ServiceAgency", path = "List")
public class ServiceAgencyActivity extends BaseToolbarActivity {
    /**
     * These start empty and are filled in initViews; they are static so InvitationsTask can read
     * the current user's key.
     */
    public static String newCreateDataKey = "";
    public static String newCreateDataBooleanKey = "";
    BaseListFlexAdapter<AbstractFlexibleItem> adapter;
    private RecyclerView recyclerView;
    private ImageView emptyImage;
    private TextView emptyText;
    RelativeLayout emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sevrice_agency_list_activity);
        initViews();
        loadInvitations();
    }

    private UserSessionManager userService;

    private void initViews() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle("机构");
        toolbarOptions.setNavigationIconRes(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarOptions(toolbarOptions);
        recyclerView = ((RecyclerView) findViewById(IdResources.recyclerview));
        emptyImage = ((ImageView) findViewById(IdResources.empty_image));
        emptyText = ((TextView) findViewById(IdResources.empty_text));
        emptyView = ((RelativeLayout) findViewById(IdResources.empty_view));
        userService = ServiceManager.get(UserSessionManager.class);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The preference keys include the user id so each user keeps a separate "new data" time
        // and flag; InvitationsTask reads newCreateDataKey, so it must be set before
        // loadInvitations runs.
        newCreateDataKey = "NewCreateData" + userService.getUser().getUserID();
        newCreateDataBooleanKey = "NewCreateDataBoolean" + userService.getUser().getUserID();
        emptyText.setText("您还没有关联机构\n请联系机构负责人邀请关联");
        emptyImage.setImageResource(MipmapIds.service_agency);
    }

    /**
     * Inserts the organ list at the given adapter position; items are added to the existing data
     * rather than replacing it.
     */
    final void loadOrgans(int position) {
        HttpRequest requester = new HttpRequest(this);
        requester.execute(null, new OrgansTask(this));
        // The listener hears only replies with ret 0.
        requester.setResultListener(map -> {
            if (map.containsKey("items")) {
                List<AgencyItem> items = (List<AgencyItem>) map.get("items");
                updateItems(position, new ArrayList<AbstractFlexibleItem>(items));
            }
        });
    }

    /**
     * Hides the empty view first and shows it again only when the reply leaves the list empty or
     * the request fails.
     */
    final void loadInvitations() {

        emptyView.setVisibility(View.GONE);
        HttpRequest requester = new HttpRequest(this);
        requester.execute(null, new InvitationsTask(this));
        requester.setResultListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                // The flag is stored only when the task found a newer invitation; otherwise the
                // previous stored time and flag stay as they were.
                if (map.containsKey("isNewData")) {
                    // Records the time of this check so the next parse compares createdDate
                    // against it.
                    PrefsHelper.putLong(ServiceAgencyActivity.this, newCreateDataKey, System.currentTimeMillis());
                    PrefsHelper.putBoolean(ServiceAgencyActivity.this, newCreateDataBooleanKey, (boolean) map.get("isNewData"));
                }
                if (map.containsKey("items")) {
                    List<InvitationItem> items = (List<InvitationItem>) map.get("items");
                    // Listeners are attached before the items reach the adapter, so every bound
                    // item already has a callback when its accept button is pressed.
                    attachAcceptListeners(new ArrayList<AbstractFlexibleItem>(items));
                    adapter.updateDataSet(new ArrayList<AbstractFlexibleItem>(items));
                    adapter.notifyDataSetChanged();
                    if (adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                // On a failed reply the old list stays, and the empty view shows only if nothing
                // was loaded before.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Every item must be an InvitationItem, or the cast throws ClassCastException.
     */
    void attachAcceptListeners(List<AbstractFlexibleItem> items) {
        for (int position = 0; position < items.size(); position++) {
            InvitationItem item = (InvitationItem) items.get(position);
            item.setAcceptListener(organId -> {
                acceptInvitation(organId);

            });
        }
    }

    void updateItems(int position, List<AbstractFlexibleItem> items) {
        adapter.addItems(position, items);
        adapter.notifyDataSetChanged();
    }

    /**
     * On success the invitation list is reloaded and RESULT_OK is set so the caller knows a link
     * was accepted.
     */
    void acceptInvitation(long organId) {
        HttpRequest requester = new HttpRequest(this);
        RawPostTask task = new RawPostTask(this, ApiDomain.serviceUrl
                ("/base/user/expert/accept"));
        Map<String, Object> parms = new HashMap<>();
        parms.put("organID", organId);
        requester.execute(parms, task);
        // The listener hears only replies with ret 0.
        requester.setResultListener(result -> {
            adapter.notifyDataSetChanged();
            loadInvitations();
            setResult(RESULT_OK);
        });
    }


}
