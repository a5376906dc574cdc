/*
 * Binds the three MoreItemView fields of BasicinfoContactsItem.EntityViewHolder to their views by
 * ID, and clears them again on unbind.
 */
package com.cs.thirdparty.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;
import com.cs.thirdparty.view.customview.MoreItemView;

public class BasicinfoContactsItem$EntityViewHolder$$ViewBinder<T extends BasicinfoContactsItem.EntityViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is looked up as a required view, so a layout missing any of the three IDs fails
     * at bind, with the quoted field name in the message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dailay_contact, "field 'dailay_contact'");
        target.dailay_contact = finder.castView(view, R.id.dailay_contact, "field 'dailay_contact'");
        view = finder.findRequiredView(source, R.id.dailay_contact_phone, "field 'dailay_contact_phone'");
        target.dailay_contact_phone = finder.castView(view, R.id.dailay_contact_phone, "field 'dailay_contact_phone'");
        view = finder.findRequiredView(source, R.id.dailay_contact_email, "field 'dailay_contact_email'");
        target.dailay_contact_email = finder.castView(view, R.id.dailay_contact_email, "field 'dailay_contact_email'");
    }

    @Override public void unbind(T target) {
        target.dailay_contact = null;
        target.dailay_contact_phone = null;
        target.dailay_contact_email = null;
    }
}
