/*
 * Only declares string constants and has no behaviour. Each constant is a fixed string, so any
 * comparison of these keys depends on the value and not on the field name. A field can be renamed
 * without effect, while changing a value changes what every comparison against it matches.
 */
package com.cs.thirdparty.action;

public class RxAction {


    public static final String ACTION_READ_STATUS = "ACTION_READ_STATUS";

    public static final String ACTION_ACCIDENT_TYPE = "ACTION_ACCIDENT_TYPE";

    public static final String MAIN_FRAGMENT_1_REFRESH = "main_fragment1_refresh";

    public static final String ACTION_CREATE_TASK = "ACTION_CREATE_TASK";

    public static final String ACTION_CREATE_RISKWARNING = "ACTION_CREATE_RISKWARNING";

    public static final String ACTION_CREATE_EVALUATE_TASK = "ACTION_CREATE_EVALUATE_TASK";

    public static final String ACTION_CHOOSE_INDUSTRY_TYPE = "ACTION_CHOOSE_INDUSTRY_TYPE";

    public static final String ACTION_APPROVAL_REMOVE = "ACTION_APPROVAL_REMOVE";

    public static final String ACTION_APPROVAL_SUCCESS = "ACTION_APPROVAL_SUCESS";

    public static final String ACTION_PUSH_DATA = "ACTION_PUSH_DATA";

    public static final String ACTION_SUBMIT_RISK_TASK = "ACTION_SUBMIT_RISK_TASK";

    public static final String ACTION_SUBMIT_AUTHEN = "ACTION_SUBMIT_AUTHEN";
}
