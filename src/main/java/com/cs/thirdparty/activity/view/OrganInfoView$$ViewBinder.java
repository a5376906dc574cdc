/*
 * Injects the eleven views of an OrganInfoView's layout into its fields by id, and nulls them on
 * unbind. Each lookup uses findRequiredView, so a missing id fails binding with a message naming
 * the field. castView checks each view's type against the declared field type.
 */
package com.cs.thirdparty.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;
import com.cs.thirdparty.view.customview.PhoneView;

public class OrganInfoView$$ViewBinder<T extends com.cs.thirdparty.activity.view.OrganInfoView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view handed to ButterKnife.bind; each id is looked up within it, and the one
   * local view variable is reused for every field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.final_score, "field 'finalScore'");
    target.finalScore = (TextView) finder.castView(view, R.id.final_score, "field 'finalScore'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = (TextView) finder.castView(view, R.id.level, "field 'level'");
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = (TextView) finder.castView(view, R.id.grid, "field 'grid'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.industrial, "field 'industrial'");
    target.industrial = (TextView) finder.castView(view, R.id.industrial, "field 'industrial'");
    view = finder.findRequiredView(source, R.id.legal_person, "field 'legalPerson'");
    target.legalPerson = (TextView) finder.castView(view, R.id.legal_person, "field 'legalPerson'");
    view = finder.findRequiredView(source, R.id.legal_phone, "field 'legalPhone'");
    // legal_phone is the one field cast to PhoneView instead of TextView, so the layout must place
    // a PhoneView at that id.
    target.legalPhone = (PhoneView) finder.castView(view, R.id.legal_phone, "field 'legalPhone'");
    view = finder.findRequiredView(source, R.id.principal, "field 'principal'");
    target.principal = (TextView) finder.castView(view, R.id.principal, "field 'principal'");
    view = finder.findRequiredView(source, R.id.principal_phone, "field 'principalPhone'");
    target.principalPhone = (TextView) finder.castView(view, R.id.principal_phone, "field 'principalPhone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = (TextView) finder.castView(view, R.id.address, "field 'address'");
  }

  /**
   * Clears the same eleven fields that bind sets, so the target stops referencing its child views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.finalScore = null;
    target.level = null;
    target.grid = null;
    target.type = null;
    target.industrial = null;
    target.legalPerson = null;
    target.legalPhone = null;
    target.principal = null;
    target.principalPhone = null;
    target.address = null;
  }
}
