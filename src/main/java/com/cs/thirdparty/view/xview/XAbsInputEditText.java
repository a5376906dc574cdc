/*
 * Builds a compound input field by inflating a layout that holds an XTextInputEditText inside a
 * Material TextInputLayout, then applies attributes from the xti_textInputview styleable to the
 * inner edit text. Every constructor leads into init, which reads the attributes in one pass. Some
 * are applied at once; others (input type, capitalization, ellipsize, password, text, hint) are
 * collected into locals and resolved after the loop. Subclasses reach the two inner views through
 * getEditView and getTextInputLayout, and the public setters forward straight to the edit text.
 */
package com.cs.thirdparty.view.xview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.text.AllCapsTransformationMethod;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.cs.thirdparty.R;

/**
 * 功能: 封装TextInputLayout
 */
public abstract class XAbsInputEditText extends LinearLayout {
    private int textColorHighlight = 0;
    private ColorStateList textColor = null;
    private ColorStateList textColorHint = null;
    private ColorStateList textColorLink = null;
    /**
     * Fallback size in pixels for the text size attribute; setTextSize below overwrites it with a
     * caller-supplied value.
     */
    private int textSize = 15;
    private int styleIndex = -1;
    private boolean allCaps = false;
    private int shadowcolor = 0;
    private float dx = 0, dy = 0, r = 0;

    /**
     * Both inner views are assigned in init from the inflated layout; they are protected so
     * subclasses can wire listeners onto them once super() has returned.
     */
    protected XTextInputEditText xTextInputEditText;
    protected TextInputLayout xTextInputLayout;

    public XAbsInputEditText(Context context) {
        this(context, null);
    }

