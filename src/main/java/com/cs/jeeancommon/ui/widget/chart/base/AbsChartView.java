/*
 * Provides a titled chart container that inflates a shared layout into itself during construction.
 * It fills the title bar from XML attributes and places the subclass's createContentView result in
 * the content area. The title setters forward to the FormSubTitleView found in that layout, so
 * they work once the constructors have run initView. Subclasses supply the content view and a
 * typed setValue.
 */
package com.cs.jeeancommon.ui.widget.chart.base;

import app.res3.LayoutRes2;
import app.core.res.Styleables;
import app.res3.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;

/**
 * Description:  图表控件父类
 * <p>
 */
public abstract class AbsChartView<Value> extends LinearLayout {

    protected String title;
    protected LinearLayout  contentView;
    protected View  rootView;
    protected FormSubTitleView titleView;

    public AbsChartView(Context context) {
        this(context,null);
    }

    public AbsChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbsChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initView runs inside this constructor, before any subclass field initializers or
        // constructor body, so a subclass's createContentView cannot rely on its own fields yet.
        initView(context, attrs);
    }

    protected void initView(Context context,@Nullable AttributeSet attrs){
        // Inflating with this as the root attaches the layout's views to this LinearLayout, and
        // the returned rootView is this view itself.
        rootView = View.inflate(context, LayoutRes2.chart_abs_view,this);

        titleView= (FormSubTitleView) rootView.findViewById(ViewIds.chart_view_title);

        contentView = (LinearLayout) rootView.findViewById(ViewIds.chart_view_content);

        //attribute config
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.AbsChartView);

        title = array.getString(Styleables.AbsChartView_ct_title);

        Drawable titleIcon = array.getDrawable(Styleables.AbsChartView_ct_title_icon);

        CharSequence btnTxt = array.getText(Styleables.AbsChartView_ct_title_btn);

        //1.init title
        setTitleBtnTxt(btnTxt);

        setTitleIcon(titleIcon);

        setTitle(title);

        //2.set content view;
        contentView.removeAllViews();

        // createContentView is called once for this check and again for the view that is added, so
        // a subclass that builds a new view per call adds the second instance.
        if(createContentView()!=null)
            contentView.addView(createContentView());

        // The TypedArray is recycled only after all three attributes are read, and it must not be
        // used afterward.
        array.recycle();
    }

    //1.common title bar config
    public void setOnTitleBtnClickListener(OnClickListener listener){
        titleView.setOnBtnClickListener(listener);
    }

    public void setTitle(String title){
        this.title = title;
       titleView.setTitle(title);
    }

    public void setTitleBtnTxt(CharSequence txt){
        titleView.setBtnText(txt);
    }

    public void setTitleIcon(int resId){
        Drawable icon = ContextCompat.getDrawable(getContext(), resId);
        titleView.setTitleIcon(icon);
    }

    public void setTitleIcon(Drawable drawable){
        titleView.setTitleIcon(drawable);
    }

    /**
     * Creates the view shown in the content area; may return null.
     */
    protected abstract View createContentView();

    public abstract void setValue(Value value);

}
