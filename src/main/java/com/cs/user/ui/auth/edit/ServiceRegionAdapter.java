/*
 * Single row item of a FlexibleAdapter service region list, holding a region name and id. Binding
 * gives a title only to the first row, shows an add icon for an empty name and a remove icon
 * otherwise, and wires the icon to RegionClickListener, which reports add or remove by position.
 * When disabled, the star is hidden and the icon is set to the white color resource.
 */
package com.cs.user.ui.auth.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.jeeancommon.ui.widget.form.ChooseServiceRegionView;
import app.util.StringUtils;
import app.res5.ImageIds;
import app.core.res.Colors;
import app.core.res.Layouts;
import app.res5.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Each instance binds one row; it is a flexible list item, not the adapter that holds the list.
 */
public class ServiceRegionAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ServiceRegionAdapter.ServiceRegionViewHolder> {

    private String regionName;
    private long regionId;
    /**
     * Defaults to true; when false, bind skips the add or remove icon choice and hides the star.
     */
    private boolean enabled = true;
    /**
     * Package-visible so RegionClickListener can call it; it may stay null, and then clicks do
     * nothing.
     */
    ServiceRegionActionListener actionListener;
    public ServiceRegionAdapter(String regionName, long regionId) {
        this.regionName = regionName;
        this.regionId = regionId;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to a Long with the same id, so a list lookup by region id can find the item;
        // another ServiceRegionAdapter is never equal, even one with the same id.
        return o != null && o instanceof Long
                && this.regionId == Long.parseLong(o.toString());
    }

    public long getRegionId() {
        return this.regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public int getLayoutRes() {
        return Layouts.item_service_region;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public void setActionListener(ServiceRegionActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public ServiceRegionViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new ServiceRegionAdapter.ServiceRegionViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ServiceRegionViewHolder holder, int position, List list) {
        // Only position 0 gets the title text; every later row gets an empty title.
        String name = position == 0 ? "可服务区域" : "";
        holder.regionView.setTitle(name);
        holder.regionView.setValue(this.getRegionName());
        if(this.enabled) {
            // The star is visible on the first row and invisible on the rest.
            holder.regionView.setStarShow(position == 0 ? View.VISIBLE : View.INVISIBLE);
            // An empty name shows icon_put (add), and a named row shows icon_remove.
            boolean isRemove = !StringUtils.isEmpty(this.getRegionName());
            holder.regionView.setRightIcon(isRemove ? ImageIds.icon_remove : ImageIds.icon_put);
        } else {
            // The disabled branch passes a color resource where an image resource is passed above.
            holder.regionView.setRightIcon(Colors.white);
            holder.regionView.setStarShow(View.INVISIBLE);
        }

        // The value is read back from the view after setValue, and it alone decides add versus
        // remove on a click.
        final String value = holder.regionView.getValue();
        holder.regionView.setOnClickImage(new RegionClickListener(this, value, position));
    }

    /**
     * Callback for the row icon: onAdd for an empty row, onRemove for a named one, both given the
     * row position.
     */
    public interface ServiceRegionActionListener {
        void onRemove(int position);

        void onAdd(int position);
    }

    static class ServiceRegionViewHolder extends FlexibleViewHolder {
        ChooseServiceRegionView regionView;

        public ServiceRegionViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Looks up the region form view by the item id inside the row layout.
            regionView = view.findViewById(ViewIds.item);
        }
    }
}
