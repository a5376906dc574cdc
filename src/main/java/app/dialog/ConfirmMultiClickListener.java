/*
 * Finishes the multi-choice dialog. On confirm it reads the checked items from the adapter, whose
 * check states MultiItemClickListener flips, hands them to the optional callback and dismisses the
 * dialog.
 */
package app.dialog;

import android.view.View;

import app.timepicker.adapter.MultiChoiceAdapter;
import ui.widget.dialog.MessageDialog;

import java.util.List;

/**
 * 多选对话框 - 确定按钮的点击监听器
 */
class ConfirmMultiClickListener implements View.OnClickListener
{
    final MultiChoiceAdapter adapter;
    final MultiChoiceAdapter.OnSelectionChangedListener callback;
    final MessageDialog dialog;
    
    ConfirmMultiClickListener(MultiChoiceAdapter adapter,
                               MultiChoiceAdapter.OnSelectionChangedListener callback,
                               MessageDialog dialog)
    {
        this.adapter = adapter;
        this.callback = callback;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v)
    {
        // Read before dismiss, so the list reflects every toggle made while the dialog was open.
        // The dialog closes even when no callback was given.
        List<MultiChoiceAdapter.MultiItem> result = adapter.getCheckedItems();
        if (callback != null) {
            callback.onSelectionChanged(result);
        }
        dialog.dismiss();
    }
}
