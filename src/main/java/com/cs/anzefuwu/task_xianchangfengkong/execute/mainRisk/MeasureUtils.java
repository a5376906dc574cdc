package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/**
 * Splits an accident's measures into daily (convention) and emergency ones by category, and removes
 * one measure matched by old_id. A null list gives an empty result.
 */
public class MeasureUtils {

    public static List<MainRisk.SubmitClass.Accidents.Measure> getConventionMeasures(List<MainRisk.SubmitClass.Accidents.Measure> list) {
        return byCategory(list, MeasureItem.conventionType);
    }

    public static List<MainRisk.SubmitClass.Accidents.Measure> getEmergencyMeasures(List<MainRisk.SubmitClass.Accidents.Measure> list) {
        return byCategory(list, MeasureItem.emergencyType);
    }

    // The result holds the same measure objects, so edits made through it reach the accident.
    private static List<MainRisk.SubmitClass.Accidents.Measure> byCategory(List<MainRisk.SubmitClass.Accidents.Measure> list, String category) {
        List<MainRisk.SubmitClass.Accidents.Measure> result = new ArrayList<>();
        if (StringUtils.isNotEmpty(list)) {
            for (MainRisk.SubmitClass.Accidents.Measure measure : list) {
                if (category.equals(measure.getCategory())) {
                    result.add(measure);
                }
            }
        }
        return result;
    }

    /**
     * Removes the first measure with the same old_id; nothing happens when none matches.
     */
    public static void removeMeasure(List<MainRisk.SubmitClass.Accidents.Measure> list, MainRisk.SubmitClass.Accidents.Measure measure) {
        if (StringUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getOldId() == measure.getOldId()) {
                    list.remove(i);
                    break;
                }
            }
        }
    }
}
