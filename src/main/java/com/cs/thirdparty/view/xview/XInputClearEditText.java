/*
 * Adds a clear button to the input field. After the parent has inflated and configured the inner
 * views, it installs a right icon, a click handler that empties the text and turns off the error,
 * and a text watcher that switches between a visible and a hidden close drawable.
 */
package com.cs.thirdparty.view.xview;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.cs.thirdparty.R;

/**
 * 功能: 具有清除图标的editText
 */
public class XInputClearEditText extends XAbsInputEditText {
    public XInputClearEditText(Context context) {
        this(context, null);
    }

    public XInputClearEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XInputClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    /**
     * Runs after super() returns, so getEditView and getTextInputLayout are non-null here; it
     * replaces any right drawable set from XML.
     */
    private void initListener() {
        //设置右侧图片
        getEditView().setRightImage(R.drawable.ic_close_gone_24dp);

        //清除点击事件
        getEditView().setOnImageClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除内容
                getEditView().setText("");
                //清除错误信息
                getTextInputLayout().setErrorEnabled(false);
            }
        });

        //监听文字发生变化，修改右侧图片的状态
        getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing through the icon calls setText(""), which lands in this else branch and
                // resets the error a second time. Both drawables go through setRightImage(int),
                // which forces the show flag on, so the icon area stays tappable even while the
                // empty-state drawable is shown.
                if (getEditView().getText() != null && !getEditView().getText().toString().equals("")) {
                    getEditView().setRightImage(R.drawable.ic_close_24dp);
                } else {
                    getTextInputLayout().setErrorEnabled(false);
                    getEditView().setRightImage(R.drawable.ic_close_gone_24dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
