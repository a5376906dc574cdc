/*
 * Keeps the "n/200" counter of the bottom input field in step with its text, and warns by toast
 * when the limit is reached.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtils;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;

/**
 * 底部输入对话框 - 文本长度限制监听器
 */
class TextLimitWatcher implements TextWatcher
{
    final VoiceSpeehEditText editText;
    
    TextLimitWatcher(VoiceSpeehEditText editText)
    {
        this.editText = editText;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        editText.getXrestrictionhint().setText(s.length() + "/200");
        // With the 200-character LengthFilter the length cannot pass 200. The toast therefore
        // appears on each change that leaves exactly 200 characters, for example typing the 200th
        // one.
        if (s.length() >= 200) {
            ToastUtils.show("字数已达200，无法继续输入！");
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }
    
    @Override
    public void afterTextChanged(Editable s)
    {
    }
}
