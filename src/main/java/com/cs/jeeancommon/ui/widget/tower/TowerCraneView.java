/*
 * Form view that shows six tower crane figures in labels that carry units: small arm, large arm,
 * tower height, hook weight and the x and y coordinates. loadAttributes inflates the layout into
 * this view and looks up the six labels. Every setter only writes text into one of those labels,
 * so it relies on loadAttributes having run first, since until then the label fields are null.
 * setData fills all six labels in one call.
 */
package com.cs.jeeancommon.ui.widget.tower;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.form.AbsFormView;

public class TowerCraneView extends AbsFormView {

    TextView littleArmView, largeArmView, towerHighView, coordinateXView, coordinateYView, hookWeightView;

    public TowerCraneView(Context context) {
        super(context);
    }

    @Override
    protected void loadAttributes(Context context, @Nullable AttributeSet attrs) {
        super.loadAttributes(context, attrs);
        // Because this view is passed as the root, the layout is attached to it and root is this
        // same view, so the lookups below search the inflated children.
        View root = View.inflate(context, LayoutRes2.tower_crane_view,this);//塔机控件布局
        littleArmView = root.findViewById(ViewIds.little_arm);//小臂长度
        largeArmView = root.findViewById(ViewIds.large_arm);//大臂长度
        towerHighView = root.findViewById(ViewIds.tower_high);//塔高
        coordinateXView = root.findViewById(ViewIds.coordinate_x);//坐标x
        coordinateYView = root.findViewById(ViewIds.coordinate_y);//坐标y
        hookWeightView = root.findViewById(ViewIds.hook_weight);//吊钩重量
    }


    public TowerCraneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public TowerCraneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCoordinateXView(String text) {
        // The value goes between the label and its unit, so "12.5" becomes 坐标x（12.5m）. A null text
        // shows as "null" inside the brackets.
        coordinateXView.setText("坐标x（" + text + "m）");
    }

    public void setCoordinateYView(String text) {
        coordinateYView.setText("坐标y（" + text + "m）");
    }

    /**
     * Each setter writes only its own label, so the call order has no effect. Callers must still
     * pass tower height third and hook weight fourth, as the parameters are declared.
     */
    public void setData(String littleArm, String largeArm, String towerHigh, String hookWeight, String coordinateX, String coordinateY) {
        setLittleArmView(littleArm);
        setLargeArmView(largeArm);
        setHookWeightView(hookWeight);
        setTowerHighView(towerHigh);
        setCoordinateXView(coordinateX);
        setCoordinateYView(coordinateY);
    }

    public void setHookWeightView(String text) {
        // Hook weight is the only figure shown in tonnes; the other five are shown in metres.
        hookWeightView.setText("吊钩重量（" + text + "t）");
    }

    public void setLargeArmView(String text) {
        largeArmView.setText("大臂长（" + text + "m）");
    }

    public void setLittleArmView(String text) {
        littleArmView.setText("小臂长（" + text + "m）");
    }

    public void setTowerHighView(String text) {
        towerHighView.setText("塔高（" + text + "m）");
    }
}