    public XAbsInputEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, and init runs during construction, so a subclass override of init
     * executes before the subclass's own field initializers.
     */
    public XAbsInputEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root attaches the layout's children to this LinearLayout and
        // returns this, so the lookups below search the children just added.
        View view = View.inflate(context, R.layout.layout_voice_speeh, this);
        xTextInputEditText = view.findViewById(R.id.voice_inputtext);
        xTextInputLayout = view.findViewById(R.id.voice_inputlayout);
        Resources.Theme theme = context.getTheme();
        CharSequence text = "";
        CharSequence hint = null;
        boolean password = false;
        int inputType = 0;
        int autocap = -1;
        int ellipsize = -1;
        // Only attributes actually given in XML or the default style appear in the index list, so
        // the loop touches nothing that was left unspecified.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.xti_textInputview, defStyleAttr, 0);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // Case labels are raw styleable indexes, so they must stay in step with the index
            // order of xti_textInputview; a change there silently remaps every branch.
            switch (attr) {
                case 22: // password
                    password = a.getBoolean(attr, false);
                    break;

                case 16: // text
                    text = a.getText(attr);
                    break;

                case 21: // hint
                    hint = a.getText(attr);
                    break;

                case 4: // text color
                    textColor = a.getColorStateList(attr);
                    break;

                case 6: // hint text color
                    textColorHint = a.getColorStateList(attr);
                    break;

                case 8: // text size
                    // The current field value, 15, is the fallback, and the size is applied in raw
                    // pixels right away.
                    textSize = a.getDimensionPixelSize(attr, textSize);
                    xTextInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    break;

                case 9: // text style
                    styleIndex = a.getInt(attr, styleIndex);
                    xTextInputEditText.setTypeface(xTextInputEditText.getTypeface(), styleIndex);
                    break;

                case 1: // right drawable
                    // The one-argument setRightImage also sets the show flag, so an icon given
                    // here is displayed and made tappable.
                    xTextInputEditText.setRightImage(a.getResourceId(attr, 0));
                    break;

                case 3: // background
                    // Guarded because the layout lookup may return null; the other branches assume
                    // the edit text was found.
                    if (xTextInputLayout != null) {
                        xTextInputLayout.setBackgroundResource(a.getResourceId(attr, 0));
                    }

                    break;

                case 19: // capitalize
                    autocap = a.getInt(attr, autocap);
                    break;

                case 23: // enabled
                    xTextInputEditText.setEnabled(a.getBoolean(attr, true));
                    break;

                case 25: // ime options
                    int imeOptions = a.getInt(attr, EditorInfo.IME_NULL);
                    xTextInputEditText.setImeOptions(imeOptions);
                    break;

                case 13: // lines
                    xTextInputEditText.setLines(a.getInt(attr, -1));
                    break;

                case 24: // input type
                    inputType = a.getInt(attr, 0);
                    break;

                case 17: // gravity
                    xTextInputEditText.setGravity(a.getInt(attr, -1));
                    break;

                case 10: // max lines
                    xTextInputEditText.setMaxLines(a.getInt(attr, -1));
                    break;

                case 15: // width
                    xTextInputEditText.setWidth(a.getDimensionPixelSize(attr, -1));
                    break;

                case 14: // height
                    xTextInputEditText.setHeight(a.getDimensionPixelSize(attr, -1));
                    break;

                case 11: // max height
                    xTextInputEditText.setMaxHeight(a.getDimensionPixelSize(attr, -1));
                    break;

                case 20: // ellipsize
                    ellipsize = a.getInt(attr, ellipsize);
                    break;
            }
        }

        // An explicit input type wins, and capitalization only builds a type when none was given.
        // Example: no input type and capitalize 2 gives TYPE_CLASS_TEXT |
        // TYPE_TEXT_FLAG_CAP_WORDS. Any capitalize value other than 1 to 3 yields plain
        // TYPE_CLASS_TEXT.
        if (inputType != EditorInfo.TYPE_NULL) {
            xTextInputEditText.setInputType(inputType);
        } else if (autocap != -1) {
            int inputype = InputType.TYPE_CLASS_TEXT;
            switch (autocap) {
                case 1:  // sentences
                    inputype |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                    break;
                case 2:  // words
                    inputype |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                    break;
                case 3:  // all
                    inputype |= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                    break;
            }
            xTextInputEditText.setInputType(inputype);
        }

        // A missing ellipsize (-1) defaults to 3, which selects END below. An explicit value
        // outside 1 to 4, such as 0, matches no case and leaves ellipsize as it was.
        if (ellipsize < 0) {
            ellipsize = 3;
        }

        switch (ellipsize) {
            case 1:
                xTextInputEditText.setEllipsize(TextUtils.TruncateAt.START);
                break;
            case 2:
                xTextInputEditText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                break;
            case 3:
                xTextInputEditText.setEllipsize(TextUtils.TruncateAt.END);
                break;
            case 4:
                xTextInputEditText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                break;
        }
        // Text color falls back to black when the attribute is absent; the hint color is passed on
        // even when null.
        xTextInputEditText.setTextColor(textColor != null ? textColor : ColorStateList.valueOf(Color.BLACK));
        xTextInputEditText.setHintTextColor(textColorHint);
        xTextInputEditText.setLinkTextColor(textColorLink);
        if (textColorHighlight != 0) {
            xTextInputEditText.setHighlightColor(textColorHighlight);
        }
        if (allCaps) {
            xTextInputEditText.setTransformationMethod(new AllCapsTransformationMethod(getContext()));
        }
        // Password is applied after all-caps, so when both are set the password transformation
        // replaces the caps one.
        if (password) {
            xTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (shadowcolor != 0) {
            xTextInputEditText.setShadowLayer(r, dx, dy, shadowcolor);
        }
        // Text and hint are applied last. The hint goes to the TextInputLayout rather than to the
        // edit text, and only when one was given.
        xTextInputEditText.setText(text);
        if (xTextInputLayout != null && hint != null) {
            xTextInputLayout.setHint(hint);
        }
        // The TypedArray goes back to the pool here and must not be read afterwards.
        a.recycle();
    }

    public XTextInputEditText getEditView() {
        return xTextInputEditText;
    }

    public TextInputLayout getTextInputLayout() {
        return xTextInputLayout;
    }

    /**
     * Stores the size and applies it through the one-argument TextView setter, which reads it as
     * scaled pixels rather than the raw pixels used in init.
     */
    public void setTextSize(int size) {
        textSize = size;
        xTextInputEditText.setTextSize(textSize);
    }

    public void setHintTextColor(int color) {
        xTextInputEditText.setHintTextColor(color);
    }

    /**
     * Sets the hint on the inner edit text itself, whereas init puts the XML hint on the
     * TextInputLayout.
     */
    public void setHint(String hint) {
        xTextInputEditText.setHint(hint);
    }

    /**
     * A null color is remembered but not applied, so the current color stays on screen.
     */
    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        if (textColor != null) {
            xTextInputEditText.setTextColor(textColor);
        }
    }

    public Editable getText() {
        return xTextInputEditText.getText();
    }

    public void setText(String text) {
        xTextInputEditText.setText(text);
    }

}
