/*
 * Adapts one ServiceRecord to a FlexibleAdapter row. The adapter inflates the layout from
 * getLayoutRes, creates the holder, and then calls bindViewHolder. That method fills the title,
 * phone, consult time and type, shows the edit area only when a listener exists, and wires the
 * edit button to an EditClickListener. Items are matched on record id, against either another item
 * or a bare ServiceRecord.
 */
package com.cs.safetyadviser.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.DateUtils;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Holds the record and an optional edit listener; EditClickListener reads both fields directly, so
 * a null listener means edit clicks are ignored.
 */
public class ServiceRecordItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ServiceRecordItem.ServiceRecordViewHolder> {
  ServiceRecord record;
  OnEditListener<ServiceRecord> listener;

  public ServiceRecordItem(ServiceRecord record, OnEditListener<ServiceRecord> listener) {
    this.record = record;
    this.listener = listener;
  }

  @Override
  public boolean equals(Object object) {
    // Equality is true against a ServiceRecordItem or a ServiceRecord with the same record id.
    if (object instanceof ServiceRecordItem) {
      return this.record.getId() == ((ServiceRecordItem) object).record.getId();
    }
    return object != null && object instanceof ServiceRecord && this.record.getId() == ((ServiceRecord) object).getId();
  }

  public ServiceRecord getRecord() {
    return record;
  }

  @Override
  public int getLayoutRes() {
    return LayoutResources.aqgw_service_list_item;
  }

  @Override
  public ServiceRecordViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
    return new ServiceRecordViewHolder(itemView, adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter, ServiceRecordViewHolder holder, int position, List payloads) {
    holder.titleView.setValue(record.getCompanyName());
    holder.phoneView.setValue(record.getConsultUserPhone());
    // A zero consult time shows as an empty string; otherwise the value is multiplied by 1000
    // before DateUtils.formatDateTime, so 1600000000 is passed as 1600000000000.
    holder.createAtView.setValue(record.getConsultAt() == 0 ? "" : DateUtils.formatDateTime(record.getConsultAt() * 1000));
    holder.typeView.setValue(record.getConsultTypeName());
    // GONE rather than INVISIBLE, so rows without an edit listener take no space for the edit
    // area.
    holder.editLayoutView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    // A new listener is attached on every bind, so the position it reports is the one from the
    // latest bind of this row.
    holder.editView.setOnClickListener(new EditClickListener(this, position));
  }

  /**
   * Callback for the edit button; it receives the row's record and the bound adapter position.
   */
  public interface OnEditListener<T> {
    void onEditClick(T t, int position);
  }

  static class ServiceRecordViewHolder extends FlexibleViewHolder {
    DetailTitleView titleView;
    DetailLineView phoneView;
    DetailLineView createAtView;
    DetailLineView typeView;
    View editView;
    View editLayoutView;

    public ServiceRecordViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
      titleView = view.findViewById(ResourceIds.title);
      createAtView = view.findViewById(ResourceIds.create_at);
      phoneView = view.findViewById(ResourceIds.phone);
      typeView = view.findViewById(ResourceIds.type);
      editView = view.findViewById(ResourceIds.edit);
      editLayoutView = view.findViewById(ResourceIds.edit_layout);
    }
  }
}
