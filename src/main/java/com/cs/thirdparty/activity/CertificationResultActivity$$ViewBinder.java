/*
 * Binds the four fields marked with @Bind in CertificationResultActivity to their views by id. It
 * routes clicks on the attestation button to the activity's onClick.
 */
package com.cs.thirdparty.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cs.thirdparty.R;

public class CertificationResultActivity$$ViewBinder<T extends CertificationResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is not in the layout, so all four
    // views must exist.
    view = finder.findRequiredView(source, R.id.attestation, "field 'mAttestation' and method 'onClick'");
    target.mAttestation = finder.castView(view, R.id.attestation, "field 'mAttestation'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  /**
   * Nulls every bound field so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mAttestation = null;
    target.content = null;
    target.message = null;
    target.image = null;
  }
}
