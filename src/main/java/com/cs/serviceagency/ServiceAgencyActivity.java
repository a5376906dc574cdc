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

@RouterAnno(desc = "专家加入机构关联列表", host = "ServiceAgency", path = "List")
public class ServiceAgencyActivity extends BaseToolbarActivity {
    /**
     * These start empty and are filled in initViews; OrganListListener stores the check time and
     * flag under them (InvitationsTask builds the same key itself, as the badge runs without this
     * screen).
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
        recyclerView = findViewById(IdResources.recyclerview);
        emptyImage = findViewById(IdResources.empty_image);
        emptyText = findViewById(IdResources.empty_text);
        emptyView = findViewById(IdResources.empty_view);
        userService = ServiceManager.get(UserSessionManager.class);
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The preference keys include the user id so each user keeps a separate "new data" time
        // and flag.
        newCreateDataKey = "NewCreateData" + userService.getUser().getUserID();
        newCreateDataBooleanKey = "NewCreateDataBoolean" + userService.getUser().getUserID();
        emptyText.setText("您还没有关联机构\n请联系机构负责人邀请关联");
        emptyImage.setImageResource(MipmapIds.service_agency);
    }

    /**
     * Appends the linked agencies after the invitations; resultCode is the code the invitation
     * list finished with.
     */
    final void loadOrgans(int resultCode) {
        HttpRequest requester = new HttpRequest(this);
        requester.execute(null, new OrgansTask(this));
        requester.setListener(new OrgansResultListener(this, resultCode));
    }

    /**
     * Hides the empty view first; OrganListListener puts the invitations on top and then loads
     * the linked agencies, and the empty view shows again only when both lists are empty.
     */
    final void loadInvitations() {

        emptyView.setVisibility(View.GONE);
        HttpRequest requester = new HttpRequest(this);
        requester.execute(null, new InvitationsTask(this));
        requester.setListener(new OrganListListener(this));
    }

    /**
     * Every item must be an InvitationItem, or the cast throws ClassCastException.
     */
    void attachAcceptListeners(List<AbstractFlexibleItem> items) {
        for (int position = 0; position < items.size(); position++) {
            InvitationItem item = (InvitationItem) items.get(position);
            item.setAcceptListener(new AcceptItemListener(this));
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
        Map<String, Object> params = new HashMap<>();
        params.put("organID", organId);
        requester.execute(params, task);
        requester.setListener(new ReloadListener(this));
    }


}
