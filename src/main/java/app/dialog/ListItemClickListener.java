/*
 * Forwards a list-row tap to the caller's item listener, then dismisses the list dialog.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import ui.widget.dialog.MessageDialog;

/**
 * 列表对话框 - 列表项的点击监听器
 */
class ListItemClickListener implements AdapterView.OnItemClickListener
{
    final AdapterView.OnItemClickListener listener;
    final MessageDialog dialog;
    
    ListItemClickListener(AdapterView.OnItemClickListener listener, MessageDialog dialog)
    {
        this.listener = listener;
        this.dialog = dialog;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The listener is called without a null check, so it must be set. It runs before dismiss
        // and gets the original position and id.
        listener.onItemClick(parent, view, position, id);
        dialog.dismiss();
    }
}
