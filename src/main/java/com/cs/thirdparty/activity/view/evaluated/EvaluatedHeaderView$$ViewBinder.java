/*
 * Binds the six annotated fields of EvaluatedHeaderView to views found by id in source and nulls
 * them on unbind. A missing id or a view of the wrong type raises an error naming the field, so
 * the layout must contain all six.
 */
package com.cs.thirdparty.activity.view.evaluated;

import android.view.View;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class EvaluatedHeaderView$$ViewBinder<T extends EvaluatedHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluated_user, "field 'evaluatedUser'");
    target.evaluatedUser = finder.castView(view, R.id.evaluated_user, "field 'evaluatedUser'");
    view = finder.findRequiredView(source, R.id.evaluated_time, "field 'evaluatedTime'");
    target.evaluatedTime = finder.castView(view, R.id.evaluated_time, "field 'evaluatedTime'");
    view = finder.findRequiredView(source, R.id.evaluated_together, "field 'evaluatedTogether'");
    target.evaluatedTogether = finder.castView(view, R.id.evaluated_together, "field 'evaluatedTogether'");
    view = finder.findRequiredView(source, R.id.evaluated_score, "field 'evaluatedScore'");
    target.evaluatedScore = finder.castView(view, R.id.evaluated_score, "field 'evaluatedScore'");
    // nameTxt is read from R.id.name, whose id does not follow the field name as the other ids do,
    // so both sides must be renamed together.
    view = finder.findRequiredView(source, R.id.name, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.name, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.image_status, "field 'imageStatus'");
    target.imageStatus = finder.castView(view, R.id.image_status, "field 'imageStatus'");
  }

  /**
   * Clears the same six fields set in bind, releasing the target's references to its views.
   */
  @Override public void unbind(T target) {
    target.evaluatedUser = null;
    target.evaluatedTime = null;
    target.evaluatedTogether = null;
    target.evaluatedScore = null;
    target.nameTxt = null;
    target.imageStatus = null;
  }
}
