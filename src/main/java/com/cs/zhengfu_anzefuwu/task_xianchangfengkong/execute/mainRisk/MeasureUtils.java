/*
 * Static helpers over a measure list. Two filters split the list into check and rectify measures
 * by category, and removeMeasure deletes one entry matched by oldId. Null or empty lists give an
 * empty result or leave everything unchanged.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

public class MeasureUtils {
    public static List<ZfMainRisk.SubmitClass.Accidents.Measure> getCheckMeasures(final List<ZfMainRisk.SubmitClass.Accidents.Measure> list) {
        List<ZfMainRisk.SubmitClass.Accidents.Measure> checkList = new ArrayList<>();
        if (StringUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); ++i) {
                // Calling equals on the constant keeps a null category from throwing; the result
                // holds the same measure objects, not copies.
                if (MeasureCategory.CHECK.equals(list.get(i).getCategory())) {
                    checkList.add(list.get(i));
                }
            }
        }
        return checkList;
    }

    public static List<ZfMainRisk.SubmitClass.Accidents.Measure> getRectifyMeasures(final List<ZfMainRisk.SubmitClass.Accidents.Measure> list) {
        List<ZfMainRisk.SubmitClass.Accidents.Measure> rectifyList = new ArrayList<>();
        if (StringUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); ++i) {
                if (MeasureCategory.RECTIFY.equals(list.get(i).getCategory())) {
                    rectifyList.add(list.get(i));
                }
            }
        }
        return rectifyList;
    }

    /**
     * Changes the list in place and removes only the first entry with the same oldId; when nothing
     * matches, nothing happens.
     */
    public static void removeMeasure(final List<ZfMainRisk.SubmitClass.Accidents.Measure> list, final ZfMainRisk.SubmitClass.Accidents.Measure measure) {
        if (StringUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); ++i) {
                if (measure.getOldId() == list.get(i).getOldId()) {
                    list.remove(i);
                    break;
                }
            }
        }
    }
}
