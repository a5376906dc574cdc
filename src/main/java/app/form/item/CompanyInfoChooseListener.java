/*
 * Forwards a click on CompanyInfoAdapter's remark view to that adapter's chooseListener, read at
 * click time. Nothing happens when no listener is set.
 */
package app.form.item;

import android.view.View;
import android.widget.TextView;

class CompanyInfoChooseListener implements View.OnClickListener {
    final CompanyInfoAdapter adapter;

    CompanyInfoChooseListener(CompanyInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.chooseListener != null) {
            adapter.chooseListener.onItemClick((TextView) view);
        }
    }
}
