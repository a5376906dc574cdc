/*
 * Click handler for the service report name. It casts the clicked view to a TextView, so it must
 * be set on one, and asks the owner to open or download the first attachment of the list it was
 * built with.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailServiceReport;

import android.view.View;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

class ServiceReportClickListener implements View.OnClickListener {
            final DetailServiceReportView owner;
            final List attachments;

            ServiceReportClickListener(DetailServiceReportView owner, List attachments) {
                this.owner = owner;
                this.attachments = attachments;
            }

            @Override
            public void onClick(View v) {
                owner.downloadAttachment((TextView) v, (Attachment) attachments.get(0));
            }
        }
