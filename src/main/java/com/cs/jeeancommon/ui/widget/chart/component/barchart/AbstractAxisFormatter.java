package com.cs.jeeancommon.ui.widget.chart.component.barchart;

import a.e.b.a.b.d_2;
import a.e.b.a.b.f;
import a.e.b.a.f.k;

import com.github.mikephil.charting.components.a_2;
import com.github.mikephil.charting.data.Entry;

/**
 * Implements both the axis formatter and the value formatter interfaces so one subclass can serve
 * either role through getFormattedValue.
 */
public abstract class AbstractAxisFormatter implements d_2, f {

    public abstract String getFormattedValue(float value);


    /**
     * An appropriate {@link d_2} should override
     * {@link #getFormattedValue(float)} instead.
     */
    @Deprecated
    @Override
    public String a(float value, a_2 axis) {
        // Axis and entry details are ignored; only the raw value reaches the subclass.
        return getFormattedValue(value);
    }

    /**
     * An appropriate {@link f} should override
     * {@link #getFormattedValue(float)} instead.
     */
    @Deprecated
    @Override
    public String a(float value, Entry entry, int dataSetIndex,
                    k viewPortHandler) {
        return getFormattedValue(value);
    }
}
