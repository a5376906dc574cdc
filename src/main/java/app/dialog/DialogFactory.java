/*
 * Builds three kinds of bottom dialogs: a grid of share items, a two-option chooser with a cancel
 * row, and an input popup for up to 200 characters with voice input. Each factory method
 * configures a builder, creates the dialog, wires small listener classes from this package that
 * hold the dialog and the caller's callback, and shows it. The input popup shares one edit text
 * among FocusInputRunnable, TextLimitWatcher and the cancel and confirm listeners, and it focuses
 * that field after a short delay.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.popup.PopupHelper;
import app.res.ids.DrawableIds;
import app.res.ids.Id;
import app.res.ids.Layout;
import com.cs.common.adapter.BaseListAdapter;
import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.GridHolder;
import com.cs.commonview.weight.dialog.dialogplus.MeasureDeleteListener;
import com.cs.commonview.weight.dialog.dialogplus.OnChooseListener;
import com.cs.commonview.weight.dialog.dialogplus.ViewHolder;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

import java.util.List;

public class DialogFactory
{
    /**
     * Shorthand for a share grid with two columns.
     */
    public static DialogPlus showShareDialog(Context context,
                                             List<ShareItemAdapter.ShareItem> shareItems, MeasureDeleteListener listener)
    {
        return showShareDialog(context, shareItems, 2, listener);
    }
    
    /**
     * show shareDialog
     */
    public static DialogPlus showShareDialog(Context context,
                                             List<ShareItemAdapter.ShareItem> shareItems, int columnCount, MeasureDeleteListener listener)
    {
        // Each ShareItem supplies the label and the drawable resource id shown in one grid cell.
        BaseListAdapter<ShareItemAdapter.ShareItem> adapter = new ShareItemAdapter(context);
        adapter.setList(shareItems);
        DialogPlus.Builder builder = new DialogPlus.Builder(context);
        builder.setContentHolder(new GridHolder(columnCount));
        builder.setAdapter(adapter);
        builder.setGravity(DialogPlus.Gravity.BOTTOM);
        builder.setCancelable(true);
        // Item taps go straight to the MeasureDeleteListener; this method adds no code that closes
        // the dialog on a tap.
        builder.setOnItemClickListener(listener);
        
        DialogPlus dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 选择对话框
     */
    public static DialogPlus showChooseDialog(Context context, String text1, String text2,
                                               OnChooseListener listener)
    {
        // Content and footer layouts must be set on the builder before builder.create() creates
        // the dialog, because the views below are looked up on the created dialog.
        DialogPlus.Builder builder = new DialogPlus.Builder(context);
        builder.setContentHolder(new ViewHolder(Layout.dialog_plus_choose_content));
        builder.setFooter(Layout.dialog_plus_choose_footer);
        builder.setGravity(DialogPlus.Gravity.BOTTOM);
        builder.setCancelable(true);
        
        DialogPlus dialog = builder.create();
        
        // The three ids come from the content and footer layouts set on the builder above.
        TextView contentText1 = (TextView) dialog.findViewById(Id.content1);
        TextView contentText2 = (TextView) dialog.findViewById(Id.content2);
        TextView cancel = (TextView) dialog.findViewById(Id.cancel);
        contentText1.setText(text1);
        contentText2.setText(text2);
        cancel.setText("取消");
        
        // Only the cancel listener closes the dialog itself; the two option listeners leave
        // closing to the OnChooseListener.
        contentText1.setOnClickListener(new FirstOptionClickListener(listener, dialog));
        contentText2.setOnClickListener(new SecondOptionClickListener(listener, dialog));
        cancel.setOnClickListener(new CancelClickListener(listener, dialog));
        
        dialog.show();
        return dialog;
    }

    /**
     * 底部输入对话框
     */
    public static void showBottomInputDialog(Activity activity, String title, String text, String hint,
                                             View alignView, PopupHelper.InputCallback listener, View.OnClickListener cancelListener)
    {
        // Inflated with a null parent, so the root's own layout params are not applied; the popup
        // size is set on the builder below instead.
        View root = LayoutInflater.from(activity).inflate(
                Layout.dialog_bottom_input_layout, null);
        final VoiceSpeehEditText et_remarks = (VoiceSpeehEditText) root
                .findViewById(Id.et_additional_remarks);
        
        TextView titleView = (TextView) root.findViewById(Id.title);
        
        et_remarks.setVoiceImage(DrawableIds.icon_fm_voice);
        // The LengthFilter caps input at 200 characters, matching the "0/200" counter that
        // TextLimitWatcher keeps up to date.
        et_remarks.getEditView().setFilters(new InputFilter[]
        { new InputFilter.LengthFilter(200) });
        
        et_remarks.getXrestrictionhint().setText("0/200");
        et_remarks.getXrestrictionhint().setVisibility(View.VISIBLE);
        
        // Focus is requested here and again in FocusInputRunnable, which also opens the keyboard.
        et_remarks.setFocusable(true);
        et_remarks.setHint(hint);
        et_remarks.setFocusableInTouchMode(true);
        et_remarks.requestFocus();
        titleView.setText(title);
        
        // The keyboard and starting text are applied 100 ms later. The runnable is posted on a
        // Handler bound to the calling thread's Looper, so this method must run on a thread with a
        // Looper, such as the UI thread.
        new Handler().postDelayed(new FocusInputRunnable(et_remarks, activity, text), 100);
        
        // Registered now, before the delayed runnable fills in the starting text.
        et_remarks.getEditView().addTextChangedListener(new TextLimitWatcher(et_remarks));
        
        PopupHelper.PopupBuilder builder = new PopupHelper.PopupBuilder(activity);
        builder.setContentView(root);
        // The popup takes the full width, and its height wraps the content.
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupHelper dialog = builder.create();
        // Shown anchored to alignView with bottom gravity and zero offsets.
        dialog.showAtLocation(alignView, Gravity.BOTTOM, 0, 0);
        
        // Cancel hides the keyboard and dismisses the popup. Confirm only forwards the text field
        // to the callback, which must dismiss the popup itself.
        View cancelBtn = root.findViewById(Id.cancel);
        View confirmBtn = root.findViewById(Id.confirm);
        cancelBtn.setOnClickListener(
                new CancelInputClickListener(et_remarks, activity, cancelListener, dialog));
        confirmBtn.setOnClickListener(
                new ConfirmInputClickListener(listener, dialog, et_remarks));
    }

    /**
     * 底部输入对话框（简化版）
     */
    public static void showBottomInputDialog(Activity activity, String title, String text, String hint,
                                             View alignView, PopupHelper.InputCallback listener)
    {
        // Same popup with no cancel listener; cancel still hides the keyboard and closes the
        // popup.
        showBottomInputDialog(activity, title, text, hint, alignView, listener, null);
    }


    
}
