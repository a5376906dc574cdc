/*
 * Formats axis values by using each float as an index into a label array, chosen at construction,
 * and returns an empty string for any index outside that array. An integer mode, also fixed at
 * construction, picks the plain label, the label with a percent sign appended, or an entry from a
 * separate list.
 */
package com.cs.jeeancommon.ui.widget.chart.component.barchart;

import java.util.ArrayList;
import java.util.List;

/**
 * 数组类型x轴格式化器
 */
public class ArrayAxisFormatter extends AbstractAxisFormatter {

    private String[] labels;
    private List<String> labelList = new ArrayList<>();
    private int mode;
    int cursor;

    public ArrayAxisFormatter(String[] labelsArray, int format) {
        this.labels = labelsArray;
        mode = format;
        cursor = 0;
    }

    @Override
    public String getFormattedValue(float value) {
        // Casting truncates toward zero, so 2.7 reads label 2, and -0.5 becomes 0 and reads the
        // first label instead of being rejected.
        int index = (int) value;
        String label = "";
        if (index < 0 || index >= labels.length) return "";
        // Any mode other than 0, 1 or 2 falls through and returns the initial empty label.
        switch (mode) {
            case 0:
                label = labels[index];
                break;
            case 1:
                label = labels[index] + "%";
                break;
            case 2:
                label = index < labelList.size() ? labelList.get(index) : "";
                break;
        }
        return label;
    }
}
