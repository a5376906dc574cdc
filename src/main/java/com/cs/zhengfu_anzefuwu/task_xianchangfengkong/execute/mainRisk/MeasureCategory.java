/*
 * No behaviour, just two constants; compare a measure's type against these rather than repeating
 * the strings.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

/*
 * 措施类别：日常管控措施与应急处置措施，与 MeasureItem 的两种类型取值相同。
 */
public class MeasureCategory {
    public static final String CHECK = "convention";
    public static final String RECTIFY = "emergency";
}
