/*
 * Click handler that opens AllPersonnelActivity with the full participant list held by a
 * DetailPersonnelView.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel;

import android.view.View;

import java.util.ArrayList;

 class AllClickListener implements View.OnClickListener {
         final DetailPersonnelView view;

        AllClickListener(DetailPersonnelView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // The cast relies on participants being the ArrayList that DetailPersonnelView creates
            // and only clears and refills.
            AllPersonnelActivity.start(view.getContext(), (ArrayList<Participants>) view.participants);
        }
    }
