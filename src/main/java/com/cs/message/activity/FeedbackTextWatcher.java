package com.cs.message.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackInfoActivity activity;
    private int selectionStart;
    private int selectionEnd;
    private CharSequence lastText;

    FeedbackTextWatcher(FeedbackInfoActivity activity) {
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
    }
    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = activity.feedbackEdit.getEditView().getSelectionStart();
        selectionEnd = activity.feedbackEdit.getEditView().getSelectionEnd();
//显示已输入的字数
        activity.feedbackEdit.getXrestrictionhint().setText(lastText.length() + "/200");
        int editLength = 200;

        if (lastText.length() > editLength) {
            Toast.makeText(activity, "您输入的字数超过限制！", Toast.LENGTH_SHORT)
                    .show();
//删除多余输入的字（不会显示出来）
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            activity.feedbackEdit.setText(editable.toString());
            activity.feedbackEdit.getEditView().setSelection(tempSelection);
        }
    }
}
