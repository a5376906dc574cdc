package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;

import app.ids.ArrayIds;

/**
 * Names a hidden-danger grade (hidden_trouble_grade): 1 一般隐患, 2 较大隐患, 3 重大隐患. Any
 * other value, such as an unset 0, gives an empty name.
 */
public class DangerGradeUtils {

    public static String getGradeName(Context context, int grade) {
        String[] names = context.getResources().getStringArray(ArrayIds.risk_level);
        if (grade < 1 || grade > names.length) {
            return "";
        }
        return names[grade - 1];
    }
}
