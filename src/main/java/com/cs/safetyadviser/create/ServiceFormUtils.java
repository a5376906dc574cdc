/*
 * Static helpers for the service forms: they open a choice list or a date picker whose selection
 * is written back into a form field, and they check that a layout's form fields are filled.
 */
package com.cs.safetyadviser.create;

import app.dialog.CommonDialogs;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.cs.jeeancommon.ui.widget.form.AbsFormView;

import java.util.List;

public class ServiceFormUtils {

    public static void showOptionDialog(AbsFormView formView, List<String> items, List<String> key) {
        CommonDialogs.showListDialog(formView.getContext(), "请选择", items, new OptionItemClickListener(items, formView, key));
    }

    public static void showDatePicker(Activity activity, long time, AbsFormView formView) {
        CommonDialogs.showDatePicker(activity, time, new DateSelectListener(formView));
    }

    /**
     * Only direct children are checked, in layout order; the first AbsFormView without text shows
     * its hint as a toast and ends the check, and fields nested inside another group are not
     * reached.
     */
    public static boolean validateForm(LinearLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) child;
                if (!StringUtils.hasText(formView.getValue())) {
                    ToastUtils.show(formView.getHint());
                    return false;
                }
            }
        }
        return true;
    }

}
