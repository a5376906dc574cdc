/*
 * Opens JgPreviewActivity for the form stored as the clicked view's tag, using the search task's
 * context. A view without that tag is ignored.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgForms;

class JgItemPreviewListener implements View.OnClickListener {

    final JgFormSearchTask owner;

    JgItemPreviewListener(JgFormSearchTask jgFormSearchTask) {
        owner =  jgFormSearchTask;
    }

    @Override
    public void onClick(View v) {
        JgForms forms = (JgForms) v.getTag();
        if (forms != null) {
            JgPreviewActivity.start(owner.context, forms.getId());
        }
    }
}
