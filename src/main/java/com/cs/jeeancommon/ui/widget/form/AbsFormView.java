/*
 * Base class for form rows. It reads a shared set of form attributes from XML while the view is
 * being constructed and pushes each one through a public setter, so a subclass only overrides the
 * setters that map onto its own child views. loadAttributes runs inside the constructor, before
 * any subclass constructor body or field initializer runs. An overriding subclass must therefore
 * inflate its layout and find its views before calling super.loadAttributes, which then invokes
 * the overridden setters. The base setters either store the value or do nothing, so an attribute a
 * subclass ignores has no visible effect.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.base.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public abstract class AbsFormView extends LinearLayout {

    /**
     * Four key strings come from XML and four param strings are set only from code; this class
     * stores and returns both as given and uses them for nothing else.
     */
    private String key, key1, key2, key3;
    private String param, param1, param2, param3;
    protected int autoLink;
    private int lines;

    protected boolean singleLine;
    private String hint;
    private String title;
    private int titleColor;
    protected int valueColor;
    protected String value;
    protected int starShow; // visibility of the required star
    private boolean edit;
    protected float lineSpace;

    public AbsFormView(Context context) {
        this(context, null);
    }

    public AbsFormView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }


    /**
     * Every attribute is read first and then applied through the setters. The null checks turn a
     * missing title, value or hint into an empty string, so overriding setters never receive null
     * for those three. Zero means "not set" for lines, title colour and value colour, so an
     * explicit 0 colour never reaches the setter.
     */
    protected void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.AbsFormView);
        hint = ta.getString(Styleables.AbsFormView_fm_hint);
        value = ta.getString(Styleables.AbsFormView_fm_value);
        valueColor = ta.getInteger(Styleables.AbsFormView_fm_value_color, 0);
        autoLink = ta.getInt(Styleables.AbsFormView_fm_autoLink, 0);
        title = ta.getString(Styleables.AbsFormView_fm_title);
        titleColor = ta.getInteger(Styleables.AbsFormView_fm_title_color, 0);
        lines = ta.getInteger(Styleables.AbsFormView_fm_lines, 0);
        key = ta.getString(Styleables.AbsFormView_fm_key);
        key1 = ta.getString(Styleables.AbsFormView_fm_key1);
        key2 = ta.getString(Styleables.AbsFormView_fm_key2);
        key3 = ta.getString(Styleables.AbsFormView_fm_key3);
        lineSpace = ta.getDimension(Styleables.AbsFormView_fm_line_spacing, 0);
        edit = ta.getBoolean(Styleables.AbsFormView_fm_edit, true);
        singleLine = ta.getBoolean(Styleables.AbsFormView_fm_singleLine, false);
        // starShow defaults to View.GONE, so the required star stays hidden unless the attribute
        // gives another visibility.
        starShow = ta.getInteger(Styleables.AbsFormView_fm_star_show, View.GONE);
        setAutoLink(autoLink);
        setTitle(title != null ? title : "");
        setValue(value != null ? value : "");
        setHint(hint != null ? hint : "");

        setLineSpace(lineSpace);

        setStarShow(starShow);
        setEdit(edit);
        setKey(key);
        setKey1(key1);
        setKey2(key2);
        setKey3(key3);
        setSingleLine(singleLine);
        if (lines > 0) setLines(lines);
        if (titleColor != 0) setTitleColor(titleColor);
        if (valueColor != 0) setValueColor(valueColor);
        ta.recycle();

    }

    public int getAutoLink() {
        return autoLink;
    }

    public String getHint() {
        return hint;
    }

    public String getKey() {
        return key;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public int getLines() {
        return lines;
    }

    public String getParam() {
        return param;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * True only for View.VISIBLE; INVISIBLE and GONE both count as not shown. starShow is assigned
     * in loadAttributes.
     */
    public boolean isStarShown() {
        return starShow == View.VISIBLE;
    }


    /**
     * The base version ignores the value, and a subclass overrides it to apply the setting to its
     * own views. setEdit, setHint, setLineSpace, setStarShow and setValue below work the same way.
     */
    public void setAutoLink(int autoLink) {
    }

    public void setEdit(boolean edit) {
    }

    public void setHint(String hint) {
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public void setLineSpace(float lineSpace) {
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setStarShow(int starShow) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setValue(String value) {
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }
}
