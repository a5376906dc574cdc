/*
 * Token request that asks the insurance domain whether the task's company is linked to the
 * insurer (insurance_id, organ_id); a successful reply lets the report screen open the company
 * connect screen. It is the csr_validate verification request under the name the report screen
 * uses.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.content.Context;

public class CompanySyncTask extends VerificationTask {
    public CompanySyncTask(Context context) {
        super(context);
    }
}
