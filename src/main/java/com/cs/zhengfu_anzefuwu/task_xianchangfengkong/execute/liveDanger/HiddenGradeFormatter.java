/*
 * Reads the names from resources on every call, with no caching. With a three-entry array, grade 1
 * gives names[0], and grades 0 and 4 give "".
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.content.Context;

import app.resource2.ArrayRes;

/*
 * 隐患等级格式化：把 1 起算的等级数字换成 risk_level 数组里的名称，超出范围时返回空串。
 */
public class HiddenGradeFormatter {
    public static String getRiskLevelName(Context context, int grade) {
        String[] names = context.getResources().getStringArray(ArrayRes.risk_level);
        return grade >= 1 && grade <= names.length ? names[grade - 1] : "";
    }
}
