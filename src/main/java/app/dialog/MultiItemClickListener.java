/*
 * Toggles the tapped row's check state in the multi-choice dialog, redraws the list, then tells
 * the optional listener.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import app.timepicker.adapter.MultiChoiceAdapter;

/**
 * 多选对话框 - 列表项的点击监听器
 */
class MultiItemClickListener implements AdapterView.OnItemClickListener
{
    final MultiChoiceAdapter adapter;
    final MultiChoiceAdapter.OnItemClickListener listener;
    
    MultiItemClickListener(MultiChoiceAdapter adapter,
                            MultiChoiceAdapter.OnItemClickListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        MultiChoiceAdapter.MultiItem item = adapter.getItem(position);
        // The flipped flag on the item is what ConfirmMultiClickListener later reads through
        // getCheckedItems. notifyDataSetChanged makes the row redraw with the new state.
        item.setChecked(!item.isChecked());
        adapter.notifyDataSetChanged();
        
        if (listener != null) {
            // The listener gets the adapter rather than the AdapterView, and it runs after the
            // toggle, so it sees the new state.
            listener.onItemClick(adapter, view, position);
        }
    }
}
