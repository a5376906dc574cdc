/*
 * Static helpers over an accident's measure list. Two wrappers pick measures by a category
 * constant through one shared filter, and a third removes a measure matched by old id, changing
 * the given list in place.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an accident's measures into daily and emergency ones by category.
 */
class MeasureFilter {

    static List<JgMainRisk.SubmitClass.Accidents.Measure> dailyMeasures(List<JgMainRisk.SubmitClass.Accidents.Measure> list) {
        return byCategory(list, MeasureItem.TYPE_DAILY);
    }

    static List<JgMainRisk.SubmitClass.Accidents.Measure> emergencyMeasures(List<JgMainRisk.SubmitClass.Accidents.Measure> list) {
        return byCategory(list, MeasureItem.TYPE_EMERGENCY);
    }

    /**
     * Removes the first measure with the same old id.
     */
    static void removeMeasure(List<JgMainRisk.SubmitClass.Accidents.Measure> list, JgMainRisk.SubmitClass.Accidents.Measure measure) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Only the first match is removed, so with duplicate old ids the later ones stay; a
            // list with no match is left unchanged.
            if (list.get(i).getOldId() == measure.getOldId()) {
                list.remove(i);
                return;
            }
        }
    }

    private static List<JgMainRisk.SubmitClass.Accidents.Measure> byCategory(List<JgMainRisk.SubmitClass.Accidents.Measure> list, String category) {
        List<JgMainRisk.SubmitClass.Accidents.Measure> out = new ArrayList<>();
        if (list != null) {
            for (JgMainRisk.SubmitClass.Accidents.Measure m : list) {
                // Calling equals on the constant lets measures with a null category fall through,
                // and a null list yields a new empty list, never null.
                if (category.equals(m.getCategory())) {
                    out.add(m);
                }
            }
        }
        return out;
    }
}
