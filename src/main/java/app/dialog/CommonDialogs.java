/*
 * Shows the app's common modal dialogs on a MessageDialog: a two-button confirm, a single-pick
 * list, a multi-pick list with a confirm button, and a date picker. The confirm overloads fill in
 * defaults and all end in the seven-argument form. Button and item listeners from this package run
 * the caller's callback and then dismiss the dialog. measureListViewHeight sizes the single-pick
 * list to at most five rows, so a longer list scrolls inside the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.res.ids.Id;
import app.res.ids.Layout;
import app.timepicker.adapter.MultiChoiceAdapter;
import app.timepicker.adapter.SimpleStringAdapter;
import app.util.StringUtils;
import com.cs.common.adapter.BaseListAdapter;
import ui.widget.dialog.MessageDialog;

import java.util.List;

public class CommonDialogs
{
    /**
     * 显示确认对话框
     *
     * @param context 上下文
     * @param title   标题（null或空字符串使用默认标题"提示"）
     * @param message     确认消息内容
     * @param listener    点击监听器
     */
    public static MessageDialog showConfirmDialog(final Context context, String title,
                                             String message, final View.OnClickListener listener)
    {
        // Defaults the positive button text to "确定".
        return showConfirmDialog(context, title, message, "确定", listener);
    }

    /**
     * 显示确认对话框
     *
     * @param context 上下文
     * @param title   标题（null或空字符串使用默认标题"提示"）
     * @param message     确认消息内容
     * @param okText      确定按钮文案
     * @param listener    点击监听器
     */
    public static MessageDialog showConfirmDialog(final Context context, String title,
                                             String message, String okText, 
                                             final View.OnClickListener listener)
    {
        // Defaults the negative button text to "取消".
        return showConfirmDialog(context, title, message, okText, "取消", listener);
    }

    /**
     * 显示确认对话框
     *
     * @param context 上下文
     * @param title   标题（null或空字符串使用默认标题"提示"）
     * @param message     确认消息内容
     * @param okText      确定按钮文案
     * @param cancelText  取消按钮文案
     * @param listener    确认按钮点击监听器
     */
    public static MessageDialog showConfirmDialog(final Context context, String title,
                                             String message, String okText, String cancelText,
                                             final View.OnClickListener listener)
    {
        // With no cancel listener, the negative button only dismisses the dialog.
        return showConfirmDialog(context, title, message, okText, cancelText, listener, null);
    }

    /**
     * 显示确认对话框
     *
     * @param context 上下文
     * @param title   标题（null或空字符串使用默认标题"提示"）
     * @param message     确认消息内容
     * @param okText      确定按钮文案
     * @param cancelText  取消按钮文案
     * @param listener    确认按钮点击监听器
     * @param cancelListener 取消按钮点击监听器
     */
    public static MessageDialog showConfirmDialog(final Context context, String title,
                                             String message, String okText, String cancelText,
                                             final View.OnClickListener listener, final View.OnClickListener cancelListener)
    {
        String titleStr = title;
        // StringUtils.isNotEmpty decides the title: null or "" becomes "提示", and any other title
        // is kept.
        if (!StringUtils.isNotEmpty(title)) {
            titleStr = "提示";
        }

        MessageDialog dialog = new MessageDialog(context);
        dialog.setTitle(titleStr);
        dialog.setMessage(message);
        // Both wrappers call the caller's listener first, if there is one, and then dismiss the
        // dialog, so a listener needs no dismiss of its own.
        dialog.setPositiveButton(okText, new PositiveClickListener(listener, dialog));
        dialog.setNegativeButton(cancelText, new NegativeClickListener(cancelListener, dialog));
        // The dialog is already showing when it is returned, so the caller can dismiss or update
        // it.
        dialog.show();
        return dialog;
    }

    /**
     * 显示日期选择器
     *
     * @param activity        Activity
     * @param currentDate     当前日期时间戳
     * @param callback        回调监听器
     */
    public static DateTimePickerDialog showDatePicker(Activity activity,
                                                        long currentDate, 
                                                        DateTimePickerDialog.SelectionCallback callback)
    {
        DateTimePickerDialog dialog = new DateTimePickerDialog<>(
                activity, 4);
        // The callback is set before showAt, so it is in place when the picker listeners read
        // owner.callback.
        dialog.setCallback(callback);
        dialog.showAt(currentDate);
        return dialog;
    }

    /**
     * 显示列表选项对话框
     *
     * @param context         上下文
     * @param title           标题（null使用默认标题"请选择"）
     * @param options         列表选项数据
     * @param listener        列表项点击监听器
     */
    public static MessageDialog showListDialog(final Context context, String title,
                                         List<String> options,
                                         final AdapterView.OnItemClickListener listener)
    {
        String titleStr = title;
        // Only null gets "请选择"; an empty title is shown as empty, unlike in showConfirmDialog.
        if (title == null) {
            titleStr = "请选择";
        }

        final MessageDialog dialog = new MessageDialog(context);
        View root = LayoutInflater.from(context).inflate(Layout.dialog_title_view, null);
        ListView listView = root.findViewById(Id.dialog_listview);
        TextView textView = root.findViewById(Id.dialog_title);

        SimpleStringAdapter adapter = new SimpleStringAdapter(context);
        // A divider height of 0 also makes the divider term in measureListViewHeight zero.
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);
        // Items are set before measureListViewHeight runs, because it measures the adapter's rows.
        adapter.setItems(options);
        adapter.notifyDataSetChanged();
        // The listener must not be null, because ListItemClickListener calls it without a check
        // and then dismisses.
        listView.setOnItemClickListener(new ListItemClickListener(listener, dialog));
        measureListViewHeight(listView);
        // Touching outside closes the dialog without calling the item listener.
        dialog.setCanceledOnTouchOutside(true);
        textView.setText(titleStr);
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }

    /**
     * Sets the ListView's layout height to the measured height of its first rows, up to five, plus
     * dividers, and returns the summed row height without dividers. For example, 3 rows of 48 px
     * with divider 0 give a height of 144 and return 144. Eight such rows give 5 × 48 = 240.
     */
    public static int measureListViewHeight(ListView listView)
    {
        // The adapter must be a BaseListAdapter, or the cast throws ClassCastException. With no
        // adapter the method returns 0 and leaves the layout untouched.
        BaseListAdapter listAdapter = (BaseListAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }

        int totalHeight = 0;
        // 单项显示最大5项
        int maxShowCount = 5;
        // For more than five items maxShowCount stays 5; otherwise every item is measured.
        if (listAdapter.getCount() > 5) {
            maxShowCount = 5;
        } else {
            // 当前数据不足5个，加载所有
            maxShowCount = listAdapter.getCount();
        }

        for (int i = 0; i < maxShowCount; i++) {
            // Each row is built fresh with no convertView and measured without a size limit, so
            // its natural height is what gets counted.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        // The ListView must already have layout params, as a view inflated inside a parent layout
        // does.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();

        return totalHeight;
    }

    /**
     * 多选对话框
     *
     * @param context         上下文
     * @param items           多选项数据
     * @param listener        确认后接收已选项的监听器
     */
    public static MessageDialog showMultiChoiceDialog(Context context,
                                                 List<MultiChoiceAdapter.MultiItem> items,
                                                 MultiChoiceAdapter.OnSelectionChangedListener listener)
    {
        return showMultiChoiceDialog(context, items, listener, null);
    }

    /**
     * 多选对话框
     *
     * @param context         上下文
     * @param items           多选项数据
     * @param listener        确认后接收已选项的监听器
     * @param itemClickListener 项点击监听器
     */
    public static MessageDialog showMultiChoiceDialog(Context context,
                                                 List<MultiChoiceAdapter.MultiItem> items,
                                                 MultiChoiceAdapter.OnSelectionChangedListener listener,
                                                 MultiChoiceAdapter.OnItemClickListener itemClickListener)
    {
        // A null list shows nothing and returns null, so callers must handle a null dialog.
        if (items == null) {
            return null;
        }

        final MessageDialog dialog = new MessageDialog(context);
        View root = View.inflate(context, Layout.diaolg_multi_check, null);
        TextView titleView = root.findViewById(Id.txtTitle);
        TextView confirmBtn = root.findViewById(Id.verifycode_ok);
        ListView listView = root.findViewById(Id.listview);
        
        MultiChoiceAdapter adapter = new MultiChoiceAdapter(context);
        listView.setAdapter(adapter);
        // The title is fixed; this method has no title parameter.
        titleView.setText("请选择（多选）");

        // Check state lives on each MultiItem and is flipped there on each tap by
        // MultiItemClickListener.
        adapter.setItems(items);

        listView.setOnItemClickListener(new MultiItemClickListener(adapter, itemClickListener));
        // Only the confirm button reports the selection; closing the dialog by touching outside
        // reports nothing.
        confirmBtn.setOnClickListener(new ConfirmMultiClickListener(adapter, listener, dialog));
        dialog.setCanceledOnTouchOutside(true);
        // Uses setView here, while showListDialog uses setContentView.
        dialog.setView(root);
        dialog.show();
        return dialog;
    }
}
