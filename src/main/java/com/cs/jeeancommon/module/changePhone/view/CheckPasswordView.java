/*
 * Compound view for the password step. It inflates a layout holding a title text and a password
 * field, and setBuilder copies the builder's title and hint onto them. The hosting activity reads
 * the typed text through getInputView.
 */
package com.cs.jeeancommon.module.changePhone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

public class CheckPasswordView extends RelativeLayout {

    TextView titleView;
    EditText inputView;

    private Builder builder;

    public CheckPasswordView(Context context) {
        this(context, null);
    }

    private void initViews(Context context) {
        View view = View.inflate(context, LayoutRes2.changephone_check_password, this);
        titleView = view.findViewById(ViewIds.check_tv_mark);
        inputView = view.findViewById(ViewIds.check_et_password);
    }

    public EditText getInputView() {
        return inputView;
    }

    /**
     * A null builder, or a null field in it, leaves the layout's own text and hint as they are.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
        if (builder != null && builder.hint != null) {
            inputView.setHint(builder.hint);
        }
        if (builder != null && builder.title != null) {
            titleView.setText(builder.title);
        }
    }

    public CheckPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so whichever constructor the inflater uses, the layout
     * is inflated and the two fields are bound.
     */
    public CheckPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Holds the texts applied by setBuilder: title is set through setTitle, and hint only through
     * its public field.
     */
    public static class Builder {

        public String title;
        public String hint;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }
}
