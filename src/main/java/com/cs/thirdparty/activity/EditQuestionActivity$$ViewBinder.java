/*
 * Looks up each view marked with @Bind in EditQuestionActivity by id, casts it to its field's type
 * and assigns it. Unbinding nulls the fields again. No click listeners are set here.
 */
package com.cs.thirdparty.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.thirdparty.R;

public class EditQuestionActivity$$ViewBinder<T extends EditQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with this field description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2'");
    target.radio2 = finder.castView(view, R.id.radio2, "field 'radio2'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.question_title, "field 'question_title'");
    target.question_title = finder.castView(view, R.id.question_title, "field 'question_title'");
  }

  /**
   * Clears the fields so the activity drops its view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.remark = null;
    target.question_title = null;
  }
}
