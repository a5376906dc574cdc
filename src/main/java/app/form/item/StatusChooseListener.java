/*
 * Forwards a click on ManagementStatusAdapter's remarks view to that adapter's statusListener,
 * along with the position captured at bind time. It does nothing while no listener is set.
 */
package app.form.item;

import android.view.View;
import android.widget.TextView;

class StatusChooseListener implements View.OnClickListener {
    final ManagementStatusAdapter adapter;
    final int position;

    StatusChooseListener(ManagementStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.statusListener != null) {
            adapter.statusListener.onStatusClick((TextView) view, position);
        }
    }
}
