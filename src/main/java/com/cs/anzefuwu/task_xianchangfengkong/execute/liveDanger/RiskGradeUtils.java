package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;

/**
 * Grade name of a scene hazard while the report is edited; the grade is the same
 * hidden_trouble_grade the finished report shows, so the names come from DangerGradeUtils.
 */
public class RiskGradeUtils {

    public static String getGradeName(Context context, int grade) {
        return DangerGradeUtils.getGradeName(context, grade);
    }
}
