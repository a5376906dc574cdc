/*
 * Passes a click on CompanyInfoEditAdapter's remark view to that adapter's chooseListener, read at
 * click time. It does nothing while the listener is null.
 */
package app.form.item;

import android.view.View;
import android.widget.TextView;

class CompanyInfoEditChooseListener implements View.OnClickListener {
    final CompanyInfoEditAdapter adapter;

    CompanyInfoEditChooseListener(CompanyInfoEditAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.chooseListener != null) {
            adapter.chooseListener.onItemClick((TextView) view);
        }
    }
}
